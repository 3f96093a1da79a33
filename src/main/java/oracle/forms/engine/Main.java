package oracle.forms.engine;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.AlertPane;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.forms.debug.DebugOutput;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.mdi.MDIContainer;

/**
 * The applet the client runs as. It reads its parameters, sets up the look and feel, shows the
 * MDI frame (a desktop for the forms' windows, with the menu, tool and status bars around it),
 * builds the dispatcher (Runform) through newRunform and starts its session with the form server;
 * destroy() ends that session. Handlers reach the applet through getApplet() for its parameters,
 * images, message generators and user interface settings.
 * <p>
 * Parameters: serverURL (HTTP mode) or serverHost and serverPort (socket mode), connectMode
 * (socket, http or https), form and serverArgs (sent to the server to start the form), serverApp
 * (the application of the registry), lookAndFeel (oracle or generic), colorScheme (a scheme of
 * the Oracle look and feel), imageBase (codebase or documentbase), debugOutput (a file that the
 * client's console output, System.out, goes to, each line time-stamped), and the settings read by
 * the getters below.
 */
public abstract class Main extends Applet
{
  private MessageGenerator mErrorMessageGenerator;
  private MessageGenerator mPhraseGenerator;
  private Runform mRunform;
  private boolean mStarted = false;
  private DesktopContainer mDesktop;
  private MDIContainer mMDIContainer;

  /**
   * The factory hook for the dispatcher: rForm is the dispatcher whose session the new one
   * follows, or null for the applet's first.
   */
  protected abstract Runform newRunform(Main assoc, Runform rForm);

  /**
   * The dispatcher calls it once the server's first screen has arrived: a version of the applet
   * that shows a banner while its form starts takes the banner away here.
   */
  protected abstract void removeBanner();

  public void init()
  {
    // Redirected first, so that the look and feel's reports below already go to the file.
    String debugOutput = getParameter("debugOutput");
    if (debugOutput != null)
      DebugOutput.redirectSystemOut(debugOutput);
    initLookAndFeel();
    mDesktop = new DesktopContainer();
    // GUI mode 0: the bars' pane stays above the desktop even when it is empty; no image beside it
    mMDIContainer = new MDIContainer(mDesktop, 0, null);
    setLayout(new BorderLayout());
    add(mMDIContainer, BorderLayout.CENTER);
    validate();
    // Only the dispatcher is made here; its session starts in start().
    mRunform = newRunform(this, null);
  }

  /**
   * The desktop the forms' windows are on.
   */
  public Desktop getDesktop()
  {
    return mDesktop;
  }

  /**
   * The MDI frame's container: the desktop in its scroll box, and the bars around it.
   */
  public MDIContainer getMDIContainer()
  {
    return mMDIContainer;
  }

  /**
   * Starts the session with the server; a start after the session has ended starts a new one.
   */
  public void start()
  {
    // stop() only clears this flag: the session goes on while the applet is stopped, and its
    // alerts then go to the console and the status bar alone.
    mStarted = true;
    // A session that has ended, by destroy(), by the server or by a failed connection, is replaced
    // by a new dispatcher that takes the old one's registry; a live one is kept.
    if (mRunform == null || mRunform.isSessionEnded())
      mRunform = newRunform(this, mRunform);
    // Runform.start does nothing on a dispatcher already started, so restarting a live session
    // only sets mStarted again.
    mRunform.start();
  }

  public void stop()
  {
    mStarted = false;
  }

  /**
   * Ends the session with the server.
   */
  public void destroy()
  {
    if (mRunform != null)
      mRunform.endSession();
  }

  /**
   * lookAndFeel: oracle (the default) or generic; colorScheme: a scheme of the Oracle look and
   * feel. Bad values are reported and the defaults kept.
   */
  private void initLookAndFeel()
  {
    String name = getParameter("lookAndFeel");
    LookAndFeel lookAndFeel = null;
    // No parameter, or oracle, gives the Oracle look and feel without a message; generic that
    // fails to load falls back to it silently; any other name is reported.
    if (name != null && name.equalsIgnoreCase("generic"))
    {
      try
      {
        lookAndFeel = UIManager.getLookAndFeelByName("Generic");
      }
      catch (Exception e)
      {
      }
    }
    else if (name != null && !name.equalsIgnoreCase("oracle"))
    {
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92210", name, "oracle"));
    }
    if (lookAndFeel == null)
      lookAndFeel = new OracleLookAndFeel();
    UIManager.setLookAndFeel(lookAndFeel);

    String scheme = getParameter("colorScheme");
    // Colour schemes belong to the Oracle look and feel: with generic the parameter is ignored
    // without a message.
    if (scheme != null && lookAndFeel instanceof OracleLookAndFeel)
    {
      OracleLookAndFeel oracle = (OracleLookAndFeel)lookAndFeel;
      if (oracle.getColorScheme(scheme) != null)
        oracle.setDefaultColorScheme(scheme);
      else
        System.out.println(getErrorMessageGenerator().getMessage("FRM-92211", scheme));
    }
  }

