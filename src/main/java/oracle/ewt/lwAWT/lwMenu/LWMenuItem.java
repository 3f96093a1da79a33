package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuItemUI;
import oracle.ewt.util.LocaleUtils;

/**
 * An item of a menu bar or a popup menu: a label with its mnemonic, an optional image and an
 * accelerator, the key that chooses the item from anywhere in its window.  Choosing the item
 * (activate) dismisses the menus it lies in and fires its ActionEvent, whose command is the
 * label.  The item that the mouse or the arrow keys are on is selected; a container has at most
 * one selected item.
 */
public class LWMenuItem extends AbstractPainterComponent
{
  public LWMenuItem()
  {
    this(null);
  }

  public LWMenuItem(String label)
  {
    _label = label;

    // The menus take the keys while they are open: the items never take the focus
    setFocusable(false);
  }

  public Object getUIClassID()
  {
    return "MenuItemUI";
  }

  public void setLabel(String label)
  {
    // Null-safe compare: setting the same label, or null twice, costs no relayout.
    if ((label == null) ? (_label != null) : !label.equals(_label))
    {
      _label = label;
      invalidate();
      repaint();
    }
  }

  public String getLabel()
  {
    return _label;
  }

  public void setImage(Image image)
  {
    if (image != _image)
    {
      _image = image;
      invalidate();
      repaint();
    }
  }

  /**
   * Sets the key that chooses the item while its window has the focus, or null.
   */
  public void setAccelerator(KeyStroke accelerator)
  {
    // The accelerator's text is painted in the item and changes its width, hence the relayout.
    _accelerator = accelerator;
    invalidate();
    repaint();
  }

  /**
   * Sets the mnemonic; unlike other components, an item keeps a mnemonic that its label does not
   * show, such as that of an item with only an image.
   */
  public void setMnemonicChar(char mnemonic)
  {
    // Kept here as well: getMnemonicChar falls back to it whenever the superclass reports none.
    _mnemonicChar = mnemonic;
    super.setMnemonicChar(mnemonic);
  }

  public char getMnemonicChar()
  {
    char mnemonic = super.getMnemonicChar();
    return (mnemonic != 0) ? mnemonic : _mnemonicChar;
  }

  public void addActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  /**
   * Returns the menu bar or popup menu the item lies in, or null.
   */
  public LWMenuItemContainer getMenuItemContainer()
  {
    // The item is a child of the container's content, not of the container, so the nearest such
    // ancestor is searched for.
    for (Container parent = getParent(); parent != null; parent = parent.getParent())
    {
      if (parent instanceof LWMenuItemContainer)
        return (LWMenuItemContainer)parent;
    }

    return null;
  }

  public boolean isSelected()
  {
    return _selected;
  }

  /**
   * Selects the item, deselecting the one selected in its container, or deselects it.
   */
  public void setSelected(boolean selected)
  {
    setSelected(selected, true);
  }

