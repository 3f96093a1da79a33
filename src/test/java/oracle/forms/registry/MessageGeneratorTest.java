package oracle.forms.registry;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * The client's error texts: looked up in the bundle of the locale, falling back to the more
 * general bundles for a locale or a key they lack.
 */
public class MessageGeneratorTest
{
  private static final String ERRORS = "oracle.forms.engine.ErrorMessageBundle";

  /**
   * getMessage puts the key in front and fills in the arguments; getText gives the bare text.
   */
  @Test
  public void findsTheTextOfTheLocale()
  {
    MessageGenerator german = new MessageGenerator(ERRORS, new Locale("de", "AT"));
    // no Austrian bundle: the German one
    assertEquals("FRM-92110: Die neuen Kennwörter stimmen nicht überein. Sie müssen identisch " +
                 "sein. Das Kennwort wurden nicht geändert.", german.getMessage("FRM-92110"));
    // a key the German bundle lacks: the base bundle's English, with its argument
    assertEquals("FRM-92887: Forms WebSocketJSI session timeout occurred at noon",
                 german.getMessage("FRM-92887", "noon"));
    // the US bundle is empty: the base bundle's
    assertEquals("New passwords do not match.  They must be identical.  Password change failed.",
                 new MessageGenerator(ERRORS, Locale.US).getText("FRM-92110"));
  }

  @Test
  public void namesAMissingKey()
  {
    // A missing key gives a text that names the key and the bundle, not an exception.
    MessageGenerator phrases = new MessageGenerator("oracle.forms.engine.RunformBundle",
                                                    Locale.FRENCH);
    assertEquals("missing resource NOSUCHKEY in oracle.forms.engine.RunformBundle",
                 phrases.getText("NOSUCHKEY"));
  }
}
