package oracle.forms.ui;

/**
  * A list entry pairing a label with a value.
 */
public class ListElement 
{

  /**
   * Pairs a display label with an int value; neither is checked.
   */
  public ListElement( String aLabel, int aValue) {
    mLabel = aLabel;
    mValue = aValue;  
  }

  public String  getLabel() {
    return mLabel;  
  }

  public int getValue() {
    return mValue;  
  }

  private String mLabel;
  private int mValue;
}
