package oracle.forms.handler;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.toolBar.ToolBar;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FormsToolTip;
import oracle.forms.ui.SmartBar;
import oracle.forms.ui.mdi.MDIConstants;

/**
 * A window of the form: a frame on the MDI desktop. Its properties: 129 title (String), 135
 * location on the desktop and 137 size of its inside (Point), 353 its menu (Integer, the id of a
 * MenuInfo handler), besides UICommon's (173 displayed shows it), and 590 print (the print job's
 * name, String, or null for the title): the window's image goes to a printer that the user picks
 * in the print dialog (FormPrintableImpl). When the user closes it, the
 * frame stays and the server is told (105): the server hides or destroys it. Its canvases
 * (FormCanvas) are its content, and its toolbars and status bar, which the MDI frame shows while
 * the window is active, as it shows the window's menu bar (FormMenu) and the smart bars built from
 * the menu (SmartBar), above and beside the toolbar canvases. A smart bar's tooltips, the help
 * text of its buttons, show in a FormsToolTip. A key pressed while the window itself has the focus
 * (none of its items has) that the form's key bindings (Runform.getKeyMapTable) bind to a form
 * action goes to the server at once, as an item's does (175: key code, modifiers).
 */
public class FormWindow extends UICommon implements VetoableChangeListener
{
  /**
   * Static: one handler class id shared by every FormWindow, set by onRegister.
   */
  private static int sHandlerClassId = 0;

  private ExtendedFrame mFrame;
  private FormMenu mMenu;
  private SmartBar mHorizontalSmartBar;
  private SmartBar mVerticalSmartBar;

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
    // The frame must exist before onUpdate(msg), because every property case uses mFrame.
    mFrame = new ExtendedFrame(this);
    setComponent(mFrame);
    mFrame.addVetoableChangeListener(this);
    mFrame.addKeyListener(new FormKeys());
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
        // The inside size is kept for onGet(137), while the frame gets the insets added. Example:
        // inside 400x300 with insets top 24 and 4 elsewhere gives a frame of 408x332.
        setSize(size);
        Insets insets = mFrame.getInsets();
        mFrame.setSize(size.x + insets.left + insets.right, size.y + insets.top + insets.bottom);
        mFrame.validate();
        return true;
      case 353: // menu
        // The value is a handler id; the cast throws if that handler is not a MenuInfo.
        showMenu((MenuInfo)getDispatcher().getHandler((Integer)value));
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
    // Each part is let go once and nulled, so nothing refers to it after destroy. The frame leaves
    // the desktop only if it is still on one.
    if (mMenu != null)
      mMenu.destroy();
    if (mHorizontalSmartBar != null)
      mHorizontalSmartBar.destroy();
    if (mVerticalSmartBar != null)
      mVerticalSmartBar.destroy();
    mMenu = null;
    mHorizontalSmartBar = null;
    mVerticalSmartBar = null;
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
    // Only a change to closed=true is vetoed, and only while a dispatcher exists; without one the
    // frame closes normally. The exception is what keeps the frame open.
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
    // BufferedImage rejects a zero width or height, so a frame not yet laid out still prints as a
    // 1x1 image.
    int width = Math.max(mFrame.getWidth(), 1);
    int height = Math.max(mFrame.getHeight(), 1);
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    try
    {
      // Drawing happens on the calling thread. Only printing goes to the new thread, once the
      // image is complete.
      mFrame.printAll(g);
    }
    finally
    {
      // The graphics are released even if printAll throws.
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
    // Calls after onDestroy are ignored.
    if (mFrame == null)
      return;
    mFrame.setContent((canvas == null) ? null : canvas.getComponent());
    mFrame.validate();
  }

  public void setHorizontalToolbar(FormCanvas canvas)
  {
    setBar(MDIConstants.CLIENTPROP_MDI_HC_TOOLBAR, canvas);
  }

  public void setVerticalToolbar(FormCanvas canvas)
  {
    setBar(MDIConstants.CLIENTPROP_MDI_VC_TOOLBAR, canvas);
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
    setBar(bar, (canvas == null) ? null : canvas.getPanel());
  }

  private void setBar(String bar, Component component)
  {
    if (mFrame == null)
      return;
    mFrame.putClientProperty(bar, component);
    // The MDI container picks the new bar up now, so an active window shows it at once.
    getApplet().getMDIContainer().updateWindowProperties(mFrame);
  }

  public FormMenu getMenu()
  {
    return mMenu;
  }

  /**
   * The menu whose bar the window shows (null, none); the one it showed before is let go.
   */
  public void setMenu(FormMenu menu)
  {
    // Setting the same menu again keeps it alive rather than destroying it.
    if (mMenu != null && mMenu != menu)
      mMenu.destroy();
    mMenu = menu;
    setBar(MDIConstants.CLIENTPROP_MDI_MENUBAR, (menu == null) ? null : (Component)menu.getTopMenu());
  }

  /**
   * The menu bar of the MenuInfo's items, and its smart bars when it has items on them.
   */
  private void showMenu(MenuInfo menuInfo)
  {
    // setMenu destroys the previous menu before the old smart bars are replaced.
    setMenu(menuInfo.createUIMenu(this, new LWMenuBar()));
    if (mHorizontalSmartBar != null)
      mHorizontalSmartBar.destroy();
    if (mVerticalSmartBar != null)
      mVerticalSmartBar.destroy();
    mHorizontalSmartBar = menuInfo.hasHBar() ?
                          menuInfo.createSmartBar(this, new SmartToolBar(true), true) : null;
    mVerticalSmartBar = menuInfo.hasVBar() ?
                        menuInfo.createSmartBar(this, new SmartToolBar(false), false) : null;
    setBar(MDIConstants.CLIENTPROP_MDI_H_TOOLBAR,
           (mHorizontalSmartBar == null) ? null : mHorizontalSmartBar.getToolBar());
    setBar(MDIConstants.CLIENTPROP_MDI_V_TOOLBAR,
           (mVerticalSmartBar == null) ? null : mVerticalSmartBar.getToolBar());
  }

  /**
   * Sends the keys bound to form actions that reach the window itself.
   */
  private class FormKeys extends KeyAdapter
  {
    public void keyPressed(KeyEvent event)
    {
      Runform dispatcher = getDispatcher();
      // Only keys bound to a form action are consumed and sent; other keys go on to the frame's
      // other listeners.
      if (dispatcher != null && dispatcher.getKeyMapTable().getFormAction(event) != null)
      {
        event.consume();
        dispatcher.onMessage(Message.newMessage(FormWindow.this, 175,
                                                new Point(event.getKeyCode(), event.getModifiers())),
                             0);
      }
    }
  }

  /**
   * The toolbar a smart bar fills: the help text of the button under the pointer shows in a
   * FormsToolTip.
   */
  private static class SmartToolBar extends ToolBar
  {
    private final FormsToolTip mToolTip = new FormsToolTip();

    SmartToolBar(boolean horizontal)
    {
      setHorizontal(horizontal);
      ToolTipManager.getToolTipManager().registerComponent(this);
    }

    public Object getToolTipValue()
    {
      Object text = super.getToolTipValue();
      // Without help text no tooltip shows. Otherwise the one FormsToolTip of this toolbar is
      // reused with the new text.
      if (text == null)
        return null;
      mToolTip.setToolTipValue(text);
      return mToolTip;
    }
  }
}
