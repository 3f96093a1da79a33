/*
 * Prints one image on a single page through the AWT PrinterJob API. A caller stores the image and
 * its size with setImage, may name the job and set the two flags, then calls doPrint, which shows
 * a print dialog and starts the job; the job calls print back to draw the image. On the
 * attribute-dialog path with the rotate flag on, a landscape request is turned into a portrait
 * page on paper whose width and height are swapped. print shrinks the stored size to fit the
 * imageable area and draws the image at its top-left corner.
 */
package oracle.forms.handler;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.OrientationRequested;

import oracle.ewt.util.FocusUtils;

class FormPrintableImpl
        implements Printable {

    private Image mPrintImage;
    /**
     * Width and height to draw at; print overwrites both with the scaled values, so a later call
     * on the same page format finds them already fitting and keeps them.
     */
    private double mImageWidth;
    private double mImageHeight;
    private String mPrintJobName;
    /**
     * With true, doPrint uses the attribute-set dialog, but only if
     * FocusUtils.areNewFocusAPIsAvailable() also returns true.
     */
    private boolean mIsJPSPrint = true;
    /**
     * Read only on the attribute-set path, and only acted on when the dialog returns a landscape
     * orientation.
     */
    private boolean mRotateLandScapeImage = false;

    public FormPrintableImpl() {
    }

    /**
     * Must be called before printing; otherwise the image is null and nothing is drawn, though
     * print still reports a page.
     */
    public void setImage(Image printImage, int imageWidth, int imageHeight) {
        mPrintImage = printImage;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    public void setJobName(String jobName) {
        mPrintJobName = jobName;
    }

     public boolean isJPSPrint()
     {
       return mIsJPSPrint;
     }

     public void setJPSPrint(boolean printFlag)
     {
       mIsJPSPrint = printFlag;
     }

     public boolean isRotateLandscapeImage()
     {
       return mRotateLandScapeImage;
     }

     public void setRotateLandscapeImage(boolean rotateFlag)
     {
       mRotateLandScapeImage = rotateFlag;
     }

    public void doPrint() {

        PrinterJob prnJob = PrinterJob.getPrinterJob();
        if (prnJob != null) {
            if(mPrintJobName != null)
            {
              prnJob.setJobName(mPrintJobName);
            }
            if(FocusUtils.areNewFocusAPIsAvailable() && isJPSPrint())
            {
                try 
                { 
                  // The dialog fills this set with the user's choices, such as orientation,
                  // printable area and media, which are read back below.
                  PrintRequestAttributeSet prnAttrSet = new HashPrintRequestAttributeSet();
                  PageFormat pf = new PageFormat();
                  prnJob.setPrintable(this, pf);

                  // printDialog returns false when the user cancels, and then nothing is printed.
                  if((Boolean.valueOf(prnJob.printDialog(prnAttrSet))))
                  {
                    try{
                      if(isRotateLandscapeImage())
                      {
                        OrientationRequested orientReq =
                            (OrientationRequested)prnAttrSet.get(OrientationRequested.class);
                        if((orientReq != null) && (orientReq.getValue() == OrientationRequested.LANDSCAPE.getValue()))
                        {
                          /* Rotate by printing in portrait on a paper with swapped dimensions */
                          prnAttrSet.remove(orientReq);
                          // Paper width and height are read before the paper is resized;
                          // setSize at the bottom uses these values swapped.
                          Paper printablePaper = pf.getPaper();
                          double paperHeight = printablePaper.getHeight();
                          double paperWidth = printablePaper.getWidth();

                          // Swap width and height of the requested printable area, if any
                          MediaPrintableArea printArea =
                              (MediaPrintableArea)prnAttrSet.get(MediaPrintableArea.class);
                          // A requested area is rebuilt with width and height swapped and x and y
                          // kept, all in units of 1 (micrometres); for example a 190000 by 277000
                          // area becomes 277000 by 190000.
                          if(printArea != null)
                          {
                              MediaPrintableArea rotArea = new MediaPrintableArea(
                                            printArea.getX(1),
                                            printArea.getY(1),
                                            printArea.getHeight(1),
                                            printArea.getWidth(1),
                                            1);
                              prnAttrSet.remove(printArea);
                              prnAttrSet.add(rotArea);
                          }

                          // Any media attribute is dropped so the job gets no paper size besides
                          // the swapped Paper.
                          Media media = (Media)prnAttrSet.get(Media.class);
                          if (media != null) {
                            prnAttrSet.remove(media);
                          }

                          // The remaining attributes are copied into a fresh set, which the job
                          // then prints with.
                          Attribute[] attArray = prnAttrSet.toArray();
                          PrintRequestAttributeSet attribArray =
                                new HashPrintRequestAttributeSet();
                          for(int i=0; i<attArray.length; i++)
                          {
                            attribArray.add(attArray[i]);
                          }
                          pf.setOrientation(PageFormat.PORTRAIT);
                          // Paper is resized and its imageable area mirrored; for example 612 by
                          // 792 with area (72, 72, 468, 648) becomes 792 by 612 with area (72, 72,
                          // 648, 468).
                          printablePaper.setSize(paperHeight, paperWidth);
                          printablePaper.setImageableArea(printablePaper.getImageableY(),
                                                          printablePaper.getImageableX(),
                                                          printablePaper.getImageableHeight(),
                                                          printablePaper.getImageableWidth());
                          pf.setPaper(printablePaper);
                          // The page format is registered again now that it carries the swapped
                          // paper.
                          prnJob.setPrintable(this, pf);
                          prnJob.print(attribArray);
                        }
                        else
                        {
                          // No landscape request: the dialog's attributes are used unchanged.
                          prnJob.print(prnAttrSet);
                        }
                      }
                      else
                      {
                        prnJob.print(prnAttrSet);
                      }
                    }
                    catch (Exception ex)
                    {
                        /* Exceptions from the print job are ignored. */
                    }
                  }

                } catch (Exception e) { e.printStackTrace(System.out); }
            }
            else
            {
              // Fallback path: native dialog and print call with no attribute set.
              prnJob.setPrintable(this);
              if (prnJob.printDialog()){
                  try {
                      prnJob.print();
                  } catch (Exception ex){
                      /* Exceptions from the print job are ignored. */
                  }
              }
            }

        }
    }

    /**
     * Prints the image on the first page, scaled down to fit the
     * imageable area of the page.
     * @param graphics
     * @param pageFormat
     * @param pageIndex
     * @return
     * @throws PrinterException
     */
    public int print(Graphics graphics, PageFormat pageFormat,
                     int pageIndex) throws PrinterException {
        // Only page 0 exists, so the job ends after one page.
        if (pageIndex >= 1)
            return Printable.NO_SUCH_PAGE;
        Graphics2D g2d = (Graphics2D)graphics;
        // The origin moves to the imageable area's corner, so drawing at 0,0 stays inside the
        // margins.
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        // Scale the image to fit the page
        double xscale = 1;
        double yscale = 1;
        double scale = 1;
        // The smaller of the two ratios is used, which keeps the aspect and never enlarges; for
        // example a 1000 by 500 image on a 500 by 700 area gives xscale 0.5, yscale 1, so it is
        // drawn at 500 by 250.
        if (mImageWidth > pageFormat.getImageableWidth()) {
            xscale = pageFormat.getImageableWidth() / mImageWidth;
        }
        if (mImageHeight > pageFormat.getImageableHeight()) {
            yscale = pageFormat.getImageableHeight() / mImageHeight;
        }
        scale = Math.min(xscale, yscale);
        if (scale < 1.0) {
            mImageWidth *= scale;
            mImageHeight *= scale;
        }
        if (mPrintImage != null) {
            // Sizes are rounded to whole device units and no image observer is passed.
            g2d.drawImage(mPrintImage, 0, 0, Math.round((float) mImageWidth), Math.round((float) mImageHeight), null);
        }

        return PAGE_EXISTS;
    }

}
