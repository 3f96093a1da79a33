/*
 * Maps text properties onto an LWCommonText, which the delegate either receives directly or pulls
 * out of a ScrollBox, while border painting goes to the component passed to the constructor.
 * Alignment, bevel and case rule are remembered in fields and returned from them, whereas caret,
 * selection, length, editability, focus and text are read live from the text component. Alignment
 * IDs pass through setTextAlignment, which turns the start value into a concrete side from the
 * reading direction and then maps it through a fixed table. Text and selection listeners attach to
 * the inner text, and everything else goes to VComponentDelegate.
 */
package oracle.forms.ui.delegates;

import java.awt.Point;
import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.LocaleUtils;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.Alignment;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;

public class VCommonTextDelegate extends VComponentDelegate
{

  /**
   * Indexed by the resolved alignment ID 0 to 3; there is no slot for 4, so setTextAlignment must
   * replace that value before the lookup.
   */
  private static final int sAlignment[] =
    new int[]
  {
    3,
    1,
    2,
    0
  };

  private static PropertyInfo[] mNewProperties =
  {
    new PropertyInfo("ALIGNMENT",
                     Alignment.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("BORDER_BEVEL",
                     BorderBevel.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("CASE_FOLD",
                     CaseRestriction.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("CURSOR_POSITION",
                     Integer.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("CAN_TAKE_FOCUS",
                     Boolean.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("EDITABLE",
                     Boolean.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("MAX_LENGTH",
                     Integer.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("OK_TO_PASTE",
                     Boolean.class,
                     PropertyMask.GETTABLE),
    new PropertyInfo("SELECTION",
                     Point.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("VALUE",
                     String.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE))
  };

  private static String[] mNewListeners =
  {
    "java.awt.event.TextListener"
  };

  /**
   * Always the text component itself, even when the delegate was built around a scroll box.
   */
  private LWCommonText mCommonText;
  private BorderBevel  mBorderBevel;
  private Alignment mAlignment;
  private CaseRestriction mCaseRestriction;

  public VCommonTextDelegate(LWComponent pCommonTextOrScrollbox)
  {
    super(pCommonTextOrScrollbox);

    // The component is either the text itself or a scroll box holding it
    if (pCommonTextOrScrollbox instanceof LWCommonText)
    {
      mCommonText = (LWCommonText) pCommonTextOrScrollbox;
    }
    else
    {
      // A component that is neither an LWCommonText nor a ScrollBox fails here with
      // ClassCastException, as does a scroll box whose content is not text.
      mCommonText = (LWCommonText) ((ScrollBox) pCommonTextOrScrollbox).getContent();
    }

    // Clears the text's own border painter, leaving borders to setBorderBevel.
    mCommonText.setBorderPainter(null);

    // Runs through setProperty so that mAlignment is set and the alignment applied from the start;
    // it must come after mCommonText is assigned, because setTextAlignment uses it.
    setProperty(ID.ALIGNMENT,
                Alignment.START);
  }

  public LWCommonText getLWCommonText()
  {
    return mCommonText;
  }

  public void init(IHandler pHandler)
  {
    super.init(pHandler);
  }

  public Object getProperty(ID id)
  {
    LWCommonText commonText = getLWCommonText();
    switch (id.toID())
    {
      case 115:
        return mAlignment;
      case 152:
        return mBorderBevel;
      case 117:
        return toInt(commonText.getMaximumChars());
      case 193:
        return toInt(commonText.getCaretPosition());
      case 199:
        return mCaseRestriction;
      case 202:
        // The flag is stored inverted: this property reads as the negation of isFocusable, and
        // setProperty negates it back, so the two stay in step.
        return toBoolean(!commonText.isFocusable());
      case 194:
        return toBoolean(commonText.isEditable());
      case 511:
        return concatenate((Object[]) super.getProperty(ID.ALL_PROPERTIES),
                           mNewProperties);
      case 512:
        return concatenate((Object[]) super.getProperty(ID.ALL_LISTENERS),
                           mNewListeners);
      case 531:
        return handleOKToPaste(commonText);
      case 195:
      {
        // x carries the selection start and y the end, the same layout that setProperty expects.
        return new Point(commonText.getSelectionStart(),
                         commonText.getSelectionEnd());
      }
      case 131:
        return commonText.getText();
      default:
        return super.getProperty(id);
    }
  }

  public boolean setProperty(ID id,
                             Object pValue)
  {
    boolean retval = true;
    LWCommonText commonText = getLWCommonText();
    switch (id.toID())
    {
      case 115:
        mAlignment = (Alignment) pValue;
        // The field keeps the Alignment as given, START included, while the text receives the
        // resolved value.
        setTextAlignment(mAlignment.toID());
        break;
      case 152:
        setBorderBevel(commonText,
                       pValue);
        break;
      case 117:
        commonText.setMaximumChars(toInt(pValue));
        break;
      case 193:
        commonText.setCaretPosition(toInt(pValue));
        break;
      case 199:
      {
        mCaseRestriction = (CaseRestriction) pValue;
        // A null restriction is stored in the field and then throws NullPointerException on toID,
        // before the filter changes.
        commonText.setValueStringFilter(sFilter[mCaseRestriction.toID()]);
        break;
      }
      case 202:
        commonText.setFocusable(!toBoolean(pValue));
        break;
      case 194:
        commonText.setEditable(toBoolean(pValue));
        break;
      case 195:
      {
        if (pValue == null)
        {
          commonText.selectAll();
        }
        else
        {
          commonText.select(((Point) pValue).x,
                            ((Point) pValue).y);
        }
        break;
      }
      case 131:
        commonText.setText((String) pValue);
        commonText.invalidateCanvas();
        break;
      default:
        retval = super.setProperty(id,
                                   pValue);
    }
    return retval;
  }

  public void addListener(Class pListenerClass,
                          EventListener pListenerToAdd)
  {
    // Text and selection listeners go to the inner text rather than to the scroll box, so they
    // work whichever form the constructor received.
    if (pListenerClass == TextListener.class)
    {
      getLWCommonText().addTextListener((TextListener) pListenerToAdd);
    }
    else if (pListenerClass == SelectionListener.class)
    {
      getLWCommonText().addSelectionListener((SelectionListener) pListenerToAdd);
    }
    else
    {
      super.addListener(pListenerClass,
                        pListenerToAdd);
    }
  }

  public void removeListener(Class pListenerClass,
                             EventListener pListenerToRemove)
  {
    if (pListenerClass == TextListener.class)
    {
      getLWCommonText().removeTextListener((TextListener) pListenerToRemove);
    }
    else if (pListenerClass == SelectionListener.class)
    {
      getLWCommonText().removeSelectionListener((SelectionListener) pListenerToRemove);
    }
    else
    {
      super.removeListener(pListenerClass,
                           pListenerToRemove);
    }
  }

  public void setBorderBevel(EwtComponent pComponent,
                             Object pValue)
  {
    mBorderBevel = (BorderBevel) pValue;
    // The painter is chosen from sBorder by the bevel's numeric ID and applied to getComponent(),
    // which is the scroll box when one was passed to the constructor.
    BorderPainter painter = (sBorder[mBorderBevel.toID()]);
    ((EwtComponent) getComponent()).setBorderPainter(painter);
  }

  protected void setTextAlignment(int pAlignmentID)
  {
    int alignmentID = pAlignmentID;
    LWCommonText commonText = getLWCommonText();
    // A start alignment is resolved from the language or locale reading direction
    if (alignmentID == 4)
    {
      if (getDirection() == LanguageDirection.RIGHT_TO_LEFT)
      {
        alignmentID = 1;
      }
      else if (getDirection() == LanguageDirection.LEFT_TO_RIGHT)
      {
        alignmentID = 2;
      }
      else
      {
        alignmentID = ((LocaleUtils.getReadingDirectionForLocale(null) == 2)
                       ? 1
                       : 2);
      }
    }
    // Any ID outside 0 to 4 throws ArrayIndexOutOfBoundsException at this lookup.
    commonText.setAlignment(sAlignment[alignmentID]);
  }
}
