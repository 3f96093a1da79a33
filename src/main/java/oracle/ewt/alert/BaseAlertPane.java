package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.DirectionalBorderLayout;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.plaf.AlertUI;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;

/**
 * A base class for <code>AlertPane</code>.
 * It is also meant to be extensible by others.
 *
 * @see		oracle.ewt.alert.AlertPane
 */
public class BaseAlertPane
    extends LWComponent
    implements KeyListener, ContainerListener
{
    /**
     * The type value for a stop alert.
     */

    public static final int TYPE_STOP = 0;

    /**
     * The type value for a caution alert.
     */

    public static final int TYPE_CAUTION = 1;

    /**
     * The type value for a informational note alert.
     */

    public static final int TYPE_NOTE = 2;

    /**
     * The type value for a miscellaneous alert with a custom icon.
     */

    public static final int TYPE_MISC = 3;

    /**
     * Construct an alert pane.
     *
     * @param		theMessage The alert pane message text.
     * @param		alertType The type of the alert box.
     *
     * @throws		IllegalArgumentException if the type is not one of the
     * <code>TYPE_</code> constants.
     */

    public BaseAlertPane(String theMessage, int alertType)
    {
	// This matches the range TYPE_STOP (0) to TYPE_MISC (3).
	if (alertType < 0 || alertType > 3)
	    throw new IllegalArgumentException("Illegal alert type");

	// Initialize

	_alertType = alertType;

	setLayout(new BorderLayout());

	// The icon, the button pane and the message insets all come from the AlertUI delegate. Because
	// of this, getUI must already work inside this constructor.
	_icon = _getStandardIcon();

	// The button pane owns its own layout, so no second panel is
	// needed here.

	_buttonPane = _createButtonContainer();
	// The pane's key listener is added to every button through componentAdded. Escape and F1
	// therefore work while a button has focus.
	add(BorderLayout.SOUTH, _buttonPane);

	addKeyListener(this);
	addContainerListener(this);
	// The pane also watches the button pane, so buttons added there later receive the key listener
	// too.
	_buttonPane.addContainerListener(this);

	// Construct the rest of the GUI elements

	setMessage(theMessage);

	LWContainer messagePane = new LWContainer();
	ImmInsets insets = _getMessageInsets();
	messagePane.setBorderPainter(
	    new FixedBorderPainter(insets.top, insets.left, insets.bottom,
				   insets.right));
	messagePane.setLayout(new DirectionalBorderLayout(
	    _getMessageIconDelta(), 0));

	_iconWidget = new ImageCanvas(_icon);
	_iconWidget.setInteriorAlignmentY(0f);
	// TYPE_MISC has no standard icon, so the icon canvas stays hidden until setIcon supplies one.
	_iconWidget.setVisible((_icon != null));
	messagePane.add(BorderLayout.WEST, _iconWidget);

	_messageLabel = new PreferredAspectLabel(
	    WordWrapper.getTextWrapper(), getMessage());

	_extraContainer = new LWContainer(new BorderLayout());
	_extraContainer.add(BorderLayout.NORTH, _messageLabel);
	messagePane.add(BorderLayout.CENTER, _extraContainer);

	_messagePane = messagePane;
	add(BorderLayout.CENTER, messagePane);
    }

    /**
     * Construct an empty alert pane with no text in the message and no
     * preassigned buttons either.
     *
     * @param		type The type of the alert box.
     */

    public BaseAlertPane(int type)
    {
	this("", type);
    }

   // -----oracle.ewt.alert.BaseAlertPane-----

    /**
     * Returns a string that specifies the name of the UI object.
     */
    public Object getUIClassID ()
    {
	return "AlertUI";
    }

    /**
     * Set the string pointed to by the alert box.
     *
     * @param		message The message string.
     *
     */

    public void setMessage(String message)
    {
	if (message == null)
	    message = "";
	_message = message;

	// During construction this is called before the label exists, so at that point only _message
	// is stored.
	if (_messageLabel != null)
	    _messageLabel.setText(message);
    }

    /**
     * Fetch the current message string.
     *
     */

    public String getMessage()
    {
	return _message;
    }

    /**
     * Set the icon for the alert box.
     *
     * @param		icon The icon to be used for the alert box.
     *
     */

    public void setIcon(Image icon)
    {
	_icon = icon;
	if (_iconWidget != null) {
		_iconWidget.setImage(_icon);
		_iconWidget.setVisible((_icon != null));
	}
    }

    /**
     * Fetch the icon currently set for the alert box.
     *
     */

    public Image getIcon()
    {
	return _icon;
    }

    /**
     * Place a component in the area, below the message string
     * and inside the border, of an alert. Ideally, you'd allocate
     * the necessary space for minimally-required sizes and work within
     * that. <i>You must call this before the alert is showing!</i> You
     * cannot change a component while it is showing.
     *
     * @param		comp The component to place in the area.
     *
     */

    public void setExtraComponent(Component comp)
    {
	// Changing the extra component while the pane is showing throws IllegalStateException.
	if (isShowing())
	    throw new IllegalStateException();

	if (_extraComponent != comp) {
	    if (_extraComponent != null)
		_extraContainer.remove(_extraComponent);

	    if (comp != null)
		_extraContainer.add(comp, BorderLayout.CENTER);
	    _extraComponent = comp;
	}
    }

    /**
     * Fetch the extra component.
     *
     */

    public Component getExtraComponent()
    {
	return _extraComponent;
    }

    /**
     * Add a component to the button bar with a specific label.
     * Buttons are added to the button bar <b>left to right</b>.
     * The first button added is to the left, and the second always
     * to the right of the first.
     *
     * @param		string Typically belongs in a resource bundle.
     * @param		button The component to add (e.g. a button or something
     * else if you prefer). The string specified is almost always the
     * label of the component (if it is a <code>LabelAbstractButton</code>,
     * but may be unused in some exotic cases.
     */

    public void addUserButton(String string, Component button)
    {
	getAlertUI().addUserButton(this, string, button);
    }

    /**
     * Add a component to the button bar with a specific label.
     * Buttons are added to the button bar <b>left to right</b>.
     * The first button added is to the left, and the second always
     * to the right of the first.
     *
     * @param		button The component to add.
     */

    public final void addUserButton(Component button)
    {
	addUserButton(null, button);
    }

    /**
     * Remove a specific component.
     *
     * @param		component The component to remove. This must already be present.
     */

    public synchronized void removeComponent(Component component)
    {
	// References to the component in the default, cancel and help roles are cleared, so keys
	// cannot trigger a button that has been removed.
	if (_defaultComponent == component)
	    _defaultComponent = null;
	if (_cancelComponent == component)
	    _cancelComponent = null;
	if (_helpComponent == component)
	    _helpComponent = null;
	getAlertUI().removeUserButton(this, component);
    }

    /**
     * Remove all components.
     */

    public synchronized void removeAllComponents()
    {
	_defaultComponent = null;
	_cancelComponent = null;
	_helpComponent = null;
	getAlertUI().removeAllButtons(this);
    }

    /**
     * Set the default component.
     *
     * @param		component The component to make the default; it is
     * given the focus.
     */

    public void setDefaultComponent(Component component)
    {
	_defaultComponent = component;
	// A null component clears the default and requests focus for nothing.
	if (_defaultComponent != null)
	    _defaultComponent.requestFocus();
    }

    /**
     * Fetch the default button.
     *
     */
    public Component getDefaultComponent()
    {
	return _defaultComponent;
    }

    /**
     * Set the cancel component. Pressing escape will invoke
     * the action on the assigned component.
     *
     * @param		component The component whose "action" should be invoked if
     * cancel is hit.
     * @see		#setDefaultComponent
     */

    public void setCancelComponent(Component component)
    {
	_cancelComponent = component;
    }

    /**
     * Fetch the cancel button.
     *
     */
    public Component getCancelComponent()
    {
	return _cancelComponent;
    }

    /**
     * Set the help component. Pressing F1 or the Help key will invoke
     * the action on the assigned component.
     *
     * @see		#setDefaultComponent
     */

    public void setHelpComponent(Component component)
    {
	_helpComponent = component;
    }

    /**
     * Fetch the help button.
     *
     */
    public Component getHelpComponent()
    {
	return _helpComponent;
    }

    /**
     * Find out the type specified on construction.
     *
     * @see		#BaseAlertPane(String,int)
     */

    public int getAlertType()
    {
	return _alertType;
    }

    // -----java.awt.event.KeyListener-----

    /**
     * Invoked when a "normal" key is typed.
     */
    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * Invoked when a key is pressed; Escape triggers the cancel component.
     */
    public void keyPressed(KeyEvent event)
    {
	// The cancel action is skipped when another handler already consumed the key.
	if (event.isConsumed())
	    return;

	Component compToEnter = null;

	switch (event.getKeyCode()) {

	case KeyEvent.VK_ESCAPE:
	    compToEnter = getCancelComponent();
	    break;

	}
	if (compToEnter != null) {
	    // The event is consumed before the action runs, so the same Escape press is not handled
	    // twice.
	    event.consume();
	    doComponentKey(compToEnter);
	}
    }

    /**
     * Invoked when a key is released; F1 or Help triggers the help component.
     */
    public void keyReleased(KeyEvent event)
    {
	if (event.isConsumed())
	    return;

	Component compToEnter = null;

	switch ( event.getKeyCode() ) {
		// Help fires on key release, not key press, unlike Escape in keyPressed.
		case KeyEvent.VK_F1:
	    case KeyEvent.VK_HELP:
		compToEnter = getHelpComponent();
		break;
	}
	if ( compToEnter != null ) {
	    event.consume();
	    doComponentKey(compToEnter);
	}
    }

    /**
     * The border painter for an alert pane is supplied by the
     * <code>AlertUI</code> class.
     *
     * @see	AlertUI
     */

    public BorderPainter getBorderPainter()
    {
	return getAlertUI().getDefaultBorderPainter(this);
    }

    /**
     * Return the preferred size of this component.
     *
     * @see		Dimension
     */

    public Dimension getPreferredSize()
    {
		MultiLineLabel msgLabel = _messageLabel;
		if (msgLabel == null)
			return super.getPreferredSize();

		// Wrap the message at least as wide as the buttons, unlocking
		// wrapping while measuring and locking it again afterwards.
		int labelWidth = _buttonPane.getPreferredSize().width;

		// Space for the icon and the gap between icon and message is taken off the button row's
		// width.
		if (_icon != null) {
			labelWidth -= _iconWidget.getPreferredSize().width +
				_getMessageIconDelta();
		}
		// The wrap width is at least 45 average characters of the current font. For example, at 7
		// pixels each that is 315 pixels, or the button width if that is wider.
		int avgWidth =
			45*FontUtils.getAverageWidth(getFont());
		if (avgWidth < labelWidth) avgWidth = labelWidth;
		Dimension labelSize = msgLabel.getPreferredSize();
		// Wrapping is unlocked only when the message is narrower than the target. It is locked
		// again after super measures, so the wrap width stays fixed later.
		if (labelSize.width < avgWidth) {
		    msgLabel.setWrappingLocked(false);
		    msgLabel.setWrapWidth(avgWidth);
		}
		Dimension size = super.getPreferredSize();
		if (labelSize.width < avgWidth) {
		    msgLabel.setWrappingLocked(true);
		}
		return size;
    }

    /**
     * Invoked when a key selects the cancel or help component.
     *
     */
    protected void doComponentKey(Component component)
    {
    }

    // -----java.awt.event.ContainerListener-----

    /**
     * Invoked when a component has been added to the container.
     *
     */
    public void componentAdded(ContainerEvent event)
    {
		event.getChild().addKeyListener(this);
    }

    /**
     * Invoked when a component has been removed from the container.
     *
     */
    public void componentRemoved(ContainerEvent event)
    {
		event.getChild().removeKeyListener(this);
    }

    /**
     * Second processing phase for key events. This step is only for
     * keys not consumed already.
     *
     */
    public void postProcessKey(KeyEvent event)
    {
        if (event.isConsumed() || ! isEnabled()) {
            return;
		}

        if (event.getID() == KeyEvent.KEY_PRESSED) {
		AbstractButton button = _tryAllButtons(_buttonPane, event);
		if (button != null) {
			// A button that already has focus gets the key through normal dispatch, so it is not
			// redispatched.
			if (button.hasFocus())
			    return;

			button.requestFocus();

			// Focus moves to the button before the key is redispatched, so the button acts on its
			// own mnemonic. The key is then consumed so it is not handled twice.
			button.redispatchEvent(event);
			event.consume();
			return;
		}
	    }

            // Only key presses are tested against mnemonics. All other keys go straight to super.
            super.postProcessKey(event);
    }

    /**
     * Add this component to its parent. Request focus on the
     * default component, if one has been set, otherwise on the
     * cancel component.
     *
     */
    public void addNotify()
    {
		super.addNotify();
		if (_defaultComponent != null) {
			_defaultComponent.requestFocus();
		} else if (_cancelComponent != null)
			_cancelComponent.requestFocus();
    }


    // -----oracle.ewt.alert.BaseAlertPane-----

    /**
     * Obtain the AlertUI delegate for this specific UI class.
     */
    protected final AlertUI getAlertUI()
    {
	return (AlertUI)getUI();
    }

   /**
     * Create the Accessibility peer for the component.
     */
    protected AccessibleContext createAccessibleContext ()
    {
	return new Access();
    }

    // -----oracle.ewt.alert.BaseAlertPane (PRIVATE)-----

    private AbstractButton _tryAllButtons(Container container,
			    KeyEvent event)
    {
	// Check the container first.
	if (container instanceof AbstractButton) {
	    AbstractButton button = (AbstractButton)container;
	    // Disabled or hidden buttons are skipped even when their mnemonic matches.
	    if (button.isEnabled() &&
		button.isVisible() &&
		eventMatchesMnemonic(event, button.getMnemonicChar()))
		return button;
	}

	// Loop on the children looking for a button whose mnemonic
	// matches, recursing only into containers.
	Component components[] = container.getComponents();
	// The search is depth-first in child order, and the first matching button wins.
	for (int i = 0;
	     i < components.length;
	     i++) {
	    Component component = components[i];
	    if (component instanceof Container) {
		AbstractButton button = _tryAllButtons((Container) component,
						       event);
		if (button != null)
		    return button;
	    }
	}
	return null;
    }

    private ImmInsets _getMessageInsets()
    {
	return getAlertUI().getMessageInsets(this);
    }

    private int _getMessageIconDelta()
    {
	return getAlertUI().getMessageIconDelta(this);
    }

    private LWComponent _createButtonContainer()
    {
	return getAlertUI().createButtonContainer(this);
    }

    private Image _getStandardIcon()
    {
	Image icon = null;

	switch (getAlertType()) {
	case TYPE_STOP:
	    icon = getAlertUI().getStopIcon(this);
	    break;
	case TYPE_CAUTION:
	    icon = getAlertUI().getCautionIcon(this);
	    break;
	case TYPE_NOTE:
	    icon = getAlertUI().getNoteIcon(this);
	    break;
	default:
	    break;
	}
	return icon;
    }

    // ========================================
    // PRIVATE INNER CLASSES
    // ========================================

    // Access Inner Class. -----------------------------------------------
    // Accessibility support
    private class Access extends AccessibleLWComponent {

	public Access() {
	    super(BaseAlertPane.this);
	}

	// Provide dynamic implementation of AccessibleContext.getAccessibleRole()
	public AccessibleRole  getAccessibleRole() {
	    return AccessibleRole.OPTION_PANE;
	}

	// Provide dynamic implementation of AccessibleContext.getAccessibleName()
	public String  getAccessibleName() {
	    if  (accessibleName != null )
		return accessibleName;
	    // Both methods fall back to the message text. Since setMessage turns null into "", this is
	    // an empty string rather than the superclass value.
	    if  (getMessage() == null)
	    	return super.getAccessibleName();
	    else
		return getMessage();
	}

	// Provide dynamic implementation of AccessibleContext.getAccessibleDescription()
	public String  getAccessibleDescription() {
	    if  (accessibleDescription != null )
		return accessibleDescription;
	    if  (getMessage() == null)
	    	return super.getAccessibleDescription();
	    else
		return getMessage();
	}
    }

    /**
     * A label that has a preferred aspect ratio. This is achieved
     * by modifying is <code>layoutCanvas</code> method to get
     * its preferred aspect ratio, if specified, and use this instead
     * of the containers width on layout.
     *
     * To achieve this, a preferred aspect ratio for the label must
     * be set.
     *
     * @see	oracle.ewt.multiLineLabel.MultiLineLabel
     */

    private class PreferredAspectLabel
	extends MultiLineLabel
    {
	public PreferredAspectLabel(TextWrapper wrapper, String text)
	{
	    super(wrapper, text);
	}

	/**
	 * Compute the "best" height for my canvas. If an extra component is
	 * present and an aspect ratio is set for this area, then compute the
	 * height of the area, and use that value if it is larger than any
	 * other request.
	 */

	protected Dimension layoutCanvas()
	{
	    Dimension size = super.layoutCanvas();

	    if (BaseAlertPane.this.getExtraComponent() != null) {
		float aspectRatio = getPreferredAspectRatio();
		// An aspect ratio of zero means none is set. In that case the height from
		// super.layoutCanvas is kept.
		if (aspectRatio != 0.0f) {
		    // The height is raised to width divided by the ratio. For example, width 300 with
		    // ratio 1.5 gives at least 200.
		    int newHeight = (int)(size.width / aspectRatio);
		    if (newHeight > size.height)
			size.height = newHeight;
		}
	    }

	    return size;
	}
    }

   // ========================================
    // PRIVATE DATA
    // ========================================

    // For the component with special focus treatment
    private Component _defaultComponent;
    private Component _cancelComponent;
    private Component _helpComponent;
    private Component _extraComponent;

    private Image _icon;
    private ImageCanvas _iconWidget;
    private LWContainer _messagePane;
    private LWComponent _buttonPane;
    private LWContainer _extraContainer;
    private MultiLineLabel _messageLabel;
    private String _message;
    private int _alertType;

    private static final int _MINIMUM_LABEL_WIDTH = 45;
}
