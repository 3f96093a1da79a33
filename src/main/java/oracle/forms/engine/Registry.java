package oracle.forms.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

import oracle.forms.common.Charsets;
import oracle.forms.test.Test;

/**
 * Holds registry entries as flat "section.name" keys. For most sections, lookups try the
 * application's own prefix first and then fall back to SYSPREFS.
 */
public class Registry implements Test
{
  private Properties mRegistry = new Properties();
  private String mApplication = SYSPREFS;

  public static final String CLASS_BYID = "oracle.classById";
  public static final String SYSPREFS = "default";
  public static final String FONT_SYSPREFS = "fontMap";
  public static final String APP_UI_PREFS = "app.ui";
  public static final String COLOR_SCHEME_PREFS = "colorScheme";
  public static final String GRADIENT_SYSPREFS = "gradient";
  public static final String GRADIENT_RED_DELTA = "redDelta";
  public static final String GRADIENT_GREEN_DELTA = "greenDelta";
  public static final String GRADIENT_BLUE_DELTA = "blueDelta";

  public Registry(String name)
  {
    // A null name falls back to SYSPREFS, so both lookups in getEntry then read the same
    // "default." key.
    mApplication = name == null ? SYSPREFS : name;
  }

  /**
   * Loads the registry file in memory. After loading, the built-in
   * class id entries are registered, overriding any loaded values.
   *
   * @param   url  URL pointing to the registry file
   * @throws  IOException
   */
  public void loadRegistry(URL url) throws IOException
  {
    URLConnection conn;
    String contentEncoding;
    InputStream in;

    conn = url.openConnection();
    conn.setRequestProperty("Accept", "text/plain");
    // This only offers gzip; whether the body is compressed is decided by the response header
    // checked below.
    conn.setRequestProperty("Accept-Encoding", "gzip");

    conn.connect();

    in = conn.getInputStream();
    contentEncoding = conn.getContentEncoding();

    // equalsIgnoreCase on a null encoding returns false, so a missing header means the body is
    // read as plain text.
    if ("gzip".equalsIgnoreCase(contentEncoding))
      in = new GZIPInputStream(in, 4096);

    // A UTF-8 reader is passed, because Properties.load(InputStream) would decode the bytes as
    // ISO-8859-1.
    InputStreamReader inr = new InputStreamReader(in, Charsets.UTF_8);
    mRegistry.load(inr);

    // These puts run after load, so each built-in id replaces any file entry with the same key,
    // e.g. "oracle.classById.1".
    mRegistry.put(CLASS_BYID + "." + "1", "oracle.forms.engine.Runform");
    mRegistry.put(CLASS_BYID + "." + "4", "oracle.forms.handler.FormWindow");
    mRegistry.put(CLASS_BYID + "." + "5", "oracle.forms.handler.AlertDialog");
    mRegistry.put(CLASS_BYID + "." + "6", "oracle.forms.handler.DisplayList");
    mRegistry.put(CLASS_BYID + "." + "7", "oracle.forms.handler.LogonDialog");
    mRegistry.put(CLASS_BYID + "." + "8", "oracle.forms.handler.DisplayErrorDialog");
    mRegistry.put(CLASS_BYID + "." + "9", "oracle.forms.handler.ListValuesDialog");
    mRegistry.put(CLASS_BYID + "." + "10", "oracle.forms.handler.EditorDialog");
    mRegistry.put(CLASS_BYID + "." + "11", "oracle.forms.handler.HelpDialog");
    mRegistry.put(CLASS_BYID + "." + "12", "oracle.forms.handler.FormStatusBar");
    mRegistry.put(CLASS_BYID + "." + "13", "oracle.forms.handler.MenuInfo");
    mRegistry.put(CLASS_BYID + "." + "15", "oracle.forms.handler.ApplicationTimer");
    mRegistry.put(CLASS_BYID + "." + "16", "oracle.forms.handler.MenuParametersDialog");
    mRegistry.put(CLASS_BYID + "." + "17", "oracle.forms.handler.PromptListItem");
    mRegistry.put(CLASS_BYID + "." + "18", "oracle.forms.handler.CancelQueryDialog");
    mRegistry.put(CLASS_BYID + "." + "257", "oracle.forms.handler.TextFieldItem");
    mRegistry.put(CLASS_BYID + "." + "258", "oracle.forms.handler.TextAreaItem");
    mRegistry.put(CLASS_BYID + "." + "259", "oracle.forms.handler.FormCanvas");
    mRegistry.put(CLASS_BYID + "." + "261", "oracle.forms.handler.ButtonItem");
    mRegistry.put(CLASS_BYID + "." + "262", "oracle.forms.handler.CheckboxItem");
    mRegistry.put(CLASS_BYID + "." + "263", "oracle.forms.handler.PopListItem");
    mRegistry.put(CLASS_BYID + "." + "264", "oracle.forms.handler.TListItem");
    mRegistry.put(CLASS_BYID + "." + "265", "oracle.forms.handler.CfmVBX");
    mRegistry.put(CLASS_BYID + "." + "266", "oracle.forms.handler.CfmOLE");
    mRegistry.put(CLASS_BYID + "." + "267", "oracle.forms.handler.RadioButtonItem");
    mRegistry.put(CLASS_BYID + "." + "268", "oracle.forms.handler.ImageItem");
    mRegistry.put(CLASS_BYID + "." + "269", "oracle.forms.handler.IconicButtonItem");
    mRegistry.put(CLASS_BYID + "." + "270", "oracle.forms.handler.BlockScroller");
    mRegistry.put(CLASS_BYID + "." + "271", "oracle.forms.handler.JavaContainer");
    mRegistry.put(CLASS_BYID + "." + "272", "oracle.forms.handler.TabControl");
    mRegistry.put(CLASS_BYID + "." + "273", "oracle.forms.handler.ComboBoxItem");
    mRegistry.put(CLASS_BYID + "." + "274", "oracle.forms.handler.TreeItem");
    mRegistry.put(CLASS_BYID + "." + "281", "oracle.forms.handler.PopupHelpItem");
    inr.close();
  }

