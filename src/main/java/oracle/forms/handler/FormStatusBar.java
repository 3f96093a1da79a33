/*
 * Builds and drives a form's status area, with a message line above a row holding the lamp bar and
 * a busy indicator. The runtime creates it through onCreate and then sends numbered property
 * updates to onUpdate; setStatusBarProperty takes a second numbered set for traffic counts, busy
 * state, message, hint, accessibility text and busy text. Message, hint and accessibility text are
 * kept in fields and merged into the visible items by updateMessage, where a hint hides the
 * message. doAddParent places the area into a canvas panel and adopts its direction, which
 * reorders the bottom row; onDestroy empties the containers and drops the component references.
 */
package oracle.forms.handler;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.PrintStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.plaf.StatusBarUI;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.forms.engine.Main;
import oracle.forms.engine.MainRT;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.test.Test;
import oracle.forms.ui.FormStatusArea;
import oracle.forms.ui.StatsIndicator;
import oracle.forms.ui.StatusBarInterface;

public class FormStatusBar extends UICommon implements Test, StatusBarInterface {

    /**
     * Static, so every instance shares the id that onRegister last stored.
     */
    private static int sHandlerClassId = 0;
    private EwtContainer mStatusArea;
    private StatusBar mMessageBar;
    private StatusBar mLampBar;
    private StatsIndicator mBusyBar;
    /**
     * Combined with mBytesTotal into the busy text as "bytes : round trips".
     */
    private String mRoundTrips;
    private String mBytesTotal;
    private String mMessage;
    private String mHint;
    /**
     * Static counter shared by all instances, raised twice per creation when names are recorded;
     * the first bar gets StatusBar_0 and StatusBar_1, the next StatusBar_2 and StatusBar_3.
     */
    private static int mCount = 0;
    private static final String mSBarName = "StatusBar_";
    private StatusBarTextItem mAccessibilityText;
    private String mAccessibilityTextVal;
    // number of Lamp Item currently set
    private int mCurrentLamp = 0;

    private static final int STATUS_DELAY = 30;

    public FormStatusBar() {
        super.setHandler(this);
    }

    /**
     * Builds the status area: a message bar on top and a row with the lamp
     * bar and the busy indicator below.
     *
     * @param runform   Object representing the instance of the form invoking this Handler.
     * @param handler   Message used to initialise the properties of this status bar.
     */
    public synchronized void onCreate(Runform runform, Message handler) {
        // The superclass is set up first, since the parameter and dispatcher lookups below go
        // through it.
        super.onCreate(runform, handler);
        mStatusArea = new FormStatusArea(getApplet().hasOracleLF());
        // Make frame bar uneditable
        mStatusArea.setEnabled(false);
        String useFontStr = getParameter("consoleUseRegistryFont");
        Font statusfont = null;
        if (useFontStr != null && useFontStr.equalsIgnoreCase("true")) {
            statusfont = getDispatcher().getDefaultFont();
        } else {
            // Base size 12 is scaled by the ratio of the two resolutions, multiplying before the
            // integer division; for example 120 against 96 gives 12 * 120 / 96 = 15.
            int statusFontSize = 12;
            int rvalue = getDispatcher().getScreenRes();
            if (rvalue != getDispatcher().getScreenResolution())
                statusFontSize = statusFontSize * rvalue / getDispatcher().getScreenResolution();
            statusfont = new Font("SansSerif", Font.PLAIN, statusFontSize);
        }
        mStatusArea.setFont(statusfont);
        // Two equal rows: the message bar is added first and lands on top, the lamp row second.
        mStatusArea.setLayout(new GridLayout(2, 1));

        mMessageBar = new StatusBar();
        mLampBar = new StatusBar();
        if (getDispatcher().getRecordNames()) {
            mMessageBar.setName(mSBarName + Integer.toString(mCount++));
            mLampBar.setName(mSBarName + Integer.toString(mCount++));
        }
        mStatusArea.setBackground(mMessageBar.getBackground());
        mStatusArea.add(mMessageBar);

        // This first item, index 0, is the one updateMessage writes to; the hidden accessibility
        // item comes second.
        StatusBarTextItem msgBarItem =
            new StatusBarTextItem("", -1, true);
        mAccessibilityText = new StatusBarTextItem("");
        mMessageBar.addItem(msgBarItem);
        mMessageBar.addItem(mAccessibilityText);
        mAccessibilityText.setVisible(false);

        LWContainer lampContainer = new LWContainer();
        lampContainer.setBorderPainter(new SeparatorBorderPainter(1, true, 0));
        // Add BUSY Indicator panel to the form's status area composite...
        mBusyBar =
                new StatsIndicator(runform, STATUS_DELAY, " ");
        StatusBarUI sbui = (StatusBarUI)mMessageBar.getUI();
        mBusyBar.setBorderPainter(sbui.getItemBorderPainter(mMessageBar));
        mBusyBar.setBackground(mMessageBar.getBackground());

        // The lamp bar's border is moved to the whole area, and both bars are then drawn without
        // their own.
        mStatusArea.setBorderPainter(mLampBar.getBorderPainter());
        mLampBar.setBorderPainter(null);
        mMessageBar.setBorderPainter(null);

        // Nothing has been added to the new container yet, so no removal is needed.
        arrangeStatusItems(lampContainer, getDirection(), false);

        //And add it to the main container.
        mStatusArea.add(lampContainer);
        setComponent(mStatusArea);

        // initialise based on the passed message
        onUpdate(handler);
    } //end onCreate

