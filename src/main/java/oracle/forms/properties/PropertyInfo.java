/*
 * Describes one property by its name, its Java class and an access mask. The gettable and settable
 * checks test the mask's id against the bit ids of GETTABLE (1) and SETTABLE (2).
 */
package oracle.forms.properties;

public class PropertyInfo
{
  private String mName;
  private Class mType;
  private PropertyMask mMask;

  public PropertyInfo(String pName, Class pType, PropertyMask pMask)
  {
    this.mName = pName;
    this.mType = pType;
    this.mMask = pMask;
  }  

  public String getName()
  {
    return this.mName;
  }  

  public Class getType()
  {
    return this.mType;
  }  

  public boolean isSettable() 
  {
    // A combined mask with id 3 makes both checks true, while GETTABLE alone (id 1) gives false
    // here. A null mask throws NullPointerException.
    return (this.mMask.toID() & PropertyMask.SETTABLE.toID()) != 0;
  }  

  public boolean isGettable()
  {
    return (this.mMask.toID() & PropertyMask.GETTABLE.toID()) != 0;
  }  

  public String toString()
  {
    StringBuffer s = new StringBuffer();      
    s.append("Name = " + this.mName + "    ");            
    // Uses the class's full name, for example java.lang.String.
    s.append("Type = " + this.mType.getName() + "    ");
    s.append("Gettable = " + isGettable() + "    ");
    s.append("Settable = " + isSettable());    
    return s.toString();
  }

}
