package oracle.forms.handler;

import java.awt.Component;
import java.awt.Container;
import java.lang.ref.WeakReference;
import java.util.Vector;
import java.util.WeakHashMap;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.ModalStyle;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.ui.mdi.MDIContainer;

/**
 * The modal style of the client's dialogs: while one shows, the desktop blocks the windows behind
 * it, and this style blocks the rest of the MDI frame around the desktop's scroll box (its menu,
 * tool and status bars), which it disables up to the MDI container and enables again when the
 * last modal dialog closes. One style serves each MDI frame, so nested dialogs share its count.
 */
class AppsModalStyle implements ModalStyle
{
  /**
   * Keyed weakly by scroll box, with the style held only through a WeakReference. A strongly held
   * style would keep its own key, the scroll box, alive for good.
   */
  private static final WeakHashMap sStyles = new WeakHashMap();

  private final ScrollBox mScrollBox;
  private int mModalCount = 0;
  // the components this style disabled, to enable again
  private Vector mDisabled = new Vector();

  private AppsModalStyle(ScrollBox scrollBox)
  {
    mScrollBox = scrollBox;
  }

  /**
   * The style of the MDI frame whose desktop the scroll box shows.
   */
  public static synchronized AppsModalStyle getAppsModalStyle(ScrollBox scrollBox)
  {
    WeakReference ref = (WeakReference)sStyles.get(scrollBox);
    AppsModalStyle style = (ref == null) ? null : (AppsModalStyle)ref.get();
    if (style == null)
    {
      style = new AppsModalStyle(scrollBox);
      sStyles.put(scrollBox, new WeakReference(style));
    }
    return style;
  }

  public synchronized void modalStarted(LWWindow window)
  {
    // Only the first of nested dialogs disables; later ones only count.
    if (mModalCount++ > 0)
      return;
    // each container from the scroll box up to the MDI container: its other children
    Component inner = mScrollBox;
    for (Container c = mScrollBox.getParent(); c != null; c = c.getParent())
    {
      for (int i = 0; i < c.getComponentCount(); i++)
      {
        Component sibling = c.getComponent(i);
        // Components already disabled are left out, so modalEnded never enables what was disabled
        // elsewhere.
        if (sibling != inner && sibling.isEnabled())
        {
          sibling.setEnabled(false);
          mDisabled.addElement(sibling);
        }
      }
      // Stops after the MDI container's children, leaving everything above it enabled.
      if (c instanceof MDIContainer)
        break;
      inner = c;
    }
  }

  public synchronized void modalEnded(LWWindow window)
  {
    // An end without a start is ignored at 0, so the count never goes negative. Only the last end
    // enables again.
    if (mModalCount == 0 || --mModalCount > 0)
      return;
    for (int i = 0; i < mDisabled.size(); i++)
      ((Component)mDisabled.elementAt(i)).setEnabled(true);
    mDisabled.removeAllElements();
  }
}
