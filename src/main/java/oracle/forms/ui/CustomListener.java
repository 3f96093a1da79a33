/*
 * Callback through which listeners receive CustomEvent notifications.
 */
package oracle.forms.ui;

import java.util.EventListener;

public interface CustomListener extends EventListener {
	void customActionPerformed(CustomEvent event);
}
