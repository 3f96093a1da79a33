package oracle.forms.net;

import java.util.Vector;

/**
 * A cookie the server set on an HTTP response, sent back with every later request. Only the name
 * and value are kept: all requests go to the one server, so the path and domain do not matter.
 */
public class HTTPCookie
{
  private static final String SET_COOKIE = "SET-COOKIE:";

  private String mName;
  private String mValue;

  public HTTPCookie(String name, String value)
  {
    mName = name;
    mValue = value;
  }

  public String getName()
  {
    return mName;
  }

  public String getValue()
  {
    return mValue;
  }

  /**
   * Adds the cookie of a "Set-Cookie: name=value; attributes" header line to cookies, replacing
   * the one with the same name. A line without a name=value pair is ignored.
   */
  public static void parseSetCookie(String line, Vector cookies)
  {
    String text = line.trim();
    // The prefix is matched ignoring case, so "Set-Cookie:" and "set-cookie:" are both stripped; a
    // line without it is read as a bare "name=value; ...".
    if (text.toUpperCase().startsWith(SET_COOKIE))
      text = text.substring(SET_COOKIE.length());
    // Everything from the first ';' on, the attributes, is cut off.
    int end = text.indexOf(';');
    if (end >= 0)
      text = text.substring(0, end);
    int eq = text.indexOf('=');
    // No '=' at all, or an empty name as in "=v", drops the line.
    if (eq <= 0)
      return;
    HTTPCookie cookie = new HTTPCookie(text.substring(0, eq).trim(), text.substring(eq + 1).trim());
    // Names compare case-sensitively, so "ID" and "id" are two cookies; a replaced cookie keeps
    // its place in the list.
    for (int i = 0; i < cookies.size(); i++)
    {
      if (((HTTPCookie)cookies.elementAt(i)).getName().equals(cookie.getName()))
      {
        cookies.setElementAt(cookie, i);
        return;
      }
    }
    cookies.addElement(cookie);
  }

  /**
   * The "Cookie: a=1; b=2" request header line with its CR LF, or null when there is no cookie.
   */
  public static String makeCookieHeader(Vector cookies)
  {
    if (cookies == null || cookies.isEmpty())
      return null;
    StringBuffer sb = new StringBuffer("Cookie: ");
    for (int i = 0; i < cookies.size(); i++)
    {
      if (i > 0)
        sb.append("; ");
      // Each element is written by toString, as name=value.
      sb.append(cookies.elementAt(i));
    }
    sb.append("\r\n");
    return sb.toString();
  }

  public String toString()
  {
    return mName + "=" + mValue;
  }
}
