/*
 * Status-area container whose size is adjusted only when oracleLF is true: the preferred height
 * grows by 6 and the bounds are inset. Otherwise every call goes straight to the superclass.
 */
package oracle.forms.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.ewt.EwtContainer;

public class FormStatusArea extends EwtContainer {

  private Dimension mPrefSize;
  private boolean mOracleLF;
  
  public FormStatusArea(boolean oracleLF) {
    mOracleLF = oracleLF;
  }

  public Dimension getPreferredSize() {
  
    if (mOracleLF) {
      Dimension prefSize = super.getPreferredSize();
    
      // The padded size is cached on the first call and that same Dimension is returned
      // afterwards, so later content changes are not reflected; a 20-pixel content height reports
      // 26 from then on.
      if (mPrefSize == null) { 
        prefSize.height = prefSize.height + 6;
        mPrefSize = prefSize;
      }
      return mPrefSize;
    } else {
      return super.getPreferredSize();  
    }  
  }

  public void setBounds(Rectangle bounds) {

    if (mOracleLF) {
      // x is forced to 3 and the width and height shrink by 6, so bounds (0, y, 200, 30) become
      // (3, y, 194, 24).
      super.setBounds(3, bounds.y, bounds.width - 6, bounds.height - 6);
    } else {
      super.setBounds(bounds);  
    }  
  }

  public void setBounds(int x, int y, int width, int height) {

    if (mOracleLF) {
      super.setBounds(3, y, width - 6, height - 6);
    } else {
      super.setBounds(x, y, width, height);  
    }  
  }
}
