package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabBar.TabBar;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.FormsTabPanel;

/**
 * The drawn graphics, the tab canvas and the desktop of stubs/forms/graphics.txt, end to end: the
 * server stand-in plays the script, the applet host stand-in runs the client against it.
 */
public class GraphicsTest
{
  /**
   * A new session per test, made in serve() and stopped in stopServer(), even when the test fails.
   */
  private FormSession mSession;

  @Before
  public void serve() throws Exception
  {
    mSession = new FormSession("stubs/forms/graphics.txt");
  }

  @After
  public void stopServer() throws Exception
  {
    mSession.stop();
  }

  @Test
  public void drawsTheDisplayListAndSendsTheTabChanges() throws Exception
  {
    final AppletHost host = open();
    FormsTabPanel tabs = find(((Main)host.getApplet()).getMDIContainer(), FormsTabPanel.class);
    TabBar bar = tabs.getTabBar();

    // the content canvas draws the shapes where the script puts them
    final DrawnPanel canvas = (DrawnPanel)tabs.getParent();
    // Large enough for every point sampled below, whose x runs up to 480 and y up to 150.
    final BufferedImage image = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
    // Paints on the event thread and returns only once the image is complete, so the pixels read
    // next are final.
    EventQueue.invokeAndWait(() ->
    {
      Graphics g = image.getGraphics();
      canvas.paint(g);
      g.dispose();
    });
    Color yellow = new Color(255, 236, 160), red = new Color(176, 32, 32);
    Color blue = new Color(32, 64, 192), green = new Color(48, 144, 64);
    Color darkBlue = new Color(32, 48, 96);
    assertEquals(yellow.getRGB(), image.getRGB(84, 75));         // the rectangle's fill
    assertEquals(red.getRGB(), image.getRGB(24, 75));            // and its edge
    // A thin line's pixels depend on how it is rasterised, so any pixel of the 5 by 5 area will
    // do.
    assertTrue(has(image, new Rectangle(228, 73, 5, 5), blue));  // the line, on its way down
    assertEquals(green.getRGB(), image.getRGB(330, 75));         // the arc's pie
    // A pixel right of the pie that is not green shows the arc is open on that side.
    assertFalse(green.getRGB() == image.getRGB(395, 75));        // open to the right
    assertTrue(has(image, new Rectangle(440, 40, 40, 16), darkBlue)); // the frame's label
    assertTrue(has(image, new Rectangle(24, 130, 200, 20), darkBlue)); // the text

    // the disabled page can't be chosen; a click on the third shows it and tells the server, as
    // does the left arrow key, which passes the disabled page by
    click(bar, 1);
    // The click on the disabled page leaves the first page chosen.
    assertEquals(0, tabs.getIndexOf(tabs.getSelectedPage()));
    click(bar, 2);
    // The update with index 2 is waited for before visibility is checked.
    mSession.waitFor("the third page", "<- 8 272 update 411=i:2");
    assertTrue(tabs.getPage(2).getContent().isVisible());
    assertFalse(tabs.getPage(0).getContent().isVisible());
    EventQueue.invokeAndWait(() -> bar.dispatchEvent(
      new KeyEvent(bar, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_LEFT,
                   KeyEvent.CHAR_UNDEFINED)));
    // From page 2 the left arrow passes the disabled page 1 and lands on page 0.
    mSession.waitFor("the first page", "<- 8 272 update 411=i:0");
    assertTrue(tabs.getPage(0).getContent().isVisible());

    mSession.close(host);
  }

  /**
   * The desktop fills the MDI frame between its bars, and grows to show a window moved past it
   * (with scroll bars to reach it), as a drag by the title bar moves it.
   */
  @Test
  public void theDesktopFillsTheFrameAndGrowsWithAMovedWindow() throws Exception
  {
    AppletHost host = open();
    Main main = (Main)host.getApplet();
    final Desktop desktop = main.getDesktop();
    final Component area = desktop.getDesktopComponent();
    ScrollBox box = main.getMDIContainer().getMDIScrollBox();
    // At the start the desktop's area is exactly the viewport, so nothing needs scrolling.
    assertEquals(box.getViewPortSize(), area.getSize());

    final LWWindow window = desktop.getWindow(0);
    // The window's corner goes 100 pixels short of the area's right and bottom edges, so a window
    // larger than that runs past them.
    EventQueue.invokeAndWait(() -> desktop.getWindowManager().moveWindow(
      window, area.getWidth() - 100, area.getHeight() - 100));
    // The area grows after the move has been laid out, so this polls every 20 ms up to
    // FormSession.WAIT.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (!new Rectangle(area.getSize()).contains(window.getBounds()) &&
           System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertTrue(new Rectangle(area.getSize()).contains(window.getBounds()));
    // A viewport narrower than the area means part of it is reached by scrolling.
    assertTrue(box.getViewPortSize().width < area.getWidth());
    mSession.close(host);
  }

  /**
   * Opens the client against the server stand-in, and waits for the tab canvas to be laid out.
   */
  private AppletHost open() throws Exception
  {
    final AppletHost host = mSession.open("form=graphics");
    Container mdi = ((Main)host.getApplet()).getMDIContainer();
    // Until the tab bar has a height its items have no bounds, and click() would miss them.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while ((find(mdi, FormsTabPanel.class) == null ||
            find(mdi, FormsTabPanel.class).getTabBar().getHeight() == 0) &&
           System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertNotNull(find(mdi, FormsTabPanel.class));
    return host;
  }

  private static void click(final TabBar bar, int index) throws Exception
  {
    Rectangle bounds = bar.getItem(index).getBounds();
    // The item's centre, moved from the bar's canvas coordinates to the outer ones that a
    // MouseEvent on the bar uses.
    final Point p = bar.convertCanvasToOuter(bounds.x + bounds.width / 2,
                                             bounds.y + bounds.height / 2);
    EventQueue.invokeAndWait(() -> bar.dispatchEvent(
      new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                     InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
  }

  /**
   * True when any pixel of the area has exactly the colour. The area must lie inside the image, or
   * getRGB may throw.
   */
  private static boolean has(BufferedImage image, Rectangle area, Color color)
  {
    for (int x = area.x; x < area.x + area.width; x++)
      for (int y = area.y; y < area.y + area.height; y++)
        if (image.getRGB(x, y) == color.getRGB())
          return true;
    return false;
  }

  /**
   * Depth first, the component itself included; the first match wins, null when there is none.
   */
  private static <T> T find(Component c, Class<T> type)
  {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
    {
      for (Component child : ((Container)c).getComponents())
      {
        T found = find(child, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
