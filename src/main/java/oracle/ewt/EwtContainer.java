package oracle.ewt;

import java.awt.LayoutManager;

/**
 * An EwtComponent that holds other components, laid out by its layout
 * manager.
 */
public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
  }

  /**
   * The layout goes through setLayout, just as a later change would.
   */
  public EwtContainer(LayoutManager layout)
  {
    setLayout(layout);
  }
}
