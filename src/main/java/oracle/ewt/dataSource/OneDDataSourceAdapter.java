package oracle.ewt.dataSource;

/**
 * A OneDDataSourceListener that ignores every change, for subclasses that handle only some.
 */
public class OneDDataSourceAdapter implements OneDDataSourceListener
{
  /**
   * Every method here does nothing. A subclass overrides only the changes it cares about.
   */
  public void itemsAdded(OneDDataSourceEvent e)
  {
  }

  public void itemsRemoved(OneDDataSourceEvent e)
  {
  }

  public void invalidateItems(OneDDataSourceEvent e)
  {
  }
}
