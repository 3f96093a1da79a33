/*
 * Hosts a bean inside a form item, using a VBean view by default. onUpdate adds no commands of its
 * own and passes all of them to ComponentItem. setProperty catches the focus and key events the
 * bean forwards. It rebuilds each one with the view as its source and passes it to the inherited
 * focusGained or keyPressed handling, while other properties go to the base setProperty. The
 * item-value accessors do nothing, and onDestroy destroys the view before the base cleanup runs.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VBean;

public class JavaContainer extends ComponentItem implements Contained {
    public JavaContainer() {
        setHandler(this);
    }

    public synchronized void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    }

    public synchronized void onCreate(Runform form, Message msg) {
        super.onCreate(form, msg);

        setComponent((Component) getView());
        // Unlike ImageItem, no mouse listeners are attached here.
        getView().addListener(FocusListener.class, this);
        getView().addListener(KeyListener.class, this);
        onUpdate(msg);
    }

    public void listProperties(java.io.PrintStream out, String indentText) {
    }

    public synchronized void onDestroy() {
        // The view is destroyed before the base cleanup runs.
        getView().destroy();
        super.onDestroy();
    }

    public synchronized boolean onUpdate(int msgCmd, Object property) {
        boolean recognized = true;

        switch (msgCmd) {

            default:
                recognized = super.onUpdate(msgCmd, property);
        }
        return recognized;
    }

    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    public void setItemValue(String itemValue) {
    }

    public String getItemValue() {
        return null;
    }

    public void setProperty(ID key, Object obj) {
        // A null key or a null value is ignored entirely.
        if (key == null || obj == null)
            ;
        else {
            if (key == VBean.FOCUS_EVENT) {
                // Only the event id is copied into the new FocusEvent, so the temporary flag and
                // the opposite component are not carried over.
                super.focusGained(new FocusEvent((Component) getView(), ((FocusEvent) obj).getID()));
            } else if (key == VBean.KEY_EVENT) {
                // The key character is not carried into the rebuilt event. The original event is
                // then consumed so it is not processed again.
                super.keyPressed(new KeyEvent((Component) getView(), ((KeyEvent) obj).getID(),
                                              ((KeyEvent) obj).getWhen(), ((KeyEvent) obj).getModifiers(),
                                              ((KeyEvent) obj).getKeyCode()));
                ((KeyEvent) obj).consume();
            } else {
                // Properties other than the forwarded focus and key events go to the base
                // setProperty.
                super.setProperty(key, obj);
            }
        }
    }

    protected Class getDefaultClass() {
        return VBean.class;
    }

    // =========================================================================
    // Data Fields
    // =========================================================================

    private static int sHandlerClassId = 0;
}
