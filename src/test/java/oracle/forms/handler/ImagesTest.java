package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.ewt.imageCanvas.ScalingImageCanvas;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.forms.engine.Main;
import oracle.forms.ui.VCheckbox;
import oracle.forms.ui.VImage;

/**
 * Image items and the block scroller, end to end: the form server stand-in plays a form script,
 * the applet host stand-in runs the client against it.
 */
public class ImagesTest
{
  /**
   * The two colours of the test image as plain RGB; pixels read back are masked with 0xffffff so
   * the alpha byte plays no part.
   */
  private static final int YELLOW = 0xf0c020;
  private static final int BLUE = 0x2060c0;

  private FormSession mSession;
  private AppletHost mHost;

  @After
  public void close() throws Exception
  {
    if (mHost != null)
      EventQueue.invokeAndWait(() -> mHost.close());
    mSession.stop();
  }

  /**
   * The images script: the picture by name at its own size and by its bytes at twice it; a
   * click on the scroller's down arrow tells the server the block scrolled a line down.
   */
  @Test
  public void showsImagesAtTheirScaleAndSendsAScroll() throws Exception
  {
    Container canvas = start("stubs/forms/images.txt", "imageBase=documentbase");
    // the scroller is made after the images
    final LWScrollbar bar = (LWScrollbar)find(canvas, LWScrollbar.class, 490, 40);
    ScalingImageCanvas own = imageCanvas(canvas, 20, 40);
    ScalingImageCanvas twice = imageCanvas(canvas, 130, 40);
    assertEquals(48, own.getImage().getWidth(null));
    assertEquals(1.0, own.getXScalingFactor(), 0);
    assertEquals(new Dimension(48, 32), own.getPreferredSize());
    assertEquals(2.0, twice.getXScalingFactor(), 0);
    assertEquals(2.0, twice.getYScalingFactor(), 0);
    assertEquals(new Dimension(96, 64), twice.getPreferredSize());

    // drawn twice as large, in the middle of the item: its blue corner 2 pixels in is 4 in
    BufferedImage drawn = paint(twice);
    // The image is centred in the item, so the margin is half the spare room: an item 100 wide
    // would leave (100 - 96) / 2 = 2 on the left.
    int left = (drawn.getWidth() - 96) / 2;
    int top = (drawn.getHeight() - 64) / 2;
    assertEquals(YELLOW, drawn.getRGB(drawn.getWidth() / 2, drawn.getHeight() / 2) & 0xffffff);
    assertEquals(BLUE, drawn.getRGB(left + 4, top + 4) & 0xffffff);
    // The opposite blue corner, 4 pixels in from the far edges: 96 - 1 - 4 = 91 and 64 - 1 - 4 =
    // 59.
    assertEquals(BLUE, drawn.getRGB(left + 91, top + 59) & 0xffffff);

    EventQueue.invokeAndWait(() ->
    {
      // In the middle of the vertical scroller's width and 3 pixels above its bottom edge, the
      // point is on its down arrow.
      int x = bar.getWidth() / 2;
      int y = bar.getHeight() - 3;
      // Press and release go in one event-thread task, so the bar gets both, in order, before the
      // wait starts.
      bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, 0,
                                       MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
                                       MouseEvent.BUTTON1));
      bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false,
                                       MouseEvent.BUTTON1));
    });
    mSession.waitFor("the scroll",
                     "<- 20 270 update 479=m:(20 270 update 131=i:1 250=i:5 256=i:3)");
    // The bar itself moved a line, not only the message.
    assertEquals(1, bar.getValue());
  }

  /**
   * In percent, 150 is one and a half times the image's size, and the server gets it back as
   * 150; 0 fits the image to the item keeping its shape, 1 stretches it to the item.
   */
  @Test
  public void scalesByPercentAndToFit() throws Exception
  {
    Container canvas = start("src/test/resources/oracle/forms/handler/images.txt",
                             "imageScaleIsPercent=true");
    // the last item made
    find(canvas, VCheckbox.class, 330, 130);
    ScalingImageCanvas percent = imageCanvas(canvas, 10, 10);
    // 150 percent of 48 x 32 is 72 x 48, the same factor on both axes.
    assertEquals(1.5, percent.getXScalingFactor(), 0);
    assertEquals(1.5, percent.getYScalingFactor(), 0);
    mSession.waitFor("the scale", "<- 10 268 get 386=i:150");

    // the items are 120 x 60, the image 48 x 32
    ScalingImageCanvas fit = imageCanvas(canvas, 140, 10);
    assertEquals(new Dimension(120, 60), fit.getInnerSize());
    // To fit and keep the shape, both axes take the smaller ratio: 120 / 48 = 2.5 and 60 / 32 =
    // 1.875, so 1.875.
    assertEquals(1.875, fit.getXScalingFactor(), 0);
    assertEquals(1.875, fit.getYScalingFactor(), 0);
    ScalingImageCanvas stretched = imageCanvas(canvas, 270, 10);
    // Stretched, each axis takes its own ratio, so the image fills the item exactly.
    assertEquals(2.5, stretched.getXScalingFactor(), 0);
    assertEquals(1.875, stretched.getYScalingFactor(), 0);
    assertEquals(new Dimension(120, 60), stretched.getPreferredSize());
  }

  /**
   * The wheel over an item that names the scroller scrolls it, a line a unit, up to the last
   * record, where further turns down send nothing; over an item that names none it does nothing.
   */
  @Test
  public void passesTheWheelOverItemsToTheScroller() throws Exception
  {
    Container canvas = start("src/test/resources/oracle/forms/handler/images.txt",
                             "imageScaleIsPercent=true");
    Component other = find(canvas, VCheckbox.class, 330, 130);
    Component record = find(canvas, VCheckbox.class, 330, 100);
    LWScrollbar bar = (LWScrollbar)find(canvas, LWScrollbar.class, 490, 100);
    // A line a unit: 3 down gives 3; the other item sends nothing; 20 more stop at 15, the last
    // record; 3 more down send nothing; 3 up give 12.
    wheel(record, 3);
    wheel(other, 3);
    wheel(record, 20);
    wheel(record, 3);
    wheel(record, -3);
    // Once the last scroll is in, the earlier ones are in the output read below.
    mSession.waitFor("the scroll up", "131=i:12 250=i:5 256=i:4)");
    List<String> expected = new ArrayList<String>();
    expected.add("131=i:3 250=i:5 256=i:3");
    expected.add("131=i:15 250=i:5 256=i:3");
    expected.add("131=i:12 250=i:5 256=i:4");
    assertEquals(expected, scrolls());
    assertEquals(12, bar.getValue());
  }

  /**
   * Runs the client against the script and waits for its canvas to show.
   */
  private Container start(String script, String parameter) throws Exception
  {
    mSession = new FormSession(script);
    mHost = mSession.open("form=images", parameter);
    Main main = (Main)mHost.getApplet();
    // Poll every 20 ms until the desktop has a window or FormSession.WAIT has passed.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (main.getDesktop().getWindowCount() == 0 && System.currentTimeMillis() < end)
      Thread.sleep(20);
    return main.getDesktop().getWindow(0);
  }

  private ScalingImageCanvas imageCanvas(Container canvas, int x, int y) throws Exception
  {
    VImage image = (VImage)find(canvas, VImage.class, x, y);
    ScalingImageCanvas content = (ScalingImageCanvas)image.getContent();
    assertNotNull(content.getImage());
    return content;
  }

  /**
   * The component of the class at the location in its parent, once it shows.
   */
  private static Component find(Container container, Class<? extends Component> type, int x,
                                int y)
    throws InterruptedException
  {
    // Items show some time after the server creates them, so the search repeats every 20 ms until
    // FormSession.WAIT has passed, then fails naming the class and place.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    Component found = search(container, type, x, y);
    while (found == null && System.currentTimeMillis() < end)
    {
      Thread.sleep(20);
      found = search(container, type, x, y);
    }
    assertNotNull(type.getName() + " at " + x + "," + y, found);
    return found;
  }

  private static Component search(Container container, Class<? extends Component> type, int x,
                                  int y)
  {
    // Only an exact match of the position in the parent counts; the first such component is
    // returned.
    for (Component c : FormSession.find(container, type))
      if (c.getX() == x && c.getY() == y)
        return c;
    return null;
  }

  private static BufferedImage paint(final Component c) throws Exception
  {
    // Painted at the component's current size into an RGB image without alpha, on the event
    // thread.
    final BufferedImage image =
      new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    EventQueue.invokeAndWait(() ->
    {
      java.awt.Graphics g = image.getGraphics();
      c.paint(g);
      g.dispose();
    });
    return image;
  }

  private static void wheel(final Component c, final int units) throws Exception
  {
    // The event is at 5,5 inside the component; the amount is the size of units and the rotation
    // its sign, so positive turns scroll down and 0 turns neither way.
    EventQueue.invokeAndWait(() -> c.dispatchEvent(
      new MouseWheelEvent(c, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
                          MouseWheelEvent.WHEEL_UNIT_SCROLL, Math.abs(units),
                          Integer.signum(units))));
  }

  /**
   * The scroll messages the server got: their properties, in order.
   */
  private List<String> scrolls()
  {
    List<String> scrolls = new ArrayList<String>();
    // A line ending "479=m:(20 270 update 131=i:1 250=i:5 256=i:3)" gives "131=i:1 250=i:5
    // 256=i:3": what lies between this prefix and the last parenthesis.
    String prefix = "479=m:(20 270 update ";
    for (String line : mSession.output().split("\n"))
    {
      int at = line.indexOf(prefix);
      if (at >= 0)
        scrolls.add(line.substring(at + prefix.length(), line.lastIndexOf(')')));
    }
    return scrolls;
  }
}
