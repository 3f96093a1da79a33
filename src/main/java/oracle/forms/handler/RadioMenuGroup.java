package oracle.forms.handler;

import oracle.forms.ui.RadioMenuItem;

public class RadioMenuGroup {

    // Instance Data
    private RadioMenuItem mCurrentSelection = null;

	/**
	 * Get the current selection for the group
	 */
	public RadioMenuItem getCurrent() {
		return mCurrentSelection;
	}
	
	/**
	 * Set the current selection for the group; deselect the previous selection
	 * @param pItem the newly selected item
	 */
	public synchronized void setCurrent(RadioMenuItem pItem) {
		RadioMenuItem previous = mCurrentSelection;
		mCurrentSelection = pItem;
		if (previous != null && previous != mCurrentSelection) {
			previous.setStateInternal(false);
		}
		if (mCurrentSelection != null && 
				previous != mCurrentSelection && 
				!mCurrentSelection.getState()) {
			// setStateInternal is called only when the item is not already selected.
			mCurrentSelection.setStateInternal(true);
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return mCurrentSelection == null 
			? getClass().getName() + "[current=" + mCurrentSelection + "]" 
			: getClass().getName() + "[current=" + mCurrentSelection.getLabel() + "]";
	}
}
