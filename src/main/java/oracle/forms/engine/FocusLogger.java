package oracle.forms.engine;

import java.awt.Component;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.UICommon;

/**
 * The FocusLogger sends focus related event messages to the dispatcher,
 * optionally adding a 557 warning when the focus state looks inconsistent.
 */

public class FocusLogger
{
  private Runform mDispatcher = null;

  /**
   * Indexed by event number; only indexes 0..31 exist, so isEventOn() throws for any other event.
   */
  private boolean sEventStatus[];

  private static final int TOTAL_EVENTS = 32;

  //  Event numbers; each one is enabled by its bit in setAllEventStatus().
  public static final int GAINED             = 0;
  public static final int LOST               = 1;
  public static final int DEFERRED           = 2;
  public static final int FOCUSLIST_REMOVE   = 3;
  public static final int CLEAR_FRQ          = 4;
  public static final int WARNING            = 6;
  public static final int DEFERRED2          = 8;

  private static final int WARN_EWT = 1;

  public FocusLogger( Runform dispatcher )
  {
    mDispatcher = dispatcher;
    sEventStatus = new boolean[ TOTAL_EVENTS ];
  }

  /**
   * Bit i of flags enables event i; for example flags 0x45 enables GAINED, CLEAR_FRQ and WARNING.
   */
  public void setAllEventStatus( int flags )
  {
    for( int i = 0; i < TOTAL_EVENTS; i++ ) {
      sEventStatus[i] = ( ( (flags >> i) & 1 ) != 0 );
    }
  }

  public boolean isEventOn( int event )
  {
    return sEventStatus[event];
  }

  private void addWarnings( Message msg, int event )
  {
    Component coldFocus = null;

    UICommon aoldFocus = mDispatcher.getFocusOwner();
    if ( aoldFocus != null ) coldFocus = aoldFocus.getComponent();

    LWComponent cnewFocus2 = LWComponent.getFocusedComponent();

    //  Warn when the Forms focus owner and the EWT focused component disagree.
    if ( ( coldFocus != cnewFocus2 ) &&
          ( event != WARN_EWT ) &&
          ( ( coldFocus != null ) || ( cnewFocus2 != null ) ) ) {
      msg.add( 557, 1 );  //  inconsistent focus warning
    }
  }

  public void sendMessage( MessageHandler dispatcher, int event )
  {
    if ( ! isEventOn( event ) ) return;

    // A null dispatcher falls back to mDispatcher for building the message; sending always goes
    // through mDispatcher.
    if ( dispatcher == null ) dispatcher = mDispatcher;

    Message msg = Message.newMessage( dispatcher, 556, Integer.valueOf( event ) );

    if ( isEventOn( WARNING ) ) addWarnings( msg, event );

    // With no warning added the message holds only its 556 entry, so these events are then
    // dropped; every other enabled event is always sent.
    if ( event == GAINED || event == LOST )
    {
      //  Only sent when a warning was added
      if ( msg.size() > 1 ) mDispatcher.onMessage( msg, 0 );
    }
    else if ( event == FOCUSLIST_REMOVE )
    {
      //  Only sent when a warning was added
      if ( msg.size() > 1 ) mDispatcher.onMessage( msg, 0 );
    }
    else
    {
      mDispatcher.onMessage( msg, 0 );
    }
  }

}
