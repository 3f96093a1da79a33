package oracle.ewt.lwAWT;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

/**
 * This class provides a convenient implementation of simple painter
 * components.  Components that define the boundaries of their interiors
 * with a Painter can extend this class.
 **/

public abstract class AbstractPainterComponent extends LWComponent
{

  /**
   * Constructs a new AbstractPainterComponent.
   */
  protected AbstractPainterComponent()
  {
  }

  /**
   * Returns true if the interior is entirely transparent.
   */
  public boolean isInteriorTransparent()
  {
    // The interior is transparent only when the superclass and the painter both say so.
    return super.isInteriorTransparent() &&
      getPainter().isTransparent(getPaintContext());
  }

  /**
   * Paints this component.
   *
   * @param g  the graphics context in which to paint
   */
  public void paintInterior(Graphics g)
  {
    Dimension size = getInnerSize();
    // The painter draws inside the inner area starting at its origin, so border insets are already
    // taken out.
    getPainter().paint(getPaintContext(), g, 0, 0, size.width, size.height);
  }


  /**
   * Gets the preferred size of this component.
   *
   * @return  a valid dimension indicating this component's preferred size
   * @see Component#layout
   */
  public Dimension getPreferredSize()
  {
    Dimension size = getPainter().getPreferredSize(getPaintContext());
    // The painter sizes only the interior, so border and insets are added to get the outer size;
    // the same applies to the minimum and maximum sizes below.
    return convertInnerToOuterSize(size);
  }


  /**
   * Gets the minimum size of this component.  The actual size can be bigger
   * than this, but not smaller.  If a dimension in the minimum size returned
   * by this method is zero, then it cannot be resized smaller than a single
   * pixel in that dimension.
   *
   * @return  a valid dimension indicating this component's minimal size
   */
  public Dimension getMinimumSize()
  {
    Dimension size = getPainter().getMinimumSize(getPaintContext());
    return convertInnerToOuterSize(size);
  }


  /**
   * Returns the maximum size of this component.  Dimensions returned by
   * this method are guaranteed to never be exceeded in layouts; however,
   * components may not be sized to this size if the containing layouts
   * fill in a larger area than this size.  A value of <tt>Integer.MAX_VALUE</tt>
   * indicates that a dimension has no maximum size.
   *
   * @return  a valid dimension indicating this component's maximum size
   */
  public Dimension getMaximumSize()
  {
    Dimension size = getPainter().getMaximumSize(getPaintContext());
    return convertInnerToOuterSize(size);
  }

  protected abstract Painter getPainter();


  /**
   * Returns true if the point x,y is contained inside of the interior of
   * this component, as decided by the painter.
   *
   * @param x  the x coordinate within the interior
   * @param y  the y coordinate within the interior
   * @param width  the width of the interior
   * @param height  the height of the interior
   * @return   true if the painter reports the point as contained
   */
  protected boolean interiorContains(int x, int y, int width, int height)
  {
    // The painter takes width and height before x and y, which is the reverse of this method's own
    // parameter order.
    return getPainter().contains(getPaintContext(), width, height, x, y);
  }

  protected int getRepaintFlags()
  {
    // Flags from the component and from the painter are combined with OR, so either one can ask
    // for a repaint.
    return super.getRepaintFlags() |
           getPainter().getRepaintFlags(getPaintContext());
  }

  @Override
  protected int getInvalidateFlags()
  {
    return super.getInvalidateFlags() |
           getPainter().getInvalidateFlags(getPaintContext());
  }

  /**
   * Returns default name for this component.
   */
  protected String getDefaultName()
  {
    // This counter is separate from the one in AbstractButton, so the two classes number their
    // default names independently.
    return getBaseClassName() + _sInstanceCounter++;
  }

  //////////////////////////////////////////////////////////////////////////
  // Private Data Members
  //////////////////////////////////////////////////////////////////////////

  // Instance count for default name
  private static int _sInstanceCounter = 0;
}
