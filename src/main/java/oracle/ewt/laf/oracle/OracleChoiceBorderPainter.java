package oracle.ewt.laf.oracle;

import oracle.ewt.painter.PaintContext;

/**
 * The border of a choice: a raised Oracle button around the face and the
 * drop-down button.  It stays raised while the list is down, which the
 * drop-down button shows instead.
 */
public class OracleChoiceBorderPainter extends OracleButtonPainter
{
  public OracleChoiceBorderPainter()
  {
    super(null);
  }

  /**
   * This returns false whatever the context's state, so pressing the choice never sinks its
   * border.
   */
  protected boolean isPressed(PaintContext context)
  {
    return false;
  }
}
