/*
 * Extends a checkbox so that, inside a VRadioGroup, the left and right arrows without Alt move
 * focus to the previous or next visible radio button. Hidden buttons are skipped. This runs only
 * if the superclass left the key event unconsumed.
 */
package oracle.forms.ui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.LWCheckbox;

public class ExtendedCheckbox extends LWCheckbox {

	protected void processKeyEvent(KeyEvent ev) { 
		super.processKeyEvent(ev); 
	
		if (ev.isConsumed()) {
			return;
		}	
	
		// Both casts require the group to be a VRadioGroup and the parent to be a VRadioButton.
		VRadioGroup checkBoxGroup = (VRadioGroup) getCheckboxGroup();
		VRadioButton parent = null;
		boolean found = false;
	
		if (checkBoxGroup != null) {
			if ((ev.getID() == KeyEvent.KEY_PRESSED) && 
				((ev.getModifiers() & InputEvent.ALT_MASK) == 0)) {			
	
				int key = ev.getKeyCode();
				
				if (key == KeyEvent.VK_LEFT) {
					parent = checkBoxGroup.getPreviousRadioButton((VRadioButton)getParent());
				} else if (key == KeyEvent.VK_RIGHT) {
					parent = checkBoxGroup.getNextRadioButton((VRadioButton)getParent());
				}
				
				// Steps past hidden neighbours until a visible one takes focus and the key is
				// consumed; reaching the end of the group leaves the event unconsumed.
				while (parent != null && !found) {
					if (parent.isVisible()) {
						parent.getCheckBox().requestFocus();
						parent.getCheckBox().activate(0);				    
						found = true;
						ev.consume();
					} else {
						if (key == KeyEvent.VK_LEFT) {
							parent = checkBoxGroup.getPreviousRadioButton(parent);
						} else if (key == KeyEvent.VK_RIGHT) {
							parent = checkBoxGroup.getNextRadioButton(parent);
						}
					}
				}			
			}
		}	
	}
}
