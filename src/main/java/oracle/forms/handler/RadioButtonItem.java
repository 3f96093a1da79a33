/*
 * Connects a radio button view to the forms dispatcher in both directions. onCreate uses the view
 * as this item's component, attaches the item as the view's focus, item, key, mouse and
 * mouse-motion listener, and then applies the creation message. Property updates from the message
 * flow through onUpdate into view properties. Anything onUpdate does not handle goes to the
 * superclass. A user selection flows back: itemStateChanged sets the view's value and sends
 * property 131 to the dispatcher. On focus gain, a translated position phrase goes to status bar
 * property 11, and focusLost clears it.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusEvent;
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
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.VRadioButton;
import oracle.forms.ui.VRadioGroup;

/**
 * Handler for a radio button item
 */
public class RadioButtonItem extends ComponentItem {

	/**
	 * Static, so every instance shares one id; onRegister overwrites it and getHandlerClassId
	 * returns it.
	 */
	private static int sHandlerClassId = 0;

	public RadioButtonItem() {
		setHandler(this);
	}

	/**
	 * @see oracle.forms.handler.IHandler#onRegister(int)
	 */
	public synchronized void onRegister(int pHandlerClassId) {
		RadioButtonItem.sHandlerClassId = pHandlerClassId;
	}

	/**
	 * @see oracle.forms.handler.IHandler#onCreate(Runform, Message)
	 */
	public synchronized void onCreate(Runform pRunform, Message pMessage) {
		super.onCreate(pRunform, pMessage);

		// The view is cast to Component, so the view class must be an AWT component;
		// getDefaultClass supplies VRadioButton.
		setComponent((Component) getView());

		getView().addListener(FocusListener.class, this);
		getView().addListener(ItemListener.class, this);
		getView().addListener(KeyListener.class, this);
		getView().addListener(MouseListener.class, this);
		getView().addListener(MouseMotionListener.class, this);

		// Runs after the listeners are attached, so the initial properties in the creation message
		// reach a fully wired view.
		onUpdate(pMessage);
	}

	/**
	 * @see oracle.forms.handler.IHandler#onUpdate(int, java.lang.Object)
	 */
	public synchronized boolean onUpdate(int pPropertyId, Object pValue) {
		boolean handled = false;

		// Ids 131, 116 and 143 are copied to view properties, and 343 is accepted without any
		// effect; any other id falls through to the superclass.
		switch (pPropertyId) {
			case 131:
				handled = true;
				getView().setProperty(ID.VALUE, (Boolean) pValue);
				break;
			case 116:
				handled = true;
				getView().setProperty(ID.LABEL, (String) pValue);
				break;
			case 343:
				handled = true;
				break;
			case 143:
				handled = true;
				getView().setProperty(ID.GROUPLEADER, (Boolean) pValue);
				break;
		}

		if (!handled) {
			handled = super.onUpdate(pPropertyId, pValue);
		}

		return handled;
	}

	/**
	 * @see oracle.forms.handler.IHandler#onDestroy()
	 */
	public synchronized void onDestroy() {
		super.onDestroy();
	}

	/**
	 * @see oracle.forms.handler.IHandler#getHandlerClassId()
	 */
	public int getHandlerClassId() {
		return RadioButtonItem.sHandlerClassId;
	}

	/**
	 * Lists properties of this handler; there are none to list
	 * @param pStream print stream
	 * @param pIndent indentation spaces
	 */
	public void listProperties(PrintStream pStream, String pIndent) {
	}

	// ItemListener implementation

	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged(ItemEvent pEvent) {
		// Events that arrive while no dispatcher is set are dropped, because the message at the
		// end needs one.
		if (getDispatcher() == null) {
			return;
		}

		if (pEvent.getStateChange() == ItemEvent.DESELECTED) {
			// only the newly selected item is reported
			return;
		}

		if (((Boolean) getView().getProperty(ID.LOCALSTATE)) == Boolean.TRUE) {
			// state was set locally - do not send "selected" event to server
			return;
		}

		// The local value is set before the server is told, so the view already shows the
		// selection.
		getView().setProperty(ID.VALUE, Boolean.TRUE);
		
		// notify server of click event
		Message message = new Message(this, 131, Boolean.TRUE);
		// Sends the same id, 131, that onUpdate accepts for VALUE.
		getDispatcher().onMessage(message, 0);
	}

	// KeyListener implementation

	/**
	 * @see ComponentItem#keyPressedImpl(KeyEvent)
	 */
	public void keyPressedImpl(KeyEvent pEvent) {
		// Left and right arrows are consumed here and never reach the superclass; every other key,
		// including other action keys, is passed on.
		if (pEvent.isActionKey()) {
			int keyCode = pEvent.getKeyCode();
			if (keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT) {
				return;
			}
		}
		super.keyPressedImpl(pEvent);
	}

	// FocusListener implemenation

	/**
	 * @see java.awt.event.FocusListener#focusGained(FocusEvent)
	 */
	public void focusGained(FocusEvent pEvent) {
		Component component = getComponent();
		Object radioGroup = getView().getProperty(ID.RADIOGROUP);
		if ((component instanceof VRadioButton) && (radioGroup instanceof VRadioGroup)) {
			VRadioButton radioButton = (VRadioButton)component;
			VRadioGroup group = (VRadioGroup)radioGroup;
			// For example, the second of three buttons gives an index of 1, so the phrase receives
			// 2 and 3.
			int currentItem = group.getIndexOf(radioButton) + 1;	// index should count from 1
			int groupSize = group.getGroupSize();
			String accString = getApplet().getTranslatedPhraseGenerator().getText("RBACCTXT", new Object[] { new Integer(currentItem), new Integer(groupSize) });
			StatusBarInterface statusBar = this.getDispatcher().getCurrentStatusBar();
			// The accessibility task is scheduled only when there is a status bar to hold the
			// text.
			if (statusBar != null) {
				statusBar.setStatusBarProperty(11, accString);
				ComponentItem.scheduleAccessibilityTask(this);
			}
		}
		
		// Runs in every case, even when the component or group has an unexpected type.
		super.focusGained(pEvent);
	}
	
	/**
	 * @see java.awt.event.FocusListener#focusLost(FocusEvent)
	 */
	public void focusLost(FocusEvent pEvent) {
		StatusBarInterface statusBar = this.getDispatcher().getCurrentStatusBar();
		if (statusBar != null) {
			// Clears the position text that focusGained set.
			statusBar.setStatusBarProperty(11, (String) null);
		}
		
		super.focusLost(pEvent);
	}
	
	public Component getAccessibleComponent() {
		Component lAccessibleComponent = null;
		// For a VRadioButton, accessibility is routed to its inner check box rather than to the
		// button itself.
		if(getComponent() instanceof VRadioButton) {
			lAccessibleComponent = ((VRadioButton)getComponent()).getCheckBox();
		} else {
			lAccessibleComponent = super.getAccessibleComponent();
		}
		return lAccessibleComponent;
	}	

	protected Class getDefaultClass() {
		return VRadioButton.class;
	}

}
