/*
 * Checks how a desktop container activates, closes, maximizes and removes the lightweight windows
 * it holds. Each test builds windows through _window, which titles them, hooks _record to their
 * property changes and adds them to the 600x400 desktop made in setUp. The desktop listener made
 * in setUp logs every window added or removed. Both listeners append to the shared _events list,
 * so a test can assert the exact order in which the desktop and the windows report a change.
 */
package oracle.ewt.lwAWT.lwWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.toolBar.ToolBar;

import org.junit.Before;
import org.junit.Test;

public class DesktopTest
{
  @Before
  public void setUp()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());

    _desktop = new DesktopContainer();
    _desktop.setBounds(0, 0, 600, 400);
    // Only the window notifications are logged, as "added <title>" or "removed <title>"; the
    // desktop-level ones are ignored.
    _desktop.addDesktopListener(new DesktopListener()
    {
      public void desktopAdded(DesktopEvent e) { }
      public void desktopRemoved(DesktopEvent e) { }
      public void windowAdded(DesktopEvent e) { _events.add("added " + e.getWindow().getTitle()); }
      public void windowRemoved(DesktopEvent e) { _events.add("removed " + e.getWindow().getTitle()); }
    });
  }

  @Test
  public void showingAWindowActivatesItAndDeactivatesTheOther()
  {
    // Both windows are added hidden, so their activations come only from the setVisible calls
    // below, while the desktop still reports each as added at once.
    LWWindow first = _window("first", false);
    LWWindow second = _window("second", false);
    first.setVisible(true);
    second.setVisible(true);

    // Showing the second window deactivates the first before activating itself.
    assertEquals(Arrays.asList("added first", "added second", "first active true",
                               "first active false", "second active true"), _events);
    assertSame(second, _desktop.getActiveWindow());
    // Index 0 holds the window most recently activated, here the one shown last.
    assertSame(second, _desktop.getWindow(0));

    // activating the first again brings it to the front
    first.setActive(true);
    assertTrue(first.isActive() && !second.isActive());
    assertSame(first, _desktop.getWindow(0));
  }

  @Test
  public void closingAWindowRemovesItAndActivatesTheNext()
  {
    LWWindow first = _window("first", true);
    LWWindow second = _window("second", true);
    _events.clear();

    second.close();

    // Closing hands activation to the remaining window before the closed property fires, and the
    // desktop reports the removal last.
    assertEquals(Arrays.asList("second active false", "first active true", "second closed true",
                               "removed second"), _events);
    assertFalse(second.isVisible());
    assertNull(second.getDesktop());
    assertEquals(1, _desktop.getWindowCount());
  }

  @Test
  public void aRefusedCloseKeepsTheWindow() throws Exception
  {
    LWWindow window = _window("window", true);
    // The listener vetoes every vetoable change the window fires, so the close below is refused.
    window.addVetoableChangeListener(e ->
    {
      throw new PropertyVetoException("kept", e);
    });
    _events.clear();

    window.close();
    assertTrue(window.isVisible() && window.isActive());
    assertSame(_desktop, window.getDesktop());
    // A refused close reports nothing: no deactivation, no closed property and no removal.
    assertEquals(0, _events.size());

    // a dispose can't be refused
    window.dispose();
    assertEquals(0, _desktop.getWindowCount());
  }

  @Test
  public void aModalWindowKeepsTheOthersFromBeingActivated()
  {
    LWWindow frame = _window("frame", true);
    LWWindow dialog = new LWWindow(WindowType.DIALOG, frame, true);
    _desktop.addWindow(dialog, true);

    // While the modal dialog shows, asking to activate its owner leaves the dialog active.
    frame.setActive(true);
    assertTrue(dialog.isActive() && !frame.isActive());

    dialog.setVisible(false);
    assertTrue(frame.isActive());
    frame.setActive(false);
    assertNull(_desktop.getActiveWindow());

    // one removed while it shows, as the server destroys a dialog, hands activation on
    dialog.setVisible(true);
    _desktop.removeWindow(dialog);
    assertTrue(frame.isActive());
  }

  @Test
  public void aMaximizedWindowFillsTheDesktopUntilRestored()
  {
    LWWindow window = _window("window", true);
    window.setBounds(20, 30, 200, 100);

    window.setMaximized(true);
    assertEquals(new Rectangle(0, 0, 600, 400), window.getBounds());
    // Minimizing the maximized window keeps its bottom at the desktop's edge, y plus height 400,
    // and makes it shorter than its restored 100.
    window.setMinimized(true);
    assertEquals(400, window.getY() + window.getHeight());
    assertTrue(window.getHeight() < 100);

    // minimized over maximized: restoring the one gives back the other
    window.setMinimized(false);
    assertEquals(new Rectangle(0, 0, 600, 400), window.getBounds());
    window.setMaximized(false);
    assertEquals(new Rectangle(20, 30, 200, 100), window.getBounds());
    // _record logs any property whose name begins with "maxim", so this entry shows that restoring
    // fired the maximized change.
    assertTrue(_events.contains("window maximized false"));
  }

  @Test
  public void theTitleBarsCloseButtonClosesTheWindow()
  {
    LWWindow window = _window("window", true);
    window.setBounds(20, 30, 300, 200);
    // The title bar's parts get their sizes only from layout, and the click position below depends
    // on them.
    _layOut(window);
    _events.clear();

    // the close button is the last of the title bar's buttons
    ToolBar buttons = _find(window, ToolBar.class);
    // A point 4 pixels in from the bar's inner right edge, halfway down: with a width of 100 and a
    // right inset of 2 it is x 94.
    int x = buttons.getWidth() - buttons.getInsets().right - 4;
    int y = buttons.getHeight() / 2;
    // Press and release at the same point make the click; the window was shown active, so its
    // deactivation is the first event expected.
    buttons.dispatchEvent(new MouseEvent(buttons, MouseEvent.MOUSE_PRESSED, 0,
                                         InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
                                         MouseEvent.BUTTON1));
    buttons.dispatchEvent(new MouseEvent(buttons, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1,
                                         false, MouseEvent.BUTTON1));

    assertEquals(Arrays.asList("window active false", "window closed true", "removed window"),
                 _events);
    assertNull(window.getDesktop());
  }

  /**
   * Lays the container out as validate would in a window.
   */
  private static void _layOut(Container container)
  {
    container.doLayout();

    // The parent lays out before its children, so each child lays out within the size its parent
    // just gave it.
    for (Component child : container.getComponents())
    {
      if (child instanceof Container)
        _layOut((Container)child);
    }
  }

  /**
   * Searches depth first in component order and returns the first component of the type, or null
   * when there is none; a matching child is returned before anything inside it is searched.
   */
  private static <T> T _find(Container container, Class<T> type)
  {
    for (Component child : container.getComponents())
    {
      T found = type.isInstance(child) ? type.cast(child)
        : (child instanceof Container) ? _find((Container)child, type) : null;

      if (found != null)
        return found;
    }

    return null;
  }

  private LWWindow _window(String title, boolean show)
  {
    LWWindow window = new LWWindow();
    window.setTitle(title);
    // The listener goes on before addWindow, so the activation that showing the window causes is
    // recorded too.
    window.addPropertyChangeListener(this::_record);
    _desktop.addWindow(window, show);
    return window;
  }

  private void _record(PropertyChangeEvent e)
  {
    String name = e.getPropertyName();

    // Only active, closed and maximize-related changes are kept, each as "<title> <property> <new
    // value>".
    if (name.equals("active") || name.equals("closed") || name.startsWith("maxim"))
      _events.add(((LWWindow)e.getSource()).getTitle() + " " + name + " " + e.getNewValue());
  }

  private DesktopContainer _desktop;
  private final List<String> _events = new ArrayList<String>();
}
