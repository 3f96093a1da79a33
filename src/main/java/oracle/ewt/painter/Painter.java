package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints one piece of a component's look into a rectangle, reading all
 * it needs (colours, font, state, data) from a PaintContext.
 */
public interface Painter
{
  /**
   * Repaint and invalidate flags: a painter asks for a repaint (or a new
   * layout) when a part of its context named in its flags changes.  The
   * low bits are the paint state bits of PaintContext; these are the rest.
   */
  public static final int SIZE_CHANGED       = 0x0080;
  /**
   * Each flag is a bit of its own above the PaintContext state bits (0x01 to 0x20), so state bits
   * and change flags can share one int mask.
   */
  public static final int FONT_CHANGED       = 0x0100;
  public static final int FOREGROUND_CHANGED = 0x0200;
  public static final int BACKGROUND_CHANGED = 0x0400;
  public static final int ALIGNMENT_CHANGED  = 0x0800;
  public static final int DATA_CHANGED       = 0x1000;
  public static final int LOCALE_CHANGED     = 0x2000;
  public static final int DIRECTION_CHANGED  = 0x4000;

  public Dimension getPreferredSize(PaintContext context);

  public Dimension getMinimumSize(PaintContext context);

  public Dimension getMaximumSize(PaintContext context);

  /**
   * Returns the size the painter takes when it is offered width by height.
   */
  public Dimension getSize(PaintContext context, int width, int height);

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height);

  /**
   * Returns the painter that paints the point x, y of an area of width by
   * height, or null when no painter paints it.  A wrapper passes itself
   * to be answered in its place.
   */
  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper);

  /**
   * True when the point x, y of an area of width by height is painted.
   */
  public boolean contains(PaintContext context, int width, int height,
                          int x, int y);

  public boolean isTransparent(PaintContext context);

  /**
   * Returns the state bits and change flags whose change calls for a repaint.
   */
  public int getRepaintFlags(PaintContext context);

  /**
   * Like getRepaintFlags, but for the changes that call for a new layout rather than only a
   * repaint.
   */
  public int getInvalidateFlags(PaintContext context);
}
