/*
 * Supplies tree painting for the generic look and feel on top of BasicTreeUI: painters for the
 * expand/collapse button, an item painter, empty selection insets, dotted lines and a custom text
 * painter. The static instantiate factory and the instance method getExpansionButtonPainter both
 * go through one lazily built cache of two button painters. That cache is shared by every instance
 * and guarded by _sLock. Whichever call builds a painter first decides which UIDefaults its
 * background and image come from, and later callers get that same object.
 */
package oracle.ewt.laf.generic;

import oracle.ewt.UIDefaults;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.laf.basic.BasicTreeUI;
import oracle.ewt.laf.basic.NonZeroWidthTextPainter;
import oracle.ewt.laf.basic.SelColorChange;
import oracle.ewt.laf.basic.SelTextColorChange;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AndOrStatePainterSwitcher;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.util.ImmInsets;

public class GenericTreeUI extends BasicTreeUI
{
  public GenericTreeUI(LWComponent comp)
  {
    super(comp);
  }

  /**
   * Maps UIDefaults keys to the shared button painters, ignoring name; any other key returns null,
   * and a null key throws NullPointerException.
   */
  public static Object instantiate(UIDefaults defaults, Object key, String name)
  {
    if (key.equals("CollapsedNodePainter"))
      return _getExpansionButtonPainter(defaults, false);
    else if (key.equals("ExpandedNodePainter"))
      return _getExpansionButtonPainter(defaults, true);
    
    return null;
  }
  
  /**
   * Get a painter that represents an expansion (collapsed or expanded) button
   * on a tree node.
   * @param comp the component to be painted on
   * @return a painter
   */
  public Painter getExpansionButtonPainter(LWComponent comp,
                DTreeItem item)
  {
    UIDefaults defaults = getUIDefaults(comp);
    // item.isExpanded() chooses the cached painter, e.g. an expanded item gets the painter built
    // for open == true.
    return _getExpansionButtonPainter(defaults, item.isExpanded());
  }

  @Override
  protected Painter createItemPainter()
  {
    getSelectionInsets();
    // Joins the icon, padded on one side by _TEXT_ICON_GAP (1) pixel, with a stack: a
    // selection-coloured filled rectangle behind text that is recoloured for selection and for
    // selected focus.
    return
      new PainterJoiner
        (new FixedBorderPainter(new ImagePainter(), 0, 0, 0, _TEXT_ICON_GAP, 
                                false),
         new PainterStacker
           (new AndOrStatePainterSwitcher
             (new SelColorChange(FilledRectPainter.getPainter(), false),
              null, 128, 128, 0, 0),
              new SelFocusColorChange
                (new GenericFocusPainter
                  (new SelTextColorChange(getTextPainter())))),
         13);
    
  }
  
  @Override
  protected ImmInsets getSelectionInsets()
  {
    return ImmInsets.getEmptyInsets();
  }
  
  @Override
  protected boolean isLineDotted()
  {
    return true;
  }

  @Override
  protected Painter createTextPainter()
  {
    // Hands _ZERO_REPLACEMENT_WIDTH (10) to the text painter.
    return new NonZeroWidthTextPainter(_ZERO_REPLACEMENT_WIDTH);
  }
  
  private static Painter _getExpansionButtonPainter
                                          (UIDefaults defaults, boolean open)
  {
    // Holding the lock across check and create means two threads asking at once still build each
    // painter only once.
    synchronized(_sLock)
    {
      if (open)
      {
        if (_sExpandedButtonPainter == null)
        {
          // A background that paints a disabled background to protect
          // itself from a selection colour on the parent painter.
          Painter background = defaults.getPainter(GenericLookAndFeel.
                                                      DISABLED_BG_PAINTER);

          Painter foreground = new FixedImagePainter(defaults.getImage
                                                        ("Tree.closedImage"));
          // The background is stacked first so the button image paints over it.
          _sExpandedButtonPainter = new PainterStacker(background, foreground);
        }

        return _sExpandedButtonPainter;
      }

      if (_sCollapsedButtonPainter == null)
      {
        // A background that paints a disabled background to protect
        // itself from a selection colour on the parent painter.
        Painter background = defaults.getPainter(GenericLookAndFeel.
                                                    DISABLED_BG_PAINTER);
        Painter foreground = new FixedImagePainter
                               (defaults.getImage("Tree.openImage"));
        _sCollapsedButtonPainter = new PainterStacker(background, foreground);
      }

      return _sCollapsedButtonPainter;
    }
  }
  
  /**
   * Null until first requested and never reset here, so the first UIDefaults used wins for the
   * life of the class.
   */
  private static Painter _sCollapsedButtonPainter;
  private static Painter _sExpandedButtonPainter;

  private static final Object _sLock = new Object();
  private static final int    _ZERO_REPLACEMENT_WIDTH = 10;
  private static final int    _TEXT_ICON_GAP = 1;
}
