/*
 * Builds a help window that shows rows of text in a read-only table above a single OK button. The
 * window's content arrives through property commands. onCreate lays out the window and then
 * applies the creation message, so the title, column titles and widths, and data rows all pass
 * through onUpdate. mNumCols and mNumRows carry the table's shape from one command to the next.
 * The OK button and closing the window both go through sendConfirmation, which disposes the window
 * and tells the dispatcher with message 171.
 */
package oracle.forms.handler;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.PrintStream;
import java.util.EventObject;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ListView;

/**
 * HelpDialog shows help data in a read-only table with a single button
 * labelled "OK". Pressing the button or closing the dialog disposes it and
 * sends a confirmation message to the dispatcher.
 **/

public class HelpDialog extends CommonDialog implements ActionListener {
    /**
     * Gap in pixels on all four sides of the table's grid cell. The same constraints object is
     * reused for the button bar, so the bar gets this margin too.
     */
    private static final int HELP_MARGIN = 10;

    // -------------------------------------------------------------------------
    // Object
    // -------------------------------------------------------------------------

    public HelpDialog() {
        // Registers this object as its own handler.
        setHandler(this);
    }

    /**
     * Enter closes the dialog the same way as cancel.
     */
    public void keyPressedImpl(KeyEvent event) {
        // Enter is consumed so no other listener acts on it, and it takes the same cancel path as
        // closing the window. Other keys go to the base handling.
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            event.consume();
            doCancelDialog();
        } else {
            super.keyPressedImpl(event);
        }
    }

    // =========================================================================
    // Handler
    // =========================================================================
    // -------------------------------------------------------------------------
    // onCreate
    // -------------------------------------------------------------------------
    public synchronized void onCreate(Runform runform, Message message) {
        message.size();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        ButtonBar buttonBar = new ButtonBar();

        super.onCreate(runform, message);

        mDialog = createDialog(runform.getFrame(), true);
        mDialog.setTitle("Help");

        getContent().setLayout(layout);
        setResizable(true);
        setAutoSize(false);
        setAutoCenter(true);
        setComponent(mDialog);

        mColumnSource = new ArrayOneDDataSource(null);
        mDataSource = new ArrayTwoDDataSource(0, 0);
        mTable = new ListView(mColumnSource, mDataSource);
        mTable.setReadOnly(true);

        // Font size 12, scaled to the screen resolution
        int autoAdjustFontSize = 12;
        // Scales the base size of 12 by the ratio of the two resolutions. Multiplying before
        // dividing keeps precision in integer math: 12 * 120 / 96 = 15, while 12 * 100 / 96 = 12.5
        // truncates to 12.
        int screenRes = getDispatcher().getScreenRes();
        if (screenRes != getDispatcher().getScreenResolution()) {
            autoAdjustFontSize = autoAdjustFontSize * screenRes / getDispatcher().getScreenResolution();
        }
        mTable.setFont(new Font("SansSerif", Font.PLAIN, autoAdjustFontSize));

        mScrollBox = new ScrollBox(mTable, 0, 0);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets.top = HELP_MARGIN;
        gbc.insets.bottom = HELP_MARGIN;
        gbc.insets.left = HELP_MARGIN;
        gbc.insets.right = HELP_MARGIN;
        // BOTH fill and weights of 1.0 give the table all extra space when the window is resized.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        layout.setConstraints(mScrollBox, gbc);

        mOKButton = new PushButton("OK");
        mOKButton.addActionListener(this);
        mOKButton.addKeyListener(this);
        buttonBar.add(mOKButton);
        // Reuses gbc, so the insets, gridwidth and weightx from the table cell carry over. Only
        // the fields set here differ.
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        // NONE keeps the button bar at its natural size in the bottom-right corner. weighty 0
        // leaves all extra height to the table row.
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 0;
        layout.setConstraints(buttonBar, gbc);

        // The button and the table both report key presses to this dialog, so Enter in either one
        // reaches keyPressedImpl's handling.
        mTable.addKeyListener(this);
        // Applies the properties carried by the creation message. This runs before the components
        // are added and the window is shown, so the title, columns and rows are already in place.
        onUpdate(message);
        getContent().add(mScrollBox);
        getContent().add(buttonBar);
        mOKButton.setDefault(true);

        // The OK button is both the default and the cancel button, so every way out of the window
        // ends the same way.
        setCancelButton(mOKButton);
        show();
    }

    public synchronized void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    }

    public synchronized boolean onUpdate(int msgCmd, Object property) {
        boolean handled = true;
        String s = null;

        switch (msgCmd) {
            case 119: { // OK button label
                String label = (String) property;

                // The label goes through processLabel with the button before it is set on the
                // button.
                label = processLabel(label, mOKButton);
                mOKButton.setLabel(label);
                break;
            }

            case 129: { // dialog title
                mDialog.setTitle((String) property);
                // When the dispatcher records names, property 539 is also applied with
                // DEFAULT_HELP_DLG_NAME as the value.
                if (getDispatcher().getRecordNames()) {
                    super.onUpdate(539, DEFAULT_HELP_DLG_NAME);
                }
                break;
            }

            // A null title hides the whole header. Otherwise the title is inserted at index
            // mNumCols, the slot of the next column, because only the width command advances the
            // count. For example, after two width commands a title lands at index 2, ahead of the
            // third width command.
            case 108: { // column title
                s = (String) property;
                if (s == null) {
                    mTable.setHeaderVisible(false);
                } else {
                    String[] a = new String[1];
                    a[0] = s;
                    mColumnSource.addItems(mNumCols, a);
                }
                break;
            }

            // Each width command inserts one column at index mNumCols, sets its width, and then
            // increases the count.
            case 109: { // column width, adds a column
                mDataSource.addColumns(mNumCols, 1);
                mTable.setColumnWidth(mNumCols, ((Integer) property).intValue());
                mNumCols++;
                break;
            }

            // The row array needs at least mNumCols entries. Entries beyond the column count are
            // ignored. setData takes the column index first and the row index second.
            case 122: { // one row of data
                String[] a = (String[]) property;
                mDataSource.addRows(mNumRows, 1);
                for (int ii = 0; ii < mNumCols; ii++) {
                    mDataSource.setData(ii, mNumRows, a[ii]);
                }
                mNumRows++;
                break;
            }

            default: {
                handled = super.onUpdate(msgCmd, property);
                break;
            }
        }

        return (handled);
    }

    /**
     * After the base cleanup, only the table and button references are dropped. The data sources
     * and counters keep their values.
     */
    public synchronized void onDestroy() {
        super.onDestroy();

        mTable = null;
        mOKButton = null;
    }

    public int getHandlerClassId() {
        return (sHandlerClassId);
    }

    public void listProperties(PrintStream out, String indentText) {
    }

    // =========================================================================
    // Private
    // =========================================================================
    // -------------------------------------------------------------------------
    // sendConfirmation
    // -------------------------------------------------------------------------
    private void sendConfirmation(EventObject e) {
        Message message;
        // With no dispatcher, no dispatcher is available to receive the confirmation, so the event
        // is ignored.
        if (getDispatcher() == null) {
            return;
        }
        // Only events from the OK button or the window itself dispose the window. The window is
        // disposed before message 171, which has a null value, goes to the handler's dispatcher.
        if ((e.getSource() == mOKButton) || (e.getSource() == mDialog)) {
            disposeDialog();
            message = new Message(getHandler(), 171, null);
            getHandler().getDispatcher().onMessage(message, 0);
        }
    }

    // =========================================================================
    // Data Fields
    // =========================================================================
    public static final String DEFAULT_HELP_DLG_NAME = "Forms_Help_Dialog";
    /**
     * Static, so every HelpDialog shares the id that onRegister sets.
     */
    private static int sHandlerClassId = 0;

    /**
     * The button press and the window close both feed the one confirmation path.
     */
    public void actionPerformed(ActionEvent e) {
        sendConfirmation(e);
    }

    public void windowClosing(WindowEvent e) {
        sendConfirmation(e);
    }

    private PushButton mOKButton = null;
    private ScrollBox mScrollBox;
    private ListView mTable = null;
    private ArrayOneDDataSource mColumnSource = null;
    private ArrayTwoDDataSource mDataSource = null;
    /**
     * The column and row counts start at 0 and only grow. Each is used as the insertion index for
     * the next column or row.
     */
    private int mNumCols = 0;
    private int mNumRows = 0;
}
