package oracle.ewt.scrolling;

import java.awt.Adjustable;

/**
 * A component whose content scrolls by Adjustables attached to it, such as
 * the scroll bars of a ScrollBox.
 */
public interface Scrollable
{
  public boolean isHScrollable();

  public boolean isVScrollable();

  public Adjustable getHAdjustable();

  public Adjustable getVAdjustable();

  /**
   * Throws ScrollableException when the component does not scroll this way. ScrollBox attaches a
   * bar only after isHScrollable or isVScrollable answers true.
   */
  public void attachHAdjustable(Adjustable adjustable) throws ScrollableException;

  public void attachVAdjustable(Adjustable adjustable) throws ScrollableException;

  public void detachAdjustable(Adjustable adjustable) throws ScrollableException;

  /**
   * Scrolls the content to the value of the horizontal Adjustable.
   */
  public void handleHScroll(int value, int state) throws ScrollableException;

  public void handleVScroll(int value, int state) throws ScrollableException;
}
