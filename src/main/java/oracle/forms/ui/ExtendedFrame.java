package oracle.forms.ui;

import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.forms.handler.FormWindow;

/**
 * The window of a form window handler (FormWindow) on the MDI desktop. Frames are numbered in the
 * order they are made, which is the order the Window menu lists them in.
 */
public class ExtendedFrame extends FWindow
{
  private static int sLastSequence = 0;

  private final FormWindow mHandler;
  private final int mWindowSequence;

  public ExtendedFrame(FormWindow handler)
  {
    super(WindowType.FRAME, null, false);
    mHandler = handler;
    synchronized (ExtendedFrame.class)
    {
      mWindowSequence = ++sLastSequence;
    }
  }

  /**
   * The handler the frame shows.
   */
  public FormWindow getHandler()
  {
    return mHandler;
  }

  public int getWindowSequence()
  {
    return mWindowSequence;
  }

  /**
   * Takes the keyboard focus off the item that has it, as that item is hidden: the frame takes
   * it.
   */
  public void loseFocus()
  {
    requestFocus();
  }
}
