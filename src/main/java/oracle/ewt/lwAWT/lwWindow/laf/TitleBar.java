package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.layout.DirectionalBorderLayout;
import oracle.ewt.layout.MaximumBorderLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwMenu.MousePopupListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TitleBarUI;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 *  A lightweight title bar for a lightweight window.
 *
 *  This title bar is a component with all of the decorations.
 **/
final public class TitleBar extends LWComponent 
  implements PropertyChangeListener, WindowListener
{

  // Construct a TitleBar.
  public TitleBar(LWWindow window)
  {
    _window = window;

    // Assume we're active
    _hwActive = true;

    // Create components

    _createComponents();

    // Initialize

    _updateIcons();
    _updateButtons();

    // Detect state

    _updateCaptionFill();
    _updateFrameIcon();
    _updateTitle();

    // Add listeners

    _addListeners();

    // Detect state

    _updateActiveState();
    _updateEnabledState();
  }

  // Get the lightweight window
  public final LWWindow getLWWindow()
  {
    return _window;
  }

  // Detect whether our window is active.
  public boolean isActive()
  {
    // Active only when the lightweight window is active and its heavyweight host has not been
    // deactivated.
    return getLWWindow().isActive() && _hwActive;
  }

  // Detect whether we're "armed".
  public boolean isArmed()
  {
    return _armed;
  }

  // Set the "armedness".
  public void setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      repaint();
    }
  }

  // Get the UI class ID of this component.
  public Object getUIClassID()
  {
    return "TitleBarUI";
  }

  // Get the "system menu bar".
  public LWMenuBar getSystemMenuBar()
  {
    return _systemMenuBar;
  }

  // PropertyChangeListener implementation
  public void propertyChange(PropertyChangeEvent pce)
  {
    // Detect changed property

    boolean invalidate = false;
    String property = pce.getPropertyName();

    if (property.equals("active"))
    {
      _updateActiveState();
    }

    else if (property.equals("enabled"))
    {
      _updateEnabledState();
    }

    else if (property.equals("title"))
    {
      _updateTitle();
      invalidate = true;
    }

    else if (property.equals("frameIcon"))
    {
      _updateFrameIcon();
      invalidate = true;
    }

    else if (property.equals("movable"))
    {
      _updateCaptionFill();
    }

    else if (property.equals("type"))
    {
      // A type change can change the caption fill, the colors and the button icons, so all three
      // are refreshed.
      _updateCaptionFill();
      _updateActiveState();
      _updateIcons();
      invalidate = true;
    }

    else if (property.equals("closable") || 
             property.equals("maximizable") || property.equals("maximized") ||
             property.equals("minimizable") || property.equals("minimized"))
    {
      _updateButtons();
      invalidate = true;
    }

    // Only changes that alter the title bar's contents revalidate; activation, enablement and
    // movability just repaint.
    if (invalidate)
      validate();

  }

  // GetMinimumSize implementation
  public Dimension getMinimumSize()
  {
    // Get the normal min.
    Dimension min = super.getMinimumSize();

    // Update width
    min.width = _MINIMUM_WIDTH;

    // Return
    return min;
  }

  // GetPreferredSize implementation
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  // GetMaximumSize implementation
  public Dimension getMaximumSize()
  {
    // Get the normal max.
    Dimension max = super.getMaximumSize();

    // Update height
    max.height = getPreferredSize().height;

    // Return
    return max;
  }

  // AddNotify implementation
  public void addNotify()
  {
    super.addNotify();

    // Listen for heavyweight window activation changes

    if (_hwWindow == null)
    {
      // Get the HW window
      _hwWindow = WindowUtils.getWindow(this);
      if (_hwWindow != null)
        _hwWindow.addWindowListener(this);
    }
  }

  // RemoveNotify implementation
  public void removeNotify()
  {
    super.removeNotify();

    if (_hwWindow != null)
    {
      _hwWindow.removeWindowListener(this);
      // Cleared so that a later addNotify registers again, possibly with a different heavyweight
      // window.
      _hwWindow = null;
    }
  }

    
  // WindowListener implementation
  public void windowActivated(WindowEvent evt)
  {
    _hwActive = true;
    _updateActiveState();
  }

  // WindowListener implementation
  public void windowClosed(WindowEvent evt)
  {
  }

  // WindowListener implementation
  public void windowClosing(WindowEvent evt)
  {
  }

  // WindowListener implementation
  public void windowDeactivated(WindowEvent evt)
  {
    _hwActive = false;
    _updateActiveState();
  }

  // WindowListener implementation
  public void windowDeiconified(WindowEvent evt)
  {
  }

  // WindowListener implementation
  public void windowIconified(WindowEvent evt)
  {
  }

  // WindowListener implementation
  public void windowOpened(WindowEvent evt)
  {
  }
   
  // Update the reading direction of this component.
  protected void updateReadingDirection(int dir)
  {
    // Normal implementation
    super.updateReadingDirection(dir);

    // Force component to revalidate.

    if (_titleLabel != null)
      _titleLabel.invalidate();
  }
   
  //////////////////////////////////////////////////////////////////////
  // Creation
  //////////////////////////////////////////////////////////////////////
  private void _createComponents()
  {
    // Get the UI object

    TitleBarUI ui = (TitleBarUI)getUI();

    // Create the system menu
    _systemMenuBar = _createMenuBar();

    // Create the title label 
    _titleLabel = new LWLabel();

    // Create the caption tile
    _captionTile = new CaptionComp();


    // Create the "left" composite panel

    LWComponent titleTiles = new LWComponent();
    titleTiles.setLayout(new DirectionalBorderLayout());
    titleTiles.add("West", _titleLabel);
    titleTiles.add("Center", _captionTile);


    // Create the toolbar for title bar buttons
    _toolbar = new ToolBar();
    _toolbar.setReadingDirection(1);
    _toolbar.setButtonBorderPainter(ui.getButtonBorderPainter(this));
    _toolbar.setBorderPainter(null);


    // Create the minimize/maximize/restore/close buttons
    _minimizeButton = new ToolBarButton();
    _restoreButton = new ToolBarButton();
    _maximizeButton = new ToolBarButton();
    _closeButton = new ToolBarButton();

    // Create the close button separator

    _closeSeparator = new FlatSeparator(ui.getCloseButtonSpacing(this));

    // Pack system menu and title tiles with a balanced border layout.

    setLayout(new MaximumBorderLayout());
    add("West", _systemMenuBar);
    add("Center", titleTiles);
    add("East", _toolbar);
  }

  //
  // Creation of the system menu.
  // WARNING: _createMenuBar() must be called before calling _updateFrameIcon().
  //
  private LWMenuBar _createMenuBar()
  {
    // Create the menu bar and the menu.
    LWMenuBar menuBar = new SystemMenuBar();
    _systemMenu = new SystemMenu(_window.getFrameIcon());

    // Set some important properties
    _systemMenu.setMnemonicChar('-');
    _systemMenu.setReadingDirection(1);

    // Normal menu bar and menu interiors
    menuBar.setFill(NullPainter.getPainter());
    _systemMenu.setFill(NullPainter.getPainter());

    // Pack menu into the menu bar.
    menuBar.add(_systemMenu);

    // Return menu bar.
    return menuBar;
  }

  //////////////////////////////////////////////////////////////////////
  // State changes
  //////////////////////////////////////////////////////////////////////
  private void _updateActiveState()
  {
    // Get the UI defaults
    UIDefaults defaults = getUIDefaults();

    // Determine whether our window is active
    boolean active = isActive();

    // Background color

    Color color = active? defaults.getColor(LookAndFeel.ACTIVE_CAPTION):
                          defaults.getColor(LookAndFeel.INACTIVE_CAPTION);

    setBackground(color);
    _toolbar.setBackground(color);
    _titleLabel.setBackground(color);


    // Foreground

    defaults = getUIDefaults();

    color = active? defaults.getColor(LookAndFeel.ACTIVE_CAPTION_TEXT):
                    defaults.getColor(LookAndFeel.INACTIVE_CAPTION_TEXT);

    _titleLabel.setForeground(color);
  }

  // Detect changes to the need for buttons

  private void _updateButtons()
  {
    LWWindow window = getLWWindow();

    // Detect statuses
    boolean minimized = window.isMinimized();
    boolean maximized = window.isMaximized();

    // Reset toolbar contents
    _toolbar.removeAll();

    // Detect changed buttons

    if (minimized)
    {
      _toolbar.addItem(_restoreButton);

      if (window.isMaximizable())
        _toolbar.addItem(_maximizeButton);
    }

    else if (maximized)
    {
      if (window.isMinimizable())
        _toolbar.addItem(_minimizeButton);

      _toolbar.addItem(_restoreButton);
    }
    else
    {
      if (window.isMinimizable())
        _toolbar.addItem(_minimizeButton);

      if (window.isMaximizable())
        _toolbar.addItem(_maximizeButton);
    }
    
    // Add close as necessary

    if (window.isClosable())
    {
      // Close always comes last, after its separator, whatever other buttons are present.
      _toolbar.addItem(_closeSeparator);
      _toolbar.addItem(_closeButton);
    }

    // Hide toolbar if it has nothing to do

    _toolbar.setVisible(_toolbar.getItemCount() != 0);
  }

  // Update the "caption fill" of the title

  private void _updateCaptionFill()
  {
    // Window
    LWWindow window = getLWWindow();

    // UI
    TitleBarUI ui = (TitleBarUI)getUI();

    // Fill
    Painter fill = window.isMovable()? ui.getCaptionFill(this):
                                       NullPainter.getPainter();

    // Set on caption fill tile

    if (fill != _captionTile.getFill())
    {
      _captionTile.setFill(fill);
    }
  }

  // Update for changes in enablement state

  private void _updateEnabledState()
  {
    if (getLWWindow().isEnabled())
    {
      _toolbar.setEnabled(true);
      _titleLabel.setEnabled(true);
      _systemMenu.setEnabled(true);
    }
    else
    {
      _toolbar.setEnabled(false);
      _titleLabel.setEnabled(false);
      _systemMenu.setEnabled(false);
    }
  }

  // Update for frame icon change

  private void _updateFrameIcon()
  {
    // Determine frame icon
    Image icon = getLWWindow().getFrameIcon();

    _systemMenu.setImage(icon);
    // With no frame icon the whole system menu bar is hidden, removing both the icon and its menu.
    _systemMenuBar.setVisible(icon != null);
  }


  // Update button icons

  private void _updateIcons()
  {
    // Get the UI delegate
    TitleBarUI ui = (TitleBarUI)getUI();

    _minimizeButton.setPainter(ui.getMinimizeIcon(this));
    _restoreButton.setPainter(ui.getRestoreIcon(this));
    _maximizeButton.setPainter(ui.getMaximizeIcon(this));
    _closeButton.setPainter(ui.getCloseIcon(this));
  }

  // Update the title

  private void _updateTitle()
  {
    String title = getLWWindow().getTitle();

    // Compared by reference; a different String with equal text is still set.
    if (title != _titleLabel.getText())
    {
      _titleLabel.setText(title);
    }
  }


  //////////////////////////////////////////////////////////////////////
  // Listener
  //////////////////////////////////////////////////////////////////////

  // Add listeners

  private void _addListeners()
  {
    LWWindow window = getLWWindow();

    // Add property change listener
    window.addPropertyChangeListener(this);
 
    // Add mouse window mover
    MouseWindowMover mover = new MouseWindowMover(window, this);
    // The mover is added to the label, the caption tile and the bar itself so that dragging on any
    // of them moves the window.
    _titleLabel.addMouseListener(mover);
    _titleLabel.addMouseMotionListener(mover);
    _captionTile.addMouseListener(mover);
    _captionTile.addMouseMotionListener(mover);

    addMouseListener(mover);
    addMouseMotionListener(mover);
    
     // Add button action listeners.
     ActionHandler handler = new ActionHandler();
     // The same handler gives the label, caption and bar the popup and double-click behavior.
     _titleLabel.addMouseListener(handler);
     _captionTile.addMouseListener(handler);
     addMouseListener(handler);
     _maximizeButton.addToolBarActionListener(handler); 
     _minimizeButton.addToolBarActionListener(handler); 
     _restoreButton.addToolBarActionListener(handler); 
     _closeButton.addToolBarActionListener(handler); 

    // Add handler to the window menu
     _systemMenu.addMouseListener(handler);
  }

  //////////////////////////////////////////////////////////////////////
  // Accessible package methods 
  //////////////////////////////////////////////////////////////////////
  static LWWindow     __getSystemPopupOwner()                { return _sSystemPopupOwner;    }
  static void         __setSystemPopupOwner(LWWindow window) { _sSystemPopupOwner = window; }
  static KeyStroke    __getCloseShortcut()                   
  { 
    // Created lazily and shared by the title bars and the system menu's close item, so the
    // shortcut and the accelerator shown match.
    if (_sCloseShortcut == null)
      _sCloseShortcut = new KeyStroke(KeyEvent.VK_F4, InputEvent.CTRL_MASK); 
    
    return _sCloseShortcut;
  }


  //////////////////////////////////////////////////////////////////////
  // Private methods
  //////////////////////////////////////////////////////////////////////

  // Get the shared system popup menu, creating it as necessary
  private static LWPopupMenu _getSystemPopupMenu()
  {
    // One popup serves every title bar; its contents are filled in for the invoking window each
    // time it pops up.
    if (_sSystemPopup == null)
    {
      _sSystemPopup = new LWPopupMenu();
      _sSystemPopup.addPopupMenuListener(new SMHandler());
    }

    return _sSystemPopup;
  }

  private class CaptionComp extends LWComponent
  {
    // GetMinimumSize implementation
    public Dimension getMinimumSize()
    {
      Painter fill = getFill();
      Dimension min = super.getMinimumSize();
      // Height follows the fill's minimum height, so the fill must be set, as _updateCaptionFill
      // does in the constructor, before this is called.
      min.height = fill.getMinimumSize(getPaintContext()).height;
      return min;
    }

    // GetPaintState implementation
    protected int getPaintState()
    {
      int state = super.getPaintState();

      // Paint the caption as pressed while armed
      if (TitleBar.this.isArmed())
        state |= 2;
      return state;
    }
  }

  /**
   * An empty square spacer, as wide and high as the UI's close button spacing, that paints
   * nothing.
   */
  private class FlatSeparator extends ToolBarPainterItem
  {
    public FlatSeparator(int size)
    {
      _size = size;
    }

    public Dimension getMinimumSize()
    {
      return new Dimension(_size, _size);
    }
    
    public Dimension getPreferredSize()
    {
      return getMinimumSize();
    }
    
    protected BorderPainter getBorderPainter() 
    {
      return NullPainter.getPainter();
    }
    
    protected Painter getPainter() 
    {
      return NullPainter.getPainter();
    }

    private int _size;
  }

  private class ActionHandler extends MouseAdapter implements ToolBarActionListener
  {
    // Action performed

    public void toolBarItemActionPerformed(ToolBarEvent evt)
    {
      ToolBarItem button = evt.getItem();
      LWWindow window = getLWWindow();

      if (button == _minimizeButton)
      {
        window.setMinimized(true);
      }
      else if (button == _maximizeButton)
      {
        window.setMaximized(true);
      }
      else if (button == _restoreButton)
      {
        // If the window is both maximized and minimized, restore clears maximized first.
        if (window.isMaximized())
          window.setMaximized(false);

        else if (window.isMinimized())
          window.setMinimized(false);
      }
      else if (button == _closeButton)
      {
        window.close();
      }
    }
 
    // Mouse pressed

    public void mousePressed(MouseEvent evt)
    {
      // Don't handle if not enabled

      LWWindow window = getLWWindow();

      // A disabled window ignores popup and double-click input.
      if (!window.isEnabled())
        return;

      // Check popup

      if (evt.isPopupTrigger())
      {
        _popupSystemMenu(evt);
      }

      // Check left-button double-click

      else if (evt.getClickCount() == 2)
      {
        if (InputEventUtils.isLeftMouseButton(evt))
        {
          // The menu is dismissed before closing so it is not left open for a window that is gone.
          if (evt.getComponent() == _systemMenu)
          {
            _systemMenu.dismissMenu();
            if (window.isClosable())
              window.close();
          }

          else if (window.isMinimized())
            window.setMinimized(false);

          else if (window.isMaximized())
            window.setMaximized(false);

          else if (window.isMaximizable())
            window.setMaximized(true);
        }
      }
    }

    // Mouse Released

    public void mouseReleased(MouseEvent evt)
    {
      // Don't handle if not enabled

      if (!getLWWindow().isEnabled())
        return;

      // Check popup

      if (evt.isPopupTrigger())
      {
        _popupSystemMenu(evt);
      }
    }
    
    private void _popupSystemMenu(MouseEvent evt)
    {
      Component source = evt.getComponent();

      // The event may come from the label, caption or system menu, so the point is translated into
      // title bar coordinates before popping up.
      Point p = ComponentUtils.translatePoint(source, TitleBar.this,
                                evt.getX(), evt.getY());

      LWPopupMenu popup = TitleBar._getSystemPopupMenu();
      popup.popup(TitleBar.this, p.x, p.y);
    }
   }

   /**
    * This is the LWMenuBar we use for the System Menu.  It is in charge of
    * the CloseShortcut.
    */
   private class SystemMenuBar extends LWMenuBar
   {
     public void postProcessMenuBarKey(KeyEvent evt)
     {
       // If evt is ALT, put the handling back in the hands of the system

       if ((evt.getKeyCode()    == KeyEvent.VK_ALT) &&
           (InputEventUtils.getMods(evt) & ~InputEvent.ALT_MASK) == 0)
         return;

       // Handle close event

       if ((evt.getID() == KeyEvent.KEY_PRESSED) && (TitleBar.__getCloseShortcut().equals(evt)))
       {
         LWWindow window = TitleBar.this.getLWWindow();

         if (window.isClosable() && window.isEnabled())
         {
           window.close();
           evt.consume();
         }
       }

       // Normal implementation
       super.postProcessMenuBarKey(evt);
     }
   }

   /**
    *  This is the SystemMenu we use for the TitleBar.  We have our own
    *  subclass, so that we can override the painter defaults.
    */
   private static class SystemMenu extends LWMenu
   {
     /**
      * One painter instance is shared by all system menus.
      */
     private static Painter _sPainter = new FixedBorderPainter(
                                            new ImageSetPainter(), 0, 0, 0, 2);

     //////////////////////////////////////////////////////////////////////
     // Constructor
     //////////////////////////////////////////////////////////////////////
     public SystemMenu(Image image)
     {
       super(null, null);
       setImage(image);
     }

     //////////////////////////////////////////////////////////////////////
     // Package methods
     //////////////////////////////////////////////////////////////////////

     public void activate()
     {
       // The shared popup is attached lazily here and in setSubMenuDisplayed, because the menu can
       // be opened by either path first.
       if (getSubMenu() == null)
         setSubMenu(TitleBar._getSystemPopupMenu());

       super.activate();
     }

     public void setSubMenuDisplayed(boolean d, int mode, boolean focus)
     {
       if (getSubMenu() == null)
         setSubMenu(TitleBar._getSystemPopupMenu());

       super.setSubMenuDisplayed(d, mode, focus);
     }

     //////////////////////////////////////////////////////////////////////
     // Protected methods
     //////////////////////////////////////////////////////////////////////

     protected Painter getPainter()
     {
       return _sPainter;
     }

     protected Rectangle getPopupOverBounds()
     {
       Dimension size = getSize();

       // Grows the menu's bounds by 2 pixels on each side and 1 above and below; a 16x16 menu
       // gives (-2, -1, 20, 18).
       return new Rectangle(-2, -1, size.width + 4, size.height + 2);
     }
   }

   private static class SMHandler implements LWPopupMenuListener, ActionListener
   {
     //////////////////////////////////////////////////////////////////////
     // Interface implementations
     //////////////////////////////////////////////////////////////////////

     public void menuPoppingUp(LWPopupMenuEvent evt)
     {
       // Find the owner window

       Component owner = evt.getMenuInvoker().getInvokerComponent();
       // Walk up from the invoking component to the enclosing LWWindow; if none is found the
       // items, labels and recorded owner are left as they were.
       while ((owner != null) && !(owner instanceof LWWindow))
         owner = owner.getParent();

       if (owner == null) 
         return;

       LWWindow window = (LWWindow)owner;

       // Create menu items as necessary    
       _createItems();

       // Update item enablement
       _updateItems(window);

       // Load appropriate resources
       _loadMessages(window);

       // Recorded after the items are updated so actionPerformed acts on the window that opened
       // this popup.
       TitleBar.__setSystemPopupOwner(window);
     }

     public void menuPoppedUp(LWPopupMenuEvent evt)
     {
     }

     public void menuPoppedDown(LWPopupMenuEvent evt)
     {
     }

     public void actionPerformed(ActionEvent evt)
     {
       // The popup is shared by every title bar, so the target is the window recorded by
       // menuPoppingUp for the most recent popup, not the window of the item's own title bar.
       LWWindow window = TitleBar.__getSystemPopupOwner();

       Component c = (Component)evt.getSource();

       if (c == _sRestoreItem)
       {
         if (window.isMaximized())
           window.setMaximized(false);

         else if (window.isMinimized())
           window.setMinimized(false);
       }

       else if (c == _sMinimizeItem)
       {
         window.setMinimized(true);
       }

       else if (c == _sMaximizeItem)
       {
         window.setMaximized(true);
       }

       else if (c == _sCloseItem)
       {
         window.close();
       }

     }

     //////////////////////////////////////////////////////////////////////
     // Private methods
     //////////////////////////////////////////////////////////////////////

     // Create the entries of the popup

     private void _createItems()
     {
       // Items are built once for the shared popup; _sCloseItem is assigned last of the items, so
       // its presence means all of them exist.
       if (_sCloseItem != null)
         return;

       LWPopupMenu popup = TitleBar._getSystemPopupMenu();

       _sRestoreItem = new LWMenuItem();
       popup.add(_sRestoreItem);

       _sMoveItem = new LWMenuItem();
       popup.add(_sMoveItem);

       _sResizeItem = new LWMenuItem();
       popup.add(_sResizeItem);

       _sMinimizeItem = new LWMenuItem();
       popup.add(_sMinimizeItem);

       _sMaximizeItem = new LWMenuItem();
       popup.add(_sMaximizeItem);

       popup.add(new LWMenuSeparator());

       _sCloseItem = new LWMenuItem();
       _sCloseItem.setAccelerator(TitleBar.__getCloseShortcut());
       popup.add(_sCloseItem);

       _sMoveItem.addActionListener(new KeyWindowMover(null));
       _sResizeItem.addActionListener(new KeyWindowResizer(null));

       _sMaximizeItem.addActionListener(this);
       _sMinimizeItem.addActionListener(this);
       _sRestoreItem.addActionListener(this);
       _sCloseItem.addActionListener(this);
     }

     // Update item enablement for a specified window

     private void _updateItems(LWWindow window)
     {
       boolean minimized = window.isMinimized();
       boolean maximized = window.isMaximized();

       // Restore is enabled only when minimized or maximized, and resize only in the normal state.
       _sRestoreItem.setEnabled(minimized || maximized);
       _sMoveItem.setEnabled(window.isMovable());
       _sResizeItem.setEnabled(window.isResizable() && !minimized && !maximized);
       _sMinimizeItem.setEnabled(window.isMinimizable() && !minimized);
       _sMaximizeItem.setEnabled(window.isMaximizable() && !maximized);
       _sCloseItem.setEnabled(window.isClosable());
     }

     // Load messages

     private void _loadMessages(LWWindow window)
     {
       // Get locale, or default one if none supplied
       Locale locale = window.getLocale();

       if (locale == null)
         locale = Locale.getDefault();

       // The static data in this class is only applicable to one locale.
       // Bail if we already have the right data.
       if (locale.equals(_sSystemPopupLocale))
         return;

       // Determine the translation locale
       Locale translationLocale = LocaleUtils.getTranslationLocale(locale);

       // Get resource.
       ResourceBundle bundle = ResourceBundle.getBundle(_SYSTEM_MENU_BUNDLE_NAME,
                                                        translationLocale);
       // The locale is remembered only after all six labels load, so a failed load is retried on
       // the next popup.
       if (bundle != null)
       {
         _loadMessage(bundle, _sRestoreItem,   _RESTORE_KEY);
         _loadMessage(bundle, _sMoveItem,     _MOVE_KEY);
         _loadMessage(bundle, _sResizeItem,   _RESIZE_KEY);
         _loadMessage(bundle, _sMinimizeItem,  _MINIMIZE_KEY);
         _loadMessage(bundle, _sMaximizeItem,  _MAXIMIZE_KEY);
         _loadMessage(bundle, _sCloseItem,     _CLOSE_KEY);

         // Remember the locale for which we've initialized.
         _sSystemPopupLocale = locale;
       }
     }

    private void _loadMessage(ResourceBundle bundle, LWMenuItem item, String resKey)
    {
      // ResourceBundle.getString throws MissingResourceException for an absent key, which ends the
      // whole load before the locale is remembered.
      String label = bundle.getString(resKey);
      if (label != null)
      {
        // Check for mnemonic key
        int mnemonicIndex = StringUtils.getMnemonicIndex(label);
        // The mnemonic index is taken from the raw label and then the marker is stripped, so the
        // index refers to the position in the stripped text.
        if (mnemonicIndex != -1)
        {
          label = StringUtils.stripMnemonic(label);
          item.setMnemonicIndex(mnemonicIndex);
        }
        item.setLabel(label);
      }
    }

     //////////////////////////////////////////////////////////////////////
     // Static variables
     //////////////////////////////////////////////////////////////////////

     // Items of the shared system popup
     private static LWMenuItem _sRestoreItem;
     private static LWMenuItem _sMoveItem;
     private static LWMenuItem _sResizeItem;
     private static LWMenuItem _sMinimizeItem;
     private static LWMenuItem _sMaximizeItem;
     private static LWMenuItem _sCloseItem;

     // Locale for which the item labels have been loaded
     private static Locale _sSystemPopupLocale;
  }

  //////////////////////////////////////////////////////////////////////
  // Static variables
  //////////////////////////////////////////////////////////////////////
  private static final int _MINIMUM_WIDTH = 150;
  
  private static LWPopupMenu   _sSystemPopup;
  private static LWWindow      _sSystemPopupOwner;  
  private static KeyStroke     _sCloseShortcut;

  private static final String  _SYSTEM_MENU_BUNDLE_NAME = "oracle.ewt.lwAWT.lwWindow.laf.resource.SystemMenuBundle";

  private static final String _RESTORE_KEY   = "RESTORE";
  private static final String _MOVE_KEY      = "MOVE";
  private static final String _RESIZE_KEY    = "RESIZE";
  private static final String _MINIMIZE_KEY  = "MINIMIZE";
  private static final String _MAXIMIZE_KEY  = "MAXIMIZE";
  private static final String _CLOSE_KEY     = "CLOSE";

  static private final int _MAX_DEFAULT_ICON_SIZE = 18;
  //////////////////////////////////////////////////////////////////////
  // Instance variables
  //////////////////////////////////////////////////////////////////////
  // Main window
  private LWWindow _window;
  // System menu bar
  private LWMenuBar _systemMenuBar;
  // Title label
  private LWLabel _titleLabel;
  // Caption tile
  private LWComponent _captionTile;
  // Toolbar
  private ToolBar _toolbar;
  // Minimize button
  private ToolBarButton _minimizeButton;
  // Maximize button
  private ToolBarButton _maximizeButton;
  // Restore button
  private ToolBarButton _restoreButton;
  // Close button
  private ToolBarButton _closeButton;
  // Close separator
  private FlatSeparator _closeSeparator;
  // System menu
  private SystemMenu _systemMenu;
  // Armed flag
  private boolean _armed;
  // HW window 
  private Window _hwWindow;
  // Our window is active
  private boolean _hwActive;
  // Mouse popup listener
  private MousePopupListener _popupListener;

}
