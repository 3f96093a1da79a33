/*
 * Carries a named event with optional parameters keyed by ID. Parameters are stored lazily in a
 * Hashtable, and a sentinel object stands in for null values.
 */
package oracle.forms.ui;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;

import oracle.forms.properties.ID;

public class CustomEvent extends EventObject {
	private String mName;	
	private Hashtable mCustomParams;
	/**
	 * Hashtable rejects null values, so setProperty stores this marker and getProperty turns it
	 * back into null.
	 */
	private static final Object NULL_VALUE = new Object();

	public CustomEvent(Object source, ID name) {
		super(source);
		mName = name.toString();
	}

	public CustomEvent(Object source, String name) {
		super(source);
		mName = name;
	}

	public String getName() {
		return mName;
	}

	/**
	 * Returns null, not an empty enumeration, until a parameter has been set.
	 */
	public Enumeration getParameters() {
		if (mCustomParams != null) {
			return mCustomParams.keys();
		} 
		return null;
	}

	public void setProperty(ID name, Object value) {
		if (name != null) {
			if (mCustomParams == null) {
				mCustomParams = new Hashtable();
			}

			if (value == null) {
				value = NULL_VALUE;
			}
			// Setting the same ID again replaces the earlier value.
			mCustomParams.put(name, value);
		}
	}

	public Object getProperty(ID name) {
		if (name == null || mCustomParams == null) {
			return null;
		}

		Object value = mCustomParams.get(name);

		// a stored placeholder stands for a null value
		if (value == NULL_VALUE) {
			value = null;
		}

		return value;
	}

	public void clear() {
		if (mCustomParams != null) {
			mCustomParams.clear();
		}
	}
}
