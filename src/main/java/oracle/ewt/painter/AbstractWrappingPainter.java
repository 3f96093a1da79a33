/*
 * Forwards sizing, painting, hit testing, transparency and the repaint and invalidate flags to a
 * wrapped Painter, so a subclass overrides only the part it changes. Every forwarded call goes
 * through getWrappedPainter, which a subclass may override to choose the painter per context, as
 * AndOrStatePainterSwitcher does by paint state.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A Painter that hands its work to the Painter it wraps; subclasses
 * change part of it.
 */
public abstract class AbstractWrappingPainter extends AbstractPainter
{
  protected AbstractWrappingPainter(Painter wrappedPainter)
  {
    // May be null; getWrappedPainter then hands out the shared NullPainter, so callers never get
    // null.
    _wrappedPainter = wrappedPainter;
  }

  /**
   * Returns the wrapped painter; with none, a painter of nothing.
   */
  protected Painter getWrappedPainter(PaintContext context)
  {
    return (_wrappedPainter != null) ? _wrappedPainter : NullPainter.getPainter();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return getWrappedPainter(context).getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getWrappedPainter(context).getMinimumSize(context);
  }

  public Dimension getMaximumSize(PaintContext context)
  {
    return getWrappedPainter(context).getMaximumSize(context);
  }

  public Dimension getSize(PaintContext context, int width, int height)
  {
    return getWrappedPainter(context).getSize(context, width, height);
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    getWrappedPainter(context).paint(context, g, x, y, width, height);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper)
  {
    Painter result = getWrappedPainter(context).getPainterAt(context, width, height,
                                                             x, y, wrapper);

    // When the caller names this painter as the wrapper, a hit on the inner painter reports this
    // painter instead; a miss stays null.
    if ((wrapper == this) && (result != null))
      result = this;

    return result;
  }

  public boolean isTransparent(PaintContext context)
  {
    return getWrappedPainter(context).isTransparent(context);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return getWrappedPainter(context).getRepaintFlags(context);
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return getWrappedPainter(context).getInvalidateFlags(context);
  }

  private Painter _wrappedPainter;
}
