// Stands in for the browser that hosts the client applet: a frame holds oracle.forms.engine.MainRT
// with an AppletStub and an AppletContext that give it the applet parameters (name=value
// arguments), calls init() and start(), and stop() and destroy() when the frame closes. Its
// page's JavaScript window object is host.PageWindow.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import netscape.javascript.JSObject;
import oracle.forms.engine.MainRT;

/**
 * java host.AppletHost name=value ... : serverHost, serverPort, serverURL, form, lookAndFeel,
 * colorScheme and the client's other parameters; width and height size the frame (800 by 600).
 */
public class AppletHost extends Frame implements AppletStub, AppletContext
{
  private final Map<String, String> _parameters = new HashMap<String, String>();
  private final Map<String, InputStream> _streams = new HashMap<String, InputStream>();
  private final Applet _applet;
  private boolean _active = false;
  private PageWindow _window;

  public static void main(String[] args)
  {
    new AppletHost(new MainRT(), args).open();
  }

  public AppletHost(Applet applet, String[] args)
  {
    super("Forms client");
    for (String arg : args)
    {
      int eq = arg.indexOf('=');
      if (eq <= 0)
        throw new IllegalArgumentException("not name=value: " + arg);
      _parameters.put(arg.substring(0, eq).toLowerCase(), arg.substring(eq + 1));
    }
    _applet = applet;
    _applet.setStub(this);
    add(_applet, BorderLayout.CENTER);
    setSize(intParameter("width", 800), intParameter("height", 600));
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close();
      }
    });
  }

  /**
   * Shows the frame, then initializes and starts the applet.
   */
  public void open()
  {
    setVisible(true);
    _applet.init();
    _applet.start();
    // A browser marks the applet active just before start(); here isActive() stays false until
    // start() returns.
    _active = true;
    validate();
  }

  /**
   * Stops and destroys the applet, then the frame.
   */
  public void close()
  {
    _active = false;
    _applet.stop();
    _applet.destroy();
    dispose();
  }

  public Applet getApplet()
  {
    return _applet;
  }

  private int intParameter(String name, int defaultValue)
  {
    String value = getParameter(name);
    return (value == null) ? defaultValue : Integer.parseInt(value.trim());
  }

  // AppletStub

  public boolean isActive()
  {
    return _active;
  }

  /**
   * The page: the working directory.
   */
  public URL getDocumentBase()
  {
    try
    {
      return new File(".").getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Where the applet's classes come from.
   */
  public URL getCodeBase()
  {
    // For a class in a jar this is the jar file's own URL, unlike a browser, whose code base is a
    // directory.
    return _applet.getClass().getProtectionDomain().getCodeSource().getLocation();
  }

  /**
   * Names are matched ignoring case, as in an applet tag.
   */
  public String getParameter(String name)
  {
    return _parameters.get(name.toLowerCase());
  }

  public AppletContext getAppletContext()
  {
    return this;
  }

  public void appletResize(int width, int height)
  {
    _applet.setSize(width, height);
    validate();
  }

  // AppletContext

  public AudioClip getAudioClip(URL url)
  {
    return Applet.newAudioClip(url);
  }

  public Image getImage(URL url)
  {
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  public Applet getApplet(String name)
  {
    return name.equalsIgnoreCase(getParameter("name")) ? _applet : null;
  }

  public Enumeration<Applet> getApplets()
  {
    return Collections.enumeration(Collections.singletonList(_applet));
  }

  /**
   * There is no browser to show another page in: the page is printed.
   */
  public void showDocument(URL url)
  {
    showDocument(url, "_self");
  }

  public void showDocument(URL url, String target)
  {
    System.out.println("showDocument " + url + " in " + target);
  }

  /**
   * The browser's status line: printed.
   */
  public void showStatus(String status)
  {
    System.out.println("status: " + status);
  }

  public void setStream(String key, InputStream stream)
  {
    if (stream == null)
      _streams.remove(key);
    else
      _streams.put(key, stream);
  }

  public InputStream getStream(String key)
  {
    return _streams.get(key);
  }

  public Iterator<String> getStreamKeys()
  {
    return _streams.keySet().iterator();
  }

  /**
   * The page's JavaScript window object, as a browser's LiveConnect JSContext gives it.
   */
  public synchronized JSObject getJSObject()
  {
    if (_window == null)
      _window = new PageWindow();
    return _window;
  }
}
