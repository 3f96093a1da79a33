/*
 * Manages an abstract modal dialog window built on a lightweight window and a content container.
 * createDialog registers this object as the window's key, mouse, property and vetoable-change
 * listener, and onDestroy removes those registrations again. show sizes, centers and displays the
 * dialog using the autosize, autocenter and resizable flags. Escape, a window close and a cancel
 * button all lead to doCancelDialog. mDialogClosing is shared by vetoableChange and disposeDialog
 * so that a close started from either one does not re-enter the other.
 */
package oracle.forms.handler;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.PrintStream;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.ui.FWindow;

/**
 * Handle a form's messages.
 */
public abstract class CommonDialog
  extends UICommon
  implements MouseListener, PropertyChangeListener, VetoableChangeListener,
     ComponentListener
{

  /**
   * The subclass assigns this field; show, center, disposeDialog and setIcon all work on it, and
   * onDestroy clears it.
   */
  protected LWWindow      mDialog;
  private EwtContainer    mContent;
  private PushButton      mCancelButton;
  /**
   * Defaults to false, so show calls setResizable(false) unless a subclass has enabled resizing.
   */
  private boolean           mIsResizable;
  private boolean           mIsAutoCenter = true;
  private boolean           mIsAutoSize = true;
  // guards against nested closing of the dialog
  private boolean       mDialogClosing = false;

  /**
   * Returns the window but does not store it in mDialog. Because of that, the setIcon(null) call
   * below only sets the default frame icon if mDialog was already assigned.
   */
  public LWWindow createDialog(LWWindow parentWindow, boolean blocking)
  {
    FWindow w = new FWindow(WindowType.DIALOG,
                            parentWindow, blocking);
    w.setModalStyle(AppsModalStyle.getAppsModalStyle(getApplet().getMDIContainer().getMDIScrollBox()));
    w.addKeyListener(this);
    w.addMouseListener(this);
    w.addPropertyChangeListener(this);
    w.addVetoableChangeListener(this);

    mContent = new EwtContainer();
    w.setContent(mContent);

    FocusUtils.setDefaultFocusTraversalKeys(w);

    getApplet().getDesktop().addWindow(w, false);

    setIcon(null);

    return w;
  }

  public abstract void actionPerformed(ActionEvent actionevent);

  public synchronized boolean onUpdate(int id, Object value)
  {
    boolean rc = true;

    switch (id)
    {
      // The incoming Point is treated as the inner size, so the container insets are added to it.
      // For example, a value of (400,300) with insets of left 4, right 4, top 20 and bottom 4
      // gives an outer size of (408,324).
      case 137: // size
        Insets insets = ((Container) getComponent()).getInsets();
        Point mSize = new Point((Point) value);
        mSize.x += insets.left + insets.right;
        mSize.y += insets.top + insets.bottom;
        setSize(mSize);
        getComponent().setSize(mSize.x, mSize.y);
        break;

      case 539: // title
        mDialog.setName((String) value);
        break;

      default:
        rc = super.onUpdate(id, value);
        break;
    }

    return rc;
  }

  public synchronized void onDestroy()
  {
    // Undoes each registration made in createDialog before the superclass tears down. mDialog and
    // mCancelButton are cleared only after that teardown.
    LWWindow w = (LWWindow) getComponent();
    if(w != null)
    {
      getApplet().getDesktop().removeWindow(w);
      w.setModalStyle(null);
      w.removeKeyListener(this);
      w.removeMouseListener(this);
      w.removePropertyChangeListener(this);
      w.removeVetoableChangeListener(this);
      w.setContent(null);
      w.setLeader(null);
    }

    super.onDestroy();
    mDialog = null;
    mCancelButton = null;
  }

  protected void setCancelButton(PushButton cancelButton)
  {
    mCancelButton = cancelButton;
  }

  /**
   * Enable automatic centering of the dialog following this call.
   * The default is autocentering is on.
   * @param enable
   */
  public void setAutoCenter(boolean enable)
  {
    mIsAutoCenter = enable;
  }

  /**
   * Enable autosizing of the dialog following this call.
   * The default is autosizing is on.
   * @param enable
   */
  public void setAutoSize(boolean enable)
  {
    mIsAutoSize = enable;
  }

  public boolean isAutoCenter()
  {
    return mIsAutoCenter;
  }

  public boolean isAutoSize()
  {
    return mIsAutoSize;
  }

  /**
   *  --------------------------
   *    ComponentListener imps.
   *  --------------------------
   */

  public void componentShown(ComponentEvent event)
  {
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent even)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

 /**
  *  ----------------------------
  *    MouseListener interface.
  *  ----------------------------
  */

  public void mouseClicked(MouseEvent e)
  {

    if (getDispatcher() == null)
      return;

    return;
  }

  public void mouseEntered(MouseEvent e)
  {

    if (getDispatcher() == null)
      return;

    return;
  }

  public void mouseExited(MouseEvent e)
  {
    if (getDispatcher() == null)
      return;

    return;
  }

  public void mousePressed(MouseEvent e)
  {
    if (getDispatcher() == null)
      return;

    return;
  }

  public void mouseReleased(MouseEvent e)
  {
    if (getDispatcher() == null)
      return;

    return;
  }

  public void keyPressed(KeyEvent ke)
  {

  	if (getHandler() == null || getDispatcher() == null) return;

   // Any key press counts as activity, so the idle thread's timer restarts.
   if (getDispatcher().getIdleThread() != null)
      getDispatcher().getIdleThread().reset();

    // special code to forward
    retargetKeyEvent(ke.getSource());

    keyPressedImpl(ke);
    return;
  }

  public void keyTyped(KeyEvent ke)
  {
  	if (getHandler() == null || getDispatcher() == null) return;

  	// Keys typed into a component that is not the current key-event target are swallowed instead
  	// of being handled here.
  	if (getKeyEventTarget() != ke.getSource())
    {
      // consume if not target.
      ke.consume();
      return;
    }
    keyTypedImpl(ke);
    return;
  }

  public void keyReleased(KeyEvent ke)
  {
    if (getHandler() == null || getDispatcher() == null) return;

    // Unlike keyTyped, a release with the wrong source also retargets to that source, matching
    // what keyPressed does.
    if (getKeyEventTarget() != ke.getSource())
    {
      // consume if the target is not same
      ke.consume();
      retargetKeyEvent(ke.getSource());
      return;
    }
    keyReleasedImpl(ke);
    return;
  }

  public void keyPressedImpl(KeyEvent ke)
  {
    int keyCode = ke.getKeyCode();
    // Escape is consumed so that it does not propagate further, and it cancels the dialog.
    if (keyCode == KeyEvent.VK_ESCAPE)
    {
      ke.consume();
      doCancelDialog();
    }
    return;
  }

  protected void sendCancelDialogEvent()
  {
    Message m = Message.newMessage(this, 105, null);
    getDispatcher().onMessage(m, 0);
  }

  protected void doCancelDialog()
  {
    // Without a cancel button, the window is disposed before message 105 is sent. With a cancel
    // button, a synthesized ActionEvent goes through the subclass's actionPerformed, exactly as if
    // the button had been pressed.
    if (mCancelButton == null)
    {
      // there is no default cancel butten associated with this dialog.
      disposeDialog();
      sendCancelDialogEvent();
    }
    else
    {
      // fake a press of the cancel button
      ActionEvent ae = new ActionEvent(mCancelButton, ActionEvent.ACTION_PERFORMED, null);
      actionPerformed(ae);
    }
  }

  /**
   * Used for showing the component (Window)
   *
   * @param   val  Boolean indicating showing(TRUE) or hiding (FALSE).
   */
  public void doShowComponent(boolean val)
  {
    if(val )
      show();
    else
      mDialog.setVisible( false );
  }

  public void show()
  {
    // With autosize on, pack fits the window to its content. Otherwise each dimension is only
    // grown up to the minimum size. For example, a current size of 300x100 with a minimum of
    // 250x150 becomes 300x150.
    if (mIsAutoSize)
    {
      mDialog.pack();
    }
    else
    {
      // check if the dialog is really big enough
      Dimension curSize = getComponent().getSize();
      Dimension prefSize = getComponent().getMinimumSize();
      if (curSize.width < prefSize.width ||
          curSize.height < prefSize.height)
      {
        if (curSize.width < prefSize.width)
          curSize.width = prefSize.width;
        if (curSize.height < prefSize.height)
          curSize.height = prefSize.height;
        getComponent().setSize(curSize);
      }
    }
    if (mIsAutoCenter)
      center();

    DialogThread.showDialog( mDialog );
    // setResizable is only called with false, which turns resizing off once the dialog has been
    // shown.
    if (!mIsResizable)
      mDialog.setResizable(mIsResizable);
  }

  public void setResizable(boolean newIsResizable)
  {
    mIsResizable = newIsResizable;
  }

  public boolean isResizable()
  {
    return mIsResizable;
  }

  public void listProperties(PrintStream ps, String indent)
  {
  }

  protected String processLabel(String label, LWComponent c)
  {
    // An empty or null label becomes a single space. A space has no uppercase letter, so no
    // mnemonic is set for it.
    if (label == null || label.equals(""))
      label = " ";

    int mnemonicIndex = StringUtils.getMnemonicIndex(label);
    // When StringUtils finds no marked mnemonic, the first uppercase character is used instead.
    // For "save File", the mnemonic index is 5.
    if (mnemonicIndex == -1)
    {
      char[] array = label.toCharArray();
      int len = array.length;
      for (int i=0; i < len; i++)
      {
        if (Character.isUpperCase(array[i]) == true)
        {
          c.setMnemonicIndex(i);
          break;
        }
      }
    }
    else
      c.setMnemonicIndex(mnemonicIndex);

    return StringUtils.stripMnemonic(label);
  }


  private void center()
  {
    Dimension d1 = mDialog.getSize();
    Point p1 = mDialog.getParent().getLocation();
    Dimension d2 = mDialog.getParent().getParent().getSize();
    // The dialog is centered within its parent's parent, offset by the parent's location. For
    // example, a width of 1000, a dialog 400 wide and a parent at x=50 give (1000-400)/2-50 = 250.
    int xpos = (d2.width-d1.width)/2 - p1.x;
    int ypos = (d2.height-d1.height)/2 - p1.y;
    if (xpos < 0 || ypos < 0)
    {
      // center caused a negative location -> set a good position on the screen
      if (getDirection()==2) // right-to-left
      {
        // In right-to-left mode the dialog is placed one applet width to the left of its parent's
        // origin, at the top edge. In left-to-right mode it falls back to (100,100).
        xpos = -getApplet().getSize().width;
        ypos = 0;
      }
      else
      {
        xpos = 100;
        ypos = 100;
      }
    }
    mDialog.setLocation(xpos, ypos);
  }

  // PropertyChangeListener
  public void propertyChange(PropertyChangeEvent e)
  {
  }

  // VetoableChangeListener
  public void vetoableChange(PropertyChangeEvent event)
      throws PropertyVetoException
  {
    if (event.getPropertyName() == "closed")
    {
      // The flag stops re-entry. While handleWindowClosing runs, a disposeDialog reached through
      // doCancelDialog sees mDialogClosing set and skips dispose.
      if (mDialogClosing==false && ((Boolean)event.getNewValue()).booleanValue()==true)
      {
        mDialogClosing = true;
        handleWindowClosing(event);
        mDialogClosing = false;
      }
    }
  }

  // sub classes can extend that
  protected void handleWindowClosing(EventObject event)
  {
    // The default treats closing the window like pressing Escape.
    doCancelDialog();
  }

  public EwtContainer getContent()
  {
    return mContent;
  }

  protected void disposeDialog()
  {
    // dispose can fire the "closed" vetoable change, and the flag makes vetoableChange ignore that
    // nested notification.
    if (mDialogClosing==false && mDialog!=null)
    {
      // protect from nested calls from within vetoableChange() for closing property
      mDialogClosing = true;
      mDialog.dispose();
      mDialogClosing = false;
    }
  }

  public void setIcon(Image image) {
    // falls back to the default frame icon if the image is missing or cannot be loaded
    if (mDialog != null) {
      // An image that fails to load is replaced with the default frame icon. If that default is
      // also null, the current icon is left unchanged.
      if (image != null && ImageUtils.loadImage(image) == false)
        image = null;
      if (image == null)
        image = getDefaultFrameIcon();
      if (image != null)
        mDialog.setFrameIcon(image);
    }
  }

}
