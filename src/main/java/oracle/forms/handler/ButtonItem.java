/*
 * Backs a form push button with a view component, VButton by default, and turns its action events
 * into button-pressed messages to the form. onCreate registers this object with the view as
 * action, focus, key, mouse and motion listener, and onDestroy removes the same five before the
 * superclass cleanup. onUpdate handles the label and the default-button flag and passes every
 * other property to the superclass.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VButton;

public class ButtonItem extends ComponentItem implements ActionListener {

    private static int sHandlerClassId = 0;

    public ButtonItem() {
        setHandler(this);
    }

    public synchronized void onCreate(Runform form, Message msg) {
        super.onCreate(form,msg);
        // The view becomes the component first, so that the listeners and the later onUpdate act
        // on it.
        setComponent((Component) getView() );
        getView().addListener(ActionListener.class, this);
        getView().addListener(FocusListener.class,this);
        getView().addListener(KeyListener.class,this);
        getView().addListener(MouseListener.class,this);
        getView().addListener(MouseMotionListener.class,this);

        // Applies the creation message's properties through onUpdate.
        onUpdate(msg);
    }

    public synchronized boolean onUpdate(int property, Object value) {
        boolean valid = true;
        String str = null;
        switch( property ) {

            case  116: // button label
                str = (String)value;
                getView().setProperty(ID.LABEL,str);
                break;

	    case 324: // default button
		getView().setProperty(ID.IS_DEFAULT,value);
		break;

            default:
                valid = super.onUpdate( property, value );
                break;
        }
        return valid;
    }

    public synchronized void onDestroy() {
        // Checked because the view may be absent if creation never completed.
        if (this.getView() != null) {
            this.getView().removeListener(ActionListener.class,this);
            this.getView().removeListener(FocusListener.class,this);
            this.getView().removeListener(KeyListener.class,this);
            this.getView().removeListener(MouseListener.class,this);
            this.getView().removeListener(MouseMotionListener.class,this);
        }
        super.onDestroy();
    }

    public synchronized void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    }

    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    public void listProperties( PrintStream out, String indent ) {
    }

    public void actionPerformed(ActionEvent e) {
        // No handler means the item is destroyed or detached, so the press is ignored.
        if (getHandler() == null) return;
        // A press is sent when the window is missing or active; a press in an inactive window is
        // dropped.
        if (getParentWindow() == null || getParentWindow().isActive())
            sendButtonPressedMessage(getHandler());
    }

    /* Do not dispatch ENTER on a button */
    public void keyPressedImpl(KeyEvent e) 
    {
        /* NOTE: direct match with the ENTER key code. */
        if (e.getKeyCode() == 10) 
        {
            // Key code 10 is VK_ENTER; returning here keeps Enter out of the superclass key
            // handling, so it is not dispatched as a form key.
            return;
        }  
        super.keyPressedImpl(e);
    }

    protected Class getDefaultClass() {
    return VButton.class;
    }
}