  /**
   * The FRM- messages, in the applet's locale.
   */
  public synchronized MessageGenerator getErrorMessageGenerator()
  {
    // Made on first use, with the locale of that moment; synchronized so that callers on different
    // threads share one generator.
    if (mErrorMessageGenerator == null)
      mErrorMessageGenerator = new MessageGenerator("oracle.forms.engine.ErrorMessageBundle",
                                                    getLocale());
    return mErrorMessageGenerator;
  }

  /**
   * The translated words of the user interface (OK, Cancel, ...), in the applet's locale.
   */
  public synchronized MessageGenerator getTranslatedPhraseGenerator()
  {
    if (mPhraseGenerator == null)
      mPhraseGenerator = new MessageGenerator("oracle.forms.engine.RunformBundle", getLocale());
    return mPhraseGenerator;
  }

  /**
   * Shows an error to the user in a dialog ("Forms") in the middle of the desktop, on the event
   * thread: the text with the stop icon and an OK button, and with details, a Details... button
   * that shows them below the text. OK closes it; a modal alert keeps the user from the form's
   * windows until then. The labels are the translated phrases of the applet's locale.
   */
  public void showAlert(final String text, final String details, final boolean modal)
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        MessageGenerator phrases = getTranslatedPhraseGenerator();
        final LWWindow dialog = new LWWindow(WindowType.DIALOG, null, modal);
        final AlertPane pane = new AlertPane(text, BaseAlertPane.TYPE_STOP,
                                             AlertPane.BUTTON_CANCEL);
        // The pane's cancel button carries the OK label; every action but Details closes the
        // dialog.
        pane.setButtonLabel(AlertPane.BUTTON_CANCEL, phrases.getText("OK"));
        final PushButton more = (details == null) ? null :
                                new PushButton(phrases.getText("DETAILS"));
        // the details are in place, hidden, before the pane shows: it takes no new component then
        final MultiLineLabel detailsLabel = (details == null) ? null :
                                     new MultiLineLabel(NoWrapper.getTextWrapper(), details);
        if (more != null)
        {
          pane.addUserButton(more);
          // Hidden at first, so the first pack sizes the dialog without the details.
          detailsLabel.setVisible(false);
          pane.setExtraComponent(detailsLabel);
        }
        ActionListener listener = new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            if (e.getSource() == more)
            {
              // The button is disabled once the details show; invalidate and pack let the dialog
              // grow to fit them.
              detailsLabel.setVisible(true);
              more.setEnabled(false);
              pane.invalidate();
              dialog.pack();
            }
            else
            {
              dialog.dispose();
            }
          }
        };
        pane.addActionListener(listener);
        if (more != null)
          more.addActionListener(listener);
        dialog.setTitle("Forms");
        dialog.setContent(pane);
        mDesktop.addWindow(dialog);
        dialog.pack();
        Dimension desktop = mDesktop.getSize();
        Dimension size = dialog.getSize();
        // Centred and kept at 0 or more: a 300 by 200 dialog on an 800 by 600 desktop goes to 250,
        // 200; one wider than the desktop starts at its left edge.
        dialog.setLocation(Math.max((desktop.width - size.width) / 2, 0),
                           Math.max((desktop.height - size.height) / 2, 0));
        dialog.setVisible(true);
      }
    });
  }

  /**
   * True while the applet is started and shown, so that a dialog can be put before the user.
   */
  public boolean isAlertDialogAllowed()
  {
    // False after stop() or while the applet is hidden.
    return mStarted && isShowing();
  }

  /**
   * Parameter disableValidateClipboard: true lets the client paste without checking its access to
   * the system clipboard first.
   */
  public boolean isClipboardValidationDisabled()
  {
    return getBooleanParameter("disableValidateClipboard", false);
  }

  /**
   * True when the Oracle look and feel is in use.
   */
  public boolean hasOracleLF()
  {
    return UIManager.getLookAndFeel() instanceof OracleLookAndFeel;
  }

  /**
   * True when the look and feel's control colour is a dark one.
   */
  public boolean hasDarkLook()
  {
    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
    return lookAndFeel.isDarkBackground(UIManager.getColor(LookAndFeel.CONTROL));
  }

  /**
   * True when the desktop asks for high contrast.
   */
  public boolean isHighContrast()
  {
    Object on = Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
    // Platforms without the property give null, which counts as false.
    return Boolean.TRUE.equals(on);
  }

  /**
   * An image that comes with the client, oracle/forms/icons/name.gif on its class path, else the
   * application's image of that name (getCustomImage) when it loads, such as a menu item's icon;
   * else null.
   */
  public Image getDefaultImage(String name)
  {
    URL url = Main.class.getResource("/oracle/forms/icons/" + name + ".gif");
    if (url != null)
      return Toolkit.getDefaultToolkit().getImage(url);
    Image image = getCustomImage(name);
    // A custom image counts only when ImageUtils.loadImage reports that it loaded; otherwise null.
    return (image != null && ImageUtils.loadImage(image)) ? image : null;
  }

  /**
   * An image of the application, by name or URL, relative to the imageBase parameter's base
   * (codebase, the default, or documentbase); a name without extension is a GIF. Null if the name
   * makes no URL.
   */
  public Image getCustomImage(String name)
  {
    // Adds .gif when no dot follows the last slash: icon becomes icon.gif, a.b/c becomes
    // a.b/c.gif, img/logo.png stays.
    if (name.lastIndexOf('.') <= name.lastIndexOf('/'))
      name = name + ".gif";
    String imageBase = getParameter("imageBase");
    URL base = (imageBase != null && imageBase.equalsIgnoreCase("documentbase")) ?
               getDocumentBase() : getCodeBase();
    try
    {
      // A name that is a whole URL replaces the base, as new URL(base, spec) does.
      return getImage(new URL(base, name));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /**
   * Parameter smoothScalingMaxZoom: the largest zoom at which images are scaled smoothly; 0, the
   * default, never.
   */
  public double getSmoothScalingMaxZoom()
  {
    String value = getParameter("smoothScalingMaxZoom");
    try
    {
      return (value == null) ? 0.0 : Double.parseDouble(value);
    }
    catch (NumberFormatException e)
    {
      // FRM-92430 names the bad value, the parameter and the default used instead.
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92430", value,
                                                               "smoothScalingMaxZoom", "0"));
      return 0.0;
    }
  }

  /**
   * Parameter imageScaleIsPercent: true when an image item's scale comes in percent.
   */
  public boolean isImageScaleIsPercent()
  {
    return getBooleanParameter("imageScaleIsPercent", false);
  }

  /**
   * Parameter sendTextChanged: true when a text item that the user changed sends its whole value
   * with each round trip.
   */
  public boolean isSendTextChanged()
  {
    return getBooleanParameter("sendTextChanged", false);
  }

  /**
   * Parameter tabStop: the width of a tab in text areas, in characters; -1 when not set.
   */
  public int getTabStop()
  {
    String value = getParameter("tabStop");
    try
    {
      // Surrounding spaces are allowed: " 4 " gives 4.
      return (value == null) ? -1 : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92430", value, "tabStop",
                                                               "-1"));
      return -1;
    }
  }

  /**
   * The Java version as a number: 1.8 for "1.8.0_401", 17.0 for "17.0.2".
   */
  public double getJDKVersionNumber()
  {
    // "1.8.0_401" splits into 1, 8, 0, 401 and gives 1.8; "21" gives 21.0; "17-ea" gives 17.ea,
    // which does not parse, so 0.0.
    String[] parts = System.getProperty("java.version").split("[._+-]");
    try
    {
      return Double.parseDouble(parts[0] + "." + ((parts.length > 1) ? parts[1] : "0"));
    }
    catch (NumberFormatException e)
    {
      return 0.0;
    }
  }

  /**
   * The frame the applet sits in, or null before it is added to one.
   */
  public Frame getFrame()
  {
    Component c = this;
    // Walks up the parents; a chain that ends without a Frame gives null.
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    return (Frame)c;
  }

  private boolean getBooleanParameter(String name, boolean defaultValue)
  {
    String value = getParameter(name);
    // Absent gives the default; present, only true (any case, spaces trimmed) is true, so a
    // misspelt value is false even where the default is true.
    return (value == null) ? defaultValue : value.trim().equalsIgnoreCase("true");
  }
}
