/*
 * Shows a dialog with a message and one Cancel button while a query runs, and tells the form when
 * the user cancels. onCreate reads its properties straight from the creation message into the
 * dialog, lays it out, packs it, and applies the displayed flag last. Later, property 173 shows or
 * disposes it. Pressing the button disposes the dialog and then sends the cancel event. Showing it
 * also redelivers any scrollbar release that BlockScroller parked in UICommon.
 */
package oracle.forms.handler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.PrintStream;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;

public class CancelQueryDialog extends CommonDialog implements ActionListener {

  private static int          sHandlerClassId = 0;

  private ButtonBar           mButtonPanel;
  private PushButton          mCancelBtn;
  /**
   * Default label, used unless the creation message carries property 106.
   */
  private String              mCancelBtnLabel = "Cancel";
  private LWLabel             mMessage;

  public final static String DEFAULT_CANCEL_QUERY_DLG_NAME = "Forms_Cancel_Query_Dialog";

  public CancelQueryDialog() {
    setHandler(this);
  }

  public synchronized void onRegister(int handlerClassId) {
    sHandlerClassId = handlerClassId;
  }

  /**
   * Properties are read in a loop here rather than through onUpdate, because the label and the
   * displayed flag are needed only after the loop.
   */
  public synchronized void onCreate(Runform dispatcher, Message msg) {
    Object value = null;
    Boolean displayed = null;
    super.onCreate(dispatcher,msg);
    mDialog = createDialog( dispatcher.getFrame(), true );

    // the dialog is the component returned by getComponent()
    setComponent( mDialog );
    mMessage = new LWLabel();

    int count = msg.size();
    int property;
    for( int i = 0; i<count; i++ ) {
      property = msg.getPropertyAt(i);
      value = msg.getValueAt(i);

      switch( property ) {

        case  106: // cancel button label
          mCancelBtnLabel = (String)value;
          break;

        case  129: // title
          mDialog.setTitle( (String)value );
          break;

        case  146: // foreground color
          // new Color(int) uses the low 24 bits as RGB, so 0xFF0000 gives red.
          Color foreColor = new Color(((Integer)value).intValue());
          mDialog.setForeground( foreColor );
          break;

        case  147: // background color
          Color backColor = new Color(((Integer)value).intValue());
          mDialog.setBackground( backColor );
          break;

        case  172: // message text
          mMessage.setText( (String)value );
          break;

        case  173: // displayed
          // Kept until after pack, so the dialog is shown only once it is fully laid out and
          // sized.
          displayed = (Boolean)value;
          break;

      }
    }

    // Gives the dialog a fixed name when the dispatcher asks for record names.
    if( getDispatcher().getRecordNames() )
      mDialog.setName( DEFAULT_CANCEL_QUERY_DLG_NAME );

    getContent().setLayout(new BorderLayout());
    mMessage.setAlignment( 3 );
    getContent().add( "Center", mMessage );
    mButtonPanel = new ButtonBar();
    getContent().add( "South", mButtonPanel );
    mCancelBtn = new PushButton( mCancelBtnLabel );
    mCancelBtn.addActionListener( this );
    mCancelBtn.addKeyListener( this );

    /*
     ** widen the button by half its preferred width
     */
    int width = mCancelBtn.getPreferredSize().width;
    // Adds half the preferred width by shifting right: a preferred width of 80 becomes 80 + 40 =
    // 120.
    mCancelBtn.setSize( width + (width >> 1) , mCancelBtn.getPreferredSize().height );

    // lets the user press <ENTER> to dismiss the dialog
    mCancelBtn.setDefault(true);
    mButtonPanel.add( mCancelBtn );
    mDialog.doLayout();
    mDialog.pack();
    setResizable( false);
    if( displayed != null )
      doShowComponent( displayed.booleanValue() );
  }

  public synchronized boolean onUpdate(int property, Object value) {
    boolean valid = true;
    switch( property ) {

      case  173: // displayed
        // True shows the dialog; false disposes it instead of only hiding it.
        if(((Boolean)value).booleanValue())
        doShowComponent( ((Boolean)value).booleanValue() );
        if(!((Boolean)value).booleanValue()) disposeDialog();
        break;

      default:
        valid = super.onUpdate(property,value);
        break;
    }
    return valid;
  }

  public void actionPerformed( ActionEvent ae ) {
    if (getHandler() == null) return;
    // Disposes before sending, so the dialog is gone before the form handles the cancel.
    disposeDialog();
    sendCancelDialogEvent();
  }

  public synchronized void onDestroy() {
    super.onDestroy();
    mCancelBtn = null;
  }

  public int getHandlerClassId() {
    return sHandlerClassId;
  }

  public void doShowComponent( boolean show ) {
    if( show ) {
      show();
      // Focus goes to Cancel so that Enter, the default button, dismisses it at once.
      mCancelBtn.requestFocus();
      /* redeliver a pending scrollbar mouse release */
      MouseEvent sMouse = UICommon.getNeedScrollbarMouseReleasedEvent();
      // The pending release is sent to the scrollbar that stored it, so that it receives a release
      // for its earlier press, and is then cleared so it cannot be sent twice.
      if( sMouse != null ) {
        Object source = sMouse.getSource();
        if (source instanceof LWComponent) {
          ((LWComponent)source).redispatchEvent(sMouse);
        }
        UICommon.setNeedScrollbarMouseReleasedEvent(null);
      }
    }
    else {
      mDialog.setVisible( false );
    }
  }

  public void listProperties( PrintStream out , String indent ) {
  }
}
