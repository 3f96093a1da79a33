/*
 * Keeps one dispatcher's key bindings and maps a key press to a FormAction. doKeyBinding fills a
 * Hashtable keyed by FormAction, whose value is a single KeyEvent or, once an action has several
 * bindings, a Vector of them. getFormAction scans that table for an event with the same modifiers
 * and key code. destroyKeyMapTable drops both the table and the dispatcher.
 */
package oracle.forms.engine;

import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.forms.properties.FormAction;

public class KeyMapTable
{
	private Hashtable mHashtable = null;
	private Runform mDispatcher = null;
	
	KeyMapTable(Runform p_dispatcher)
	{
		mDispatcher = p_dispatcher;
	}
	
	/**
	 * Only modifiers and key code are compared; source, id and time are ignored. Ctrl+S, with
	 * modifiers 2 and key code 83, matches any stored event with those two values. If two actions
	 * share a combination, the first one in enumeration order wins.
	 */
	public synchronized FormAction getFormAction(KeyEvent p_key)
	{
		FormAction l_return = null;
		if (mHashtable == null || p_key == null)
		{
			l_return = null;
		}
		else
		{
			KeyEvent l_evt = null;

			int l_modifiers = p_key.getModifiers();
			int l_keycode = p_key.getKeyCode();

			Enumeration l_keys = mHashtable.keys();
			Enumeration l_elements = mHashtable.elements();

			// The keys and elements enumerations are walked in step, which pairs each action with
			// its value only because the table cannot change while this synchronized method runs.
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
	 * The key event is stored with the applet as its source
	 * component, so that the modifiers and the key code can be
	 * compared against those of the events being generated.
	 */
	public synchronized void doKeyBinding(Message p_msg)
	{
		int l_size = p_msg.size();
		if ( l_size > 0 && mHashtable == null )
			mHashtable  = new Hashtable();
		// Entry 0 is skipped. Each later value is a String[] of key code, modifier and action
		// number, all in decimal; non-numeric text throws NumberFormatException.
		for(int l_index = 1; l_index < l_size; l_index++)
		{
			p_msg.getPropertyAt(l_index);
			String[] l_extKey = (String[]) p_msg.getValueAt(l_index) ;				

			int l_keycode = Integer.valueOf(l_extKey[0]).intValue();
			int l_modifier = Integer.valueOf(l_extKey[1]).intValue();
			int l_formaction = Integer.valueOf(l_extKey[2]).intValue();
			
			FormAction l_fa = FormAction.getInstance(l_formaction);
			if (l_fa == null) 
				l_fa = new FormAction(l_formaction);

			// KeyEvent rejects a null source, so the applet must exist. This also means the table
			// cannot be rebuilt after destroyKeyMapTable.
			KeyEvent l_evt = new KeyEvent(mDispatcher.getApplet(),
				0, (long)0, l_modifier, l_keycode);
			
			// A second binding for an action turns the stored single event into a two-element
			// Vector, and later bindings are appended to that Vector.
			if ( mHashtable.containsKey(l_fa) )
			{
				Object l_val = mHashtable.get(l_fa);
				if ( l_val instanceof Vector )
				{
					((Vector)l_val).addElement(l_evt);
					mHashtable.put(l_fa, l_val);
				}
				else
				{
					Vector l_vec = new Vector();
					l_vec.addElement(l_val);
					l_vec.addElement(l_evt);
					mHashtable.put(l_fa, l_vec);
				}
			}
			else
				mHashtable.put(l_fa, l_evt);
		}
	}	
	public void destroyKeyMapTable()
	{
		mDispatcher = null;
		if(mHashtable != null)
		{
			mHashtable.clear();
			mHashtable = null;
		}
	}
}
