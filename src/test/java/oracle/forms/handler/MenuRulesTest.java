package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import host.AppletHost;
import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.forms.engine.Main;
import oracle.forms.engine.MainRT;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.engine.RunformRT;
import oracle.forms.ui.RadioMenuItem;

/**
 * The menu a MenuInfo builds from the server's items (FormMenu) and the smart bar (SmartBar):
 * how submenus nest, and how an item's enabled state, and its submenu's, reach the bar.
 */
public class MenuRulesTest
{
  private static AppletHost sHost;
  private static Runform sDispatcher;

  @BeforeClass
  public static void makeDispatcher()
  {
    // The look and feel is set before the host and dispatcher are made, once for all tests.
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    sHost = new AppletHost(new MainRT(), new String[0]);
    // One dispatcher serves both tests; each MenuInfo is created through it.
    sDispatcher = new RunformRT((Main)sHost.getApplet(), null);
  }

  @AfterClass
  public static void dispose() throws Exception
  {
    EventQueue.invokeAndWait(() -> sHost.dispose());
  }

  @Test
  public void submenusNestUpToTheirEndAndHiddenOnesAreLeftOut() throws Exception
  {
    // The indentation follows the nesting the assertions expect: Export holds As text, Archive and
    // its Old are left out, and View holds the two radio items.
    MenuInfo info = menuInfo(
      354, 1, 116, "File", 364, true,
        354, 11, 116, "Open",
        354, 15, 116, "Export", 364, true,
          354, 151, 116, "As text",
        366, null,
        354, 16, 116, "Archive", 364, true, 359, true,
          354, 161, 116, "Old",
        366, null,
        354, 19, 116, "Exit",
      366, null,
      354, 2, 116, "View", 364, true,
        354, 23, 116, "Small", 130, 2, 362, true,
        354, 24, 116, "Large", 130, 2, 363, true,
      366, null);
    LWMenuBar bar = new LWMenuBar();
    // Menus are built on the event thread, as every change below is made.
    EventQueue.invokeAndWait(() -> info.createUIMenu(null, bar));

    assertEquals(List.of("File", "View"), labels(bar));
    LWMenu file = (LWMenu)bar.getComponent(0);
    Container fileItems = file.getSubMenu().getContent();
    assertEquals(List.of("Open", "Export", "Exit"), labels(fileItems));
    assertEquals(List.of("As text"), labels(((LWMenu)fileItems.getComponent(1)).getSubMenu().getContent()));

    // the radio items of a submenu are one group, the one that is on taking over from the first
    Container viewItems = ((LWMenu)bar.getComponent(1)).getSubMenu().getContent();
    RadioMenuItem small = (RadioMenuItem)viewItems.getComponent(0);
    RadioMenuItem large = (RadioMenuItem)viewItems.getComponent(1);
    // The same group object, not just an equal one.
    assertTrue(small.getRadioMenuGroup() == large.getRadioMenuGroup());
    assertFalse(small.getState());
    assertTrue(large.getState());
  }

  @Test
  public void aToolbarButtonFollowsItsItemAndItsSubmenu() throws Exception
  {
    MenuInfo info = menuInfo(
      354, 1, 116, "File", 364, true,
        354, 11, 116, "Open", 371, (byte)1,
        354, 12, 116, "Save", 371, (byte)1,
      366, null);
    LWMenuBar bar = new LWMenuBar();
    List<ToolBarBaseItem> buttons = new ArrayList<ToolBarBaseItem>();
    // Records the buttons in the order the smart bar adds them: Open first, then Save, as the
    // assertions take them.
    ToolBar toolBar = new ToolBar()
    {
      public void addItem(ToolBarBaseItem item)
      {
        buttons.add(item);
        super.addItem(item);
      }
    };
    EventQueue.invokeAndWait(() ->
    {
      info.createUIMenu(null, bar);
      info.createSmartBar(null, toolBar, true);
    });
    LWMenu file = (LWMenu)bar.getComponent(0);
    LWMenuItem save = (LWMenuItem)file.getSubMenu().getContent().getComponent(1);
    ToolBarBaseItem openButton = buttons.get(0);
    ToolBarBaseItem saveButton = buttons.get(1);

    // the server disables Save: its menu item and its button
    setEnabled(info, 12, false);
    assertFalse(save.isEnabled());
    assertFalse(saveButton.isEnabled());
    assertTrue(openButton.isEnabled());

    // disabling the submenu disables the buttons of its items; enabling Save under it does not
    // enable its button while the submenu is disabled
    setEnabled(info, 1, false);
    assertFalse(file.isEnabled());
    assertFalse(openButton.isEnabled());
    setEnabled(info, 12, true);
    assertTrue(save.isEnabled());
    // Save's own item is back on, yet its button stays off with the disabled submenu.
    assertFalse(saveButton.isEnabled());

    setEnabled(info, 1, true);
    assertTrue(openButton.isEnabled());
    assertTrue(saveButton.isEnabled());
  }

  /**
   * The MenuInfo the server creates with these items (property, value, ...).
   */
  private static MenuInfo menuInfo(Object... properties) throws Exception
  {
    Message msg = new Message(7, 13, Message.CREATE);
    // Properties come in pairs with an Integer key; an odd count ends in
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < properties.length; i += 2)
      msg.add(((Integer)properties[i]).intValue(), properties[i + 1]);
    MenuInfo info = new MenuInfo();
    EventQueue.invokeAndWait(() -> info.onCreate(sDispatcher, msg));
    return info;
  }

  /**
   * The change of the item's enabled state, as the server sends it.
   */
  private static void setEnabled(MenuInfo info, int id, boolean enabled) throws Exception
  {
    // A change that carries only the id and the enabled state, applied to the item the info holds
    // under that id.
    MenuItemInfo changes = new MenuItemInfo(false);
    changes.setID(id);
    changes.setEnabled(enabled);
    EventQueue.invokeAndWait(() -> info.modifyItem(info.getHashItem(id), changes));
  }

  private static List<String> labels(Container items)
  {
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < items.getComponentCount(); i++)
      labels.add(((LWMenuItem)items.getComponent(i)).getLabel());
    return labels;
  }
}
