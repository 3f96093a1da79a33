/*
 * Turns a lightweight scrollbar into a block scroller that reports every user scroll action to the
 * form dispatcher as a message 479 wrapping one inner message. The inner message holds property
 * 131 (position), 250 (thumb size) and 256 (one of the MSG_ direction codes). onCreate builds the
 * scrollbar, attaches a wheel handler by reflection, and then applies the initial properties
 * through onUpdate. Range, position and thumb size are cached in fields and written to the
 * scrollbar together by setValues. When mReversed is set, positions are mirrored in both
 * directions. isLastRecord lets wheel scrolling stop at the bottom until an upward or explicit
 * move clears it.
 */
package oracle.forms.handler;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintStream;
import java.lang.reflect.Constructor;

import oracle.ewt.lwAWT.LWScrollbar;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

public class BlockScroller extends ComponentItem implements AdjustmentListener, MouseListener {

  /**
   * Shared by all instances; each onRegister call overwrites it, so the last registered id wins.
   */
  private static int sHandlerClassId = 0;

  private LWScrollbar mScrollbar=null;
  private int mValue=0;
  /**
   * The range minimum is in x and the maximum in y; setValues passes them to the scrollbar in that
   * order.
   */
  private Point mRange = new Point(0,0);
  private int mThumbSize=0;
  /**
   * Set to MSG_POSITION while the thumb is being dragged; mouseReleased checks it, sends one
   * position message and resets it to 0.
   */
  private int mScrollType=0;
  private boolean mReversed;
  private boolean isLastRecord = false;
  /**
   * Stays null if the reflective load fails, and setMouseWheelListener then does nothing.
   */
  private Object mFrmWheelHandler = null;

  public final static int MSG_PAGEDOWN=1;
  public final static int MSG_PAGEUP=2;
  public final static int MSG_LINEDOWN=3;
  public final static int MSG_LINEUP=4;
  public final static int MSG_TOP=5;
  public final static int MSG_BOTTON=6;
  public final static int MSG_DRAG=7;
  public final static int MSG_POSITION=8;

  public BlockScroller() {
    setHandler( this );
  }

  public void onRegister(int handlerClassId) {
    sHandlerClassId = handlerClassId;
  }

  public synchronized void onCreate(Runform form, Message msg) {
    super.onCreate(form,msg);

    // Registers this object for both adjustment and mouse events before it becomes the item's
    // component.
    mScrollbar=new LWScrollbar();
    mScrollbar.addAdjustmentListener((AdjustmentListener )this );
    mScrollbar.addMouseListener((MouseListener)this );
    setComponent( mScrollbar );

    // mouse wheel support is loaded by reflection on JDK 1.4 and later
        if (getApplet().getJDKVersionNumber() >= 1.4) 
        {
            try 
            {
                // Loaded by name, so the handler class is only needed at run time; its constructor
                // must take a BlockScroller, which it presumably calls back through
                // handleMouseWheelMotion.
                Class fwhClass = Class
                        .forName("oracle.forms.handler.FormsMouseWheelHandler");
                Class[] paramTypes = new Class[] { BlockScroller.class };
                Object[] args = new Object[] { this};

                Constructor fwhConst = fwhClass.getConstructor(paramTypes);
                Object fwhInstance = fwhConst.newInstance(args);
                mFrmWheelHandler = fwhInstance;
                setMouseWheelListener(mScrollbar);
            } 
            catch (Exception e) 
            {
                // Any failure is printed to System.out and creation continues without wheel
                // support.
                e.printStackTrace(System.out);
            }
        }     
    // Runs last so that the initial properties reach a scrollbar that already exists.
    onUpdate(msg);
  }

