package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Collections;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.forms.engine.KeyBinder;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.FormWindow;
import oracle.forms.properties.FormAction;

/**
 * The window of a form window handler (FormWindow) on the MDI desktop. Frames are numbered in the
 * order they are made, which is the order the Window menu lists them in.
 */
public class ExtendedFrame extends FWindow
{
  /**
   * Shared by all frames, read and advanced only under the class lock.
   */
  private static int sLastSequence = 0;

  private final FormWindow mHandler;
  private final int mWindowSequence;
  private PushButton mLovButton;
  private LWTextField mLovButtonParent;

  public ExtendedFrame(FormWindow handler)
  {
    super(WindowType.FRAME, null, false);
    mHandler = handler;
    // Tab and Shift+Tab reach the items as keys: the form's key bindings make them its actions,
    // and the server moves the focus
    setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    // The lock gives frames made on different threads different numbers; the first frame is 1.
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
    // The frame takes the focus itself, so no hidden item is left holding it.
    requestFocus();
  }

  /**
   * The list of values button, in its field (getLovButtonParent).
   */
  public PushButton getLovButton()
  {
    // The button is made together with its field, so this call ensures it exists before it is
    // returned.
    getLovButtonParent();
    return mLovButton;
  }

  /**
   * The field that holds the list of values button, which a text item with a list of values
   * shows beside it while it has the focus (parameter lovButtons). Pressing the button asks the
   * server for the focused item's list of values, as the key bound to that form action does.
   */
  public LWTextField getLovButtonParent()
  {
    // Made once per frame on first use and reused by every item that shows it.
    if (mLovButtonParent == null)
    {
      mLovButton = new PushButton("...");
      mLovButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent event)
        {
          ComponentItem item = mHandler.getDispatcher().getFocusOwner();
          KeyEvent key = KeyBinder.getKeySequence(FormAction.FA_LIST_OF_VALUES);
          // With no focused item, or no key bound to the action, a press does nothing.
          if (item != null && key != null)
            item.keyPressedImpl(key);
        }
      });
      mLovButtonParent = new LWTextField();
      mLovButtonParent.setEditable(false);
      // The field only holds the button and never takes the focus, which stays on the item.
      mLovButtonParent.setFocusable(false);
      mLovButtonParent.setLayout(new BorderLayout());
      mLovButtonParent.add(mLovButton, BorderLayout.CENTER);
      // The field is sized to the button; BorderLayout then stretches the button to fill it.
      mLovButtonParent.setSize(mLovButton.getPreferredSize());
      // Hidden until an item shows it.
      mLovButtonParent.setVisible(false);
    }
    return mLovButtonParent;
  }
}
