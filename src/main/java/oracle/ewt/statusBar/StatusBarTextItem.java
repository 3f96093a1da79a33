package oracle.ewt.statusBar;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.accessibility.AccessibleContext;

import oracle.ewt.plaf.StatusBarUI;

/**
 * A status bar item that shows a line of text, with the text painter of
 * the bar's UI.  Its least width is given in pixels, or as a text that
 * must fit, or else is only its border's.
 */
public class StatusBarTextItem extends StatusBarItem
{
  public StatusBarTextItem(String text)
  {
    this(text, -1, false);
  }

  /**
   * @param minimumWidth the least width of the item, or -1 for none
   */
  public StatusBarTextItem(String text, int minimumWidth, boolean expanding)
  {
    super(minimumWidth, expanding);
    _text = text;
  }

  /**
   * @param minimumText the text whose width the item keeps at least
   */
  public StatusBarTextItem(String text, String minimumText, boolean expanding)
  {
    this(text, -1, expanding);
    _minimumText = minimumText;
  }

  public String getText()
  {
    return _text;
  }

  /**
   * Sets the text shown; null shows none.
   */
  public void setText(String text)
  {
    String oldText = _text;

    // Equal texts, two nulls included, return here, so there is no repaint and no accessible name
    // event.
    if ((text == null) ? (oldText == null) : text.equals(oldText))
      return;

    _text = text;

    StatusBar parent = getParent();

    // Only an item shown on a bar repaints. Its bounds are handed to the bar as interior
    // coordinates.
    if ((parent != null) && isVisible())
    {
      Rectangle bounds = getBounds();
      parent.repaintInterior(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    // No name change is fired while this returns null.
    AccessibleContext context = accessAccessibleContext();

    if (context != null)
      context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                 oldText, text);
  }

  public Object getPaintData(Object key)
  {
    // The label key is matched by identity and the minimum text key by equals.
    if (key == LABEL_KEY)
      return _text;

    if (_MINIMUM_TEXT_KEY.equals(key))
      return _minimumText;

    return super.getPaintData(key);
  }

  /**
   * The width of the minimum text, if any, and the height of a line.
   */
  protected Dimension getContentMinimumSize()
  {
    StatusBar parent = getParent();
    Dimension size = new Dimension();

    // Without a minimum text the width stays 0, and the item's least width comes from elsewhere.
    if (_minimumText != null)
      size = parent.getStatusBarUI().getMinimumSizeTextPainter(parent).getMinimumSize(this);

    Font font = getPaintFont();

    if (font != null)
    {
      FontMetrics fm = getFontMetrics(font);
      // Whatever the minimum text measured, the item is at least one line of the paint font high.
      size.height = Math.max(size.height, fm.getHeight());
    }

    return size;
  }

  protected void paintContent(Graphics g, int x, int y, int width, int height)
  {
    // The item must be on a bar here, since the parent is used without a null check.
    StatusBar parent = getParent();
    StatusBarUI ui = parent.getStatusBarUI();

    ui.getTextPainter(parent).paint(this, g, x, y, width, height);
  }

  // paint data key of the minimum text, the one the UI's minimum size
  // text painter reads
  private static final String _MINIMUM_TEXT_KEY = "MinimumText";

  private String _text;
  private String _minimumText;
}
