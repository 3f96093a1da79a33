package oracle.ewt.statusBar;

/**
 * The tooltip value of a StatusBar: the tooltip over the bar shows the
 * whole text of the item under the mouse, which the item may show cut
 * short.
 */
public class StatusBarToolTip
{
  public StatusBarToolTip(StatusBar bar)
  {
    _bar = bar;
  }

  /**
   * Returns the text to show for the point x, y of the bar (in its outer
   * coordinates), or null where no item shows a text.
   */
  public String getToolTipText(int x, int y)
  {
    StatusBarItem item = _bar.getItemAt(x, y);

    // Only text items give a tooltip. A null or empty text gives none, so no empty tip is shown.
    if (item instanceof StatusBarTextItem)
    {
      String text = ((StatusBarTextItem)item).getText();

      if ((text != null) && (text.length() > 0))
        return text;
    }

    return null;
  }

  private StatusBar _bar;
}
