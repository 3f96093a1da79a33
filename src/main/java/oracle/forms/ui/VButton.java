/*
 * Push button that sends the custom-view protocol calls to a VButtonDelegate and draws its own
 * label with an underline or overstrike style. Each instance takes a number from a shared counter
 * to form its default name, and the first label change wraps the painter in a fixed border
 * painter.
 */
package oracle.forms.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.EventListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VButtonDelegate;
import oracle.graphics.vgs.ui.Text;

public class VButton
  extends PushButton
  implements ICustomView
{
  /**
   * Shared by all VButtons; each constructor takes the next value, so the first two buttons get
   * default-name suffixes 0 and 1.
   */
  private static int sInstanceCounter;
  private ICustomView mDelegate;
  private IHandler mHandler;
  private int mInstance;
  /**
   * Keeps setLabel from wrapping the painter again on each call, which would stack border offsets.
   */
  private boolean mFBPSet = false;
  /**
   * Only stored by setStyle, which does not repaint; it is read by paintInterior.
   */
  private int mFontStyle;
  
  public VButton()
  {
    this.mDelegate = new VButtonDelegate(this);
    this.mInstance = (sInstanceCounter++);
  }
  
  public void init(IHandler handler)
  {
    this.mHandler = handler;
    this.mDelegate.init(handler);
  }
  
  public final IHandler getHandler()
  {
    return this.mHandler;
  }
  
  public void destroy() {}
  
  public Object getProperty(ID id)
  {
    return this.mDelegate.getProperty(id);
  }
  
  public boolean setProperty(ID id, Object value)
  {
    return this.mDelegate.setProperty(id, value);
  }
  
  public void addListener(Class listenerClass, EventListener listener)
  {
    this.mDelegate.addListener(listenerClass, listener);
  }
  
  public void removeListener(Class listenerClass, EventListener listener)
  {
    this.mDelegate.removeListener(listenerClass, listener);
  }
  
  public void dispatchCustomEvent(CustomEvent event)
  {
    this.mDelegate.dispatchCustomEvent(event);
  }
  
  public void addCustomListener(CustomListener listener)
  {
    addListener(CustomListener.class, listener);
  }
  
  public void removeCustomListener(CustomListener listener)
  {
    removeListener(CustomListener.class, listener);
  }
  
  public void repaint(Rectangle rect)
  {
    this.mDelegate.repaint(rect);
  }
  
  /**
   * Child methods do nothing because a button holds no children.
   */
  public void add(Object child, int index) {}
  
  public void remove(Object child) {}
  
  public void removeAll() {}
  
  public void setLabel(String label)
  {
    if (!this.mFBPSet)
    {
      setPainter(new FixedBorderPainter(getPainter(), -3, -1, -3, -1));
      this.mFBPSet = true;
    }
    super.setLabel(label);
  }
  
  protected String getDefaultName()
  {
    return getBaseClassName() + this.mInstance;
  }
  
  public void setStyle(int style)
  {
    this.mFontStyle = style;
  }
  
  /**
   * Centres the label in the inner area: x = (innerWidth - textWidth) / 2, baseline = (innerHeight
   * - fontHeight) / 2 + ascent. For example, with inner size 100 by 30, text width 40, height 14
   * and ascent 11, the label is drawn at x 30 and baseline 19.
   */
  public void paintInterior(Graphics graphics)
  {
    super.paintInterior(graphics);
    
    String label = getLabel();
    FontMetrics metrics = graphics.getFontMetrics();
    Rectangle2D bounds = metrics.getStringBounds(label, graphics);
    Text.drawUnderlineOverstrike(graphics, getLabel(), (getInnerWidth() - (int)bounds.getWidth()) / 2, (getInnerHeight() - metrics.getHeight()) / 2 + metrics.getAscent(), this.mFontStyle);
  }
}
