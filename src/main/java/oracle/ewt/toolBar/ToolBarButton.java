package oracle.ewt.toolBar;

import java.awt.Image;
import java.awt.image.ImageFilter;
import java.util.Enumeration;

import oracle.ewt.LookAndFeel;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * A push button of a ToolBar.  Pressed with the left mouse button it is
 * armed while the pointer stays over it; released there it sends a
 * ToolBarEvent to its ToolBarActionListeners.  It shows its icon, greyed
 * while disabled, or else its help text; a painter set on it replaces both.
 */
public class ToolBarButton extends ToolBarPainterItem
{
  public ToolBarButton()
  {
  }

  public ToolBarButton(int id, Image icon)
  {
    super(id);
    setIcon(icon);
  }

  public void setIcon(Image icon)
  {
    if (icon != _icon)
    {
      // A scaled or filtered image has no size until it is produced
      if ((icon != null) && (icon.getWidth(null) < 0))
        ImageUtils.loadImage(icon);

      _icon = icon;
      // The greyed copy belongs to the old icon; it is made again when next needed.
      _disabledIcon = null;
      // A new icon may change the size, so the bar lays out again.
      itemChanged(true);
    }
  }

  public void setHelpText(String text)
  {
    super.setHelpText(text);

    // Without an icon the text is the button's label
    if ((_icon == null) && (super.getPainter() == null))
      itemChanged(true);
  }

  public void addToolBarActionListener(ToolBarActionListener listener)
  {
    _listeners.addListener(listener);
  }

  protected Painter getPainter()
  {
    Painter painter = super.getPainter();

    // A painter set on the button wins; else the icon, else the help text as a label.
    if (painter == null)
      painter = (_icon != null) ? _sIconPainter : _sLabelPainter;

    return painter;
  }

  protected Object getPaintData(Object key)
  {
    if (key == PaintContext.IMAGE_KEY)
      return ((getPaintState() & _STATE_DISABLED) != 0) ? _getDisabledIcon() : _icon;

    if (key == PaintContext.LABEL_KEY)
      return getHelpText();

    return super.getPaintData(key);
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();

    // Armed is also shown pressed in, so the border paints the button down while the pointer holds
    // it.
    if (_armed)
      state |= _STATE_ARMED | _STATE_PRESSED;

    return state;
  }

  /**
   * Called when the button is clicked: sends the action event.
   */
  protected void activate()
  {
    // A mouse click reaches this only for an enabled button on an enabled bar.
    fireActionPerformed();
  }

  /**
   * Sends an ITEM_ACTION_PERFORMED event to the action listeners.
   */
  protected void fireActionPerformed()
  {
    ToolBarEvent event = new ToolBarEvent(this, ToolBarEvent.ITEM_ACTION_PERFORMED);
    Enumeration listeners = _listeners.getListeners();

    while (listeners.hasMoreElements())
      ((ToolBarActionListener)listeners.nextElement()).toolBarItemActionPerformed(event);
  }

  boolean __isArmed()
  {
    return _armed;
  }

  void __setArmed(boolean armed)
  {
    // Repaints only on a change, as a drag sets the flag on every move.
    if (armed != _armed)
    {
      _armed = armed;
      repaint();
    }
  }

  /**
   * The icon passed through the look and feel's disabling filter.
   */
  private Image _getDisabledIcon()
  {
    if ((_disabledIcon == null) && (_icon != null))
    {
      // The filter comes from the bar's UI defaults.
      ImageFilter filter = getToolBar().getUIDefaults().getImageFilter(
                                                LookAndFeel.DISABLING_FILTER);

      // Without a filter the plain icon is returned and nothing is cached, so the lookup is made
      // again on the next paint.
      if (filter == null)
        return _icon;

      _disabledIcon = ImageUtils.createFilteredImage(_icon, filter);
      // Loaded at once so it can be drawn at its size when first painted.
      ImageUtils.loadImage(_disabledIcon);
    }

    return _disabledIcon;
  }

  private Image _icon;
  private Image _disabledIcon;
  private boolean _armed;
  private ListenerManager _listeners = new ListenerManager();

  private static final Painter _sIconPainter = new ImagePainter();
  private static final Painter _sLabelPainter = new TextPainter(PaintContext.LABEL_KEY, false);
}
