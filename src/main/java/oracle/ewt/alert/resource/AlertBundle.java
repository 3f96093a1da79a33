package oracle.ewt.alert.resource;

import java.util.ListResourceBundle;

/**
 * English AlertBundle, the base of its translations: the labels of an
 * alert's standard buttons.
 */
public class AlertBundle extends ListResourceBundle {
  /**
   * An ampersand comes before the letter meant as the mnemonic.
   */
  static final Object[][] contents =
  {
    { "CANCEL", "Cancel" },
    { "OK", "OK" },
    { "YES", "&Yes" },
    { "HELP", "&Help" },
    { "NO", "&No" },
  };

  /**
   * CANCEL and OK carry no ampersand, so they have no mnemonic.
   */
  public Object[][] getContents() {
    return contents;
  }
}
