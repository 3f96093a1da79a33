/*
 * Makes the panel act through its internal TabBar: focus and key listeners are registered on both
 * the bar and the panel, focus requests go only to the bar, and foreground colour reaches the bar
 * outside the Oracle look and feel. A flag can stop removeNotify from reaching the superclass.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import oracle.ewt.UIManager;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabPanel.TabPanel;

/**
  * Ensures that key methods such as setName are passed down to the internal TabBar
 */
public class FormsTabPanel extends TabPanel
{

  private boolean mIsRemoveNotify = true;
  
  @Override
  public void setName(String name)
  {
    // Unlike the other overrides, this one checks getTabBar() for null, so a name set while no bar
    // exists is kept only on the panel.
    if (getTabBar() != null)
    {
      getTabBar().setName(name);
    }
    super.setName(name);
  }

  @Override
  public void addFocusListener(FocusListener l)
  {
    // Added to both components, so a listener can receive events from the tab bar as well as the
    // panel.
    getTabBar().addFocusListener(l);
    super.addFocusListener(l);
  }
  
  @Override
  public void removeFocusListener(FocusListener l)
  {
    getTabBar().removeFocusListener(l);
    super.removeFocusListener(l);
  }
    
  @Override
  public void requestFocus()
  {
    // The panel itself never requests focus; the bar takes it instead.
    getTabBar().requestFocus();
  }
  
  @Override
  public boolean requestFocusInWindow()
  {
    return getTabBar().requestFocusInWindow();
  }

  @Override
  public void addKeyListener(KeyListener l)
  {
    getTabBar().addKeyListener(l);
    super.addKeyListener(l);
  }
    
  @Override
  public void removeKeyListener(KeyListener l)
  {
    getTabBar().removeKeyListener(l);
    super.removeKeyListener(l);
  }
  
  public void doRemoveNotify( boolean isRemoveNotify ) 
  {
    this.mIsRemoveNotify = isRemoveNotify;
  }
  
  public void removeNotify()
  {
    // When doRemoveNotify(false) was called, removal skips super.removeNotify entirely until the
    // flag is set back to true.
    if ( mIsRemoveNotify )
    {
      super.removeNotify();
    }
  }

  public void setDontTruncateTabs( boolean dontTruncate )
  {
    // The tab bar receives the flag as a DontTruncateTabs client property holding a Boolean.
    Boolean value = dontTruncate ? Boolean.TRUE : Boolean.FALSE;
    
    getTabBar().putClientProperty("DontTruncateTabs", value);
  }

  @Override
  public void setForeground(Color c)
  {
    super.setForeground(c);
    // the tab bar colours are only set for look and feels other than Oracle
    if (!UIManager.getLookAndFeel().getName().equalsIgnoreCase("oracle"))
    {
      TabBar tb = getTabBar();
      tb.setSelectedForeground(c);
      tb.setForeground(c);
    }
  }
}
