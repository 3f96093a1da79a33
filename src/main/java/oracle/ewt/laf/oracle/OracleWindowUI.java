/*
 * Builds the chrome of a lightweight window when the UI is installed. It adds a title bar on top
 * and a content pane holding the window's content in the center and its menu bar at the top, plus
 * a mouse resizer and the rounded border painter. After that, it listens for the window's
 * "content" and "menubar" property changes, swaps the affected child in the content pane and
 * revalidates. It also links the window's menu bar and the title bar's system menu bar to each
 * other through a client property. uninstallUI removes all of this and nulls the fields, so
 * installUI must run before uninstallUI and before any property event.
 */
package oracle.ewt.laf.oracle;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.layout.MaximumBorderLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.laf.MouseWindowResizer;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.WindowUI;

public class OracleWindowUI extends OracleComponentUI 
                            implements WindowUI, PropertyChangeListener


{
  /**
   * The content pane holds the content and the menu bar; it is created in installUI and nulled in
   * uninstallUI.
   */
  private LWComponent              _contentPane;
  private TitleBar                 _titleBar;

  // Painter used to paint the LWWindow
  private BorderPainter            _borderPainter;
  
  // Custom window resizing class.
  private MouseWindowResizer       _resizer;


  public OracleWindowUI(LWComponent comp)
  {
    super(comp);
  }

  
  /**
   * Returns null before installUI and after uninstallUI.
   */
  public BorderPainter getDefaultBorderPainter(LWComponent comp)
  {
    return _borderPainter;
  }


  public void installUI(LWComponent comp)
  {
    // comp must be an LWWindow, or the cast throws.
    LWWindow      win = (LWWindow) comp;
    
    // create the title bar
    _titleBar = new TitleBar(win);

    _contentPane = new LWComponent();
    _contentPane.setLayout(new MaximumBorderLayout());

    // The labeled blocks only scope their locals; a null content or menu bar is not added.
    create:
    {
      Component     content = win.getContent();

      if (content != null)
        _contentPane.add("Center", content);
    }
    
    create:
    {
      LWMenuBar     menuBar = win.getMenuBar();

      if (menuBar != null)
        _contentPane.add("North", menuBar);
    }

    // Only two children are added at window level: the title bar at North and the content pane at
    // Center.
    win.setLayout(new MaximumBorderLayout());
    win.add("North", _titleBar);
    win.add("Center", _contentPane);
    
    // create window resizer
    _resizer = new MouseWindowResizer(win);
    // One resizer receives both click and motion events.
    win.addMouseListener(_resizer);
    win.addMouseMotionListener(_resizer);

    // listen for property changes (content and menu bar changes)
    win.addPropertyChangeListener(this);

    // The title bar is handed to the border so it can read the caption's height and color at paint
    // time.
    _borderPainter = new OracleWindowBorder(win, _titleBar);

    // _titleBar is already set here, which this call needs because it reads the system menu bar
    // from the title bar.
    _installMenuBarNavigation(win.getMenuBar());
  }
  

  public void uninstallUI(LWComponent comp)
  {
    LWWindow        win = (LWWindow) comp;

    // Remove components first.

    remove:
    {
      // This reads the window's current content and menu bar, which match the pane's children only
      // because propertyChange has kept the two in step.
      Component     content = win.getContent();
      LWMenuBar     menuBar = win.getMenuBar();
      
      if (content != null)
        _contentPane.remove(content);
        
      if (menuBar != null)
        _contentPane.remove(menuBar);
        
      win.remove(_contentPane);
      win.remove(_titleBar);
    }
    
    // Delete constraining layout
    win.setLayout(null);

    // Remove window dependencies.
    win.removeMouseListener(_resizer);
    win.removeMouseMotionListener(_resizer);
    win.removePropertyChangeListener(this);
    
    // This must run before _titleBar is nulled, since it reads the title bar's system menu bar.
    _uninstallMenuBarNavigation(win.getMenuBar());

    // Null everything I had created
    _contentPane = null;
    _titleBar = null;
    _resizer = null;
    _borderPainter = null;
  }


  public void propertyChange(PropertyChangeEvent event)
  {
    String    name = event.getPropertyName();
    LWWindow  window = (LWWindow)event.getSource();

    // Other property names are ignored.
    if (name.equals("content"))
    {
      Component         oldValue = (Component) event.getOldValue();
      Component         newValue = (Component) event.getNewValue();

      // The old child is removed before the new one is added, so Center ends with one child.
      if (oldValue != null)
        _contentPane.remove(oldValue);
      if (newValue != null)
        _contentPane.add("Center", newValue);

      window.validate();
    }
    else if (name.equals("menubar"))
    {
      LWMenuBar       oldValue = (LWMenuBar) event.getOldValue();
      LWMenuBar       newValue = (LWMenuBar) event.getNewValue();

      if (oldValue != null)
      {
        _contentPane.remove(oldValue);
        // The old link is cleared before the new one is set. The other order would leave the
        // system menu bar's property null.
        _uninstallMenuBarNavigation(oldValue);
      }

      if (newValue != null)
      {
        _contentPane.add("North", newValue);
        _installMenuBarNavigation(newValue);
      }

      window.validate();
    }
  }


  private void _installMenuBarNavigation(LWMenuBar menuBar)
  {
    // This runs before the null check, so _titleBar must exist even when menuBar is null.
    LWMenuBar systemMenuBar = _titleBar.getSystemMenuBar();

    if (menuBar != null)
    {
      menuBar.putClientProperty("_ewtNextMenuBar", systemMenuBar);
      // The link goes both ways under the same "_ewtNextMenuBar" key.
      systemMenuBar.putClientProperty("_ewtNextMenuBar", menuBar);
    }
  }


  private void _uninstallMenuBarNavigation(LWMenuBar menuBar)
  {
    if (menuBar != null)
    {
      LWMenuBar systemMenuBar = _titleBar.getSystemMenuBar();
      
      // Both sides are cleared, including the system menu bar's link.
      menuBar.putClientProperty("_ewtNextMenuBar", null);
      systemMenuBar.putClientProperty("_ewtNextMenuBar", null);
    }
  }
}
