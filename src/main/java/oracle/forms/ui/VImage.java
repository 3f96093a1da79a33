/*
 * Shows an image inside a scroll box: the content is a scaling image canvas centred on both axes,
 * and property access, listener registration and repaint requests are forwarded to a
 * VImageDelegate made in the constructor. Focus, key, motion and any-event listeners are attached
 * straight to the canvas. Mouse listeners are handled differently: this view keeps a single
 * listener, registers itself on the canvas, and shifts each event's coordinates before forwarding
 * it. Mouse callbacks do nothing until init has stored a handler. Replacing the image flushes the
 * old one, and the scale setters change both axes and then invalidate the canvas.
 */
package oracle.forms.ui;

import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;

import oracle.ewt.event.AnyEventListener;
import oracle.ewt.imageCanvas.ScalingImageCanvas;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.ImmInsets;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VImageDelegate;

public class VImage extends ScrollBox implements IView, MouseListener
{
  /**
   * Shared by all VImage instances; each constructor takes the next value, so the first view gets
   * 0 and the second gets 1, and getDefaultName appends that value to the base class name.
   */
  private static int sInstanceCounter = 0;

  private IView mDelegate;
  private IHandler mHandler;
  private int mInstance;

  /**
   * Receives the translated mouse events. It is set by the first addMouseListener call and cleared
   * by removeMouseListener, and this view is registered on the canvas only while it is set.
   */
  private MouseListener mMouseListener = null;

  public VImage()
  {
    // The other methods cast getContent() to ScalingImageCanvas, so they depend on the content
    // being this FScalingImageCanvas.
    super(new FScalingImageCanvas(), 2, 2);

    ((ScalingImageCanvas)getContent()).setInteriorAlignmentX(0.5f);
    ((ScalingImageCanvas)getContent()).setInteriorAlignmentY(0.5f);

    mDelegate = new VImageDelegate(this);
    mInstance = sInstanceCounter++;
  }

  public void init(IHandler handler)
  {
    mHandler = handler;
    mDelegate.init(handler);
  }

  public void destroy()
  {
  }

  public Object getProperty(ID id)
  {
    return mDelegate.getProperty(id);
  }

  public boolean setProperty(ID id, Object value)
  {
    return mDelegate.setProperty(id, value);
  }

  public void addListener(Class listenerClass, EventListener listener)
  {
    mDelegate.addListener(listenerClass, listener);
  }

  public void removeListener(Class listenerClass, EventListener listener)
  {
    mDelegate.removeListener(listenerClass, listener);
  }

  public void repaint(Rectangle r)
  {
    mDelegate.repaint(r);
  }

  public void add(Object val, int idx)
  {
  }

  public void remove(Object obj)
  {
  }

  public void removeAll()
  {
  }

