package oracle.ewt.laf.basic;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWDataSourceList;

/**
 * The list a choice drops down: the choice's items, with the images the
 * choice gives them.
 */
public class ChoiceList extends LWDataSourceList
{
  public ChoiceList(LWDataSourceChoice choice, OneDDataSource items, int rows)
  {
    super(items, rows);
    _choice = choice;
  }

  public ImageSet getImageSet(int row)
  {
    // Rows take their images from the choice, so the list shows the same image for a row as the
    // choice does.
    return _choice.getImageSet(row);
  }

  private LWDataSourceChoice _choice;
}
