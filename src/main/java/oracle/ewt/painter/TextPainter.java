package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.util.StringUtils;

/**
 * Painter that paints a String.
 * To specify exactly what String gets painted, subclasses should
 * override getStringData().
 *
 * @see oracle.ewt.painter.TextPainter#getStringData
 */
public class TextPainter extends AbstractPainter  
{
  
  /**
   * Constructs a TextPainter with PaintContext.LABEL_KEY as the data key.
   */
  public TextPainter()
  {
    // All constructors go through _init; by default mnemonics are underlined.
    _init(PaintContext.LABEL_KEY, true);
  }
  
  /**
   * Constructs a TextPainter with the specified data key.
   * @param dataKey the data object this painter will retrieve from
   * the context has it's paint data.  The data associated with this
   * key should be a String.
   */
  public TextPainter(Object dataKey)
  {
    _init(dataKey, true);
  }

  /**
   * Constructs a TextPainter with the specified data key.
   * @param dataKey the data object this painter will retrieve from
   * the context has it's paint data.  The data associated with this
   * key should be a String.
   * @param supportMnemonics true if the mnemonic underline should also be drawn
   */
  public TextPainter(Object dataKey, boolean supportMnemonics)
  {
    _init(dataKey, supportMnemonics);
  }

  /**
   * Returns the size of this painter, given a width and height for the entire
   * painter.  This is the preferred size, widened to the specified width
   * if the horizontal alignment is not zero, and heightened to the
   * specified height if the vertical alignment is not zero.
   * @param context the paint context
   */
  public Dimension getSize(PaintContext context,
                           int width, int height)
  {
    Dimension dim = getPreferredSize(context);

    // A zero alignment, meaning leading or top, needs no extra space. Any other alignment takes
    // the full offered size so the text can be offset inside it.
    if ((getAlignmentX(context) != 0f) && (dim.width < width))
      dim.width = width;

    if ((getAlignmentY(context) != 0f) && (dim.height < height))
      dim.height = height;

    return dim;
  }

  /**
   * Returns the preferred size of this painter.  This painter sizes according
   * to the size of the String
   * @param context the paint context
   */
  public Dimension getPreferredSize(PaintContext context)
  {
    return _getSize(context, true);
  }

  /**
   * Returns the minimum size of this painter.  This painter sizes according
   * to the size of the String
   * @param context the paint context
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    return _getSize(context, false);
  }


  /**
   * Paints this painter with the string provided by <code>getStringData</code>.
   * Each line of the string is painted below the previous one, and the
   * text is aligned within the area using the horizontal and vertical
   * alignment.
   * <P>
   * Draws a line underneath the mnemonic, if it exists,
   * using the ComponentUI.MNEMONIC_INDEX_KEY property.
   * @param context the paint context
   * @param g the graphics context within which to paint
   * @param x the x coordinate of the upper-left corner of the painter
   * @param y the y coordinate of the upper-left corner of the painter
   * @param width the width of the painter
   * @param height the height of the painter
   */
  public void paint(PaintContext context,
                    Graphics g, int x, int y,
                    int width, int height)
  {
    FontMetrics fm = g.getFontMetrics();

    // Without font metrics or text there is nothing to measure, so nothing is painted.
    if (fm == null)
    {
      return;
    }

    String string = getStringData(context);

    if (string == null)
    {
      return;
    }

    int textLen = string.length();
    if (textLen == 0)
    {
      return;
    }

    float xAlign = getAlignmentX(context);

    //
    // Figure out the number of lines since we need to know if we are
    // painting one or many strings.
    //

    int stringCount = _getNumberOfTextLines(string);
    int newY = y;

    float yAlign = getAlignmentY(context);

    //
    // with a vertical alignment, offset the text within the extra height
    //
    if (yAlign != 0)
    {
      // The vertical offset is yAlign times the unused height. For example, with 3 lines of height
      // 12 in 50 pixels and yAlign 0.5, the offset is (50 - 36) * 0.5 = 7.
      int currentMinY = fm.getHeight() * stringCount;

      if (currentMinY < height)
      {
        newY = (int)(y + (height - currentMinY) * yAlign);
      }
    }

    //
    // move to the baseline of the first line
    //
    newY += fm.getAscent();

    int mnemonicIndex = -1;
    if (_supportMnemonics)
    {
      Object mnemonicObj = context.getPaintData(ComponentUI.MNEMONIC_INDEX_KEY);
      // Anything that is not an Integer leaves the index at -1, which means no underline.
      if (mnemonicObj != null && mnemonicObj instanceof Integer)
        mnemonicIndex = ((Integer)mnemonicObj).intValue();
    }

    //
    // Either paint the text directly, or paint each line separately.
    //
    if (stringCount == 1 &&
        string.charAt(textLen-1) != '\n')
    {
      // A single line with no trailing newline is painted in one call, without splitting.
      paintText(context, g, fm, string, x, newY, width, xAlign, mnemonicIndex);
    }
    else
    {
      int startIdx = -1;
      int endIdx = -1;
      int deltaY = fm.getHeight();
       
      // A trailing newline ends the loop; no empty last line is painted. Consecutive newlines
      // produce empty lines that still move down one line height.
      while ((startIdx = endIdx + 1) < textLen)
      {
        endIdx = string.indexOf('\n', startIdx);

        if (endIdx == -1)
        { 
          endIdx = textLen;
        }

        //
        // Adjust shortcut key offset because it should be specified relative to
        // the original string data, not on the parsed substring
        //
        paintText(context, g, fm, string.substring(startIdx, endIdx), 
                  x, newY, width, xAlign, mnemonicIndex - startIdx);
        
        newY += deltaY;
      }
    }
  }

