package oracle.forms.handler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.IView;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.VTList;

/**
 * Handler for a list item shown as a VTList
 */
public class TListItem extends PopListItem implements ActionListener {

	private static int sHandlerClassId = 0;
	/**
	 * Index last reported to the server, or -1 when none is selected; it stops the same selection
	 * being sent twice.
	 */
	private int mOldIndex = -1;

	/**
	 * @see oracle.forms.handler.IHandler#onCreate(Runform, Message)
	 */
	public synchronized void onCreate(Runform pRunform, Message pMessage) {
		super.onCreate(pRunform, pMessage);

		getView().addListener(ActionListener.class, this);
	}

	/**
	 * @see oracle.forms.handler.IHandler#onRegister(int)
	 */
	public synchronized void onRegister(int pHandlerClassId) {
		TListItem.sHandlerClassId = pHandlerClassId;
	}

	/**
	 * @see oracle.forms.handler.IHandler#onDestroy()
	 */
	public synchronized void onDestroy() {
		if (getView() != null) {
			getView().removeListener(ActionListener.class, this);
		}

		super.onDestroy();
	}

	/**
	 * @see oracle.forms.handler.IHandler#getHandlerClassId()
	 */
	public int getHandlerClassId() {
		return TListItem.sHandlerClassId;
	}

	/**
	 * Lists properties of this handler; there are none to list
	 * @param pStream print stream
	 * @param pIndent indentation spaces
	 */
	public void listProperties(PrintStream pStream, String pIndent) {
	}

	// ActionListener implementation

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent pEvent) {
		if (getDispatcher() == null) {
			return;
		}

		Integer selection = (Integer) getView().getProperty(ID.SELECTEDINDEX);

		Message message = new Message(this, 341, selection);
		// Recording the index first means the ItemEvent that follows for the same row is not
		// reported again as a change.
		mOldIndex = selection.intValue();
		getDispatcher().onMessage(message, 0);
	}

	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged(ItemEvent pEvent) {
		if (getDispatcher() == null) {
			return;
		}

		if (pEvent.getStateChange() == ItemEvent.DESELECTED) {
			// only the newly selected item is reported
			return;
		}

		Integer selection = (Integer) getView().getProperty(ID.SELECTEDINDEX);
		int index = selection.intValue();
		// Selecting the row that is already selected sends no message.
		if (index != mOldIndex) {
			mOldIndex = index;
			// notify server of selection change event
			Message message = new Message(this, 131, selection);
			getDispatcher().onMessage(message, 0);
		}
	}

	// utility methods called by parent class

	/**
	 * @see oracle.forms.handler.PopListItem#doListValue(Integer)
	 * Updates listener client state to match server state
	 * ListItem-specific redefinition of parent class method 
	 */
	protected void doListValue(Integer pValue) {
		int index = pValue.intValue();
		IView ui = getView();
		Integer selection;
		// -1 from the server means clear the selection; DESELECT is sent only when a row is
		// actually selected.
		if (index == -1) {
			// deselect all
			selection = (Integer) ui.getProperty(ID.SELECTEDINDEX);
			if (selection.intValue() != -1) {
				ui.setProperty(ID.DESELECT, selection);
				mOldIndex = -1;
			}
		} else {
			// set selection
			ui.setProperty(ID.SELECT, pValue);
			// mOldIndex is set to the server's index, so a later ItemEvent for that row is not
			// echoed back.
			ui.setProperty(ID.MAKEVISIBLE, pValue);
			mOldIndex = index;
			if (ui instanceof VTList) {
				VTList list = (VTList)ui;
				String label = list.getSelectedItem();
				StatusBarInterface sb = this.getDispatcher().getCurrentStatusBar();
				if (sb != null) {
					sb.setStatusBarProperty(11, label);
					ComponentItem.scheduleAccessibilityTask(this);
				} 
			}
		}
	}

	/**
	 * @see oracle.forms.handler.PopListItem#updateIndex(int)
	 * Updates index of previously selected value
	 * @param pWhich updated index
	 */
	protected void updateIndex(int pWhich) {
		// Keeps mOldIndex in step after a row is removed. With mOldIndex 5, removing row 2 makes
		// it 4, removing row 5 makes it -1, and removing row 7 leaves it at 5.
		if (pWhich == -1 || pWhich == mOldIndex) {
			// remove item value
			mOldIndex = -1;
		} else if (pWhich < mOldIndex) {
			// adjust index of value
			mOldIndex--;
		}
	}

	protected Class getDefaultClass() {
		return VTList.class;
	}
}