  public synchronized boolean onUpdate(int property, Object value) {
    boolean valid=true;

    switch(property) {

      case 121: // scrollbar range
        mRange= (Point)value;
        // A change of the maximum ends the last-record state, because the bottom position has
        // moved.
        if (mScrollbar.getMaximum() != mRange.y) {
          if (isLastRecord) {
            isLastRecord = false;
          }
        }
        // Range, position and page size each go through setValues so that the scrollbar always
        // receives all four values together.
        setValues();
        break;

      case 131: // scrollbar position
        mValue=((Integer)value).intValue();
        if (isLastRecord) {
          isLastRecord = false;
        }
        setValues();
        break;

      case 250: // page size
        mThumbSize=((Integer)value).intValue();
        setValues();
        break;

      case 251: // unit increment
        mScrollbar.setUnitIncrement(((Integer)value).intValue());
        break;

      case 252: // block increment
        mScrollbar.setBlockIncrement(((Integer)value).intValue());
        break;

      case 254: // orientation
        if ((Boolean)value) mScrollbar.setOrientation(Adjustable.HORIZONTAL);
        else mScrollbar.setOrientation(Adjustable.VERTICAL);
        break;

      case 255: // reversed
        // setValues is not called here, so the new direction takes effect at the next range,
        // position or page-size update.
        mReversed = (value==Boolean.TRUE);
        // With direction 2 and a horizontal bar, the flag is inverted.
        if(getDirection()==2
          && mScrollbar.getOrientation()==Adjustable.HORIZONTAL)
          mReversed=!mReversed;
          break;

      case 518:
        mScrollbar.addMouseListener((MouseListener)this );
        break;

      default: 
        valid= super.onUpdate(property,value);
        break;

    }
    return valid;
  }

  public synchronized Object onGet(int property){
    switch(property) {
      case 251:
        return new Integer( mScrollbar.getUnitIncrement());
      case 252:
        return new Integer( mScrollbar.getBlockIncrement());
      default: 
        return super.onGet(property);
    }
  }

  public void onDestroy() {
    super.onDestroy();
    mScrollbar.removeMouseListener((MouseListener) this);
    mFrmWheelHandler = null;
    mScrollbar=null;
  }

  public int getHandlerClassId() {
    return sHandlerClassId;
  }

  public void listProperties( PrintStream out , String indent ) {

  }

  public void mousePressed(MouseEvent e) {
    // Copies the press as a MOUSE_RELEASED event on this component and parks it in UICommon;
    // CancelQueryDialog.doShowComponent redispatches it if the dialog opens before the real
    // release arrives.
    MouseEvent me = new MouseEvent(getComponent(), MouseEvent.MOUSE_RELEASED, e.getWhen(), e.getModifiers(),
      e.getX(),e.getY(),e.getClickCount(),e.isPopupTrigger());
    UICommon.setNeedScrollbarMouseReleasedEvent(me);
  }

  public void mouseReleased(MouseEvent e) {
    // The real release has arrived, so the parked copy is dropped.
    UICommon.setNeedScrollbarMouseReleasedEvent(null);
    // Only a drag sends a message on release, so a drag sends one position message in all, not one
    // for each tracking step.
    if( mScrollType== MSG_POSITION ) {
      mScrollType=0;
      Message scrollMsg = new Message(this);
      Message msg = new Message( this, 479, scrollMsg );
      scrollMsg.add( 131, new Integer( getValue() ) );
      scrollMsg.add( 250, new Integer( mThumbSize ));
      scrollMsg.add( 256, new Integer( MSG_POSITION ) );
      getDispatcher().onMessage( msg, 0 );
    }
  }

  public void mouseClicked(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}

