package oracle.ewt.lwAWT.lwWindow.laf.resource;

import java.util.ListResourceBundle;

/**
 * English SystemMenuBundle, the base of its translations: the items of the
 * system menu of a lightweight window.
 */
public class SystemMenuBundle extends ListResourceBundle {
  /**
   * An ampersand comes before the letter meant as the mnemonic.
   */
  static final Object[][] contents =
  {
    { "RESTORE", "&Restore" },
    { "RESIZE", "&Size" },
    { "MINIMIZE", "Mi&nimize" },
    { "MAXIMIZE", "Ma&ximize" },
    { "MOVE", "&Move" },
    { "CLOSE", "&Close" },
  };

  /**
   * Translations that lack a key fall back to these English labels through the bundle's parent
   * chain.
   */
  public Object[][] getContents() {
    return contents;
  }
}