  /**
   * Adds a registry entry of the form: section.name=value
   * An existing entry is left unchanged.
   * @param section         The section of the registry entry
   * @param name            The name of the registry entry
   * @param value           The value of the registry entry
   */
  public void addEntry(String section,
                       String name,
                       String value)
  {
    String aKey = section + "." + name;
    Object aOldValue;

    // Properties rejects a null value with NullPointerException. Put-then-restore keeps an
    // existing value and leaves a new key in place.
    aOldValue = mRegistry.put(aKey, value);

    // If there already is an entry for the key, put the old value back.
    if (aOldValue != null)
      mRegistry.put(aKey, aOldValue);
  }

  /**
   * Changes a registry entry of the form: section.name=value
   * @param section         The section of the registry entry
   * @param name            The name of the registry entry
   * @param value           The value of the registry entry
   */
  public void updateEntry(String section,
                          String name,
                          String value)
  {
    String aKey = section + "." + name;
    Object aOldValue;

    // Put-then-remove means only keys that already existed change. An unknown key leaves the
    // registry as it was.
    aOldValue = mRegistry.put(aKey, value);

    // Only existing entries are updated; a new key is removed again
    if (aOldValue == null)
      mRegistry.remove(aKey);
  }

  /**
   * Retrieves a registry specific entry
   * @param section       name of the section (group of options)
   * @param name          name of the option
   *
   * @return              String containing the option or null if no option found
   */
  public String getEntry(String section,
                         String name)
  {
    String aValue;

    // These three sections are shared by all applications and are looked up without the
    // application prefix. A null section throws NullPointerException.
    if (section.equals(CLASS_BYID) || section.equals(APP_UI_PREFS) ||
        section.equals(COLOR_SCHEME_PREFS))
      aValue = mRegistry.getProperty(section + "." + name);
	  else
  	{
	    // With application "app", section "fontMap" and name "x", this reads "app.fontMap.x". If
	    // that is absent, it reads "default.fontMap.x".
	    aValue = mRegistry.getProperty(mApplication + "." + section + "." + name);

	    if (aValue != null)
    	  return aValue;

	    aValue = mRegistry.getProperty(SYSPREFS + "." + section + "." + name);
	  }

    return aValue;
  }

  private boolean validateSectionName(String section)
  {
    return true;
  }

  private boolean validateEntryName(String section)
  {
    return true;
  }

  /**
   * Required by the Test interface; writes nothing.
   *
   * @param  out  The PrintStream to write to.
   */
  public void listProperties(PrintStream out, String indent)
  {
  }
}