  public void adjustmentValueChanged(AdjustmentEvent e) {
    int type = e.getAdjustmentType();
    // Without a dispatcher the event is dropped and mValue is not refreshed.
    if( getDispatcher() == null ) return;
    Message scrollMsg = new Message(this);
    Message msg = new Message( this, 479, scrollMsg );
    mValue=mScrollbar.getValue();

    scrollMsg.add( 131, new Integer( getValue() ) );
    scrollMsg.add( 250, new Integer( mThumbSize ));
    switch(type) {
      case AdjustmentEvent.UNIT_INCREMENT:
        // When reversed, each direction code is swapped, so the engine always gets the logical
        // direction.
        scrollMsg.add( 256, new Integer
          ( mReversed ? MSG_LINEUP : MSG_LINEDOWN ));
        break;

      case AdjustmentEvent.UNIT_DECREMENT:
        scrollMsg.add( 256, new Integer
          ( mReversed ? MSG_LINEDOWN : MSG_LINEUP ));
        // Any upward move clears the last-record stop; downward moves leave it in place.
        if (isLastRecord) {
          isLastRecord = false;
        }
        break;

      case AdjustmentEvent.BLOCK_DECREMENT:
        scrollMsg.add( 256, new Integer
          ( mReversed ? MSG_PAGEDOWN : MSG_PAGEUP ));
        if (isLastRecord) {
          isLastRecord = false;
        }
        break;

      case AdjustmentEvent.BLOCK_INCREMENT:
        scrollMsg.add( 256, new Integer
          ( mReversed ? MSG_PAGEUP : MSG_PAGEDOWN ));
        break;

      case AdjustmentEvent.TRACK:
        /*dont propogate the event on tracking*/
        if (isLastRecord) {
          isLastRecord = false;
        }
        // Tracking only marks the drag and returns; the position is sent from mouseReleased.
        mScrollType=MSG_POSITION;
        return;
    }

    getDispatcher().onMessage(msg,0);
  }

  private final int getValue() {
    // Mirrors the position when reversed: with a range of (0,100), thumb 10 and mValue 20 the
    // result is 100-10-20 = 70.
    int value=mValue;
    if( mReversed )
      value=mRange.y-mThumbSize-mValue;
    return value;
  }

  private void setValues() {
    mScrollbar.setValues( getValue() , mThumbSize ,mRange.x ,mRange.y );
  }

  protected void updatePattern(Component c , boolean focused) { }

  public void handleMouseWheelMotion(int wrot) 
  {
    /* Ignore mouse wheel events when nothing can scroll, the UI is inactive or the scrollbar is not enabled. */
    if ((mThumbSize == mScrollbar.getMaximum()) 
        || !getParentWindow().isActive() || !mScrollbar.isEnabled())
    {
      return;
    }
    /* Do not scroll down any further once the last record is reached. */
    if (wrot > 0 && mValue == mScrollbar.getMaximum() - mThumbSize
        && isLastRecord)
    {
      return;
    }  
    Message scrollMsg = new Message(this);
    Message msg = new Message(this, 479, scrollMsg);
    
    // At the top, upward rotation keeps the position at 0.
    if (mValue == 0 && wrot < 0) 
    {
      mValue = 0;  
    } 
    else 
    {
      mValue = mValue + wrot;
    }  
    
    if (wrot < 0 && isLastRecord)
    {
      isLastRecord = false;
    }  
    
    // Clamps at the bottom and marks the last record: with a maximum of 100, thumb 10, mValue 85
    // and wrot 10, 95 exceeds 90, so mValue becomes 90 and isLastRecord is set.
    if (mValue > mScrollbar.getMaximum() - mThumbSize) 
    {
      mValue = mScrollbar.getMaximum() - mThumbSize;
      isLastRecord = true;
    } 
    // The scrollbar is updated locally before the message is sent; a zero rotation updates the
    // scrollbar but sends nothing.
    setValues();
    scrollMsg.add(131, new Integer(getValue()));
    scrollMsg.add(250, new Integer(mThumbSize));
    if (wrot > 0)
    {
      scrollMsg.add(256, new Integer(MSG_LINEDOWN));
      getDispatcher().onMessage(msg, 0);
    }
    else if (wrot < 0)
    {
      scrollMsg.add(256, new Integer(MSG_LINEUP));
      getDispatcher().onMessage(msg, 0);
    }  
  }

  public void setMouseWheelListener(Component comp) 
  {
    if (mFrmWheelHandler == null)
    {
      return;
    }  

    try 
    {
      // Called reflectively, so the wheel handler class needs only a public
      // addMouseWheelListener(Component) method.
      Class fwhClass = mFrmWheelHandler.getClass();
      Class[] paramTypes = new Class[] { Component.class};
      Object[] args = new Object[] { comp};

      fwhClass.getMethod("addMouseWheelListener", paramTypes).invoke(
                                                                     mFrmWheelHandler, args);
    }  
    catch (Exception e)
    {
      e.printStackTrace(System.out);
    }  
  }
}
