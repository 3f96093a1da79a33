package oracle.ewt.comboBox;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.plaf.ComboBoxUI;
import oracle.ewt.util.ImmInsets;

/**
 * An editable choice: a text field beside the drop-down button.  The
 * field's text is the value; it may be one of the items, chosen from the
 * list, or any text typed.  The selected index is that of the item equal
 * to the text, -1 when there is none.
 */
public class ComboBox extends LWChoice
{
  public ComboBox()
  {
    _field = new LWTextField();
    Listen listen = new Listen();
    _field.addTextListener(listen);
    _field.addKeyListener(listen);
    _field.addFocusListener(listen);
    // The field must exist before updateUI, which sets the field's border painter.
    add(_field);

    // the UI asks the field whether it is editable: made now it is there
    updateUI(ComboBox.class);
  }

  /**
   * Returns the field that shows and edits the value.
   */
  public LWTextField getLWTextField()
  {
    return _field;
  }

  /**
   * True when the value can be typed, not only chosen from the list.
   */
  public boolean isEditable()
  {
    // the choice's constructor asks, through the UI, before the field is made
    return (_field == null) || _field.isEditable();
  }

  /**
   * Returns the text of the field: the chosen item or the text typed.
   */
  public String getSelectedItem()
  {
    return _field.getText();
  }

  /**
   * Returns the item at the index; -1, the index of a text that is no item,
   * has none.
   */
  public String getItem(int index)
  {
    // -1 gives null here and never reaches the choice.
    return (index < 0) ? null : super.getItem(index);
  }

  public String[] getItems()
  {
    String[] items = new String[getItemCount()];

    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);

