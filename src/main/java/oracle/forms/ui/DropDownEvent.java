package oracle.forms.ui;

import java.awt.Component;
import java.util.EventObject;

/**
 * Event telling whether a drop down has been shown or hidden.
 */
public  class DropDownEvent extends EventObject {

	/**
	 * True when the drop down was shown, false when hidden; fixed at construction.
	 */
	private boolean mState;

	/**
	 * Event constructor.
	 * @param source source originator of the event
	 * @param state whether the drop down is visible
	 */
	public DropDownEvent(Component source, boolean state) {
		super(source);
		mState = state;		
	}

	/**
	 * Query whether the drop down is visible.
	 * @return true if the drop down is visible
	 */
	public boolean isDropDownVisible() {
		return mState;
	}

}
