package oracle.forms.handler;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.io.PrintStream;
import java.util.Vector;

import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.DrawnPanel;

/**
 * The prompts of the items of a canvas (handler class 17): texts the canvas (FormCanvas) draws on
 * its panel over its boilerplate. Its properties: 298 the canvas (Integer), 173 displayed
 * (Boolean, all the prompts), and 576 a prompt (Message): its first pair is 577 the prompt's
 * number (Integer; a new number adds a prompt), then any of 116 its text (String), 135 its
 * location (Point: the top left of the text, from the canvas's leading edge, the right one when
 * the canvas reads right to left), 146 its colour and 149 its font (Integer, indexes of the
 * form's tables; the panel's where the table has none) and 173 whether it shows (Boolean).
 */
public class PromptListItem extends UICommon
{
  private static int sHandlerClassId = 0;

  private FormCanvas mCanvas;
  private boolean mDisplayed = true;
  private Vector mPrompts = new Vector();

  public PromptListItem()
  {
    setHandler(this);
  }

  public synchronized void onRegister(int handlerClassId)
  {
    sHandlerClassId = handlerClassId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized void onCreate(Runform runform, Message msg)
  {
    super.onCreate(runform, msg);
    onUpdate(msg);
  }

  public synchronized boolean onUpdate(int property, Object value)
  {
    // 298 and 173 go to UICommon, which calls doAddParent and doShowComponent; both are overridden
    // below.
    if (property != 576)
      return super.onUpdate(property, value);
    Message update = (Message)value;
    // The first value is always the prompt's number, whatever its property id, so the loop below
    // starts at 1.
    int number = ((Integer)update.getValueAt(0)).intValue();
    Prompt prompt = null;
    for (int i = 0; i < mPrompts.size() && prompt == null; i++)
    {
      if (((Prompt)mPrompts.elementAt(i)).mNumber == number)
        prompt = (Prompt)mPrompts.elementAt(i);
    }
    if (prompt == null)
    {
      prompt = new Prompt(number);
      mPrompts.addElement(prompt);
    }
    for (int i = 1; i < update.size(); i++)
    {
      Object v = update.getValueAt(i);
      switch (update.getPropertyAt(i))
      {
        case 116: // text
          prompt.mText = (String)v;
          break;
        case 135: // location
          // The prompt keeps its own copy of the message's point.
          prompt.mLocation = new Point((Point)v);
          break;
        case 146: // colour
          prompt.mColor = ((Integer)v).intValue();
          break;
        case 149: // font
          prompt.mFont = ((Integer)v).intValue();
          break;
        case 173: // displayed
          prompt.mDisplayed = ((Boolean)v).booleanValue();
          break;
        default:
          break;
      }
    }
    // Text, location or font may have changed the prompt's width or ascent, so its place is worked
    // out again when next drawn.
    prompt.mDrawnAt = null;
    repaint();
    return true;
  }

  public synchronized void onDestroy()
  {
    if (mCanvas != null)
    {
      // Takes the prompts off the canvas; it then draws none.
      mCanvas.addPromptListItem(null);
      repaint();
    }
    mCanvas = null;
    mPrompts.removeAllElements();
    super.onDestroy();
  }

  public void listProperties(PrintStream out, String indent)
  {
  }

  /**
   * The prompts go on the canvas.
   */
  public void doAddParent(int parentId)
  {
    MessageHandler parent = getDispatcher().getHandler(parentId);
    // With any other parent the prompts are kept but never drawn.
    if (parent instanceof FormCanvas)
    {
      mCanvas = (FormCanvas)parent;
      mCanvas.addPromptListItem(this);
      // The prompts were placed for the old canvas's width and direction.
      dirtyAllPrompts();
      repaint();
    }
  }

  public void doShowComponent(boolean show)
  {
    mDisplayed = show;
    repaint();
  }

  /**
   * The prompts are placed again when next drawn: the canvas's direction or size changed.
   */
  public synchronized void dirtyAllPrompts()
  {
    for (int i = 0; i < mPrompts.size(); i++)
      ((Prompt)mPrompts.elementAt(i)).mDrawnAt = null;
  }

  /**
   * Draws the prompts that show on the canvas's panel.
   */
  public synchronized void onDraw(Graphics g, FormCanvas canvas)
  {
    if (!mDisplayed)
      return;
    DrawnPanel panel = canvas.getPanel();
    // 2 is the toolkit's right-to-left reading direction (see UICommon.getLWDirection).
    boolean rightToLeft = panel.getActualReadingDirection() == 2;
    int width = canvas.getSize().x;
    for (int i = 0; i < mPrompts.size(); i++)
    {
      Prompt prompt = (Prompt)mPrompts.elementAt(i);
      if (!prompt.mDisplayed || prompt.mText == null)
        continue;
      Font font = canvas.getFontEntry(prompt.mFont);
      Color color = canvas.getColorEntry(prompt.mColor);
      g.setFont((font != null) ? font : panel.getFont());
      g.setColor((color != null) ? color : panel.getForeground());
      FontMetrics metrics = g.getFontMetrics();
      // Left to right, x does not depend on the canvas's width; right to left, it does, so a
      // change of width places the prompt again.
      if (prompt.mDrawnAt == null || (rightToLeft && prompt.mDrawnWidth != width))
      {
        // For example, a canvas 400 wide, a location x of 10 and text 60 wide give x = 400 - 10 -
        // 60 = 330.
        int x = rightToLeft ?
          width - prompt.mLocation.x - metrics.stringWidth(prompt.mText) : prompt.mLocation.x;
        // drawString takes the baseline: a top of 20 and an ascent of 12 give 32.
        prompt.mDrawnAt = new Point(x, prompt.mLocation.y + metrics.getAscent());
        prompt.mDrawnWidth = width;
      }
      g.drawString(prompt.mText, prompt.mDrawnAt.x, prompt.mDrawnAt.y);
    }
  }

  private void repaint()
  {
    if (mCanvas != null && mCanvas.getPanel() != null)
      mCanvas.getPanel().repaint();
  }

  /**
   * One prompt; mDrawnAt is where its text's baseline starts, worked out when first drawn on a
   * canvas mDrawnWidth wide.
   */
  private static class Prompt
  {
    int mNumber;
    String mText;
    Point mLocation = new Point(0, 0);
    int mColor = -1;
    int mFont = -1;
    boolean mDisplayed = true;
    Point mDrawnAt;
    int mDrawnWidth;

    Prompt(int number)
    {
      mNumber = number;
    }
  }
}
