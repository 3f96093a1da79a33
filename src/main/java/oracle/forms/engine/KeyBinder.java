package oracle.forms.engine;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.forms.properties.FormAction;

/**
 * Holds the table of key bindings and makes it easier
 * and faster to map key events into Form actions.
 */
public class KeyBinder
{
	private static Hashtable sHashtable = null;
	private static Component sButton = new Button();

	private KeyBinder() { }

	/**
	 * Does nothing.
	 */
	public synchronized static void downloadKeyBindings()
	{
		return;
	}

	/**
	 * Get the complete set of keybindings.
	 * This returns a shallow clone of the 
	 * internal table, so be carefull.
	 */
	public synchronized static Hashtable getKeyBindings()
	{
		// Only the table is copied; the Vectors and KeyEvents inside are shared with the internal
		// table.
		return (sHashtable == null ? (Hashtable) null : (Hashtable)sHashtable.clone());
	}
	
	/**
	 * Is any key-binding marked as available?
	 */
	public synchronized static boolean isKeyBindingsAvailable()
	{
		return (sHashtable != null);
	}

	/**
	 * Returns a vector of all the key events
	 * associated with the given FormAction
	 */
	public synchronized static Vector getKeySequences(FormAction p_key)
	{
		Vector l_return = null;
		if (sHashtable == null || p_key == null)
		{
			l_return = null;
		}
		else
		{
			// A single binding is stored as a bare KeyEvent, several as a Vector of them.
			Object l_value = sHashtable.get(p_key);
			if (l_value == null) l_return = null;
			else if (!(l_value instanceof Vector))
			{
				Vector l_vec = new Vector();
				l_vec.addElement(l_value);
				l_return = l_vec;
			}
			else l_return = (Vector) l_value;
		}

		return l_return;
	}
	
	/**
	 * Get the key event associated with a form action.
	 * A new key event is returned, not the one stored in the table.
	 */
	public synchronized static KeyEvent getKeySequence(FormAction p_key)
	{
		KeyEvent l_return = null;
		if (sHashtable == null || p_key == null)
		{
			l_return = null;
		}
		else
		{
			Object l_value = sHashtable.get(p_key);
			if (l_value == null) l_return = null;
			else
			{
				KeyEvent l_evt = 
					(l_value instanceof Vector ?
						(KeyEvent) ((Vector)l_value).elementAt(0) : (KeyEvent) l_value);

				// Only modifiers and key code are copied; the source must be a Button or the cast
				// fails.
				l_return = new KeyEvent((Button)l_evt.getSource(), 0,
					(long)0, l_evt.getModifiers(), l_evt.getKeyCode());
			}
		}
		return l_return;
	}

	/**
	 * Given a key event find the equivalent form action.
	 * Returns null if there is none
	 */
	public synchronized static FormAction getFormAction(KeyEvent p_key)
	{
		FormAction l_return = null;
		if (sHashtable == null || p_key == null)
		{
			l_return = null;
		}
		else
		{
			KeyEvent l_evt = null;

			int l_modifiers = p_key.getModifiers();
			int l_keycode = p_key.getKeyCode();

			// Hashtable has no defined order, so if one key combination is bound to several
			// actions, which one is returned is not fixed.
			Enumeration l_keys = sHashtable.keys();
			Enumeration l_elements = sHashtable.elements();

			while (l_keys.hasMoreElements() && l_elements.hasMoreElements())
			{
				FormAction l_formaction = (FormAction) l_keys.nextElement();
				Object l_value = l_elements.nextElement();
				if (l_value instanceof Vector)
				{
					Vector l_vec = (Vector) l_value;
					for (int l_ii=0; l_ii < l_vec.size(); l_ii++)
					{
						l_evt = (KeyEvent) l_vec.elementAt(l_ii);
						if (l_evt.getModifiers() == l_modifiers &&
							l_evt.getKeyCode() == l_keycode)
						{
							return l_formaction;
						}
					}
				}
				else
				{
					l_evt = (KeyEvent) l_value;
					if (l_evt.getModifiers() == l_modifiers &&
						l_evt.getKeyCode() == l_keycode)
					{
						return l_formaction;
					}
				}
			}
			l_return = null;
		}
		return l_return;
	}

	/**
	 * Build up the hashtable of keystrokes-->FormActions.
	 * The key event is stored with a dummy component which is a
	 * static Button, so that the modifiers and the key code can be
	 * compared against those of the events being generated.
	 */
	static synchronized void doKeyBinding(Message p_msg)
	{
		int l_size = p_msg.size();
		// Entry 0 of the message is skipped; every later entry is a String array of key code,
		// modifiers and action number.
		if ( l_size > 0 && sHashtable == null )
			sHashtable  = new Hashtable();
		for(int l_index = 1; l_index < l_size; l_index++)
		{
			p_msg.getPropertyAt(l_index);
			String[] l_extKey = (String[]) p_msg.getValueAt(l_index) ;

			int l_keycode = Integer.valueOf(l_extKey[0]).intValue();
			int l_modifier = Integer.valueOf(l_extKey[1]).intValue();
			int l_formaction = Integer.valueOf(l_extKey[2]).intValue();
			// If we get a keybinding for an unknown
			// form action then create it. This allows 'special' FormActions.
			FormAction l_fa = FormAction.getInstance(l_formaction);
			// Unknown action numbers get a new FormAction so bindings for them still resolve.
			if (l_fa == null) l_fa = new FormAction(l_formaction);

			KeyEvent l_evt = new KeyEvent(sButton,
				0, (long)0, l_modifier, l_keycode);
			if ( sHashtable.containsKey(l_fa) )
			{
				Object l_val = sHashtable.get(l_fa);
				// KeyEvent does not override equals, so contains() only finds the same object and
				// duplicate combinations are still added.
				if ( l_val instanceof Vector && !((Vector)l_val).contains(l_evt) )
				{
					((Vector)l_val).addElement(l_evt);
					sHashtable.put(l_fa, l_val);
				}
				else
				{
					// Reached both for a single stored event and for a Vector already holding the
					// event; the latter nests the Vector.
					Vector l_vec = new Vector();
					l_vec.addElement(l_val);
					l_vec.addElement(l_evt);
					sHashtable.put(l_fa, l_vec);
				}
			}
			else
				sHashtable.put(l_fa, l_evt);
		}
	}

	/**
	 * Convenience
	 */
	static KeyBinder getKeyBinder()
	{
		return new KeyBinder();
	}
}
