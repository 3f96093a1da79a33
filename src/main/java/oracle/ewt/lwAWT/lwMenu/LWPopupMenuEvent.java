package oracle.ewt.lwAWT.lwMenu;

import java.util.EventObject;

/**
 * Tells that a popup menu, the source, pops up or down, with the invoker it is shown for.
 */
public class LWPopupMenuEvent extends EventObject
{
  public LWPopupMenuEvent(LWPopupMenu source, LWMenuInvoker invoker)
  {
    super(source);
    _invoker = invoker;
  }

  public LWMenuInvoker getMenuInvoker()
  {
    return _invoker;
  }

  /**
   * Not serialized with the event, in the same way as an EventObject's source.
   */
  private final transient LWMenuInvoker _invoker;
}