    return items;
  }

  /**
   * Puts the items in the place of the ones there; the text stays.
   */
  public void setItems(String[] items)
  {
    String text = _field.getText();

    // The superclass methods are used, so the overrides below do not put the text back once per
    // item.
    super.removeAll();
    for (int i = 0; i < items.length; i++)
      super.insert(items[i], i);

    _keepText(text);
  }

  public void insert(String item, int index)
  {
    String text = _field.getText();
    super.insert(item, index);
    _keepText(text);
  }

  public void remove(int position)
  {
    String text = _field.getText();
    super.remove(position);
    _keepText(text);
  }

  public void removeAll()
  {
    String text = _field.getText();
    super.removeAll();
    _keepText(text);
  }

  /**
   * Selects the item at the position and puts it into the field.
   */
  public synchronized void select(int position)
  {
    super.select(position);
    // The field shows the item at the position. The selection given by later typing is found
    // through indexOf.
    _field.setText(getItem(position));
  }

  /**
   * Puts the text into the field, selecting the item equal to it if there
   * is one.
   */
  public synchronized void select(String item)
  {
    // The text goes in first, then the selection follows it. Text that is no item selects -1.
    _field.setText(item);
    setSelectedIndex(indexOf(item));
    repaint();
  }

  public synchronized void addTextListener(TextListener listener)
  {
    _textListener = AWTEventMulticaster.add(_textListener, listener);
  }

  public synchronized void removeTextListener(TextListener listener)
  {
    _textListener = AWTEventMulticaster.remove(_textListener, listener);
  }

  /**
   * Focus goes to the field.
   */
  public void requestFocus()
  {
    _field.requestFocus();
  }

  /**
   * The field takes the focus, not the combo box.
   */
  public boolean isFocusTraversable()
  {
    return false;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // The field takes the input, so it is disabled along with the combo box.
    _field.setEnabled(enabled);
  }

  /**
   * Lays the field out in the space beside the button.
   */
  public void doLayout()
  {
    super.doLayout();

    ImmInsets in = getBorderInsets();
    Rectangle button = getButton().getBounds();
    // The field fills the inner height.
    int h = getHeight() - in.top - in.bottom;

    // When the direction is 1, the field runs from the left inset to the button; otherwise it runs
    // from the button's right edge to the right inset. For example, width 100, insets of 2 and a
    // button 18 wide at x = 80 give a field at x = 2 that is 78 wide. With the button at x = 2,
    // the field is at x = 20 and is 100 - 2 - 2 - 18 = 78 wide.
    if (getActualReadingDirection() == 1)
      _field.setBounds(in.left, in.top, button.x - in.left, h);
    else
      _field.setBounds(button.x + button.width, in.top,
                       getWidth() - in.right - button.x - button.width, h);
  }

  public Object getUIClassID()
  {
    return "ComboBoxUI";
  }

  /**
   * @hides LWDataSourceChoice
   */
  protected void updateUI(Class clas)
  {
    // Only a call that passes ComboBox.class updates the UI. Calls with any other class do
    // nothing.
    if (clas == ComboBox.class)
      updateUI();
  }

  /**
   * @hides LWDataSourceChoice
   */
  protected void updateUI(LookAndFeel laf)
  {
    super.updateUI(laf);
    // Runs after the superclass has set the new UI, so the field's border comes from that UI. This
    // needs _field to be set.
    _field.setBorderPainter(((ComboBoxUI)getUI()).getFieldBorderPainter(this));
  }

  /**
   * The border painter draws the combo box's edges around the "Button".
   */
  protected Object getPaintData(Object key)
  {
    if (_BUTTON_KEY.equals(key))
      return getButton();

    return super.getPaintData(key);
  }

  /**
   * An item chosen from the list has put its text into the field: that is
   * told as a change of the text too.
   */
  protected void fireItemEvent(String item, int state)
  {
    super.fireItemEvent(item, state);

    // Only SELECTED raises the text event; DESELECTED does not.
    if (state == ItemEvent.SELECTED)
      processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  protected void processEventImpl(AWTEvent e)
  {
    if (e instanceof TextEvent)
      processTextEvent((TextEvent)e);
    else
      super.processEventImpl(e);
  }

  protected void processTextEvent(TextEvent e)
  {
    // The multicaster is read once, so changes to the listeners during dispatch do not affect this
    // event.
    TextListener listener = _textListener;

    if (listener != null)
      listener.textValueChanged(e);
  }

  protected Component getEditComponent()
  {
    return _field;
  }

  /**
   * The items have changed: the text stays as it was (the choice selects
   * its first item in place of none), and the selection follows it.
   */
  private void _keepText(String text)
  {
    // The text is put back only when the choice has changed it.
    if (!text.equals(_field.getText()))
      _field.setText(text);

    // With equal items, indexOf selects the first of them. When no item matches, the selection is
    // -1.
    setSelectedIndex(indexOf(text));
    repaint();
  }

  private class Listen implements TextListener, KeyListener, FocusListener
  {
    /**
     * Typed text selects the item equal to it, if any, and is told to the
     * combo box's listeners as coming from the combo box.
     */
    public void textValueChanged(TextEvent e)
    {
      setSelectedIndex(indexOf(_field.getText()));
      // The event names the combo box as its source, not the field.
      processEvent(new TextEvent(ComboBox.this, TextEvent.TEXT_VALUE_CHANGED));
    }

    /**
     * The keys of the list go to the choice: Alt+Down and Alt+Up show and
     * hide it, Up and Down step through the items (the list's while it
     * shows), and while it shows Page Up and Page Down move in it, Enter
     * takes the item and Escape closes it.  The field keeps the others.
     */
    public void keyPressed(KeyEvent e)
    {
      int code = e.getKeyCode();

      if ((code == KeyEvent.VK_UP) || (code == KeyEvent.VK_DOWN) ||
          (isDropDownVisible() &&
           ((code == KeyEvent.VK_PAGE_UP) || (code == KeyEvent.VK_PAGE_DOWN) ||
            (code == KeyEvent.VK_ENTER) || (code == KeyEvent.VK_ESCAPE))))
      {
        // The list's visibility before the redispatch is compared with its visibility after, to
        // see whether the key showed or hid it.
        boolean visible = isDropDownVisible();
        redispatchEvent(e);

        // showing or hiding the list uses the key up, even with no item taken
        if (visible != isDropDownVisible())
          e.consume();
      }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void focusGained(FocusEvent e)
    {
    }

    /**
     * The list goes away with the focus.
     */
    public void focusLost(FocusEvent e)
    {
      setDropDownVisible(false);
    }
  }

  /**
   * Compared by equals, so any string equal to "Button" gets the button.
   */
  private static final String _BUTTON_KEY = "Button";

  private LWTextField _field;
  private TextListener _textListener;
}
