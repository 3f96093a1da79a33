package oracle.ewt.util;

import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

/**
 * Gives the clipboards to cut, copy and paste through.  Where the system clipboard cannot be
 * reached (an applet without the permission, or no display), a clipboard private to this program
 * stands in for it, so cut, copy and paste still work between the program's own fields.
 */
public final class ClipboardProxy
{
  private ClipboardProxy()
  {
  }

  /**
   * Returns the system clipboard, or the program's own clipboard where it cannot be reached.
   */
  public static Clipboard getSystemClipboard()
  {
    try
    {
      return Toolkit.getDefaultToolkit().getSystemClipboard();
    }
    catch (SecurityException e)
    {
      // Every caller gets the same local clipboard, so text copied in one field can be pasted in
      // another.
      return _getLocalClipboard();
    }
    catch (HeadlessException e)
    {
      return _getLocalClipboard();
    }
  }

  /**
   * Returns the system selection of <code>toolkit</code> (the X11 primary selection: the text last
   * selected, pasted with the middle button), or null where the platform has none or it cannot be
   * reached.
   */
  public static Clipboard getSystemSelection(Toolkit toolkit)
  {
    try
    {
      return toolkit.getSystemSelection();
    }
    catch (SecurityException e)
    {
      return null;
    }
    catch (HeadlessException e)
    {
      return null;
    }
  }

  /**
   * This is synchronized so that two threads arriving at once cannot create two local clipboards.
   */
  private static synchronized Clipboard _getLocalClipboard()
  {
    if (_sLocalClipboard == null)
      _sLocalClipboard = new Clipboard("local");

    return _sLocalClipboard;
  }

  private static Clipboard _sLocalClipboard;
}