    //---------------------------------
    public synchronized void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    } //end onRegister

    //---------------------------------
    public synchronized boolean onUpdate(int propRef, Object value) {

        // The superclass gets the first pick; true from it means the property is already handled.
        if (super.onUpdate(propRef, value) == true) {
            return true;
        }
        switch (propRef) {
        case 347: // add a lamp item
            mLampBar.addItem(new StatusBarTextItem("", (String)value, false));
            break;

        case 349: // select the current lamp item
            // No range check here; a text update only applies if this index is below the lamp
            // bar's item count.
            mCurrentLamp = ((Integer)value).intValue();
            break;

        case 350: // text of the current lamp item
            // If mCurrentLamp is not below the current Item Count, do nothing
            if (mCurrentLamp < mLampBar.getItemCount())
                ((StatusBarTextItem)mLampBar.getItem(mCurrentLamp)).setText((String)value);
            break;

        case 351: // working
            // The working text comes from the dispatcher; a hint still takes precedence over it.
            mMessage = getDispatcher().getWorkingMsg();
            updateMessage();
            break;

        case 352: // idle
            // Clearing the message leaves any hint shown.
            mMessage = null;
            updateMessage();
            break;

        case 348: // message
            mMessage = (String)value;
            updateMessage();
            break;

        case 522: // clear all lamp items
            if (mLampBar != null)
                mLampBar.removeAll();
            break;

        default:
            return false;
        }
        // True tells the caller the property was handled here; unknown ids return false.
        return true;
    } //end onUpdate

    //---------------------------------
    public synchronized void onDestroy() {
        Runform app = getDispatcher();
        // The dispatcher's current status bar is cleared only if it is this one, so destroying
        // another bar leaves the active one registered.
        if (app != null && app.getCurrentStatusBar() == this) {
            app.setCurrentStatusBar(null);
        }
        super.onDestroy();
        // These fields are null if onCreate never ran, hence each check.
        if(mStatusArea!=null)
          mStatusArea.removeAll();
        if (mMessageBar != null) {
            mMessageBar.removeAll();
        }
        if (mLampBar != null) {
            mLampBar.removeAll();
        }
        if (mBusyBar != null) {
            mBusyBar.kill();
        }
        mAccessibilityText = null;
        mMessageBar = null;
        mLampBar = null;
        mBusyBar = null;
        mStatusArea = null;
    } //end onDestroy()

    public int getHandlerClassId() {
        return sHandlerClassId;
    }

    public void listProperties(PrintStream ps, String indentStr) {
        // no-op
    }

    public void doAddParent(int parentRef) {
        // parentRef must name a FormCanvas handler, otherwise the casts fail with
        // ClassCastException.
        MessageHandler parent = getDispatcher().getHandler(parentRef);
        // Add this status bar to the canvas panel and take over its direction.
        ((FormCanvas)parent).getPanel().add(mStatusArea);
        setDirection(((FormCanvas)parent).getDirection());
    } //end doAddParent

    protected void setDirection(byte direction) {
        super.setDirection(direction);
        int lwDirection = getLWDirection(direction);
        mMessageBar.setReadingDirection(lwDirection);
        mLampBar.setReadingDirection(lwDirection);
        // The lamp bar's parent is the lamp container built in onCreate, so this needs onCreate to
        // have run.
        arrangeStatusItems(mLampBar.getParent(), direction, true);
    }

    /**
     * Lays the lamp bar and busy bar in a row; direction 1 puts the lamp bar first, any other
     * value the busy bar first. Weights 8 and 2 split extra width 80 to 20, so 100 spare pixels
     * give 80 to the lamp bar. With removeComps both are removed first so they are appended again
     * in the new order.
     */
    private void arrangeStatusItems(Container lampContainer, byte direction, boolean removeComps) {
        if (removeComps) {
            lampContainer.remove(mLampBar);
            lampContainer.remove(mBusyBar);
        }

        // A fresh layout each time discards constraints from the earlier arrangement.
        lampContainer.setLayout(new GridBagLayout());
        GridBagConstraints constr = new GridBagConstraints();
        constr.fill = GridBagConstraints.BOTH;

        if (direction == 1) {
            constr.weightx = 8;
            lampContainer.add(mLampBar, constr);
            constr.weightx = 2;
            lampContainer.add(mBusyBar, constr);
        } else {
            constr.weightx = 2;
            lampContainer.add(mBusyBar, constr);
            constr.weightx = 8;
            lampContainer.add(mLampBar, constr);
        }
    }

    /**
     * Sets a status bar property.
     * @param propRef
     * @param value
     */
    public void setStatusBarProperty(int propRef, Object value) {
        switch (propRef) {
        case 6: // bytes total
            // Value must be an Integer; with 1200 bytes and 3 round trips the busy text reads
            // "1200 : 3".
            mBytesTotal = ((Integer)value).toString();
            mBusyBar.setBusyText(mBytesTotal + " : " + mRoundTrips);
            break;
        case 7: // round trips
            mRoundTrips = ((Integer)value).toString();
            mBusyBar.setBusyText(mBytesTotal + " : " + mRoundTrips);
            break;
        case 8: // busy
            Main applet = getApplet();
            // Busy starts and not-busy stops the indicator; both are skipped when hideActivityBar
            // is "true" in any case or the applet is a MainRT.
            if ((Boolean)value == Boolean.TRUE) {
                String idfStr = getParameter("hideActivityBar");
                if (
                    ((idfStr == null || !idfStr.equalsIgnoreCase("true")) && !(applet instanceof MainRT))
                ) {
                    mBusyBar.start();
                }
            } else {
                String idfStr = getParameter("hideActivityBar");
                if (
                    ((idfStr == null || !idfStr.equalsIgnoreCase("true")) && !(applet instanceof MainRT))
                ) {
                    mBusyBar.stop();
                }
            }
            break;

        case 9: // message
            // Null clears the message; updateMessage then shows the hint, if any, or nothing.
            mMessage = value == null ? null : value.toString();
            updateMessage();
            break;

        case 10: // hint
            // A non-null hint hides the message until the hint is set back to null.
            mHint = value == null ? null : value.toString();
            updateMessage();
            break;
        case 11:
            // A null value refreshes at once; a non-null value waits for the next updateMessage,
            // which shows it once.
            mAccessibilityTextVal = (String)value;
            if(mAccessibilityTextVal == null)
                updateMessage();
            break;
        case 12:
            mBusyBar.setBusyText((String)value);
            break;
        }
    }

    public Object getStatusBarProperty(int propRef) {
        // Every property reads as null.
        return null;
    }

    public void updateMessage() {
        if (mMessageBar != null) {
            StatusBarTextItem item = (StatusBarTextItem)mMessageBar.getItem(0);
            if (item != null) {
                // Precedence is hint, then message, then an empty item.
                if (mHint != null) {
                    item.setText(mHint);
                } else if (mMessage != null) {
                    item.setText(mMessage);
                } else {
                    item.setText(null);
                }
            }
            if(mAccessibilityTextVal == null)
                mAccessibilityText.setText("");
            else
                mAccessibilityText.setText(mAccessibilityTextVal);
            // Accessibility text is consumed after one display, so the next refresh without new
            // text blanks the hidden item.
            mAccessibilityTextVal=null;
        }
    }

}
