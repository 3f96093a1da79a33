package oracle.ewt.popup;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * Shows the tooltip value of the lightweight component the mouse rests
 * on, in a popup below the mouse, until the mouse leaves or presses.
 */
public class ToolTipManager
{
  public static synchronized ToolTipManager getToolTipManager()
  {
    if (_sManager == null)
      _sManager = new ToolTipManager();

    return _sManager;
  }

  /**
   * Takes the tooltip of the client, shown or still to come, away.
   */
  public void leave(Component client)
  {
    if ((client == null) || (client != _client))
      return;

    TaskScheduler.getDefaultTaskScheduler().cancel(_showTask);

    if (_tip != null)
      PopupUtils.hidePopup(_tip);

    _tip = null;
    _client = null;
  }

  private ToolTipManager()
  {
    Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
    {
      public void eventDispatched(AWTEvent event)
      {
        _mouseEvent((MouseEvent)event);
      }
    }, AWTEvent.MOUSE_EVENT_MASK);
  }

  private void _mouseEvent(MouseEvent event)
  {
    Component source = event.getComponent();

    if ((event.getID() == MouseEvent.MOUSE_ENTERED) && (source instanceof LWComponent) &&
        (((LWComponent)source).getToolTipValue() != null))
    {
      leave(_client);
      _client = source;
      _location = event.getPoint();
      TaskScheduler.getDefaultTaskScheduler().schedule(_showTask, _DELAY);
    }
    else if ((event.getID() == MouseEvent.MOUSE_EXITED) ||
             (event.getID() == MouseEvent.MOUSE_PRESSED))
      leave(source);
  }

  private void _show()
  {
    LWComponent client = (LWComponent)_client;
    Object value = (client != null) ? client.getToolTipValue() : null;

    if (value == null)
      return;

    LWLabel tip = new LWLabel(value.toString());
    tip.setBorderPainter(new FixedBorderPainter(2, 4, 2, 4));
    tip.setBackground(client.getUIDefaults().getColor(LookAndFeel.INFO));
    tip.setForeground(client.getUIDefaults().getColor(LookAndFeel.INFO_TEXT));
    tip.setFill(client.getUIDefaults().getPainter(LookAndFeel.BACKGROUND_PAINTER));
    tip.setFont(client.getFont());

    // Below the mouse pointer, else above it
    Rectangle anchor = new Rectangle(_location.x, _location.y, 0, _POINTER_HEIGHT);

    if ((PopupUtils.displayPopupRelativeTo(client, tip, anchor, tip.getPreferredSize(),
                                           PopupUtils.ACTIVATE_BELOW) != null) ||
        (PopupUtils.displayPopupRelativeTo(client, tip, anchor, tip.getPreferredSize(),
                                           PopupUtils.ACTIVATE_ABOVE) != null))
      _tip = tip;
  }

  private final Task _showTask = new Task()
  {
    public void runTask(TaskEvent event)
    {
      _show();
    }
  };

  private static final long _DELAY = 750;
  private static final int _POINTER_HEIGHT = 20;

  private static ToolTipManager _sManager;

  private Component _client;
  private Point _location;
  private LWLabel _tip;
}
