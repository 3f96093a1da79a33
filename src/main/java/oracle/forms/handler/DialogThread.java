package oracle.forms.handler;

import java.awt.EventQueue;

import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Shows the client's dialogs on the event thread: a dialog that the dispatcher's thread opens
 * shows once that thread has handed it over, so the dispatcher goes on with the server's answer
 * while the user works in the dialog.
 */
class DialogThread implements Runnable
{
  private final LWWindow mDialog;

  private DialogThread(LWWindow dialog)
  {
    mDialog = dialog;
  }

  /**
   * Shows the dialog, which activates it and gives it the focus: at once on the event thread,
   * else as soon as the event thread runs it.
   */
  public static void showDialog(LWWindow dialog)
  {
    DialogThread show = new DialogThread(dialog);
    // On the event thread the dialog shows before this method returns; from any other thread
    // invokeLater queues it, so the caller returns first and the dialog shows later.
    if (EventQueue.isDispatchThread())
      show.run();
    else
      EventQueue.invokeLater(show);
  }

  public void run()
  {
    // a dialog destroyed before its turn came stays hidden
    if (mDialog.getDesktop() == null)
      return;
    mDialog.setVisible(true);
    mDialog.requestFocus();
  }
}
