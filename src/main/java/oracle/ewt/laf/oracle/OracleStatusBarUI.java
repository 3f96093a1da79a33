/*
 * Supplies the painters, borders and spacing for a status bar. The minimum-size text painter and
 * the image-set painter are shared statics built once in the static initializer. The default and
 * item border painters are looked up in the component's UIDefaults on first request and then
 * cached statically, so every later status bar gets the painters found for the first one. Every
 * splitter painter comes from OracleStatusSplitPainter: left, right and center use the resizable
 * instance, and static splitters use the non-resizable one.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.StatusBarUI;

public class OracleStatusBarUI
  extends OracleComponentUI
  implements StatusBarUI
{
  public OracleStatusBarUI(LWComponent comp)
  {
    super(comp);
  }

  public Painter getTextPainter(
    LWComponent comp)
  {
    return OracleUIUtils.getSingleLineTextPainter();
  }

  public Painter getMinimumSizeTextPainter(
    LWComponent comp)
  {
    // This is a DisablingPainter around a TextPainter keyed by "MinimumText", shared by all status
    // bars.
    return _sMinimumPainter;
  }

  public Painter getImageSetPainter(
    LWComponent comp)
  {
    return _sImageSetPainter;
  }

  public Painter getCenterSplitterPainter(
    LWComponent comp)
  {
    return OracleStatusSplitPainter.getResizablePainter();
  }

  public Painter getLeftSplitterPainter(
    LWComponent comp)
  {
    // Left and right delegate to the center method, so overriding getCenterSplitterPainter changes
    // all three.
    return getCenterSplitterPainter(comp);
  }

  public Painter getRightSplitterPainter(
    LWComponent comp)
  {
    return getCenterSplitterPainter(comp);
  }

  public Painter getStaticSplitterPainter(
    LWComponent comp)
  {
    return OracleStatusSplitPainter.getStaticPainter();
  }

  public BorderPainter getDefaultBorderPainter(
    LWComponent comp)
  {
    // The lookup runs only while the static is null. After that the same painter is returned
    // whatever component is passed.
    if (_sBorder == null)
    {
      _sBorder =
       getUIDefaults(comp).getBorderPainter(STATUSBAR_BORDER);
    }

    return _sBorder;
  }

  public BorderPainter getItemBorderPainter(
    LWComponent comp)
  {
    if (_sItemBorder == null)
    {
      _sItemBorder =
       getUIDefaults(comp).getBorderPainter(STATUSBAR_ITEM_BORDER);
    }

    return _sItemBorder;
  }

  public int getItemSpacing(
    LWComponent comp)
  {
    // The spacing is a fixed 6 for every status bar and does not depend on the UI defaults.
    return 6;
  }

  private static Painter           _sMinimumPainter;
  private static Painter           _sImageSetPainter;
  private static BorderPainter     _sItemBorder;
  private static BorderPainter     _sBorder;

  static
  {
    _sMinimumPainter   = new DisablingPainter(new TextPainter("MinimumText"));
    _sImageSetPainter  = new AlignmentPainter(OracleUIUtils.getImageSetPainter());
  }
}
