package oracle.forms.handler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintStream;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ListView;

/**
 * The list of values (handler class 9): a modal dialog with a find field above a table of rows
 * that the server gives a row count for and sends on demand (ListValuesData fetches the rows the
 * table shows), an OK and a Cancel button. Typing in the find field narrows the rows shown to
 * those with a cell that starts with its text ('%' for any run of characters: ListView's filter);
 * while a text matches no row, none is selected and OK does nothing. OK, Enter, or a double click
 * on a row sends the chosen row and closes the dialog; Cancel or Escape closes it and tells the
 * server (105).
 * <p>
 * Properties, server to client: 129 title, 108 adds a column with its title (String), 109 the
 * width of the column added last (Integer, pixels), 119 the OK and 106 the Cancel button's label,
 * 450 the row count (Integer; negative while the server's query still runs, the rows counted so
 * far), 452 the first row (1-based) of the rows that follow it in the message, 122 one row
 * (String[], a cell a column). Client to server: 451 the rows the table asks for (Point: first
 * row 1-based, count; ListValuesData), 131 the chosen row (Integer, 1-based), 106 Cancel pressed
 * while the query still runs, which stops it: the rows shown so far stay.
 */
public class ListValuesDialog extends CommonDialog
  implements ActionListener, TextListener
{
  private static int sHandlerClassId = 0;

  private static final int LOV_MARGIN = 10;
  public static final String DEFAULT_LOV_DLG_NAME = "Forms_LOV_Dialog";

  private ListValuesData mData;
  private ListView mTable;
  private ScrollBox mScrollBox;
  private LWTextField mFindField;
  private LWLabel mFindLabel;
  private PushButton mOKButton;
  private PushButton mCancelButton;
  // the row the next row of data (122) goes to
  private int mNextRow = 0;
  private boolean mCancelLllMode = false;

  public ListValuesDialog()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int handlerClassId)
  {
    sHandlerClassId = handlerClassId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform runform, Message message)
  {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    ButtonBar buttonBar = new ButtonBar();

    super.onCreate(runform, message);

    // The dialog is built before onUpdate and before any child is added, since the title (129)
    // goes to mDialog and every child goes into its content.
    mDialog = createDialog(runform.getFrame(), true);
    setComponent(mDialog);
    getContent().setLayout(layout);

    mData = new ListValuesData(this);
    mTable = new ListView(mData, mData);
    mTable.addActionListener(this);
    mTable.addKeyListener(this);
    mScrollBox = new ScrollBox(mTable, 0, 0);

    mFindLabel = new LWLabel(getApplet().getTranslatedPhraseGenerator().getText("FIND").trim());
    mFindField = new LWTextField();
    mFindField.setColumns(20);
    mFindField.addTextListener(this);
    mFindField.addKeyListener(this);
    mFindLabel.setLabelFor(mFindField);

    mOKButton = new PushButton(getApplet().getTranslatedPhraseGenerator().getText("OK"));
    mOKButton.addActionListener(this);
    mOKButton.addKeyListener(this);
    mCancelButton = new PushButton(getApplet().getTranslatedPhraseGenerator().getText("CANCEL"));
    mCancelButton.addActionListener(this);
    mCancelButton.addKeyListener(this);
    buttonBar.add(mOKButton);
    buttonBar.add(mCancelButton);

    // The message's properties are applied only once the table and both buttons exist: 109 and 450
    // use mTable, and 119 and 106 label the buttons. A 109 must come after the 108 of its column.
    onUpdate(message);

    // setConstraints keeps a copy of gbc, insets included, so each later component takes the
    // settings so far plus the changes made for it.
    gbc.insets = new Insets(LOV_MARGIN, LOV_MARGIN, 0, LOV_MARGIN);
    gbc.anchor = GridBagConstraints.WEST;
    layout.setConstraints(mFindLabel, gbc);
    // From here on, each component ends its row: the field shares the label's row, and the scroll
    // box and the button bar each take a whole row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    layout.setConstraints(mFindField, gbc);
    gbc.fill = GridBagConstraints.BOTH;
    // Only the scroll box gets vertical weight and fill, so it alone takes the height the user
    // adds when resizing.
    gbc.weighty = 1.0;
    layout.setConstraints(mScrollBox, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.weighty = 0;
    // This changes only the button bar's copy: the earlier components keep a bottom inset of 0.
    gbc.insets.bottom = LOV_MARGIN;
    layout.setConstraints(buttonBar, gbc);

    getContent().add(mFindLabel);
    getContent().add(mFindField);
    getContent().add(mScrollBox);
    getContent().add(buttonBar);

    mOKButton.setDefault(true);
    setCancelButton(mCancelButton);
    setResizable(true);

    // Starts only after onUpdate, so the columns and any row count of the creating message are
    // already in mData.
    mData.start();
    show();
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property)
    {
      case 129: // title
        mDialog.setTitle((String)value);
        // With named components, every list of values gets the same name through the superclass's
        // property 539.
        if (getDispatcher().getRecordNames())
          super.onUpdate(539, DEFAULT_LOV_DLG_NAME);
        return true;
      case 108: // a column, with its title
        mData.addColumn((String)value);
        return true;
      case 109: // the width of the column added last
        // Applies to the column added last. For example, after three 108s a 109 sets the width of
        // column 2.
        mTable.setColumnWidth(mData.getColumnCount() - 1, ((Integer)value).intValue());
        return true;
      case 119: // OK label
        mOKButton.setLabel(processLabel((String)value, mOKButton));
        return true;
      case 106: // Cancel label
        mCancelButton.setLabel(processLabel((String)value, mCancelButton));
        return true;
      case 450: // row count
        mData.setRowCount(((Integer)value).intValue());
        // Selects the first row the filter shows, but only when nothing is selected yet, so OK
        // works as soon as rows are counted and the user's choice is kept.
        if (mTable.getSelectedRow() < 0)
          mTable.select(mTable.getShownRow(0));
        return true;
      case 452: // the first row of the rows that follow
        // 452 is 1-based and mNextRow is 0-based. For example, 452 = 41 makes the next 122 fill
        // row 40.
        mNextRow = ((Integer)value).intValue() - 1;
        return true;
      case 122: // one row
        // Each 122 moves on one row, so rows that follow a 452 fill consecutive rows.
        mData.setRowData(mNextRow++, (String[])value);
        return true;
      default:
        return super.onUpdate(property, value);
    }
  }

  public synchronized void onDestroy()
  {
    // mData is null when the dialog is destroyed before onCreate, or destroyed a second time.
    if (mData != null)
      mData.stopFetching(true);
    super.onDestroy();
    mData = null;
  }

  // For ListValuesData

  public ListView getTable()
  {
    return mTable;
  }

  /**
   * Shows the row's data: the table draws it again from the data's cache.
   */
  public void defineRow(String[] data, int row)
  {
    mData.setData(0, row, data);
  }

  /**
   * On while the server's query still runs: Cancel then stops the query rather than the dialog.
   */
  public void setCancelLllMode(boolean on)
  {
    mCancelLllMode = on;
  }

  public boolean isCancelLllMode()
  {
    return mCancelLllMode;
  }

  // The user

  public void textValueChanged(TextEvent event)
  {
    mTable.setFilter(mFindField.getText());
  }

  public void keyPressedImpl(KeyEvent event)
  {
    // Enter in the find field chooses the selected row; any other key, or Enter elsewhere, goes on
    // to the superclass.
    if (event.getKeyCode() == KeyEvent.VK_ENTER && event.getSource() == mFindField)
    {
      event.consume();
      choose();
    }
    else
    {
      super.keyPressedImpl(event);
    }
  }

  public void actionPerformed(ActionEvent event)
  {
    // The dispatcher is null once the handler is destroyed; events that arrive after that are
    // ignored.
    if (getDispatcher() == null)
      return;
    if (event.getSource() == mOKButton || event.getSource() == mTable)
    {
      choose();
    }
    else if (event.getSource() == mCancelButton)
    {
      if (mCancelLllMode)
      {
        // the query stops: the rows so far stay, and the dialog stays open
        mCancelLllMode = false;
        mData.setQueryCanceled(true);
        getDispatcher().onMessage(Message.newMessage(this, 106, null), 0);
        return;
      }
      mData.stopFetching(false);
      disposeDialog();
      sendCancelDialogEvent();
    }
  }

  /**
   * Sends the selected row and closes the dialog; with no row selected, nothing happens.
   */
  private void choose()
  {
    int row = mTable.getSelectedRow();
    // A find text that matches no row leaves nothing selected; OK and Enter then keep the dialog
    // open.
    if (row < 0)
      return;
    mData.stopFetching(false);
    disposeDialog();
    // The server counts rows from 1: a selected row 0 is sent as 131 with 1.
    getDispatcher().onMessage(new Message(this, 131, Integer.valueOf(row + 1)), 0);
  }

  public void listProperties(PrintStream out, String indent)
  {
  }
}
