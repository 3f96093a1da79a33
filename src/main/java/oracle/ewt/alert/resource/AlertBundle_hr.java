/*
 * Supplies Croatian labels for alert dialog buttons, looked up by key; any ampersand stays in the
 * returned value as written.
 */
package oracle.ewt.alert.resource;

import java.util.ListResourceBundle;

/**
 * Croatian AlertBundle translation.
 */
public class AlertBundle_hr extends ListResourceBundle {
  static final Object[][] contents =
  {
    { "CANCEL", "Odustajanje" },
    { "OK", "Prihva\u0107anje" },
    { "YES", "&Da" },
    { "HELP", "&Pomo\u0107" },
    { "NO", "&Ne" },
  };

  public Object[][] getContents() {
    return contents;
  }
}
