package oracle.forms.handler;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.mdi.MDIConstants;

/**
 * A window of the form: a frame on the MDI desktop. Its properties: 129 title (String), 135
 * location on the desktop and 137 size of its inside (Point), besides UICommon's (173 displayed
 * shows it), and 590 print (the print job's name, String, or null for the title): the window's
 * image goes to a printer that the user picks in the print dialog (FormPrintableImpl). When the user closes it, the frame stays and the server is told (105): the server
 * hides or destroys it. Its canvases (FormCanvas) are its content, and its toolbars and status
 * bar, which the MDI frame shows while the window is active.
 */
public class FormWindow extends UICommon implements VetoableChangeListener
{
  private static int sHandlerClassId = 0;

  private ExtendedFrame mFrame;

  public FormWindow()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int handlerClassId)
  {
    sHandlerClassId = handlerClassId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform runform, Message msg)
  {
    super.onCreate(runform, msg);
    mFrame = new ExtendedFrame(this);
    setComponent(mFrame);
    mFrame.addVetoableChangeListener(this);
    getApplet().getDesktop().addWindow(mFrame, false);
    onUpdate(msg);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property)
    {
      case 129: // title
        mFrame.setTitle((String)value);
        return true;
      case 135: // location
        Point location = (Point)value;
        mFrame.setLocation(location.x, location.y);
        return true;
      case 137: // size, without the frame's decorations
        Point size = (Point)value;
        setSize(size);
        Insets insets = mFrame.getInsets();
        mFrame.setSize(size.x + insets.left + insets.right, size.y + insets.top + insets.bottom);
        mFrame.validate();
        return true;
      case 590: // print
        print((value != null) ? (String)value : mFrame.getTitle());
        return true;
      default:
        return super.onUpdate(property, value);
    }
  }

  public synchronized Object onGet(int property)
  {
    switch (property)
    {
      case 129: // title
        return mFrame.getTitle();
      case 135: // location
        return mFrame.getLocation();
      case 137: // size
        return getSize();
      default:
        return super.onGet(property);
    }
  }

  public synchronized void onDestroy()
  {
    if (mFrame != null)
    {
      mFrame.removeVetoableChangeListener(this);
      if (mFrame.getDesktop() != null)
        mFrame.getDesktop().removeWindow(mFrame);
    }
    mFrame = null;
    super.onDestroy();
  }

  /**
   * The user closes the frame: it stays, and the server is told.
   */
  public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
  {
    if ("closed".equals(event.getPropertyName()) && Boolean.TRUE.equals(event.getNewValue()) &&
        getDispatcher() != null)
    {
      getDispatcher().onMessage(Message.newMessage(this, 105, null), 0);
      throw new PropertyVetoException("the form server closes its windows", event);
    }
  }

  /**
   * Draws the window as it shows into an image and prints it, on a thread of its own: the
   * print dialog waits for the user while the session goes on.
   */
  private void print(String jobName)
  {
    int width = Math.max(mFrame.getWidth(), 1);
    int height = Math.max(mFrame.getHeight(), 1);
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    try
    {
      mFrame.printAll(g);
    }
    finally
    {
      g.dispose();
    }
    final FormPrintableImpl printable = new FormPrintableImpl();
    printable.setImage(image, width, height);
    printable.setJobName(jobName);
    new Thread("Forms-Print")
    {
      public void run()
      {
        printable.doPrint();
      }
    }.start();
  }

  /**
   * The content canvas shows inside the frame; null takes it away.
   */
  public void setContent(FormCanvas canvas)
  {
    if (mFrame == null)
      return;
    mFrame.setContent((canvas == null) ? null : canvas.getComponent());
    mFrame.validate();
  }

  public void setHorizontalToolbar(FormCanvas canvas)
  {
    setBar(MDIConstants.CLIENTPROP_MDI_H_TOOLBAR, canvas);
  }

  public void setVerticalToolbar(FormCanvas canvas)
  {
    setBar(MDIConstants.CLIENTPROP_MDI_V_TOOLBAR, canvas);
  }

  public void setStatusBar(FormCanvas canvas)
  {
    setBar(MDIConstants.CLIENTPROP_MDI_STATUSBAR, canvas);
  }

  /**
   * The canvas's panel becomes the window's bar of the MDI frame (null, none), shown at once
   * when the window is active.
   */
  private void setBar(String bar, FormCanvas canvas)
  {
    if (mFrame == null)
      return;
    Component panel = (canvas == null) ? null : canvas.getPanel();
    mFrame.putClientProperty(bar, panel);
    getApplet().getMDIContainer().updateWindowProperties(mFrame);
  }
}