  // Implement mouse listener to correctly handle context menus with
  // scrolling layout
  public void mousePressed(MouseEvent e)
  {
    // A view with no handler from init ignores mouse presses.
    if (mHandler == null)
      return;

    // How a popup is detected depends on the platform: when os.name starts with "Windows", any
    // press with the right-button mask counts; on other systems the event's isPopupTrigger
    // decides.
    String strOS = System.getProperty("os.name");
    boolean triggersPopup = false;
    if(strOS.startsWith("Windows"))
    {
      if((e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK)
         triggersPopup = true;    
    }
     else
    {
      triggersPopup = e.isPopupTrigger();
    }

    if (triggersPopup)
    {
      // Show the context menu offset by the border insets.
      ImmInsets insets = getBorderInsets();
      // translatePoint changes the event itself, so each shift is undone after forwarding. Later
      // listeners of the same event then see the original coordinates.
      e.translatePoint(insets.left,
		       insets.top);
      mMouseListener.mousePressed(e);
      e.translatePoint(-insets.left,
		       -insets.top);
    }
     else
    {
      // Deliver the event in coordinates shifted by the scroll position.
      Point p = getScrollPosition();
      // Example: with a scroll position of (30, 40), a press at (5, 5) reaches the listener as
      // (35, 45) and is back at (5, 5) afterwards.
      e.translatePoint(p.x,
		       p.y);
      mMouseListener.mousePressed(e);
      e.translatePoint(-p.x,
		       -p.y);
      // Give the image focus on a plain mouse press
       setProperty(ID.FOCUS, Boolean.TRUE);
    }

  }

  public void mouseReleased(MouseEvent e)
  {
    if (mHandler == null)
      return;

    // See comment in mousePressed
    Point p = getScrollPosition();
    e.translatePoint(p.x,
		     p.y);
    mMouseListener.mouseReleased(e);
    e.translatePoint(-p.x,
		     -p.y);
  }

  public void mouseEntered(MouseEvent e)
  {
    if (mHandler == null)
      return;

    mMouseListener.mouseEntered(e);
  }

  public void mouseExited(MouseEvent e)
  {
    if (mHandler == null)
      return;

    mMouseListener.mouseExited(e);
  }

  public void mouseClicked(MouseEvent e)
  {
    if (mHandler == null)
      return;

    mMouseListener.mouseClicked(e);
  }

  // Listener interface adaptor methods
  public void addAnyEventListener(AnyEventListener l)
  {
    ((ScalingImageCanvas)getContent()).addAnyEventListener(l);
  }
  
  public void removeAnyEventListener(AnyEventListener l)
  {
    ((ScalingImageCanvas)getContent()).removeAnyEventListener(l);
  }
  
  /**
   * Focus, key and motion listeners go to the canvas, the same component that requestFocus and
   * requestFocusInWindow target.
   */
  public void addFocusListener(FocusListener l)
  {
    getContent().addFocusListener(l);
  }
  
  public void removeFocusListener(FocusListener l)
  {
    getContent().removeFocusListener(l);
  }
  
  public void addKeyListener(KeyListener l)
  {
    getContent().addKeyListener(l);
  }
  
  public void removeKeyListener(KeyListener l)
  {
    getContent().removeKeyListener(l);
  }
  
  public void addMouseListener(MouseListener l)
  {
    // Only one listener is kept. While one is set, further calls are ignored, and it is this view,
    // not the listener, that is added to the canvas so it can shift coordinates.
    if (mMouseListener == null)
    {
      mMouseListener = l;
      getContent().addMouseListener(this);
    }
  }
  
  public void removeMouseListener(MouseListener l)
  {
    // Removal happens only for the listener that was stored; any other argument leaves it in
    // place.
    if (mMouseListener == l)
    {
      mMouseListener = null;
      getContent().removeMouseListener(this);
    }
  }
  
  public void addMouseMotionListener(MouseMotionListener l)
  {
    getContent().addMouseMotionListener(l);
  }
  
  public void removeMouseMotionListener(MouseMotionListener l)
  {
    getContent().removeMouseMotionListener(l);
  }
  
  public void requestFocus()
  {
    getContent().requestFocus();
  }
  
  public boolean requestFocusInWindow()
  {
    return getContent().requestFocusInWindow();
  }
  
  public void setCanvasOrigin(int x, int y)
  {
    ((ScalingImageCanvas)getContent()).setCanvasOrigin(x, y);
  }
  
  public Painter getFill()
  {
    // Returns null while there is no content, instead of failing on the cast.
    return (getContent() != null)
      ? ((ScalingImageCanvas)getContent()).getFill()
      : null;
  }
  
  public void setFill(Painter background)
  {
    ((ScalingImageCanvas)getContent()).setFill(background);
  }

  // Implementation methods
  public void setImage(Image image)
  {
    // The previous image is read before the new one is set and flushed afterwards, which releases
    // its cached image data once the canvas no longer shows it.
    Image img = ((ScalingImageCanvas)getContent()).getImage();
    ((ScalingImageCanvas)getContent()).setImage(image);
    if (img != null)
      img.flush();
  }
  
  /**
   * Each axis gets its own factor. The canvas is invalidated after both are set so the new size
   * takes effect.
   */
  public void setScale(double scaleX, double scaleY)
  {
    ((ScalingImageCanvas)getContent()).setXScalingFactor(scaleX);
    ((ScalingImageCanvas)getContent()).setYScalingFactor(scaleY);
    ((ScalingImageCanvas)getContent()).invalidateCanvas();
  }
  
  /**
   * The Integer is a percentage applied to both axes; for example, 150 gives a factor of 1.5. A
   * null argument throws NullPointerException.
   */
  public void setScale(Integer scale)
  {
    ((ScalingImageCanvas)getContent()).setXScalingFactor(scale.intValue() / 100.0);
    ((ScalingImageCanvas)getContent()).setYScalingFactor(scale.intValue() / 100.0);
    ((ScalingImageCanvas)getContent()).invalidateCanvas();
  }

  protected String getDefaultName()
  {
    return getBaseClassName() + mInstance;
  }

  public void setEnabled(boolean value)
  {
    super.setEnabled(value);
    // The canvas is enabled or disabled together with the scroll box because it is the component
    // that gets focus and the forwarded listeners.
    getContent().setEnabled(value);
  }
}
