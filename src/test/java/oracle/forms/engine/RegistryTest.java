package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RegistryTest
{
  @Test
  public void loadsEntriesWithFallbackAndBuiltInClassIds() throws Exception
  {
    // Entries are looked up under "app" first.
    Registry registry = new Registry("app");
    registry.loadRegistry(getClass().getResource("/registry.dat"));

    // the application's own entry wins, a missing one falls back to "default."
    assertEquals("Helvetica", registry.getEntry(Registry.FONT_SYSPREFS, "defaultFontname"));
    assertEquals("900", registry.getEntry(Registry.FONT_SYSPREFS, "defaultSize"));
    // A name in neither the application's entries nor the defaults gives null, not an error.
    assertNull(registry.getEntry(Registry.FONT_SYSPREFS, "missing"));

    // shared sections are read without a prefix
    assertEquals("0x000000", registry.getEntry(Registry.COLOR_SCHEME_PREFS, "teal"));

    // a built-in class id replaces the file's entry; other ids stay as loaded
    assertEquals("oracle.forms.handler.FormWindow", registry.getEntry(Registry.CLASS_BYID, "4"));
    // Id 300 is not built in, so the file's class stays.
    assertEquals("my.own.BeanHandler", registry.getEntry(Registry.CLASS_BYID, "300"));
  }
}
