package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * The look and feel's part of a component: what the component paints with
 * when it has not been told otherwise.
 */
public interface ComponentUI
{
  /**
   * Paint data key of the index of the label's mnemonic character.
   */
  public static final Object MNEMONIC_INDEX_KEY = "mnemonicIndex";

  /**
   * uninstallUI takes away what installUI gave the component, for the same component.
   */
  public void installUI(LWComponent component);

  public void uninstallUI(LWComponent component);

  public BorderPainter getDefaultBorderPainter(LWComponent component);

  /**
   * These values apply only while the component has none of its own.
   */
  public Color getDefaultForeground(LWComponent component);

  public Color getDefaultBackground(LWComponent component);

  public Font getDefaultFont(LWComponent component);

  /**
   * Returns the painter that fills the component when it has none of its
   * own, or null.
   */
  public Painter getDefaultFill(LWComponent component);
}
