package oracle.ewt.util.stringFilter;

/**
 * Turns a string into the form that a text component accepts, such as all
 * upper case.
 */
public interface StringFilter
{
  /**
   * Returns the string converted; the string itself when nothing changes.
   */
  public String convertString(String string);
}
