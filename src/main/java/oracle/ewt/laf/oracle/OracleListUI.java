/*
 * Supplies the colours, border and item painter of lists in the Oracle look: text colours on a
 * narrow sunken border, and one painter shared by every item of every list. An item is an image
 * joined to a truncating text painter wrapped in a DisablingPainter, with two pixels of room on
 * either side. Selection is handled outside that chain by SelectionPainter, which fills the
 * highlight behind a selected item and then paints it with the highlight text colour as the
 * context's foreground.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.ListUI;

/**
 * ListUI for the Oracle theme: text colours on a sunken field, items
 * drawn as an image and a label, selected ones highlighted.
 */
public class OracleListUI extends OracleComponentUI
  implements ListUI
{
  public OracleListUI(LWComponent c)
  {
    super(c);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent c)
  {
    return OracleUIUtils.getNarrowInsetBorderPainter();
  }

  public Color getDefaultForeground(LWComponent c)
  {
    return getUIDefaults(c).getColor(LookAndFeel.TEXT_TEXT);
  }

  public Color getDefaultBackground(LWComponent c)
  {
    return getUIDefaults(c).getColor(LookAndFeel.TEXT);
  }

  public Painter getItemPainter(LWComponent c)
  {
    return _sItemPainter;
  }

  /**
   * Fills a selected item with the highlight colour and paints it in the
   * highlight text colour.
   */
  private static class SelectionPainter extends AbstractWrappingPainter
  {
    public SelectionPainter(Painter painter)
    {
      super(painter);
    }

    public void paint(PaintContext context, Graphics g,
                      int x, int y, int width, int height)
    {
      // An unselected item paints only the wrapped painter over whatever the list has filled
      // behind it, which is why isTransparent reports true in that case.
      if ((context.getPaintState() & PaintContext.STATE_SELECTED) == 0)
      {
        super.paint(context, g, x, y, width, height);
        return;
      }

      UIDefaults defaults = context.getPaintUIDefaults();
      // Final so that the anonymous proxy below can return it.
      final Color text = defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
      Color oldColor = g.getColor();

      g.setColor(defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT));
      g.fillRect(x, y, width, height);
      g.setColor(text);
      // Only the foreground is overridden, so text painters that read the colour from the context
      // rather than from the Graphics also draw in the highlight text colour.
      super.paint(new PaintContextProxy(context)
                  {
                    public Color getPaintForeground()
                    {
                      return text;
                    }
                  }, g, x, y, width, height);
      // Restores the caller's colour, which was changed twice above.
      g.setColor(oldColor);
    }

    public boolean isTransparent(PaintContext context)
    {
      return (context.getPaintState() & PaintContext.STATE_SELECTED) == 0;
    }

    public int getRepaintFlags(PaintContext context)
    {
      // Adds the selected state to the wrapped painter's flags, so selecting or deselecting an
      // item repaints it.
      return super.getRepaintFlags(context) | PaintContext.STATE_SELECTED;
    }
  }

  private static final Painter _sItemPainter =
    new SelectionPainter(
      new DirectionalBorderPainter(
        new PainterJoiner(new ImageSetPainter(),
                          new DisablingPainter(new TruncatingTextPainter()),
                          PainterJoiner.ALIGN_CENTER_ANTIDEFAULT, true),
        0, 2, 0, 2));
}
