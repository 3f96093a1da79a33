package oracle.ewt.laf.generic;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.laf.basic.BasicComponentUI;
import oracle.ewt.layout.MaximumBorderLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.laf.MouseWindowResizer;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.WindowUI;

/**
 * GenericWindowUI class represents the window UI of the generic look
 * and feel.
 * <p>
 * @see oracle.ewt.lwAWT.lwWindow.LWWindow
 */
public class GenericWindowUI
     extends BasicComponentUI
  implements WindowUI, PropertyChangeListener
{
  public GenericWindowUI(LWComponent c)
  {
    super(c);
  }
  
  /**
   * Returns the default border painter of the window.
   * @param comp The window.
   */
  @Override
  public BorderPainter getDefaultBorderPainter(LWComponent comp)
  {  
    // The border is created once for the first window passed and reused until uninstallUI clears
    // it.
    LWWindow window = (LWWindow)comp;
    
    if (_border == null)
      _border = new GenericWindowBorder(window);
    
    return _border;
  }
  /**
   * Install the UI.
   */
  @Override
  public void installUI(LWComponent comp)
  {
    LWWindow window = (LWWindow )comp;

    // The title bar must exist before menu bar navigation is installed, since that reads its
    // system menu bar.
    _titleBar = new TitleBar(window);

    // Create the content pane.  We use an intermediate content pane
    // instead of adding components directly to the window.  This
    // is to prevent adds/removes on the window which result in painter
    // updates on the window.
    _contentPane = new LWComponent();
    _contentPane.setLayout(new MaximumBorderLayout());

    Component content = window.getContent();
    if (content != null)
      _contentPane.add("Center", content);

    LWMenuBar mb = window.getMenuBar();
    if (mb != null)
      _contentPane.add("North", mb);

    // Now we set our default layout manager and add the default
    // components.
    window.setLayout(new MaximumBorderLayout());
    // Title bar above the content pane, which in turn holds the menu bar above the content.
    window.add("North", _titleBar);
    window.add("Center", _contentPane);

    // Install mouse event gatherer to do resizing if needed
    _resizer = new MouseWindowResizer(window);
    // The same resizer receives clicks and motion; uninstallUI removes both registrations.
    window.addMouseListener(_resizer);
    window.addMouseMotionListener(_resizer);

    // Listen for property changes on window
    window.addPropertyChangeListener(this);
    
    // Install MenuBarNavigation if needed
    _installMenuBarNavigation(window.getMenuBar());
  }

  /**
   * Uninstall the UI.
   */
  @Override
  public void uninstallUI(LWComponent comp)
  {
    LWWindow window = (LWWindow)comp;

    Component content = window.getContent();
    LWMenuBar mb = window.getMenuBar();

    // Children are taken out of the content pane before it leaves the window, reversing installUI.
    if (content != null)
      _contentPane.remove(content);

    if (mb != null)
      _contentPane.remove(mb);

    window.remove(_contentPane);
    window.remove(_titleBar);
    window.setLayout(null);

    window.removeMouseListener(_resizer);
    window.removeMouseMotionListener(_resizer);

    window.removePropertyChangeListener(this);

    // Remove menu bar navigation if it was installed
    _uninstallMenuBarNavigation(window.getMenuBar());
    
    // Cleared so a later installUI builds fresh children and a fresh border.
    _contentPane = null;
    _titleBar = null;
    _resizer = null;
    _border = null;
  }

  /**
   * GenericWindowUI listens to the lwWindow for various component 
   * adds and removes to install and uninstall the components.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    String name = e.getPropertyName();
    LWWindow window = (LWWindow)e.getSource();

    // If the content changed, we remove the old content and add
    // the new one.  We add the new content via the content pane.
    if (name.equals("content"))
    {
      // Either value may be null when content is added for the first time or cleared.
      Component oldContent = (Component)e.getOldValue();
      Component newContent = (Component)e.getNewValue();

      if (oldContent != null)
        _contentPane.remove(oldContent);

      if (newContent != null)
        _contentPane.add("Center", newContent);

      // Force revalidation
      window.validate();
    }

    // If the menu bar changed, we remove the old menubar and add
    // the new one to the content pane.
    else if (name.equals("menubar"))
    {
      LWMenuBar oldMenuBar = (LWMenuBar)e.getOldValue();
      LWMenuBar newMenuBar = (LWMenuBar)e.getNewValue();

      // The old bar is unlinked before the new one is linked, so the system menu bar ends up
      // pointing at the new bar.
      if (oldMenuBar != null)
      {
        _contentPane.remove(oldMenuBar);
        _uninstallMenuBarNavigation(oldMenuBar);
      }
        
      if (newMenuBar != null)
      {
        _contentPane.add("North", newMenuBar);
        _installMenuBarNavigation(newMenuBar);
      }

      // Force revalidation
      window.validate();
    }
  }
  
  private void _installMenuBarNavigation(LWMenuBar menuBar)
  {
    // Read before the null check; this requires _titleBar to be set even when menuBar is null.
    LWMenuBar sysMenuBar = _titleBar.getSystemMenuBar();
    
    // If the new menu bar is non-null, set the system menu bar as next
    // menubar for the new menu bar and vice-versa
    if (menuBar != null)
    {
      // Each bar names the other as its next menu bar, so navigation can move in both directions.
      menuBar.putClientProperty("_ewtNextMenuBar", sysMenuBar);
      sysMenuBar.putClientProperty("_ewtNextMenuBar", menuBar);
      
    }
  }
  
  private void _uninstallMenuBarNavigation(LWMenuBar menuBar)
  {
    // If the menu bar is non-null, clear the next menubar links of
    // the menu bar and the system menu bar
    if (menuBar != null)
    {
      LWMenuBar sysMenuBar = _titleBar.getSystemMenuBar();
      
      // Both links are cleared, including the system menu bar's link to this bar.
      menuBar.putClientProperty("_ewtNextMenuBar", null);
      sysMenuBar.putClientProperty("_ewtNextMenuBar", null);
    }
  }
  
  /**
   * Children.
   */
  private LWComponent   _contentPane;
  private TitleBar         _titleBar;
  private BorderPainter _border;

  /**
   * The window resizer to help out with resizing.
   */
  private MouseWindowResizer _resizer;
}
