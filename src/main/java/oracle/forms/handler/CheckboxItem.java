/*
 * Backs a form check box with a view, VCheckbox by default, and reports changes of its checked
 * state to the form as property 131. onCreate registers this object with the view as focus, item,
 * key, mouse and motion listener, and then applies the creation message through onUpdate. onUpdate
 * pushes the label and the Boolean state into the view. onDestroy removes the five listeners
 * before the superclass cleanup. Left and right arrow presses are kept from the superclass key
 * handling.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VCheckbox;

public class CheckboxItem extends ComponentItem {

    private static int sHandlerClassId = 0;

    public CheckboxItem() {
        setHandler( this );
    }

    public synchronized void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    }

    public synchronized void onCreate( Runform form, Message msg ) {
        super.onCreate(form,msg);
        setComponent( (Component)getView() );

        getView().addListener(FocusListener.class,this);
        getView().addListener(ItemListener.class,this);
        getView().addListener(KeyListener.class,this);
        getView().addListener(MouseListener.class,this);
        getView().addListener(MouseMotionListener.class,this);

        onUpdate( msg );
    }

    public synchronized boolean onUpdate( int property, Object value ) {
        boolean valid = true;
        String str = null;
        Boolean temp = null;
        switch( property ) {

            case  116: // checkbox label
                str = (String)value;
                getView().setProperty(ID.LABEL,str);
                break;

            case  131: // checkbox state
                temp = (Boolean)value;
                // The value must be a Boolean; another type fails the cast.
                getView().setProperty(ID.VALUE,temp);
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
            this.getView().removeListener(FocusListener.class,this);
            this.getView().removeListener(ItemListener.class,this);
            this.getView().removeListener(KeyListener.class,this);
            this.getView().removeListener(MouseListener.class,this);
            this.getView().removeListener(MouseMotionListener.class,this);
        }
        super.onDestroy();
    }

    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    public void itemStateChanged(ItemEvent e) {
        // Changes are reported only when a dispatcher exists and the parent window, if any, is
        // active.
        if( getDispatcher() == null || (getParentWindow() != null && !getParentWindow().isActive())) return;
        // The new state is read back from the view rather than from the event, so the message
        // carries the view's current Boolean.
        Boolean i = (Boolean)this.getView().getProperty(ID.VALUE);
        Message msg = new Message(this, 131, i);
        this.getDispatcher().onMessage( msg, 0 );
    }

    public void keyPressedImpl( KeyEvent ke ) {
        // Only the left and right arrow action keys are held back; every other key goes to the
        // superclass.
        if(!( ke.isActionKey() && ( ke.getKeyCode() == KeyEvent.VK_LEFT || ke.getKeyCode() == KeyEvent.VK_RIGHT ) ) )
          super.keyPressedImpl( ke );
    }

    public void listProperties( PrintStream out , String indent ) {
    }

    /**
     * Returns the LWCheckBox beneath a VCheckbox, otherwise the
     * default accessible component.
     */
    public Component getAccessibleComponent()
    {
        // For a VCheckbox, the inner lightweight check box is returned so that accessibility tools
        // reach the control itself.
        Component retComponent = null;

        if (this.getComponent() instanceof VCheckbox)
            retComponent = ((VCheckbox)this.getComponent()).getLWCheckBox();
        else
            retComponent = super.getAccessibleComponent();

        return retComponent;
    }

    protected Class getDefaultClass() {
        return VCheckbox.class;
    }
}
