/*
 * Supplies the tree look for this look and feel. The static instantiate factory builds
 * expansion-button painters for three keys, each stacking an image from UIDefaults over a
 * disabled-background fill. getExpansionButtonPainter chooses one of those keys for each item from
 * its expansion state and reading direction, then looks the key up through the component's
 * UIDefaults. The item painter joins an image to text that is decorated for focus and selection,
 * and the text painter is built around a nonzero width.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.laf.basic.BasicTreeUI;
import oracle.ewt.laf.basic.NonZeroWidthTextPainter;
import oracle.ewt.laf.basic.SelColorChange;
import oracle.ewt.laf.basic.SelTextColorChange;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.util.ImmInsets;

public class OracleTreeUI extends BasicTreeUI
{
  /**
   * Width passed to NonZeroWidthTextPainter in createTextPainter.
   */
  private static final int     _ZERO_REPLACEMENT_WIDTH     = 10;

  /**
   * Two pixels above and below the text and none at the sides; createItemPainter and
   * getFocusInsets both use this one instance, so the painted focus padding and the reported focus
   * insets match.
   */
  private static final ImmInsets _sFocusInsets     =
    new ImmInsets(2, 0, 2, 0);

   
  public OracleTreeUI(LWComponent comp)
  {
    super(comp);
  }
  

  // ---------------- Static instantiation

  public static Object instantiate(UIDefaults defaults, 
                                   Object key, String args)
  {
    // key must be non-null because equals is called on it; any key other than these three returns
    // null.
    if (key.equals("CollapsedNodePainter"))
      return _getExpansionButtonPainter(defaults, false, false);
    if (key.equals("ExpandedNodePainter"))
      return _getExpansionButtonPainter(defaults, true, false);
    if (key.equals("RTLCollapsedNodePainter"))
      return _getExpansionButtonPainter(defaults, false, true);

    return null;
  }


  // Shouldn't really bind to painter type...change in the future.

  public Painter getExpansionButtonPainter(LWComponent comp, DTreeItem item)
  {
    String   painterKey = null;
    
    // Expanded items use one painter in both directions; only a collapsed item has a right-to-left
    // variant, which matches the three keys that instantiate answers.
    if (item.isExpanded())
    {
      painterKey = "ExpandedNodePainter";
    }
    else // Collapsed
    {
      // reading direction 2 is right-to-left
      if (comp.getActualReadingDirection() == 2)
        painterKey = "RTLCollapsedNodePainter";
      else
        painterKey = "CollapsedNodePainter";
    }

    // The painter is found by key in the component's UIDefaults, so these key strings must be
    // registered there.
    return (getUIDefaults(comp)).getPainter(painterKey);
  }



  // ============ BasicTreeUI Overrides =============

  protected Painter createItemPainter()
  {
    // The selection insets from BasicTreeUI pad the text inside the selection painter. The focus
    // painter wraps the text painter directly with _sFocusInsets, so focus sits innermost, inside
    // the selected-text color change.
    ImmInsets     insets = getSelectionInsets();

    // Image on one side, the selection- and focus-decorated text
    // on the other.

    return new PainterJoiner(
         new FixedBorderPainter(OracleUIUtils.getImagePainter(),
                                0, 0, 0, 1, false),
         new SelColorChange(
	  new OracleSelectionPainter(
           new FixedBorderPainter(
            new SelTextColorChange(
             new OracleFocusPainter(getTextPainter(), 
		                    _sFocusInsets.top,
				    _sFocusInsets.left,
				    _sFocusInsets.bottom,
				    _sFocusInsets.right
		   )),
            insets.top, insets.left, insets.bottom, insets.right, true)
          ),
         true),
       13);
  }


  // Return a nonzero painter so that we can have selection around
  // empty nodes.

  protected Painter createTextPainter()
  {
    return new NonZeroWidthTextPainter(_ZERO_REPLACEMENT_WIDTH);
  }


  // Focus insets used around the item text.

  protected ImmInsets getFocusInsets()
  {
    return _sFocusInsets;
  }


  // ======================= Static, Private =========================


  /**
   * return an image painter from the specified set of images.
   */

  private static Painter _getExpansionButtonPainter(UIDefaults defaults, 
                                                 boolean isOpen, 
                                                 boolean isRTL)
  {
    // Each branch stacks a fixed image over a padded disabled-background fill. By the top, left,
    // bottom, right order used in createItemPainter, the expanded fill is inset 2, 1, 0, 1 and the
    // collapsed fill is inset 1, 0, 1, 0.
    if (isOpen)
    {
      Painter   openImage = 
        new FixedImagePainter(
          defaults.getImage("Tree.closedImage"));

      return new PainterStacker(
        new FixedBorderPainter(
              OracleUIUtils.getDisabledBackgroundPainter(),
              2, 1, 0, 1), openImage);
    } 
    else
    {
      // The right-to-left and left-to-right collapsed painters differ only in the image key they
      // load.
      if (isRTL)
      {
        Painter   closedImage =
          new FixedImagePainter(
            defaults.getImage("Tree.RTLopenImage"));

        return new PainterStacker(
          new FixedBorderPainter(
                OracleUIUtils.getDisabledBackgroundPainter(),
                1, 0, 1, 0), closedImage);
      }
      else
      { 

        Painter   closedImage =
          new FixedImagePainter(
            defaults.getImage("Tree.openImage"));

        return new PainterStacker(
          new FixedBorderPainter(
                OracleUIUtils.getDisabledBackgroundPainter(),
                1, 0, 1, 0), closedImage);
      }
    }
  }
}
