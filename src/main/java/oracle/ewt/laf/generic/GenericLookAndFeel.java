package oracle.ewt.laf.generic;

import oracle.ewt.UIDefaults;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

/**
 * The generic look and feel: the desktop's own colours (the customizable
 * scheme, made from the system colours) with plain window frames.  Its
 * controls use the Oracle look and feel's UIs.
 */
public class GenericLookAndFeel extends OracleLookAndFeel
{
  public GenericLookAndFeel()
  {
    setDefaultColorScheme("Customizable");
  }

  public String getName()
  {
    return "Generic";
  }

  protected void initializeDefaults(UIDefaults defaults)
  {
    // The Oracle defaults go in first, so the window UI put here replaces theirs.
    super.initializeDefaults(defaults);
    defaults.put("WindowUI", "oracle.ewt.laf.generic.GenericWindowUI");
  }
}
