package oracle.ewt.alert;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;

/**
 * <code>AlertPane</code> is a <code>Container</code> class that
 * is used to embed alert boxes in dialogs.
 */

public class AlertPane
    extends BaseAlertPane
    implements ActionListener
{
    /**
     * A bitmask for the 'Yes' button.
     */
    public static final int BUTTON_YES = 1;

    /**
     * A bitmask for the 'No' button.
     */
    public static final int BUTTON_NO = 2;

    /**
     * A bitmask for the 'Cancel' button.
     */
    public static final int BUTTON_CANCEL = 4;

    /**
     * A bitmask for the 'Help' button.
     */
    public static final int BUTTON_HELP = 8;

    /**
     * A bitmask to construct an empty alert pane for the user to
     * add custom component buttons by hand.
     */
    public static final int BUTTON_USER = 0;

    /**
     * Constructs an alert pane.
     *
     * @param message The alert pane message text.
     * @param type The type of the alert box.
     *
     * @see #createButtons
     */

    public AlertPane(String message, int type)
    {
	super(message, type);
    }

    /**
     * Constructs an alert pane with the buttons determined for you by a
     * button bitmask mask specified as one of the constants
     * <code>BUTTON_YES</code>, <code>BUTTON_NO</code>,
     * <code>BUTTON_CANCEL</code>, <code>BUTTON_HELP</code> or
     * <code>BUTTON_USER</code>. The choice indicates which of the
     * standard buttons you want to be created automatically for you.
     *
     * @param message The alert pane message text.
     * @param type The type of the alert pane.
     * @param buttonMask The button bitmask
     *
     * @see #createButtons
     */

    public AlertPane(String message, int type, int buttonMask)
    {
	this(message, type);
	createButtons(buttonMask);
    }

    /**
     * Create button(s) based on a bitmask choice of standard button labels.
     * The total list of possible buttons is: <code>BUTTON_YES</code>,
     * <code>BUTTON_NO</code>, <code>BUTTON_CANCEL</code>, <code>BUTTON_HELP</code>.
     * Each of these may be combined as a bitmask to create a set of buttons
     * as needed. The labels are pulled from a <i>resource bundle</i> and,
     * should your UI language be localized, the correct labels will appear
     * in the appropriate locale.
     * <p>
     * The Yes button becomes the default button; without it, the Cancel
     * button does. The cancel component is the Cancel button if present,
     * otherwise the No button, otherwise the Yes button.
     *
     * @param buttonMask The button bitmask.
     *
     * @throws IllegalArgumentException if no standard button bit or any
     * other bit is set.
     *
     * @see #setDefaultButton
     */

    public void createButtons(int buttonMask)
    {
	// The mask must hold at least one standard button and nothing else. For example 0
	// (BUTTON_USER) and 16 both throw, while 9 gives Yes and Help.
	if ((buttonMask & _ALL_BUTTONS_MASK) == 0 ||
	    (buttonMask & ~_ALL_BUTTONS_MASK) != 0) {
	    throw new java.lang.IllegalArgumentException("Illegal button bitmask");
	}

	// Buttons are created in the fixed order Yes, No, Cancel, Help, so later blocks can override
	// the default and cancel choices made by earlier ones.
	if ((buttonMask & BUTTON_YES) != 0) {
	    _yes = createButton(BUTTON_YES, buttonMask);
	    _yes.addActionListener(this);

	    addUserButton("Yes", _yes);
	    setDefaultComponent(_yes);
	    _yes.setDefault(true);

	    // With neither No nor Cancel present, Escape has to trigger Yes, since no other button can
	    // dismiss the pane.
	    if ((buttonMask & (BUTTON_NO | BUTTON_CANCEL)) == 0)
		setCancelComponent(_yes);
	}

	if ((buttonMask & BUTTON_NO) != 0) {
	    _no = createButton(BUTTON_NO, buttonMask);
	    _no.addActionListener(this);

	    addUserButton("No", _no);

	    // No becomes the cancel component only when Cancel is absent. Otherwise the Cancel block
	    // below takes that role.
	    if ((buttonMask & BUTTON_CANCEL) == 0)
		setCancelComponent(_no);
	}

	if ((buttonMask & BUTTON_CANCEL) != 0) {
	    _cancel = createButton(BUTTON_CANCEL, buttonMask);
	    _cancel.addActionListener(this);

	    addUserButton("Cancel", _cancel);

	    // Yes keeps the default role whenever it exists. Cancel becomes the default only in masks
	    // without Yes, such as 4 or 6.
	    if ((buttonMask & BUTTON_YES) == 0) {
		setDefaultComponent(_cancel);
		_cancel.setDefault(true);
	    }
	    setCancelComponent(_cancel);
	}

	if ((buttonMask & BUTTON_HELP) != 0) {
	    _help = createButton(BUTTON_HELP, buttonMask);
	    _help.addActionListener(this);

	    addUserButton("Help", _help);
	    setHelpComponent(_help);
	}
    }

    /**
     * Return the label for the desired button among the list of possible button
     * choices:
     *<ul>
     *<li><code>BUTTON_YES</code></li>
     *<li><code>BUTTON_NO</code></li>
     *<li><code>BUTTON_CANCEL</code></li>
     *<li><code>BUTTON_HELP</code></li>
     *</ul>
     *
     * @param button The button bitmask.
     */

    public String getButtonLabel(int button)
    {
	// This throws IllegalArgumentException for any value that is not a single button constant. It
	// fails with a null reference for BUTTON_USER or for a button the mask did not create.
	return _whichComponent(button).getLabel();
    }

    /**
     * Set the mnemonic character index for the specified button. This
     * is one of the possible button ID choices:
     * <ul>
     * <li><code>BUTTON_YES</code></li>
     * <li><code>BUTTON_NO</code></li>
     * <li><code>BUTTON_CANCEL</code></li>
     * <li><code>BUTTON_HELP</code></li>
     * </ul>
     *
     * @param button The button bitmask.
     * @param index The index into the button label string for the mnemonic character
     *
     * @see #setButtonMnemonicChar
     * @see #getButtonMnemonicIndex
     */
    public void setButtonMnemonicIndex(int button, int index)
    {
	_whichComponent(button).setMnemonicIndex(index);
    }

    /**
     * Get the mnemonic character index that is in effect for the specified button. 
     * This is one of the possible button ID choices:
     * <ul>
     * <li><code>BUTTON_YES</code></li>
     * <li><code>BUTTON_NO</code></li>
     * <li><code>BUTTON_CANCEL</code></li>
     * <li><code>BUTTON_HELP</code></li>
     * </ul>
     *
     * @param button The button bitmask.
     *
     * @see #getButtonMnemonicChar
     * @see #setButtonMnemonicIndex
     */
    public int getButtonMnemonicIndex(int button)
    {
	return _whichComponent(button).getMnemonicIndex();
    }

    /**
     * Set the mnemonic character for the specified button. This is one of the 
     * possible button ID choices:
     * <ul>
     * <li><code>BUTTON_YES</code></li>
     * <li><code>BUTTON_NO</code></li>
     * <li><code>BUTTON_CANCEL</code></li>
     * <li><code>BUTTON_HELP</code></li>
     * </ul>
     *
     * @param button The button bitmask.
     * @param mnemonic The mnemonic character
     *
     * @see #setButtonMnemonicIndex
     * @see #getButtonMnemonicChar
     */
    public void setButtonMnemonicChar(int button, char mnemonic)
    {
	_whichComponent(button).setMnemonicChar(mnemonic);
    }


    /**
     * Get the mnemonic character that is in effect for the specified button. 
     * This is one of the possible button ID choices:
     * <ul>
     * <li><code>BUTTON_YES</code></li>
     * <li><code>BUTTON_NO</code></li>
     * <li><code>BUTTON_CANCEL</code></li>
     * <li><code>BUTTON_HELP</code></li>
     * </ul>
     *
     * @param button The button bitmask.
     *
     * @see #getButtonMnemonicIndex
     * @see #setButtonMnemonicChar
     */
    public char getButtonMnemonicChar(int button)
    {
	return _whichComponent(button).getMnemonicChar();
    }

    /**
     * Change the label for the specified button. This is one of the
     * possible button ID choices:
     * <ul>
     *<li><code>BUTTON_YES</code></li>
     *<li><code>BUTTON_NO</code></li>
     *<li><code>BUTTON_CANCEL</code></li>
     *<li><code>BUTTON_HELP</code></li>
     *</ul>
     *
     * @param button The button bitmask.
     * @param label The label to assign to that button.
     */

    public void setButtonLabel(int button, String label)
    {
	// The bit is recorded before the label changes, so updateLocale leaves this label alone from
	// now on.
	_labelsSet |= button;
	_whichComponent(button).setLabel(label);
    }

    /**
     * Determine which button is the default one for this alert pane.
     * This is one of the possible button ID choices:
     * <ul>
     *<li><code>BUTTON_YES</code></li>
     *<li><code>BUTTON_NO</code></li>
     *<li><code>BUTTON_CANCEL</code></li>
     *<li><code>BUTTON_HELP</code></li>
     *</ul>
     *
     * @return The button ID of the default button.
     */

    public int getDefaultButton()
    {
	return whichButton(getDefaultComponent());
    }

    /**
     * Assign which button is the default one for this alert pane.
     * This is one of the possible button ID choices:
     * <ul>
     *<li><code>BUTTON_YES</code></li>
     *<li><code>BUTTON_NO</code></li>
     *<li><code>BUTTON_CANCEL</code></li>
     *<li><code>BUTTON_HELP</code></li>
     *</ul>
     * @param button The button bitmask.
     *
     * @see #addUserButton
     */

    public void setDefaultButton(int button)
    {
	// Passing BUTTON_USER clears the default component, because _whichComponent returns null for
	// it.
	setDefaultComponent(_whichComponent(button));
    }

    /**
     * Adds an <code>ActionListener</code> to receive action events when a button
     * in the alert box is pressed.
     *
     * @param listener The <code>ActionListener</code> to add.
     */

    public synchronized void addActionListener(ActionListener listener)
    {
	if (_actionListeners == null)
	    _actionListeners = new ListenerManager();

	_actionListeners.addListener(listener);
    }

    /**
     * Removes the specified <code>ActionListener</code> from this alert box.
     *
     * @param listener The <code>ActionListener</code> to remove.
     */

    public synchronized void removeActionListener(ActionListener listener)
    {
	// This fails if no ActionListener was ever added, because the manager is only created lazily
	// in addActionListener.
	_actionListeners.removeListener(listener);
    }

    /**
     * Adds a <code>HelpListener</code> to receive help events when the help
     * button in the alert box is pressed.
     *
     * @param listener The <code>HelpListener</code> to add.
     */

    public synchronized void addHelpListener(HelpListener listener)
    {
	if (_helpListeners == null)
	    _helpListeners = new ListenerManager();

	_helpListeners.addListener(listener);
    }

    /**
     * Removes the specified <code>HelpListener</code> from this alert box.
     *
     * @param listener The <code>HelpListener</code> to remove.
    */

    public synchronized void removeHelpListener(HelpListener listener)
    {
	// This fails if no HelpListener was ever added, because the manager is only created lazily in
	// addHelpListener.
	_helpListeners.removeListener(listener);
    }

    /**
     * Given a pointer to a specific button component, determine which standard
     * button it is:
     * <ul>
     *<li><code>BUTTON_YES</code></li>
     *<li><code>BUTTON_NO</code></li>
     *<li><code>BUTTON_CANCEL</code></li>
     *<li><code>BUTTON_HELP</code></li>
     *</ul>
     * or <code>BUTTON_USER</code> if it is a user-defined one.
     *
     * @param component The <code>Component</code> uniquely identifying the button.
     */

    public int whichButton(Component component)
    {
	// Buttons are matched by identity. A null component returns BUTTON_YES when no Yes button
	// exists, because _yes is then null too.
	if (component == _yes) {
	    return BUTTON_YES;

	} else if (component == _no) {
	    return BUTTON_NO;

	} else if (component == _cancel) {
	    return BUTTON_CANCEL;

	} else if (component == _help) {
	    return BUTTON_HELP;

	}
	return BUTTON_USER;
    }

    // ========================================
    //	java.awt.event.ActionListener
    // ========================================

    public void actionPerformed(ActionEvent event)
    {
	// A click on Help is turned into a HelpEvent with id 2000. All other button actions go to the
	// pane's own action listeners.
	if (event.getSource() == _help) {
	    processEvent(new HelpEvent(this, 2000));
	} else {
	    processEvent(event);
	}
    }

    // ========================================
    // oracle.ewt.alert.BaseAlertPane
    // ========================================

    protected void doComponentKey(Component component)
    {
	// Only a PushButton can be pushed from the keyboard. Any other component registered as cancel
	// or help ignores the key.
	if (component instanceof oracle.ewt.button.PushButton)
	    ((oracle.ewt.button.PushButton)component).simulatePush();
    }

    // ========================================
    // oracle.ewt.lwAWT.LWComponent
    // ========================================

   /**
     * Processes events on this <code>AlertPane</code>. If the event is an
     * <code>HelpEvent</code> or <code>ActionEvent</code>, process it further.
     * Otherwise pass it on to the superclass.
     * @see HelpEvent java.awt.event.ActionEvent
     * @param event The event, which is an <code>HelpEvent</code>,
     * <code>ActionEvent</code>, or some other type of event.
     */
    protected void processEventImpl(AWTEvent event)
    {
	if (event instanceof HelpEvent) {
	    processHelpEvent((HelpEvent) event);
	} else if (event instanceof ActionEvent) {
	    processActionEvent((ActionEvent) event);
	} else {
	    super.processEventImpl(event);
	}
    }

    /**
     * Notify registered listeners of <code>ActionEvent</code>s.
     *
     */
    protected void processActionEvent(ActionEvent event)
    {
	// With no listener ever registered, the manager is null and the event is dropped.
	if (_actionListeners == null) return;

	Enumeration listeners = _actionListeners.getListeners();
	if (listeners == null) return;

	while (listeners.hasMoreElements()) {
	    ActionListener l = (ActionListener)listeners.nextElement();
	    l.actionPerformed(event);
	}
    }

    /**
     * Notify registered listeners of <code>HelpEvent</code>s.
     * If the user has not registered any <code>HelpListener</code>s when
     * the button is clicked, <b>AlertPane</b> calls <code>showHelp()</code>.
     *
     */
    protected void processHelpEvent(HelpEvent event)
    {
	// showHelp runs only when no HelpListener has ever been added. If a manager exists but is
	// empty, nothing runs.
	if (_helpListeners != null) {
	    Enumeration listeners = _helpListeners.getListeners();
	    if (listeners == null) return;

	    // Only help events with id 2000 reach listeners. Other ids are ignored.
	    switch (event.getID()) {
	    case 2000:
		while (listeners.hasMoreElements()) {
		    HelpListener l = (HelpListener)listeners.nextElement();
		    l.helpRequested(event);
		}
	    }
	} else {
	    showHelp();
	}
    }

    /**
     * Notify the components of the alert pane of a locale update. It then
     * affects the buttons. Outside code can set the labels themselves
     * to prevent these from being updated by this mechanism.
     *
     * @param oldLocale The formerly active locale.
     * @param newLocale The new and current locale.
     *
     * @see #getButtonLabel
     * @see #setButtonLabel
     */

    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
	super.updateLocale(oldLocale, newLocale);

	ResourceBundle bundle = null;
	// This snapshot of _labelsSet decides which buttons keep their explicitly set labels.
	int labels = _labelsSet;

	// Fix up the labels of the buttons.

	if (_yes != null && (labels & BUTTON_YES) == 0) {
	    // The bundle is loaded once, on first need, and reused for the remaining buttons.
	    bundle = _getBundle(bundle, newLocale);
	    // The Yes button is labelled "Yes" when a No button exists, and "OK" otherwise.
	    String label = bundle.getString(_no != null? _YES_KEY : _OK_KEY);
	    // The bundle string carries mnemonic markup. The label shows it stripped, and the mnemonic
	    // index is taken from the original string.
	    _yes.setLabel(StringUtils.stripMnemonic(label));
	    _yes.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}

	if (_no != null && (labels & BUTTON_NO) == 0) {
	    bundle = _getBundle(bundle, newLocale);
	    String label = bundle.getString(_NO_KEY);
	    _no.setLabel(StringUtils.stripMnemonic(label));
	    _no.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}

	if (_cancel != null && (labels & BUTTON_CANCEL) == 0) {
	    bundle = _getBundle(bundle, newLocale);
	    String label = bundle.getString(_CANCEL_KEY);
	    _cancel.setLabel(StringUtils.stripMnemonic(label));
	    _cancel.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}

	if (_help != null && (labels & BUTTON_HELP) == 0) {
	    bundle = _getBundle(bundle, newLocale);
	    String label = bundle.getString(_HELP_KEY);
	    _help.setLabel(StringUtils.stripMnemonic(label));
	    _help.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}
    }

    /**
     * Create a button for use. You can override this callback to change the
     * class of the button instantiated from <code>PushButton</code> to something
     * else.
     *
     * @param which This is one of the bits of the button bitmask:
     * <ul>
     *	<li><code>BUTTON_YES</code></li>
     *	<li><code>BUTTON_NO</code></li>
     *	<li><code>BUTTON_CANCEL</code></li>
     *	<li><code>BUTTON_HELP</code></li>
     * </ul>
     * @param mask The button bitmask.
     */

    protected PushButton createButton(int which, int mask)
    {
	// All buttons start with an empty label. Real labels come from the resource bundle when
	// updateLocale runs.
	return new PushButton("");
    }

    // ========================================
    // PRIVATE METHODS
    // ========================================

    private ResourceBundle _getBundle(ResourceBundle bundle, Locale newLocale)
    {
	// A non-null bundle passed in is returned unchanged, so repeated calls load the bundle only
	// once.
	if (bundle == null) {
	    // The bundle is looked up for the translation locale derived from the locale passed in.
	    Locale locale = LocaleUtils.getTranslationLocale(newLocale);
	    bundle = ResourceBundle.getBundle("oracle.ewt.alert.resource.AlertBundle", locale);
	}
	return bundle;
    }

    private PushButton _whichComponent(int which)
    {
	switch (which) {
	case BUTTON_YES:
	    return _yes;

	case BUTTON_NO:
	    return _no;

	case BUTTON_CANCEL:
	    return _cancel;

	case BUTTON_HELP:
	    return _help;

	case BUTTON_USER:
	    return null;
	}
	// Any value other than a single button constant or BUTTON_USER, for example 3 (Yes plus No),
	// is rejected.
	throw new IllegalArgumentException();
    }

    // ========================================
    // PRIVATE DATA
    // ========================================

    private PushButton _yes;
    private PushButton _no;
    private PushButton _cancel;
    private PushButton _help;

    /**
     * This is a bit set made of BUTTON_* values, for example 5 means Yes and Cancel were labelled
     * by hand.
     */
    private int	_labelsSet;	// Buttons whose labels were set explicitly;
    				// these are left alone on locale changes.
    private ListenerManager _helpListeners;
    private ListenerManager _actionListeners;

    private static final int _ALL_BUTTONS_MASK =
	BUTTON_YES | BUTTON_NO | BUTTON_CANCEL | BUTTON_HELP;

    private static final String _YES_KEY = "YES";
    private static final String _OK_KEY = "OK";
    private static final String _CANCEL_KEY = "CANCEL";
    private static final String _NO_KEY = "NO";
    private static final String _HELP_KEY = "HELP";
}
