package oracle.ewt.border;

import java.awt.Graphics;
import java.awt.Insets;

/**
 * A border painted around a component by the BorderManager it is given to.
 */
public interface Border
{
  public Insets getInsets();

  public void paint(Graphics g, int x, int y, int width, int height,
                    BorderManager manager);

  /**
   * Tells the border it now paints for the manager.
   */
  public void manageNotify(BorderManager manager);

  /**
   * Called when the border stops painting for the manager it was last given.
   */
  public void unmanageNotify();
}
