package oracle.ewt.tabPanel;

import java.awt.Component;

import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarItem;

/**
 * A page of a TabPanel: the tab of its panel's tab bar, and the component
 * the panel shows while the tab is selected.
 */
public class TabPanelPage extends TabBarItem
{
  /**
   * @param label the label as it is shown; the mnemonic is set apart
   */
  TabPanelPage(String label, Component content)
  {
    // Package-private, so only code in this package makes pages.
    setLabel(label);
    _content = content;
  }

  public Component getContent()
  {
    return _content;
  }

  /**
   * Returns the index of the page in its panel, or -1.
   */
  public int getIndex()
  {
    TabBar bar = getParent();
    // -1 while the page is on no tab bar.
    return (bar != null) ? bar.getIndexOf(this) : -1;
  }

  private Component _content;
}