  /**
   * Always returns true.
   */
  public boolean isTransparent(PaintContext context)
  {
    return (true);
  }

  /**
   * Returns the repaint flags of this painter.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // These are fixed flag bits; they do not depend on the text or the alignment.
    return 19328;
  }

  /**
   * Returns the invalidate flags of this painter.
   */
  public int getInvalidateFlags(PaintContext context)
  {
    return 384;
  }

  /**
   *  Returns the actual text to paint.  Subclasses may override this to
   *  process the text prior to painting.
   */
  protected String getPaintText(PaintContext ctx,
                                String text,
                                FontMetrics fm,
                                int width)
  {
    return text;
  }

  /**
   * Returns the <code>String</code> to paint.  This method expects the
   * Object returned by <code>getData</code> to be the String to paint.
   * Subclasses should override this method if they want to paint
   * a String not provided by <code>getData</code>.
   * @param context the paint context
   */
  protected String getStringData(PaintContext context)
  {
    Object data = getData(context);
    if (data != null)
      return data.toString();

    return null;
  }

  /**
   * Like getStringData(), but used to return a subset of the full string.  For example,
   * if the string contained "goober", a subclass may return "goo".
   * <p>
   * Unless a subclass knows what its doing here, it is
   * best to simply return "getStringData(context)".
   * @param context The paint context
   */
  protected String getMinimumStringData(PaintContext context)
  {
    return getStringData(context);
  }

  /**
   * Overridden to return the data key this painter was constructed with.
   */
  protected Object getDataKey()
  {
    return _dataKey;
  }

//=================  PRIVATE  =====================
  private Dimension _getSize(PaintContext context, boolean preferred)
  {
    int width = 0;
    int height = 0;

    Font font = context.getPaintFont();

    // With no font or no metrics the size is 0x0.
    if (font != null)
    {
      FontMetrics fm = context.getFontMetrics(font);
      String string = (preferred ? getStringData(context) : getMinimumStringData(context));

      if ((fm != null) && (string != null))
      {
        int stringCount = _getNumberOfTextLines(string);
        
        if (stringCount == 1)
        {
          width = fm.stringWidth(StringUtils.getDisplayString(string, context));
        }
        else
        {          
          width = _getMaxLineWidth(context, string, fm);
        }

        // Don't include leading in the height.
        height = stringCount * fm.getHeight() - fm.getLeading();
      }
    }

    return (new Dimension(width, height));
  }

