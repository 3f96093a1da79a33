package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.CheckboxUI;

/**
 * A check box with a label: clicking it or pressing the space bar (or its mnemonic) turns it on
 * or off and fires an ItemEvent.  In an LWCheckboxGroup it is a radio button: activating it
 * turns it on and the group's other check box off.
 */
public class LWCheckbox extends AbstractButton implements ItemSelectable
{
  public LWCheckbox()
  {
    this(null, false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  /**
   * The state is set before the group, so that a check box made on becomes the group's selected
   * one, or goes off when the group already has one on.
   */
  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    _label = label;
    _state = state;
    setCheckboxGroup(group);
  }

  public Object getUIClassID()
  {
    return "CheckboxUI";
  }

  public void setLabel(String label)
  {
    // Compares labels without failing on null; the same label changes nothing.
    if ((label == null) ? (_label != null) : !label.equals(_label))
    {
      _label = label;
      // the box's size follows its label: the container lays it out again
      invalidate();
      // The parent is validated at once, so the new size takes effect before the repaint.
      if (getParent() != null)
        getParent().validate();
      repaint();
    }
  }

  public String getLabel()
  {
    return _label;
  }

  public boolean getState()
  {
    return _state;
  }

  /**
   * Turns the check box on or off, without an ItemEvent; turning a grouped one on turns the
   * group's other one off.
   */
  public void setState(boolean state)
  {
    LWCheckboxGroup group = _group;

    if (group != null)
    {
      // Turning a grouped check box on goes through the group, which turns the other one off and
      // this one on.
      if (state)
      {
        group.setSelectedCheckbox(this);
        return;
      }

      // The group forgets this check box before it goes off, leaving the group with none on.
      if (group.getSelectedCheckbox() == this)
        group.__clearSelection();
    }

    __setState(state);
  }

  /**
   * Puts the check box into the group, or takes it out with null.  A check box that is on stays
   * on only when the new group has none on.
   */
  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    LWCheckboxGroup old = _group;

    if (group == old)
      return;

    // Leaving a group clears that group's selection, but the check box keeps its state.
    if ((old != null) && (old.getSelectedCheckbox() == this))
      old.__clearSelection();

    _group = group;

    // Only one check box of the new group may be on, so a check box joining while on is turned off
    // when another is on already.
    if ((group != null) && _state)
    {
      if (group.getSelectedCheckbox() == null)
        group.setSelectedCheckbox(this);
      else
        __setState(false);
    }

    // the look changes between check box and radio button
    invalidate();
    repaint();
  }

  public LWCheckboxGroup getCheckboxGroup()
  {
    return _group;
  }

  /**
   * Returns the label while the check box is on, else null.
   */
  public Object[] getSelectedObjects()
  {
    return _state ? new Object[] { _label } : null;
  }

  public void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  /**
   * Toggles the check box, or turns a grouped one on, and fires an ItemEvent when its state
   * changed.
   */
  protected void activate(int modifiers)
  {
    // A grouped check box only ever turns on. Activating one that is already on changes nothing
    // and fires no event.
    boolean state = (_group != null) || !_state;

    if (state == _state)
      return;

    // The state changes before the event, so listeners read the new state.
    setState(state);
    // Goes through processEvent, so AnyEventListeners see the event before processItemEvent does.
    processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, _label,
                               state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ItemEvent)
      processItemEvent((ItemEvent)event);
    else
      super.processEventImpl(event);
  }

  protected void processItemEvent(ItemEvent event)
  {
    // Reads the field once, so the null check and the call use the same multicaster.
    ItemListener listener = _itemListener;

    if (listener != null)
      listener.itemStateChanged(event);
  }

  protected Painter getPainter()
  {
    return ((CheckboxUI)getUI()).getPainter(this);
  }

  protected boolean isArmed()
  {
    return _armed;
  }

  protected void setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      paintStateChanged();
    }
  }

  /**
   * Adds the selected bit while the check box is on.
   */
  protected int getPaintState()
  {
    int state = super.getPaintState();

    // The selected bit enters the paint state, so paintStateChanged repaints when the check box
    // turns on or off.
    if (_state)
      state |= PaintContext.STATE_SELECTED;

    return state;
  }

  protected Object getPaintData(Object key)
  {
    if (key == PaintContext.LABEL_KEY)
      return _label;

    return super.getPaintData(key);
  }

  /**
   * Sets the state alone, for the group.
   */
  void __setState(boolean state)
  {
    // Used by the group. It neither touches the group nor fires an ItemEvent.
    if (state != _state)
    {
      _state = state;
      paintStateChanged();
    }
  }

  private String _label;
  private boolean _state;
  private boolean _armed;
  private LWCheckboxGroup _group;
  private transient ItemListener _itemListener;
}
