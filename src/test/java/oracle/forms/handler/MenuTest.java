package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.toolBar.ToolBar;
import oracle.forms.engine.Main;
import oracle.forms.ui.FormsToolTip;
import oracle.forms.ui.mdi.MDIConstants;

/**
 * The form's menus end to end: the server stand-in plays stubs/forms/menus.txt, the applet host
 * stand-in runs the client, and what the user chooses reaches the server.
 */
public class MenuTest
{
  private FormSession mSession;
  private AppletHost mHost;

  @Before
  public void startServer() throws Exception
  {
    mSession = new FormSession("stubs/forms/menus.txt");
  }

  @After
  public void stop() throws Exception
  {
    // The host is set only once a test has opened it.
    if (mHost != null)
      mSession.close(mHost);
    mSession.stop();
  }

  @Test
  public void menuChoicesToolbarClicksAndBoundKeysReachTheServer() throws Exception
  {
    mHost = mSession.open("form=menus", "imageBase=documentbase");
    Main main = (Main)mHost.getApplet();

    // the active window's menu bar shows at the top of the MDI frame, with the script's menus
    LWMenuBar bar = (LWMenuBar)waitForBar(main, MDIConstants.CLIENTPROP_MDI_MENUBAR);
    // The script's three menus, File first.
    assertEquals(3, bar.getComponentCount());
    LWMenu file = (LWMenu)bar.getComponent(0);
    assertEquals("File", file.getLabel());

    // choosing File, Open sends the item's menu id to the window
    LWMenuItem open = (LWMenuItem)file.getSubMenu().getContent().getComponent(0);
    assertEquals("Open", open.getLabel());
    EventQueue.invokeAndWait(() -> open.activate());
    mSession.waitFor("the menu choice", "<- 2 4 update 477=i:11");

    // the smart bar: its tooltip names the button under the mouse; a click on Save sends it
    ToolBar toolBar = (ToolBar)waitForBar(main, MDIConstants.CLIENTPROP_MDI_H_TOOLBAR);
    // The button's place on the bar is not known, so it is found by its tooltip.
    int x = findButton(toolBar, "Save");
    mouse(toolBar, MouseEvent.MOUSE_PRESSED, x, InputEvent.BUTTON1_DOWN_MASK);
    mouse(toolBar, MouseEvent.MOUSE_RELEASED, x, 0);
    mSession.waitFor("the toolbar click", "<- 2 4 update 477=i:12");

    // F5 in the check box that has the focus is bound to a form action: the key is sent
    Component box = findKeyListener(main, CheckboxItem.class);
    // Dispatched straight to the check box that has the focus, on the event thread.
    EventQueue.invokeAndWait(() -> box.dispatchEvent(
      new KeyEvent(box, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F5,
                   KeyEvent.CHAR_UNDEFINED)));
    mSession.waitFor("the bound key", "<- 8 262 update 175=p:116,0");
  }

  /**
   * The x of the toolbar button whose tooltip is the text, moving the mouse along the bar.
   */
  private static int findButton(ToolBar toolBar, String text) throws Exception
  {
    long end = System.currentTimeMillis() + FormSession.WAIT;
    do
    {
      // Move the mouse along the bar 2 pixels at a time; the whole bar is tried again every 20 ms
      // until FormSession.WAIT, in case its buttons are not ready.
      for (int x = 0; x < toolBar.getWidth(); x += 2)
      {
        mouse(toolBar, MouseEvent.MOUSE_MOVED, x, 0);
        Object[] tip = new Object[1];
        // The tooltip is read on the event thread; the array carries it out of the lambda.
        EventQueue.invokeAndWait(() -> tip[0] = toolBar.getToolTipValue());
        if (tip[0] instanceof FormsToolTip &&
            text.equals(((FormsToolTip)tip[0]).getToolTipProperty(409)))
          return x;
      }
      Thread.sleep(20);
    }
    while (System.currentTimeMillis() < end);
    throw new AssertionError("no button " + text + " on " + toolBar);
  }

  private static void mouse(ToolBar toolBar, int id, int x, int modifiers) throws Exception
  {
    // Moves carry no button and no click count; press and release carry button 1 and a count of 1,
    // all at mid-height.
    EventQueue.invokeAndWait(() -> toolBar.dispatchEvent(
      new MouseEvent(toolBar, id, System.currentTimeMillis(), modifiers, x,
                     toolBar.getHeight() / 2, (id == MouseEvent.MOUSE_MOVED) ? 0 : 1, false,
                     (id == MouseEvent.MOUSE_MOVED) ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1)));
  }

  /**
   * The bar of the Orders window, once that window is active and its bar shows.
   */
  private static Component waitForBar(Main main, String bar) throws Exception
  {
    long end = System.currentTimeMillis() + FormSession.WAIT;
    Component found = null;
    // Poll until the Orders window is the active one and the bar stored under this key in its
    // client properties shows.
    while ((found == null || !found.isShowing()) && System.currentTimeMillis() < end)
    {
      Thread.sleep(20);
      LWWindow window = main.getDesktop().getActiveWindow();
      if (window != null && "Orders".equals(window.getTitle()))
        found = (Component)window.getClientProperty(bar);
    }
    assertTrue(bar + " shows", found != null && found.isShowing());
    return found;
  }

  /**
   * The component that a handler of the class listens to the keys of.
   */
  private static Component findKeyListener(Container container, Class handler)
  {
    // Depth first, in component order: the first component with a key listener of the class wins;
    // null if there is none.
    for (Component c : container.getComponents())
    {
      for (KeyListener listener : c.getKeyListeners())
      {
        if (handler.isInstance(listener))
          return c;
      }
      Component found = (c instanceof Container) ? findKeyListener((Container)c, handler) : null;
      if (found != null)
        return found;
    }
    return null;
  }

}
