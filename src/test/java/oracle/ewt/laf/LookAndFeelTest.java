/*
 * Checks that the UI manager picks a look and feel by name, that a component created afterwards
 * gets its UI delegate from it, and that the Oracle look and feel's colour scheme, chosen by name,
 * supplies the colours the UI manager returns. The UI manager's choice outlives each test, so an
 * @After step puts an Oracle look and feel back.
 */
package oracle.ewt.laf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.laf.generic.GenericLookAndFeel;
import oracle.ewt.laf.oracle.OracleButtonUI;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.After;
import org.junit.Test;

public class LookAndFeelTest
{
  @After
  public void restore()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
  }

  @Test
  public void namesPickTheLookAndFeelAndItsControlsUI() throws Exception
  {
    UIManager.setLookAndFeelByName("Generic");
    assertTrue(UIManager.getLookAndFeel() instanceof GenericLookAndFeel);
    assertEquals("Generic", UIManager.getLookAndFeel().getName());

    UIManager.setLookAndFeelByName("Oracle");
    assertEquals("Oracle", UIManager.getLookAndFeel().getName());
    assertTrue(new PushButton("OK").getUI() instanceof OracleButtonUI);
  }

  @Test
  public void theSchemeChosenByNameGivesTheColours()
  {
    OracleLookAndFeel laf = new OracleLookAndFeel();
    UIManager.setLookAndFeel(laf);

    // The lowercase name "swan" finds the scheme that later reports its name as "Swan".
    laf.setDefaultColorScheme("swan");
    assertEquals(new Color(0xEAEFF5), UIManager.getColor(LookAndFeel.CONTROL));

    // an unknown name keeps the scheme
    laf.setDefaultColorScheme("no such scheme");
    assertEquals("Swan", laf.getDefaultColorScheme().getName());

    // a ramp scheme colours its controls from its key colour
    laf.setDefaultColorScheme("Blue");
    Color control = UIManager.getColor(LookAndFeel.CONTROL);
    // Only the relation between the channels is checked, so the exact ramp values can change
    // without failing the test.
    assertTrue(control.getBlue() > control.getRed());
  }
}
