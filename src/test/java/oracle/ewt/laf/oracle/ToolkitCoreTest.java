package oracle.ewt.laf.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;

import org.junit.BeforeClass;
import org.junit.Test;

public class ToolkitCoreTest
{
  /**
   * UIManager is global, so one install serves every test here.
   */
  @BeforeClass
  public static void installLookAndFeel()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
  }

  @Test
  public void defaultsFallBackFromLightAndDarkToTheSharedSet()
  {
    LookAndFeel laf = UIManager.getLookAndFeel();
    // The flag picks the set: false gives the light set and true the dark one, whose control text
    // is white.
    UIDefaults light = laf.getDefaults(laf.getDefaultColorScheme(), false);
    UIDefaults dark = laf.getDefaults(laf.getDefaultColorScheme(), true);

    // the scheme's common colours and the look and feel's own values are shared
    assertEquals(light.getColor(LookAndFeel.ACTIVE_CAPTION), dark.getColor(LookAndFeel.ACTIVE_CAPTION));
    assertEquals(light.getFont(LookAndFeel.DEFAULT_FONT), dark.getFont(LookAndFeel.DEFAULT_FONT));
    // the light and dark sets differ where the scheme says so: text is dark on light
    assertNotEquals(light.getColor(LookAndFeel.CONTROL_TEXT), dark.getColor(LookAndFeel.CONTROL_TEXT));
    assertEquals(Color.white, dark.getColor(LookAndFeel.CONTROL_TEXT));

    // a value of one set hides the shared one until it is removed again
    Font shared = light.getFont(LookAndFeel.DEFAULT_FONT);
    Font own = new Font(Font.SERIF, Font.BOLD, 20);
    light.put(LookAndFeel.DEFAULT_FONT, own);
    assertSame(own, light.getFont(LookAndFeel.DEFAULT_FONT));
    // Putting null removes the set's own value, so the lookup falls back to the shared one.
    light.put(LookAndFeel.DEFAULT_FONT, null);
    assertSame(shared, light.getFont(LookAndFeel.DEFAULT_FONT));
    // asking for a colour under a key that holds something else answers null
    assertEquals(null, light.getColor(LookAndFeel.DEFAULT_FONT));

    // a component on a dark background paints with the dark set
    LWComponent c = new LWComponent();
    // Which set a component uses follows its background: black selects the dark set, white the
    // light one.
    c.setBackground(Color.black);
    assertSame(dark, c.getUIDefaults());
    c.setBackground(Color.white);
    assertSame(light, c.getUIDefaults());
  }

  @Test
  public void borderInsetsNestAndShapeTheInterior()
  {
    LWComponent c = new LWComponent();
    // Insets run top, left, bottom, right and the nested painters add up: (1,2,3,4) + (1,1,1,1) =
    // (2,3,4,5).
    c.setBorderPainter(new OracleFocusPainter(new OracleFocusPainter(null, 1, 1, 1, 1), 1, 2, 3, 4));
    c.setBounds(0, 0, 50, 30);

    assertEquals(new ImmInsets(2, 3, 4, 5), c.getBorderInsets());
    // Inner bounds are 50 - 3 - 5 = 42 wide and 30 - 2 - 4 = 24 high, starting at (3, 2).
    assertEquals(new Rectangle(3, 2, 42, 24), c.getInnerBounds());
    // Converting back adds the insets: 10 + 3 + 5 = 18 wide and 10 + 2 + 4 = 16 high.
    assertEquals(new Dimension(18, 16), c.convertInnerToOuterSize(10, 10));

    // hit testing: the outer border, the inner one, then the interior claimed by the inner one
    BorderPainter border = c.getBorderPainter();
    PaintContext context = c.getPaintContext();
    // (0, 0) lies in the outer border's top-left inset.
    assertSame(border, border.getPainterAt(context, 50, 30, 0, 0, null));
    Painter inner = border.getPainterAt(context, 50, 30, 25, 15, null);
    assertTrue(inner instanceof OracleFocusPainter);
    assertFalse(inner == border);
    // (60, 15) lies outside the 50 x 30 bounds, so no painter claims it.
    assertEquals(null, border.getPainterAt(context, 50, 30, 60, 15, null));
  }

  @Test
  public void readingDirectionIsInheritedAndTurnsTheDefaultAlignment()
  {
    LWComponent parent = new LWComponent();
    LWComponent child = new LWComponent();
    parent.add(child);

    // Direction 2 reads right to left. A child with no direction of its own takes its parent's,
    // and its default alignment turns to the right (1.0).
    parent.setReadingDirection(2);
    assertEquals(2, child.getActualReadingDirection());
    assertEquals(LWComponent.ALIGNMENT_RIGHT, child.getActualAlignment());
    assertEquals(1.0f, child.getPaintContext().getInteriorAlignmentX(), 0f);

    // The child's own direction overrides the inherited one, and an explicit alignment overrides
    // the direction's default.
    child.setReadingDirection(1);
    assertEquals(LWComponent.ALIGNMENT_LEFT, child.getActualAlignment());
    child.setAlignment(LWComponent.ALIGNMENT_CENTER);
    assertEquals(0.5f, child.getPaintContext().getInteriorAlignmentX(), 0f);
  }

  @Test
  public void labelPaintsItsTextInsideItsBorder()
  {
    LWLabel label = new LWLabel("WWW");
    label.setFont(new Font(Font.MONOSPACED, Font.BOLD, 14));
    label.setForeground(Color.black);
    label.setBorderPainter(new OracleFocusPainter(null, 6, 6, 6, 6));
    Dimension size = label.getPreferredSize();
    Dimension text = new TextPainter().getPreferredSize(label.getPaintContext());
    // The preferred size is the text's size plus the 6-pixel border on each side: 6 + 6 = 12 in
    // each dimension.
    assertEquals(new Dimension(text.width + 12, text.height + 12), size);
    label.setBounds(0, 0, size.width, size.height);

    BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, size.width, size.height);
    label.paint(g);
    g.dispose();

    int inside = 0;
    for (int x = 0; x < size.width; x++)
      for (int y = 0; y < size.height; y++)
        if (image.getRGB(x, y) != Color.white.getRGB())
        {
          // not focused: the border paints nothing, the text stays inside it
          assertTrue(x >= 6 && y >= 6 && x < size.width - 6 && y < size.height - 6);
          inside++;
        }
    // Requiring some painted pixels keeps the bounds check above from passing on a blank image.
    assertTrue(inside > 20);

    // a label that names a component is what assistive technologies read for it
    LWComponent field = new LWComponent();
    label.setLabelFor(field);
    assertSame(label, AccessibleUtils.getLabeledBy(field));
  }
}
