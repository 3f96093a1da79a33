package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuSeparatorUI;

/**
 * The separator of a popup menu: a sunken line with room above and below it.
 */
public class OracleMenuSeparatorUI extends OracleComponentUI implements MenuSeparatorUI
{
  public OracleMenuSeparatorUI(LWComponent separator)
  {
    super(separator);
  }

  public Painter getPainter(LWComponent separator)
  {
    // The line is looked up by the key that OracleLookAndFeel.initializeDefaults registers, so the
    // two strings must match.
    return getUIDefaults(separator).getPainter("HorizInsetSeparator");
  }

  public BorderPainter getDefaultBorderPainter(LWComponent separator)
  {
    return _sBorder;
  }

  /**
   * One border is shared by all separators and gives the room around the line.
   */
  private static final BorderPainter _sBorder = new FixedBorderPainter(3, 2, 3, 2);
}
