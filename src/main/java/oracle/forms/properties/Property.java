/*
 * Base for typed constants that each carry one fixed integer id.
 */
package oracle.forms.properties;

public class Property {
	public static final Property UNKNOWN = new Property(0);
	int mID;

	protected Property(int i) {
		mID = i;
	}

	public int toID() {
		return mID;
	}
}