  /**
   * A static utility method that calculates the number of distinct lines in a string of text.
   * A trailing newline does not start another line.
   * @param text The text.  Assumed to be non-null.
   * @return The number of distinct lines of text.  Guaranteed to be non-negative.
   */
  private static final int _getNumberOfTextLines(String text)
  {
    // Examples: "a" gives 1, "a\n" gives 1, "a\nb" gives 2, and "" gives 0 because the loop never
    // runs.
    int lineCount = 0;
    
    int offset = -1;
    int length = text.length();

    while ((offset + 1) != length)
    {
      offset = text.indexOf('\n', offset + 1);
      ++lineCount;

      // exit early if we didn't find any more characters
      if (offset == -1)
      {
        break;
      }
    }

    return lineCount;
  }

  /**
   * Utility method to get the width of the longest line in a multi-line String
   * @param context The paint context
   * @param string The string contain the lines
   * @param fm The font metrics to measure with
   * @return The width of the longest string (in pixels)
   */
  private static final int _getMaxLineWidth(PaintContext context, String string, FontMetrics fm)
  {
    int width = 0;
    int startIdx = -1;
    int endIdx = -1;
    int textLen = string.length();
    int tmp = 0;

    // Each newline-separated line is measured as it will be displayed, and the widest one wins.
    while ((startIdx = endIdx + 1) < textLen)
    {
      endIdx = string.indexOf('\n', startIdx);

      if (endIdx == -1)
      {
        endIdx = textLen;
      }

      tmp = fm.stringWidth(StringUtils.getDisplayString(
                             string.substring(startIdx, endIdx), context));

      if (width < tmp)
      {
        width = tmp;
      }
    }

    return width;
  }
  
  /**
   * Paints the indicated text and underlines the mnemonic
   */
  protected int paintText(PaintContext context, Graphics g, 
                          FontMetrics fm, String text, 
                          int x, int y, int width, float xAlign,
                          int mnemonicIndex)
  {
    // The display form is used for both measuring and drawing, so the alignment offset matches
    // what is painted.
    String paintedText = getPaintText(context, StringUtils.getDisplayString(text, context), fm, width);

    if (xAlign != 0)
    {
      int adjWidth = fm.stringWidth(paintedText);

      if (adjWidth < width)
      {
        // The text is shifted by xAlign times the unused width. Text wider than the area stays at
        // x.
        x = (int)(x + (width - adjWidth) * xAlign);
      }
    }

    GraphicUtils.drawString(g, paintedText, x, y);

    // now find the start position char we're trying to display
    if (mnemonicIndex >= 0)
    {
      // The index is mapped from the original text into the display text, since the two can
      // differ.
      mnemonicIndex = StringUtils.getDisplayMnemonicIndex(text, context, mnemonicIndex);

      if (mnemonicIndex < paintedText.length())
      {
        // skip a leading left-to-right override character
        char first = paintedText.charAt(0);
        // A leading U+202D character is left out of the width measurement before the mnemonic.
        int cOffset = (first == (char)0x202D) ? 1 : 0;

        int index = x;

        if (mnemonicIndex > 0)
        {
          index += fm.stringWidth(paintedText.substring(cOffset, mnemonicIndex));
        }

        // The underline is one pixel below the baseline and inset by 1 pixel on the left and 2
        // pixels on the right of the character's width.
        g.drawLine(index+1, y+1, index + fm.charWidth(paintedText.charAt(mnemonicIndex)) - 2, y+1);
      }
    }

    // This returns the x after alignment, which is where the text begins.
    return x;
    
  }
    
  /**
   * Gets the horizontal alignment value.
   * This method returns the result of querying the specified context for
   * <code>getInteriorAlignmentX</code>.  Subclasses might override
   * this to do something fancier.
   * @param context the paint context
   */
  protected float getAlignmentX(PaintContext context)
  {
    return context.getInteriorAlignmentX();
  }

  /**
   * Gets the vertical alignment value.
   * This method returns the result of querying the specified context for
   * <code>getInteriorAlignmentY</code>.  Subclasses might override
   * this to do something fancier.
   * @param context the paint context
   */
  protected float getAlignmentY(PaintContext context)
  {
    return context.getInteriorAlignmentY();
  }

  // private because it gets called from the constructor
  private void _init(Object dataKey, boolean supportMnemonics)
  {
    // These fields are set only here, once per instance.
    _dataKey = dataKey;
    _supportMnemonics = supportMnemonics;
  }

  private Object _dataKey;
  private boolean _supportMnemonics;
}
