package oracle.forms.ui;

import java.util.EventListener;

/**
 * Interface for objects that should be notified when a drop down is shown or hidden.
 */
public interface DropDownListener extends EventListener {

	/**
	 * An event handler method for a drop down.
	 *
	 * @param ev the event to be used for this event.
	 */
	public void dropDownShown(DropDownEvent ev);
	
	/**
	 * Called when the drop down is hidden; the counterpart of dropDownShown.
	 */
	public void dropDownHidden(DropDownEvent ev);

}
