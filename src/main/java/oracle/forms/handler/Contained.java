/*
 * Interface for objects that hold an item value as a string.
 */
package oracle.forms.handler;

public interface Contained {
  abstract void setItemValue(String s);
  abstract String getItemValue();
}
