package oracle.ewt.plaf;

import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * The look and feel's part of a StatusBar: the painters of its items' text
 * and borders, of the splitters between the items, and the space around
 * them.
 */
public interface StatusBarUI extends ComponentUI
{
  /**
   * Paint data keys of the status bar: int[] of the x positions (outer
   * coordinates) of the splitters after the resizable items, and after the
   * others.
   */
  public static final Object RESIZABLE_SPLITTERS_KEY = "resizableSplitters";
  /**
   * Paint data key of the second array: splitters after the fixed items.
   */
  public static final Object NONRESIZABLE_SPLITTERS_KEY = "nonresizableSplitters";

  /**
   * UIDefaults keys of the border painter of the status bar, and of the one
   * around each of its items.
   */
  public static final Object STATUSBAR_BORDER = "StatusBar.border";
  public static final Object STATUSBAR_ITEM_BORDER = "StatusBar.itemBorder";

  /**
   * Returns the UIDefaults that the STATUSBAR_BORDER and STATUSBAR_ITEM_BORDER keys are looked up
   * in.
   */
  public UIDefaults getUIDefaults(LWComponent comp);

  /**
   * Returns the painter of an item's text, the paint data under
   * PaintContext.LABEL_KEY.
   */
  public Painter getTextPainter(LWComponent comp);

  /**
   * Returns the painter whose minimum size, from the paint data under
   * "MinimumText", is the least size of an item sized by a text.
   */
  public Painter getMinimumSizeTextPainter(LWComponent comp);

  /**
   * Returns the splitter painted between two resizable items.
   */
  public Painter getCenterSplitterPainter(LWComponent comp);

  /**
   * Returns the splitter painted after a resizable item followed by a fixed
   * one, reading left to right, and right to left.
   */
  public Painter getLeftSplitterPainter(LWComponent comp);

  /**
   * Like getLeftSplitterPainter, but for right-to-left reading: the splitter after a resizable
   * item followed by a fixed one.
   */
  public Painter getRightSplitterPainter(LWComponent comp);

  /**
   * Returns the splitter painted after a fixed item, or null when fixed
   * items are not split.
   */
  public Painter getStaticSplitterPainter(LWComponent comp);

  /**
   * Returns the border drawn around each single item, not around the whole bar.
   */
  public BorderPainter getItemBorderPainter(LWComponent comp);

  /**
   * Returns the gap, in pixels, between an item and its neighbour or
   * splitter.
   */
  public int getItemSpacing(LWComponent comp);
}
