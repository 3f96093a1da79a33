/*
 * Extends the pop-list delegate with the editable text part of a VComboBox. Caret, selection,
 * editability and case folding act on the combo's LWTextField, while maximum length and item
 * selection act on the combo itself. Property reads and writes switch on the numeric ID and pass
 * anything unhandled to VPopListDelegate. Text, drop-down and selection listeners are routed to
 * their own targets and return early, whereas mouse listeners go both to the text field and up the
 * superclass chain.
 */
package oracle.forms.ui.delegates;

import java.awt.Point;
import java.awt.event.MouseListener;
import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.util.stringFilter.StringFilter;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.DropDownListener;
import oracle.forms.ui.VComboBox;

public class VComboBoxDelegate extends VPopListDelegate
{
  private static PropertyInfo[] mNewProperties =
  {
    new PropertyInfo("MAX_LENGTH",
                     Integer.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("CASE_FOLD",
                     CaseRestriction.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("EDITABLE",
                     Boolean.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("OK_TO_PASTE",
                     Boolean.class,
                     PropertyMask.GETTABLE),
    new PropertyInfo("SELECTION",
                     Point.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("USERTEXT",
                     String.class,
                     PropertyMask.GETTABLE),
  };

  private static String[] mNewListeners =
  {
    "java.awt.event.TextListener",
    "oracle.ewt.lwAWT.lwText.SelectionListener"
  };

  private String mUserItem;
  /**
   * Null until a case rule is set; getProperty returns this field as it stands.
   */
  private CaseRestriction mCaseRestriction;

  public VComboBoxDelegate(VComboBox combo)
  {
    super(combo);
  }

  public final VComboBox getVComboBox()
  {
    return (VComboBox) getComponent();
  }

  public Object getProperty(ID id)
  {
    switch (id.toID())
    {
      case 193:
        return toInt(getVComboBox().getLWTextField().getCaretPosition());
      // Both list cases append this class's entries to the lists built by VPopListDelegate and its
      // ancestors.
      case 512:
        return concatenate((Object[]) super.getProperty(ID.ALL_LISTENERS),
                           mNewListeners);
      case 511:
        return concatenate((Object[]) super.getProperty(ID.ALL_PROPERTIES),
                           mNewProperties);
      case 199:
        return mCaseRestriction;
      case 194:
        return toBoolean(getVComboBox().getLWTextField().isEditable());
      case 117:
        return new Integer(getVComboBox().getMaxLength());
      case 531:
        // Paste permission is computed by handleOKToPaste against the text field.
        return handleOKToPaste(getVComboBox().getLWTextField());
      case 195:
      {
        LWTextField textField = getVComboBox().getLWTextField();
        // The Point packs the selection start into x and the end into y; setProperty reads it back
        // the same way.
        return (new Point(textField.getSelectionStart(),
                          textField.getSelectionEnd()));
      }
      case 339:
        // Reads back the combo's selected item; setProperty has no case for this ID, so writes
        // under it go to the superclass.
        return getVComboBox().getSelectedItem();
      default:
        return super.getProperty(id);
    }
  }

  public boolean setProperty(ID id,
                             Object pValue)
  {
    boolean retval = true;
    switch (id.toID())
    {
      case 193:
        getVComboBox().getLWTextField().setCaretPosition(toInt(pValue));
        break;
      case 199:
      {
        mCaseRestriction = (CaseRestriction) pValue;
        LWTextField textField = getVComboBox().getLWTextField();
        // A null value has already been stored in the field and throws NullPointerException here,
        // before the text field or the items change.
        StringFilter filter = sFilter[mCaseRestriction.toID()];
        textField.setValueStringFilter(filter);
        // Re-filter the existing list entries with the new case rule
        String[] previousItems = getVComboBox().getItems();
        // A new array of the same length is built so setItems replaces the whole list at once;
        // three items give three converted strings, and an empty list stays empty.
        String[] newItems = new String[previousItems.length];
        for (int i = 0; i < previousItems.length; i++)
        {
          newItems[i] = filter.convertString(previousItems[i]);
        }
        getVComboBox().setItems(newItems);
        break;
      }
      case 117:
        getVComboBox().setMaxLength(((Integer) pValue).intValue());
        break;
      case 335:
        // A String selects the matching entry and then sets a zero-width selection at its length,
        // leaving the caret after the text, so "abc" gives 3 to 3. An Integer selects by index.
        // Any other value, null included, is ignored and the call still reports true.
        if (pValue instanceof String)
        {
          getVComboBox().select((String)pValue);
          getVComboBox().getLWTextField().select(((String)pValue).length(),((String)pValue).length());
        }
        else
        {
          if (pValue instanceof Integer)
          {
            getVComboBox().select(((Integer)pValue).intValue());
          }
        }
        break;
      case 195:
      {
        LWTextField textField = getVComboBox().getLWTextField();
        // A null value selects the whole text instead of a range.
        if (pValue == null)
        {
          textField.selectAll();
        }
        else
        {
          textField.select(((Point)pValue).x,
                           ((Point)pValue).y);
        }
        break;
      }
      default:
        retval = super.setProperty(id,
                                   pValue);
    }
    return retval;
  }

  public void addListener(Class pListenerClass,
                          EventListener pListenerToAdd)
  {
    // These three classes return without calling the superclass, so it never sees them.
    if (pListenerClass == TextListener.class)
    {
      getVComboBox().addTextListener((TextListener) pListenerToAdd);
      return;
    }
    else if (pListenerClass == DropDownListener.class)
    {
      getVComboBox().addDropDownListener((DropDownListener) pListenerToAdd);
      return;
    }
    else if (pListenerClass == SelectionListener.class)
    {
      getVComboBox().getLWTextField().addSelectionListener((SelectionListener) pListenerToAdd);
      return;
    }
    else if (pListenerClass == MouseListener.class)
    {
      // Mouse listeners go to the text field and also to the component itself
      getVComboBox().getLWTextField().addMouseListener((MouseListener) pListenerToAdd);
    }
    super.addListener(pListenerClass,
                      pListenerToAdd);
  }

  public void removeListener(Class pListenerClass,
                             EventListener pListenerToRemove)
  {
    if (pListenerClass == TextListener.class)
    {
      getVComboBox().removeTextListener((TextListener) pListenerToRemove);
    }
    else if (pListenerClass == DropDownListener.class)
    {
      getVComboBox().removeDropDownListener((DropDownListener) pListenerToRemove);
    }
    else if (pListenerClass == SelectionListener.class)
    {
      getVComboBox().getLWTextField().removeSelectionListener((SelectionListener) pListenerToRemove);
    }
    else
    {
      // Mouse listeners are taken off the text field and still passed to the superclass, matching
      // how addListener registered them on both.
      if (pListenerClass == MouseListener.class)
      {
        getVComboBox().getLWTextField().removeMouseListener((MouseListener) pListenerToRemove);
      }
      super.removeListener(pListenerClass,
                           pListenerToRemove);
    }
  }

}