  /**
   * Chooses the item: the menus it lies in are dismissed and its ActionEvent is fired.  Nothing
   * happens to a disabled item.
   */
  public void activate()
  {
    if (!isEnabled())
      return;

    LWMenuItemContainer container = getMenuItemContainer();
    LWMenuInvoker invoker = (container != null) ? container.getMenuInvoker() : null;

    // The menus close before the listeners run, so an action that opens a dialog or another popup
    // does not find them still up.
    if (invoker != null)
      invoker.dismissMenu();

    // Deselected, so the item does not show as selected the next time its menu opens; in a menu
    // bar this also ends the menu mode.
    setSelected(false);
    // Dispatched through processEventImpl to processActionEvent; the command is the label, which
    // may be null.
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _label));
  }

  /**
   * Chooses the item when the key pressed is its accelerator, consuming the event.
   */
  public void handleAccelerator(KeyEvent event)
  {
    // Only KEY_PRESSED, so the typed and released events of the same key do not choose the item
    // twice.
    if (isEnabled() && (_accelerator != null) && (event.getID() == KeyEvent.KEY_PRESSED) &&
        _accelerator.equals(event))
    {
      activate();
      event.consume();
    }
  }

  /**
   * Takes a key pressed while the item is selected in an open menu: Enter chooses the item.
   * The container handles what the item leaves unconsumed.
   */
  public void processMenuKeyEvent(KeyEvent event)
  {
    if ((event.getID() == KeyEvent.KEY_PRESSED) && (event.getKeyCode() == KeyEvent.VK_ENTER))
    {
      activate();
      event.consume();
    }
  }

  /**
   * Sets the selected state.
   *
   * @param process true to make the change the container's too: the item selected before is
   *        deselected, and a menu bar goes into or out of its menu mode
   */
  protected void setSelected(boolean newSelect, boolean process)
  {
    // This early return also stops the sibling loop from recursing: deselecting an item that is
    // already deselected returns here.
    if (newSelect == _selected)
      return;

    _selected = newSelect;
    paintStateChanged();
    repaint();

    // Without process only the painted state changes; the container's selection is left as it is.
    if (!process)
      return;

    LWMenuItemContainer container = getMenuItemContainer();

    if (container == null)
      return;

    if (newSelect)
    {
      // Keeps at most one selected item per container.
      for (Component child : container.getContent().getComponents())
      {
        if ((child != this) && (child instanceof LWMenuItem))
          ((LWMenuItem)child).setSelected(false);
      }
    }

    // Called after the other items are deselected, so the bar sees the final selection.
    if (container instanceof LWMenuBar)
      ((LWMenuBar)container).__selectionChanged();
  }

  protected Painter getPainter()
  {
    return ((MenuItemUI)getUI()).getPainter(this);
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    return _selected ? (state | PaintContext.STATE_SELECTED) : state;
  }

  protected Object getPaintData(Object key)
  {
    if (key == PaintContext.LABEL_KEY)
      return _label;

    if (key == PaintContext.IMAGE_KEY)
      return _image;

    if (key == MenuItemUI.ACCELERATOR_KEY)
      return (_accelerator != null) ? _getAcceleratorText(_accelerator) : null;

    return super.getPaintData(key);
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
      processActionEvent((ActionEvent)event);
    else
      super.processEventImpl(event);
  }

  protected void processActionEvent(ActionEvent event)
  {
    // Read once: addActionListener replaces the multicaster rather than changing it.
    ActionListener listener = _actionListener;

    if (listener != null)
      listener.actionPerformed(event);
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new Access();
  }

  /**
   * The accessible context of a menu item: its one action chooses it.
   */
  protected class Access extends AccessibleLWComponent implements AccessibleAction
  {
    public Access()
    {
      super(LWMenuItem.this);
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.MENU_ITEM;
    }

    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    public int getAccessibleActionCount()
    {
      return 1;
    }

    public String getAccessibleActionDescription(int i)
    {
      if (i != 0)
        return null;

      return ResourceBundle.getBundle(LWMenu._RESOURCE_BUNDLE,
                                      LocaleUtils.getTranslationLocale(getLocale()))
                           .getString("CLICK");
    }

    public boolean doAccessibleAction(int i)
    {
      // A disabled item reports failure; activate would do nothing for it anyway.
      if ((i != 0) || !isEnabled())
        return false;

      activate();
      return true;
    }
  }

  /**
   * The text of an accelerator as a menu shows it, such as "Ctrl+F4".
   */
  private static String _getAcceleratorText(KeyStroke accelerator)
  {
    String modifiers = KeyEvent.getKeyModifiersText(accelerator.getModifiers());
    String key = KeyEvent.getKeyText(accelerator.getKeyCode());
    // With no modifiers only the key is shown, such as "F4" rather than "+F4".
    return (modifiers.length() == 0) ? key : modifiers + "+" + key;
  }

  private String _label;
  private Image _image;
  private KeyStroke _accelerator;
  private char _mnemonicChar;
  private boolean _selected;
  /**
   * Listeners are not serialized with the item.
   */
  private transient ActionListener _actionListener;
}
