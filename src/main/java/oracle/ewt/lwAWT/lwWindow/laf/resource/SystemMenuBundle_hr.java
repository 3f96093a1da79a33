/*
 * Supplies Croatian labels for a window's system menu commands, looked up by key; each value is
 * returned as written, including its single ampersand, for the caller to interpret.
 */
package oracle.ewt.lwAWT.lwWindow.laf.resource;

import java.util.ListResourceBundle;

/**
 * Croatian SystemMenuBundle.
 */
public class SystemMenuBundle_hr extends ListResourceBundle {
  static final Object[][] contents =
  {
    { "RESTORE", "Ponovno v&ra\u0107anje" },
    { "RESIZE", "&Veli\u010dina" },
    { "MINIMIZE", "Sma&njivanje" },
    { "MAXIMIZE", "Po&ve\u0107avanje" },
    { "MOVE", "Po&micanje" },
    { "CLOSE", "&Zatvaranje" },
  };

  public Object[][] getContents() {
    return contents;
  }
}
