package oracle.forms.engine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.LocaleUtils;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.UICommon;
import oracle.forms.net.MessageQueue;
import oracle.forms.perf.Perf;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.mdi.MDIContainer;

/**
 * The dispatcher of a form session. It is the handler of the form itself (handler class 1) and
 * the environment the connection runs in. Each round trip sends the client's messages and a
 * terminal message, then handles the server's answer up to its terminal message: a create makes
 * the handler of the message's class (Registry's oracle.classById) and hands it the message, an
 * update, get or destroy goes to the handler of the message's id, and the values a get asks for
 * are sent back at once in another round trip. The transport is the subclass's (RunformRT).
 * <p>
 * The form's properties (this handler's), server to client: 541 a colour table entry
 * {index, red, green, blue}, 542 a font table entry {index, name, size in hundredths of a point,
 * style, weight, width, charset} (both String[]), 543 the working message, 544 the screen
 * resolution the server's sizes are meant for, 545 the client idle timeout and 546 the polling
 * delay (seconds, 0 for none), 547 the graphics (VGS) version, 548 whether components are named
 * (Boolean), 549 the smart bar height. Client to server: 560 the server arguments that start the
 * form, 561 the screen resolution, 562 the screen size (Point), 563 the locale, 520 a poll
 * (ASYNC_MESSAGE) and 521 the end of the idle period (CLIENT_IDLE_EXPIRED); the server may also
 * get 544 and 561 to 563. The parameter traceMessages=true prints the messages both ways.
 * <p>
 * JavaScript: the server's 550 asks the applet's page to evaluate an expression, 552 names its
 * target; the result goes back in 553 (Boolean true, done) and 554 (the value, "" after an
 * error). Measuring: with the parameter EndUserMonitoringURL, each round trip starts with 558,
 * the time it started (8 bytes, least significant first), and the server's 555 reports a form
 * event, whose time goes to the end-user monitoring API at the URL (Monitor, ChronosWriter): its
 * six values are the event code (Integer), the form and block names, the server and database
 * times (Integer, ms) and the 558 of the round trip. Tracing: tracePerf=true prints each round
 * trip's time and bytes (Perf); focusLogging, bits of FocusLogger's events, sends them in 556.
 * <p>
 * The key bindings come in an update of the form of their own: 540 first, whose value is not
 * read, then one String[] {key code, modifiers, form action} an entry, under any property.
 * KeyBinder's table, which the items read, and the form's KeyMapTable take them.
 */
public abstract class Runform
  implements MessageHandler, FormsDispatcher, DispatcherEnvironment
{
  private static final int COLOR_ENTRY = 541;
  private static final int FONT_ENTRY = 542;
  private static final int WORKING_MESSAGE = 543;
  private static final int SCREEN_RES = 544;
  private static final int IDLE_TIMEOUT = 545;
  private static final int POLL_DELAY = 546;
  private static final int VGS_VERSION = 547;
  private static final int RECORD_NAMES = 548;
  private static final int SMARTBAR_HEIGHT = 549;
  private static final int KEY_BINDINGS = 540;
  private static final int START = 560;
  private static final int SCREEN_RESOLUTION = 561;
  private static final int DISPLAY_SIZE = 562;
  private static final int LOCALE = 563;
  private static final int JAVASCRIPT = 550;
  private static final int JAVASCRIPT_TARGET = 552;
  private static final int MONITOR_EVENT = 555;
  private static final int BLOCK_START = 558;

  private Main mApplet;
  private Registry mRegistry;
  private boolean mTrace;
  /**
   * 1 until the server's create of the form gives the form's id; the class id likewise comes with
   * onRegister.
   */
  private int mHandlerId = 1;
  private int mHandlerClassId = 1;
  /**
   * Handlers by Integer id, this dispatcher among them once the form is created. Code off the
   * dispatching thread copies the values under the table's monitor before walking them.
   */
  private Hashtable mHandlers = new Hashtable();
  /**
   * Handler classes by class id, loaded once each; onRegister runs only when a class is first put
   * here.
   */
  private Hashtable mHandlerClasses = new Hashtable();

  /**
   * Guards mOutgoing and the round-trip flags; onMessage holds it for a whole round trip.
   */
  private final Object mOnMessageLock = new Object();
  private Vector mOutgoing = new Vector();
  /**
   * Set and cleared inside mOnMessageLock, so only the thread running the round trip can see it
   * true: it marks the onMessage calls that handlers make while dispatching.
   */
  private boolean mDispatching = false;
  /**
   * Set when the answer needs another round trip: a get was answered, or a handler sent with mode
   * 0 while dispatching.
   */
  private boolean mSendAgain = false;
  private boolean mStarted = false;
  private boolean mConnected = false;
  private boolean mFirstScreen = true;
  /**
   * Volatile: read without the lock by other threads and by receive's wait loop.
   */
  private volatile boolean mSessionEnded = false;
  private volatile boolean mReaderActive = true;
  private volatile boolean mConnectionFailed = false;
  private int mRoundTrips = 0;

  private StatusBarInterface mCurrentStatusBar;
  private ComponentItem mFocusOwner;
  private MessageHandler mObserver;
  private MessageHandler mScrollObserver;

  /**
   * Indexed by the entry's number; one outside 0 to MAX_ENTRIES - 1 throws in onUpdate, and
   * dispatch reports it.
   */
  private Color[] mColors = new Color[ColorTable.MAX_ENTRIES];
  private Hashtable mFonts = new Hashtable();
  private String mWorkingMsg;
  private int mScreenRes = 0;
  private int mVGSVersion = 0;
  private boolean mRecordNames = false;
  private int mSmartBarHeight = 0;
  private boolean mBIDIText = false;
  private KeyMapTable mKeyMapTable = new KeyMapTable(this);
  // the required items shown in the required field colour, by handler id, with the background
  // each had before
  private Hashtable mVAList = new Hashtable();

  private FlushQueue mFlushQueue;
  private Thread mFlushThread;
  private IdleThread mIdleThread;
  private ASyncThread mASyncThread;
  /**
   * Empty until a JavaScript result is set.
   */
  private String mJavaScriptReturnValue = "";
  private String mSessionID;
  private Perf mPerf;
  private FocusLogger mFocusLogger;
  private Monitor mMonitor;
  private ChronosWriter mChronosWriter;

  /**
   * @param applet the applet
   * @param previous the dispatcher whose session this one follows, or null; its registry is
   *        taken over rather than read again
   */
  public Runform(Main applet, Runform previous)
  {
    mApplet = applet;
    mTrace = "true".equalsIgnoreCase(getParameter("traceMessages"));
    // Set on LWCommonText itself, so it holds for every text component in the VM, not only this
    // session's.
    LWCommonText.setSurrogatePairSupportEnabled(isParameterTrue("surrogatePairSupport"));
    if ("true".equalsIgnoreCase(getParameter("tracePerf")))
      mPerf = new Perf();
    initFocusLogger();
    // A following session reuses the registry, so Registry.dat is read once per applet; one that
    // failed to load stays as it was.
    if (previous != null)
      mRegistry = previous.mRegistry;
    else
      mRegistry = loadRegistry();
  }

  /**
   * Parameter focusLogging: the FocusLogger's events, bit i for event i (decimal or 0x hex).
   */
  private void initFocusLogger()
  {
    String value = getParameter("focusLogging");
    if (value == null)
      return;
    try
    {
      mFocusLogger = new FocusLogger(this);
      // Integer.decode takes decimal or hex: 12 turns on events 2 and 3, 0x1f events 0 to 4.
      mFocusLogger.setAllEventStatus(Integer.decode(value.trim()).intValue());
    }
    catch (NumberFormatException e)
    {
      // A bad value turns the logger off rather than ending the session.
      mFocusLogger = null;
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92430", value,
                                                               "focusLogging", "0"));
    }
  }

  private Registry loadRegistry()
  {
    Registry registry = new Registry(getParameter("serverApp"));
    URL url = Runform.class.getResource("/oracle/forms/registry/Registry.dat");
    try
    {
      if (url == null)
        throw new IOException("no resource oracle/forms/registry/Registry.dat");
      registry.loadRegistry(url);
    }
    catch (IOException e)
    {
      // The session goes on with the registry as it stands; handlers whose class it cannot name
      // are reported as they are created.
      showAlert(getErrorMessageGenerator().getMessage("FRM-92120", "Registry.dat"), e);
    }
    return registry;
  }

  // -------------------------------------------------------------------------
  // The transport, the subclass's
  // -------------------------------------------------------------------------

  /**
   * Opens the connection to the server; an exception's FRM- message says what failed.
   */
  protected abstract void connect() throws Exception;

  /**
   * Queues a Message or a TerminalMessage for the server.
   */
  protected abstract void send(Object item) throws Exception;

  /**
   * The queue that the connection's reader fills with the server's messages, terminal messages
   * and the exception that ended it.
   */
  protected abstract MessageQueue getInputMessageQueue();

  /**
   * Ends the session on the transport (the terminal message 1 is queued) and closes it.
   */
  protected abstract void disconnect();

  /**
   * The bytes sent and received so far.
   */
  protected abstract int getBytesCount();

  protected abstract int getBytesSentCount();

  protected abstract int getBytesReceivedCount();

  // -------------------------------------------------------------------------
  // Session
  // -------------------------------------------------------------------------

  /**
   * Starts the session on its own thread: the first round trip connects and sends the message
   * that starts the form.
   */
  void start()
  {
    synchronized (mOnMessageLock)
    {
      // One start per dispatcher; a new session needs a new Runform, which Main.start makes.
      if (mStarted)
        return;
      mStarted = true;
    }
    new RunRT(this, createStartMessage()).start();
  }

  private Message createStartMessage()
  {
    String form = getParameter("form");
    String args = getParameter("serverArgs");
    // form orders and serverArgs a=1 give module=orders a=1; either alone gives just its part;
    // neither gives an empty string.
    String start = ((form != null) ? "module=" + form : "") +
                   ((form != null && args != null) ? " " : "") + ((args != null) ? args : "");
    Message msg = new Message(this, START, start);
    msg.add(SCREEN_RESOLUTION, getScreenResolution());
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    msg.add(DISPLAY_SIZE, new Point(screen.width, screen.height));
    // Locale.toString, such as en_US.
    msg.add(LOCALE, getLocale().toString());
    return msg;
  }

  boolean isSessionEnded()
  {
    return mSessionEnded;
  }

  /**
   * Ends the session, from the client or because the server ended it or the connection failed:
   * tells the server, closes the connection, stops the threads and destroys the handlers.
   */
  void endSession()
  {
    // The flag is claimed under this object's monitor, not mOnMessageLock, so destroy() can end
    // the session while a round trip holds that lock; whoever sets it does the teardown, once.
    synchronized (this)
    {
      if (mSessionEnded)
        return;
      mSessionEnded = true;
    }
    // Threads stop before the connection closes and the handlers go; anything they send after
    // mSessionEnded is set is dropped by onMessage.
    stopThreads();
    // False when connect failed: there is nothing to close.
    if (mConnected)
      disconnect();
    destroyHandlers();
    if (mPerf != null)
      mPerf.elapsedMsg(" session ended\n" + mPerf.getFullStatsMsg());
  }

  private void stopThreads()
  {
    if (mFlushQueue != null)
    {
      mFlushQueue.clearLooper();
      mFlushThread.interrupt();
    }
    if (mIdleThread != null)
      mIdleThread.kill();
    if (mASyncThread != null)
      mASyncThread.kill();
    stopMonitor();
  }

  private void destroyHandlers()
  {
    Vector handlers;
    // Copied and cleared under the table's monitor, then destroyed outside it; a handler whose
    // onDestroy looks up others finds none.
    synchronized (mHandlers)
    {
      handlers = new Vector(mHandlers.values());
      mHandlers.clear();
    }
    for (int i = 0; i < handlers.size(); i++)
    {
      MessageHandler handler = (MessageHandler)handlers.elementAt(i);
      // The form is in the table too; its onDestroy would run destroyHandlers again.
      if (handler != this)
      {
        try
        {
          // One handler's failure is printed, and the others are still destroyed.
          handler.onDestroy();
        }
        catch (RuntimeException e)
        {
          e.printStackTrace(System.out);
        }
      }
    }
    mFocusOwner = null;
    mObserver = null;
    mScrollObserver = null;
    if (mCurrentStatusBar != null)
      setCurrentStatusBar(null);
  }

  // -------------------------------------------------------------------------
  // Round trips
  // -------------------------------------------------------------------------

  /**
   * Sends a message to the server. With mode 0 it goes at once, with whatever is queued, in a
   * round trip whose answer is handled before this returns; with any other mode it waits for the
   * next round trip, which comes within a second (FlushQueue). A null message with mode 0 sends
   * what is queued, if anything. Messages sent while the server's answer is being handled go in
   * the round trip that follows it.
   */
  public void onMessage(Message msg, int mode)
  {
    boolean flushLater;
    synchronized (mOnMessageLock)
    {
      if (mSessionEnded)
        return;
      // A null message only flushes what is queued.
      if (msg != null)
        mOutgoing.addElement(msg);
      // Only the user's messages restart the idle period; the poll and the idle-expired message
      // must not.
      if (mIdleThread != null && isUserMessage(msg))
        mIdleThread.reset();
      // A re-entrant call from a handler during dispatch only queues: with mode 0 the message goes
      // in the round trip right after the answer, otherwise with the next one.
      if (mDispatching)
      {
        mSendAgain |= (mode == 0);
        return;
      }
      // The connection opens on the first mode-0 send that has something queued; if that fails,
      // the session ends and nothing is sent.
      if (mode == 0 && !mOutgoing.isEmpty() && (mConnected || openSession()))
      {
        do
        {
          // Loops while the answer asked for another round trip (a get answered, or a mode-0 send
          // during dispatch) and the session has not ended.
          mSendAgain = false;
          roundTrip();
        }
        while (mSendAgain && !mSessionEnded);
      }
      // Messages still queued, such as mode-1 sends, wait for the flush thread; before the
      // connection opens there is none, so they wait for the next mode-0 send.
      flushLater = !mOutgoing.isEmpty() && !mSessionEnded;
    }
    // outside the lock: the flush thread holds its own monitor while it waits for this lock
    if (flushLater && mFlushQueue != null)
      mFlushQueue.setFlush();
  }

  /**
   * True for a message that the user's work made: not the poll, not the end of the idle period.
   */
  private static boolean isUserMessage(Message msg)
  {
    if (msg == null || msg.size() == 0)
      return false;
    // Only the first property decides.
    int property = msg.getPropertyAt(0);
    return property != ID.ASYNC_MESSAGE.toID() && property != ID.CLIENT_IDLE_EXPIRED.toID();
  }

  private boolean openSession()
  {
    try
    {
      connect();
    }
    catch (Exception e)
    {
      showAlert(getErrorMessageGenerator().getMessage("FRM-92090"), e);
      endSession();
      return false;
    }
    mConnected = true;
    mFlushQueue = new FlushQueue(this);
    mFlushThread = new Thread(mFlushQueue, "Forms-FlushQueue");
    // Daemon, so it does not keep the VM alive once the applet has gone.
    mFlushThread.setDaemon(true);
    mFlushThread.start();
    startMonitor();
    return true;
  }

  /**
   * Parameter EndUserMonitoringURL: the form events' times go to the end-user monitoring API at
   * the URL, one at a time on the ChronosWriter's thread.
   */
  private void startMonitor()
  {
    String url = getParameter("EndUserMonitoringURL");
    if (url == null)
      return;
    ChronosWriter writer = new ChronosWriter(this);
    // The writer starts before the Monitor is made and is killed if that fails; mChronosWriter is
    // set only on success.
    writer.setDaemon(true);
    writer.start();
    try
    {
      mMonitor = new Monitor(this, url, writer);
      mChronosWriter = writer;
    }
    catch (Exception e)
    {
      writer.kill();
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92410", url,
                                                               "EndUserMonitoringURL"));
    }
  }

  private void stopMonitor()
  {
    // Cleared first, so round trips stop stamping BLOCK_START.
    mMonitor = null;
    if (mChronosWriter != null)
      mChronosWriter.kill();
    mChronosWriter = null;
  }

  /**
   * A form event's record (555) goes to the monitor; a record it cannot take ends the
   * monitoring.
   */
  private void updateMonitor(Message msg)
  {
    if (mMonitor == null)
      return;
    try
    {
      mMonitor.updateMonitor(msg);
    }
    catch (Exception e)
    {
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92411"));
      e.printStackTrace(System.out);
      // One bad record ends the monitoring for the rest of the session.
      stopMonitor();
    }
  }

  /**
   * One round trip: the final messages of the focus owner and the observers go before the queued
   * ones, then the terminal message; the answer is handled up to the server's terminal message.
   */
  private void roundTrip()
  {
    if (mFlushQueue != null)
      mFlushQueue.clearFlush();
    // Final messages go first, then the queued ones in the order they were sent.
    Vector batch = finalMessages();
    for (int i = 0; i < mOutgoing.size(); i++)
      batch.addElement(mOutgoing.elementAt(i));
    mOutgoing.removeAllElements();
    if (mMonitor != null)
    {
      mMonitor.clearBlockEnd();
      // BLOCK_START goes before everything, final messages included.
      batch.insertElementAt(new Message(this, BLOCK_START, mMonitor.getBlockStart()), 0);
    }
    // The counters are read before sending, so tracePerf gets this round trip's bytes only.
    int sent = getBytesSentCount();
    int received = getBytesReceivedCount();
    if (mPerf != null)
      mPerf.startTimer();

    // Status bar property 8 is on for the length of the round trip; finally turns it off even when
    // the round trip fails.
    setStatusBarProperty(8, Boolean.TRUE);
    try
    {
      for (int i = 0; i < batch.size(); i++)
      {
        if (mTrace)
          System.out.println("-> " + batch.elementAt(i));
        send(batch.elementAt(i));
      }
      // The terminal message 0 ends the client's part of the round trip.
      send(new TerminalMessage(0));
      mRoundTrips++;
      handleAnswer();
    }
    catch (Exception e)
    {
      // A failure after the session has ended, as when destroy() closed the connection, is not
      // reported.
      if (!mSessionEnded)
      {
        showAlert(getErrorMessageGenerator().getMessage("FRM-92103"), e);
        endSession();
      }
      // A failed round trip updates neither the trace nor the status bar.
      return;
    }
    finally
    {
      setStatusBarProperty(8, Boolean.FALSE);
    }
    if (mPerf != null)
      tracePerf(getBytesSentCount() - sent, getBytesReceivedCount() - received);
    if (!mSessionEnded)
    {
      // Property 7 takes the round-trip count, 6 the total bytes.
      setStatusBarProperty(7, Integer.valueOf(mRoundTrips));
      setStatusBarProperty(6, Integer.valueOf(getBytesCount()));
    }
    // The banner goes after the first round trip that leaves the session running.
    if (mFirstScreen && !mSessionEnded)
    {
      mFirstScreen = false;
      mApplet.removeBanner();
    }
  }

  /**
   * Prints the round trip's time and bytes after the time since the session started.
   */
  private void tracePerf(int sent, int received)
  {
    mPerf.stopTimer();
    mPerf.incrementByteCounts(received, sent);
    Object[] values = mPerf.getTimerValues(sent, received);
    MessageGenerator phrases = mApplet.getTranslatedPhraseGenerator();
    mPerf.elapsedMsg(" " + phrases.getText("ROUNDTRIP", new Object[] {values[0]}) + ", " +
                     phrases.getText("RTBSENT", new Object[] {values[1]}) + ", " +
                     phrases.getText("RTBRCVD", new Object[] {values[2]}));
  }

  private Vector finalMessages()
  {
    Vector messages = new Vector();
    MessageHandler[] sources = { mFocusOwner, mObserver, mScrollObserver };
    for (int i = 0; i < sources.length; i++)
    {
      boolean seen = false;
      // A handler in two roles gives one final message: a focus owner that is also the observer is
      // asked once.
      for (int j = 0; j < i; j++)
        seen |= (sources[j] == sources[i]);
      if (sources[i] != null && !seen)
      {
        Message msg = sources[i].getFinalMessage();
        if (msg != null)
          messages.addElement(msg);
      }
    }
    return messages;
  }

  /**
   * Handles the server's messages up to its terminal message; a terminal message 2 only ends a
   * part of the answer, 1 and 3 end the session.
   */
  private void handleAnswer() throws Exception
  {
    // Set inside mOnMessageLock: roundTrip runs under it.
    mDispatching = true;
    try
    {
      while (true)
      {
        Object item = receive();
        if (item instanceof Message)
        {
          dispatch((Message)item);
        }
        else if (item instanceof TerminalMessage)
        {
          int code = ((TerminalMessage)item).getResponseCode();
          // Code 2 ends a part of the answer; 1 and 3 end the session and the answer; any other
          // code, such as 0, ends the answer only.
          if (code == 2)
            continue;
          if (code == 1 || code == 3)
            endSession();
          return;
        }
        else if (item instanceof Exception)
        {
          // An exception the reader queued ends the round trip; roundTrip reports it and ends the
          // session.
          throw (Exception)item;
        }
        else
        {
          // receive() gave null: the queue is missing or destroyed, or empty after the reader
          // stopped or failed.
          throw new IOException("the connection to the server has closed");
        }
      }
    }
    finally
    {
      mDispatching = false;
    }
  }

  /**
   * The next item from the server, or null when the connection has closed.
   */
  private Object receive() throws InterruptedException
  {
    MessageQueue queue = getInputMessageQueue();
    if (queue == null)
      return null;
    synchronized (queue)
    {
      // Waits on the queue's own monitor, which wakeReceiver notifies. Items already queued are
      // still handed out after the reader stops, unless the queue is destroyed.
      while (queue.size() == 0 && !queue.isDestroyed() && mReaderActive && !mConnectionFailed)
        queue.wait();
      if (queue.size() == 0 || queue.isDestroyed())
        return null;
      return queue.remove();
    }
  }

  private void dispatch(Message msg)
  {
    try
    {
      // A create is handled before the lookup: its handler does not exist yet.
      if (msg.getAction() == Message.CREATE)
      {
        createHandler(msg);
        return;
      }
      MessageHandler handler = getHandler(msg.getHandlerId());
      // no handler: its create was reported when its class could not be made
      if (handler == null)
        return;
      switch (msg.getAction())
      {
        case Message.UPDATE:
          handler.onUpdate(msg);
          break;
        case Message.DESTROY:
          // Removed from the table and from its roles before onDestroy, so no later round trip
          // asks it for a final message.
          mHandlers.remove(Integer.valueOf(msg.getHandlerId()));
          forget(handler);
          handler.onDestroy();
          break;
        case Message.GET:
          // The handler fills the values into the server's own message, which goes back in the
          // round trip that mSendAgain starts after this answer.
          handler.onGet(msg);
          mOutgoing.addElement(msg);
          mSendAgain = true;
          break;
        case Message.CLIENT_GET:
          handler.onClientGetReturn(msg);
          break;
        default:
          throw new IllegalArgumentException("unknown action " + msg.getAction());
      }
    }
    catch (RuntimeException e)
    {
      // A handler's RuntimeException is reported with the message and its stack; the rest of the
      // answer is still dispatched.
      showAlert(getErrorMessageGenerator().getMessage("FRM-92091"),
                msg + "\n" + exceptionToString(e), false);
    }
  }

  private void createHandler(Message msg)
  {
    int classId = msg.getHandlerClassId();
    MessageHandler handler = newHandler(classId);
    if (handler == null)
      return;
    // The form's create gives the dispatcher its own id.
    if (handler == this)
      mHandlerId = msg.getHandlerId();
    Integer id = Integer.valueOf(msg.getHandlerId());
    // Put in the table before onCreate, so lookups by id during it find the handler; removed again
    // if onCreate throws.
    mHandlers.put(id, handler);
    try
    {
      handler.onCreate(this, msg);
    }
    catch (RuntimeException e)
    {
      // a handler that could not be made takes no more messages
      mHandlers.remove(id);
      throw e;
    }
    // The first status bar created becomes the current one.
    if (handler instanceof StatusBarInterface && mCurrentStatusBar == null)
      setCurrentStatusBar((StatusBarInterface)handler);
  }

  /**
   * A new handler of the class that the registry gives for the class id, told its class id the
   * first time; this dispatcher for its own class. Null, and an error reported, when the class
   * cannot be made.
   */
  private MessageHandler newHandler(int classId)
  {
    MessageGenerator emg = getErrorMessageGenerator();
    String className = mRegistry.getEntry(Registry.CLASS_BYID, String.valueOf(classId));
    if (className == null)
    {
      showAlert(emg.getMessage("FRM-92030", Integer.valueOf(classId)), null, false);
      return null;
    }
    Class handlerClass = (Class)mHandlerClasses.get(Integer.valueOf(classId));
    boolean first = (handlerClass == null);
    MessageHandler handler;
    try
    {
      if (first)
        handlerClass = Class.forName(className);
      // The form's class is this dispatcher's: the dispatcher is handed back instead of a new
      // instance.
      if (handlerClass.isInstance(this))
        handler = this;
      else
        handler = (MessageHandler)handlerClass.getDeclaredConstructor().newInstance();
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      showAlert(emg.getMessage("FRM-92040"), className, false);
      return null;
    }
    catch (Exception e)
    {
      showAlert(emg.getMessage("FRM-92070"), className + "\n" + exceptionToString(e), false);
      return null;
    }
    if (first)
    {
      // Cached only after an instance was made, so a class that failed is tried again at its next
      // create.
      mHandlerClasses.put(Integer.valueOf(classId), handlerClass);
      handler.onRegister(classId);
    }
    return handler;
  }

  private void forget(MessageHandler handler)
  {
    if (handler == mFocusOwner)
      mFocusOwner = null;
    if (handler == mObserver)
      mObserver = null;
    if (handler == mScrollObserver)
      mScrollObserver = null;
    if (handler == mCurrentStatusBar)
      setCurrentStatusBar(null);
  }

  private void setStatusBarProperty(int property, Object value)
  {
    // Read once into a local: another thread may clear the field between the test and the call.
    StatusBarInterface statusBar = mCurrentStatusBar;
    if (statusBar != null)
      statusBar.setStatusBarProperty(property, value);
  }

  /**
   * The lock that onMessage holds during a round trip.
   */
  public Object getOnMessageLock()
  {
    return mOnMessageLock;
  }

  public IdleThread getIdleThread()
  {
    return mIdleThread;
  }

  // -------------------------------------------------------------------------
  // FormsDispatcher
  // -------------------------------------------------------------------------

  public DispatcherEnvironment getDispatcherEnvironment()
  {
    return this;
  }

  public MessageGenerator getErrorMessageGenerator()
  {
    return mApplet.getErrorMessageGenerator();
  }

  /**
   * Each message from the server, on the reader's thread: printed when the traceMessages
   * parameter is true.
   */
  public void messageDelivered(Message message)
  {
    if (mTrace)
      System.out.println("<- " + message);
  }

  /**
   * Code -1: the reader or the writer failed; a round trip waiting for the server stops waiting.
   */
  public void terminalDelivered(TerminalMessage message)
  {
    if (message.getResponseCode() == -1)
    {
      // A volatile flag, so the round trip's wait loop sees it after the notify.
      mConnectionFailed = true;
      wakeReceiver();
    }
  }

  /**
   * False once the connection's reader has stopped: the server has closed the connection, or the
   * client has.
   */
  protected boolean isReaderActive()
  {
    return mReaderActive;
  }

  public void setReaderActive(boolean active)
  {
    mReaderActive = active;
    if (!active)
      wakeReceiver();
  }

  private void wakeReceiver()
  {
    MessageQueue queue = getInputMessageQueue();
    if (queue != null)
    {
      synchronized (queue)
      {
        // notifyAll needs the queue's monitor, the one receive() waits on.
        queue.notifyAll();
      }
    }
  }

  // -------------------------------------------------------------------------
  // MessageHandler: the form
  // -------------------------------------------------------------------------

  public void onRegister(int handlerClassId)
  {
    mHandlerClassId = handlerClassId;
  }

  public void onCreate(Runform dispatcher, Message msg)
  {
    onUpdate(msg);
  }

  public void onUpdate(Message msg)
  {
    // The key bindings and a form event are messages of their own, told apart by their first
    // property.
    if (msg.size() > 0 && msg.getPropertyAt(0) == KEY_BINDINGS)
    {
      doKeyBindings(msg);
      return;
    }
    if (msg.size() > 0 && msg.getPropertyAt(0) == MONITOR_EVENT)
    {
      updateMonitor(msg);
      return;
    }
    String javaScript = null;
    String target = null;
    for (int i = 0; i < msg.size(); i++)
    {
      // The expression and its target can come in any order; the expression is evaluated after all
      // the message's other properties are taken.
      if (msg.getPropertyAt(i) == JAVASCRIPT)
        javaScript = (String)msg.getValueAt(i);
      else if (msg.getPropertyAt(i) == JAVASCRIPT_TARGET)
        target = (String)msg.getValueAt(i);
      else
        onUpdate(msg.getPropertyAt(i), msg.getValueAt(i));
    }
    if (javaScript != null)
      evaluateJavaScript(javaScript, target);
  }

  /**
   * An invisible modal dialog (JSInvisibleDialog) holds the user's input while a JSHandler has
   * the page evaluate the expression; once the handler has closed it, the dialog sends the result.
   */
  private void evaluateJavaScript(String expression, String target)
  {
    DialogSync sync = new DialogSync();
    JSInvisibleDialog dialog = new JSInvisibleDialog(this, sync);
    dialog.start();
    new JSHandler(this, dialog, expression, target, sync).start();
  }

  /**
   * Takes the key bindings (540) into KeyBinder's table, which the items read, and the form's.
   */
  private void doKeyBindings(Message msg)
  {
    KeyBinder.doKeyBinding(msg);
    mKeyMapTable.doKeyBinding(msg);
  }

  /**
   * The form's key bindings: the form actions of the keys.
   */
  public KeyMapTable getKeyMapTable()
  {
    return mKeyMapTable;
  }

  private void onUpdate(int property, Object value)
  {
    switch (property)
    {
      case COLOR_ENTRY:
      {
        String[] entry = (String[])value;
        // A non-numeric entry, or a component outside 0 to 255, throws, and dispatch reports it.
        mColors[Integer.parseInt(entry[0])] = new Color(Integer.parseInt(entry[1]),
                                                        Integer.parseInt(entry[2]),
                                                        Integer.parseInt(entry[3]));
        break;
      }
      case FONT_ENTRY:
      {
        String[] entry = (String[])value;
        // A size of 900 is 9 points.
        mFonts.put(Integer.valueOf(entry[0]),
                   new FontEntry(entry[1], Integer.parseInt(entry[2]), Byte.parseByte(entry[3]),
                                 Byte.parseByte(entry[4]), Byte.parseByte(entry[5]),
                                 Integer.parseInt(entry[6]), this));
        break;
      }
      case WORKING_MESSAGE:
        mWorkingMsg = (String)value;
        break;
      case SCREEN_RES:
        mScreenRes = ((Integer)value).intValue();
        break;
      case IDLE_TIMEOUT:
        // Each value replaces the idle thread; 300 seconds become 300000 ms, and 0 or less turns
        // it off.
        if (mIdleThread != null)
          mIdleThread.kill();
        mIdleThread = null;
        int idle = ((Integer)value).intValue();
        if (idle > 0)
        {
          mIdleThread = new IdleThread(this, idle * 1000L);
          Thread thread = new Thread(mIdleThread, "Forms-IdleThread");
          thread.setDaemon(true);
          thread.start();
        }
        break;
      case POLL_DELAY:
        // Each value replaces the poll thread; 0 or less turns polling off.
        if (mASyncThread != null)
          mASyncThread.kill();
        mASyncThread = null;
        int delay = ((Integer)value).intValue();
        if (delay > 0)
        {
          mASyncThread = new ASyncThread(this, delay);
          mASyncThread.setDaemon(true);
          mASyncThread.start();
        }
        break;
      case VGS_VERSION:
        mVGSVersion = ((Integer)value).intValue();
        break;
      case RECORD_NAMES:
        mRecordNames = ((Boolean)value).booleanValue();
        break;
      case SMARTBAR_HEIGHT:
        mSmartBarHeight = ((Integer)value).intValue();
        break;
      default:
        break;
    }
  }

  /**
   * Answers the server's get with the client's screen resolution, screen size and locale.
   */
  public void onGet(Message msg)
  {
    for (int i = 0; i < msg.size(); i++)
    {
      // Answered in place; properties the client does not know keep the server's values.
      switch (msg.getPropertyAt(i))
      {
        case SCREEN_RESOLUTION:
          msg.setValueAt(i, Integer.valueOf(getScreenResolution()));
          break;
        case DISPLAY_SIZE:
          Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
          msg.setValueAt(i, new Point(screen.width, screen.height));
          break;
        case LOCALE:
          msg.setValueAt(i, getLocale().toString());
          break;
        case SCREEN_RES:
          msg.setValueAt(i, Integer.valueOf(getScreenRes()));
          break;
        default:
          break;
      }
    }
  }

  /**
   * The form is gone: so are the handlers it made.
   */
  public void onDestroy()
  {
    destroyHandlers();
  }

  /**
   * The form has no state of its own that the server has not seen.
   */
  public Message getFinalMessage()
  {
    return null;
  }

  public int getHandlerClassId()
  {
    return mHandlerClassId;
  }

  public int getHandlerId()
  {
    return mHandlerId;
  }

  public Runform getDispatcher()
  {
    return this;
  }

  /**
   * The values the server returns for a get of the client are the form's properties.
   */
  public void onClientGetReturn(Message msg)
  {
    onUpdate(msg);
  }

  // -------------------------------------------------------------------------
  // What the handlers ask
  // -------------------------------------------------------------------------

  public MessageHandler getHandler(int handlerId)
  {
    return (MessageHandler)mHandlers.get(Integer.valueOf(handlerId));
  }

  public MessageHandler getHandler(Integer handlerId)
  {
    return (MessageHandler)mHandlers.get(handlerId);
  }

  public StatusBarInterface getCurrentStatusBar()
  {
    return mCurrentStatusBar;
  }

  /**
   * The status bar that shows the dispatcher's busy state and statistics, and the alerts' text;
   * the MDI frame shows it at its foot. Null takes it away.
   */
  public void setCurrentStatusBar(StatusBarInterface statusBar)
  {
    mCurrentStatusBar = statusBar;
    Component component = (statusBar instanceof UICommon) ?
                          ((UICommon)statusBar).getComponent() : null;
    // a status bar on a canvas (its status alley) shows with the canvas's panel
    while (component != null && component.getParent() instanceof DrawnPanel)
      component = component.getParent();
    MDIContainer mdi = mApplet.getMDIContainer();
    mdi.setDefaultStatusBar(component);
    // with a window active, the container takes its bars again
    LWWindow active = mApplet.getDesktop().getActiveWindow();
    if (active != null)
      mdi.updateWindowProperties(active);
  }

  /**
   * The form window that is active on the desktop, or null: the dialogs' leader.
   */
  public LWWindow getFrame()
  {
    LWWindow active = mApplet.getDesktop().getActiveWindow();
    return (active instanceof ExtendedFrame) ? active : null;
  }

  public ComponentItem getFocusOwner()
  {
    return mFocusOwner;
  }

  /**
   * The item becomes the focus owner. The focus logger, when on, first tells the server of a
   * focus that the form did not put there: one that moved to the item before it became the owner.
   */
  public void setFocusOwner(ComponentItem item)
  {
    // Logged only when the owner changes to another item.
    if (mFocusLogger != null && item != null && item != mFocusOwner)
      mFocusLogger.sendMessage(item.getHandler(), FocusLogger.GAINED);
    mFocusOwner = item;
  }

  /**
   * The item whose component has the keyboard focus, when that is not the focus owner yet: the
   * item the focus is moving to.
   */
  public ComponentItem getNextFocusOwner()
  {
    // Null when no component has the keyboard focus.
    Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    if (focused == null)
      return null;
    // Copied under the table's monitor, since the dispatching thread may change it, and searched
    // outside it.
    Vector handlers;
    synchronized (mHandlers)
    {
      handlers = new Vector(mHandlers.values());
    }
    for (int i = 0; i < handlers.size(); i++)
    {
      if (handlers.elementAt(i) instanceof ComponentItem)
      {
        ComponentItem item = (ComponentItem)handlers.elementAt(i);
        Component c = item.getEventComponent();
        // Walks up from the focused component; reaching the item's event component means the focus
        // is in that item.
        for (Component f = focused; f != null && c != null; f = f.getParent())
        {
          if (f == c)
            return (item == mFocusOwner) ? null : item;
        }
      }
    }
    return null;
  }

  /**
   * An observer's final message goes with the next round trip, and after it the observer's
   * until it is cleared.
   */
  public void setObserver(MessageHandler observer)
  {
    mObserver = observer;
  }

  /**
   * Clears the observer; with sendFinal, its final message is queued first.
   */
  public void clearObserver(boolean sendFinal)
  {
    // Cleared before the final message is taken, so no round trip asks the observer again.
    MessageHandler observer = mObserver;
    mObserver = null;
    queueFinalMessage(observer, sendFinal);
  }

  public void setScrollObserver(MessageHandler observer)
  {
    mScrollObserver = observer;
  }

  public void clearScrollObserver(boolean sendFinal)
  {
    MessageHandler observer = mScrollObserver;
    mScrollObserver = null;
    queueFinalMessage(observer, sendFinal);
  }

  private void queueFinalMessage(MessageHandler handler, boolean send)
  {
    if (send && handler != null)
    {
      Message msg = handler.getFinalMessage();
      if (msg != null)
        onMessage(msg, 1);
    }
  }

  /**
   * The colour of the server's colour table at the index, or null when it has none there.
   */
  public Color getColorEntry(int index)
  {
    return (index >= 0 && index < mColors.length) ? mColors[index] : null;
  }

  /**
   * The font of the server's font table at the index, or null when it has none there.
   */
  public Font getFontEntry(int index)
  {
    FontEntry entry = (FontEntry)mFonts.get(Integer.valueOf(index));
    return (entry == null) ? null : entry.getFont(true);
  }

  /**
   * The style of the font at the index (0 plain, 1 italic, or the underline and overstrike
   * styles that the text is drawn with), 0 when there is no such font.
   */
  public byte getStyle(int index)
  {
    FontEntry entry = (FontEntry)mFonts.get(Integer.valueOf(index));
    return (entry == null) ? 0 : entry.mStyle;
  }

  /**
   * The registry's default font (fontMap.defaultFont: name, size in points, plain, bold or
   * italic), sized for the screen resolution of the server's sizes.
   */
  public Font getDefaultFont()
  {
    String entry = mRegistry.getEntry(Registry.FONT_SYSPREFS, "defaultFont");
    // Tahoma,8,bold at 96 dpi gives (8 * 96 + 36) / 72 = 11; the 36 rounds to the nearest. Without
    // an entry, Dialog, 9, plain.
    String[] parts = (entry == null) ? new String[0] : entry.split(",");
    String name = (parts.length > 0) ? parts[0].trim() : "Dialog";
    int size = 9;
    try
    {
      if (parts.length > 1)
        size = Integer.parseInt(parts[1].trim());
    }
    catch (NumberFormatException e)
    {
    }
    String style = (parts.length > 2) ? parts[2].trim() : "plain";
    int styleBits = style.equalsIgnoreCase("bold") ? Font.BOLD :
                    style.equalsIgnoreCase("italic") ? Font.ITALIC : Font.PLAIN;
    return new Font(name, styleBits, (size * getScreenRes() + 36) / 72);
  }

  /**
   * The Java font for a font name of the server (the registry's fontMap entry for the name in
   * lower case), or the name itself when the registry has none.
   */
  public String getJavaFontName(String name)
  {
    // Looked up in lower case, so font names match in any case.
    String javaName = mRegistry.getEntry(Registry.FONT_SYSPREFS, name.toLowerCase());
    return (javaName != null) ? javaName : name;
  }

  /**
   * The colour a background gradient that starts with the colour runs to: the colour with the
   * registry's gradient deltas (gradient.redDelta, greenDelta and blueDelta, 0 where not given)
   * added, each kept within 0 and 255.
   */
  public Color getGradientEndColor(Color start)
  {
    return new Color(shade(start.getRed(), Registry.GRADIENT_RED_DELTA),
                     shade(start.getGreen(), Registry.GRADIENT_GREEN_DELTA),
                     shade(start.getBlue(), Registry.GRADIENT_BLUE_DELTA));
  }

  private int shade(int value, String delta)
  {
    String entry = mRegistry.getEntry(Registry.GRADIENT_SYSPREFS, delta);
    try
    {
      if (entry != null)
        value += Integer.parseInt(entry.trim());
    }
    catch (NumberFormatException e)
    {
    }
    // Clamped: 250 plus 20 gives 255, 10 minus 30 gives 0.
    return Math.max(0, Math.min(255, value));
  }

  /**
   * Makes the reading direction of the session's text known before text, or a canvas origin,
   * that depends on it is set: the first time, the desktop takes the direction of the applet's
   * locale (right to left for Arabic or Hebrew), which the canvases and items of the default
   * direction follow.
   */
  public void setBIDIText()
  {
    // Once per session; later calls do nothing.
    if (mBIDIText)
      return;
    mBIDIText = true;
    Component desktop = mApplet.getDesktop().getDesktopComponent();
    if (desktop instanceof LWComponent)
      ((LWComponent)desktop).setReadingDirection(
        LocaleUtils.getReadingDirectionForLocale(getLocale()));
  }

  public String getWorkingMsg()
  {
    return mWorkingMsg;
  }

  /**
   * The screen resolution the server's sizes are meant for: the server's, else the screen's.
   */
  public int getScreenRes()
  {
    // Only a positive value from the server counts.
    return (mScreenRes > 0) ? mScreenRes : getScreenResolution();
  }

  /**
   * The resolution of the screen, in dots per inch.
   */
  public int getScreenResolution()
  {
    return Toolkit.getDefaultToolkit().getScreenResolution();
  }

  public int getVGSVersion()
  {
    return mVGSVersion;
  }

  /**
   * True when components get fixed names, for tools that record and replay a session.
   */
  public boolean getRecordNames()
  {
    return mRecordNames;
  }

  public int getSmartBarHeight()
  {
    return mSmartBarHeight;
  }

  public boolean isPlatformWindowsXP()
  {
    return "Windows XP".equalsIgnoreCase(getOsName());
  }

  public String getJavaScriptReturnValue()
  {
    return mJavaScriptReturnValue;
  }

  public void setJavaScriptReturnValue(String value)
  {
    mJavaScriptReturnValue = value;
  }

  // -------------------------------------------------------------------------
  // DispatcherEnvironment
  // -------------------------------------------------------------------------

  public Main getApplet()
  {
    return mApplet;
  }

  public Locale getLocale()
  {
    return mApplet.getLocale();
  }

  public String getParameter(String name)
  {
    return mApplet.getParameter(name);
  }

  public String getOsName()
  {
    return System.getProperty("os.name");
  }

  public String getJDKVersion()
  {
    return System.getProperty("java.version");
  }

  public String getJDKVendor()
  {
    return System.getProperty("java.vendor");
  }

  public URL getDocumentBase()
  {
    return mApplet.getDocumentBase();
  }

  public URL getCodeBase()
  {
    return mApplet.getCodeBase();
  }

  /**
   * Parameter useServerLang: true when messages follow the server's language, not the
   * client's.
   */
  public boolean useServerLang()
  {
    String value = getParameter("useServerLang");
    return value != null && value.equalsIgnoreCase("true");
  }

  private boolean isParameterTrue(String name)
  {
    return "true".equalsIgnoreCase(getParameter(name));
  }

  /**
   * Parameter lovButtons: true when a text item with a list of values shows a button for it
   * while it has the focus.
   */
  public boolean useLovButtons()
  {
    return isParameterTrue("lovButtons");
  }

  /**
   * Parameter scrollControl: true when the up and down keys held in a text item send no more
   * presses than the server can answer (a press is dropped while a release waits).
   */
  public boolean getScrollControl()
  {
    return isParameterTrue("scrollControl");
  }

  /**
   * Parameter surrogatePairSupport: true when the text counts a surrogate pair as one character.
   */
  public boolean isSurrogatePairSupportEnabled()
  {
    return LWCommonText.isSurrogatePairSupportEnabled();
  }

  /**
   * Parameter requiredFieldVA: true when required items show the background colour of the
   * parameter requiredFieldVABGColor (as Color.decode reads it, "#ff0000").
   */
  public boolean useRequiredFieldVA()
  {
    return isParameterTrue("requiredFieldVA");
  }

  /**
   * Shows the required item of the handler id in the required field colour.
   */
  public void addElementToVAList(Integer handlerId)
  {
    MessageHandler handler = getHandler(handlerId.intValue());
    String color = getParameter("requiredFieldVABGColor");
    if (mVAList.containsKey(handlerId) || !(handler instanceof ComponentItem) || color == null)
      return;
    Component c = ((ComponentItem)handler).getComponent();
    // Boolean.FALSE marks a component without a background of its own, since a Hashtable holds no
    // null; removal then sets null back.
    mVAList.put(handlerId, c.isBackgroundSet() ? (Object)c.getBackground() : Boolean.FALSE);
    // Color.decode takes #ff0000 or 0xff0000; a bad value throws NumberFormatException.
    c.setBackground(Color.decode(color.trim()));
  }

  /**
   * Gives the item of the handler id, no longer required, its own background back.
   */
  public void removeElementFromVAList(Integer handlerId)
  {
    Object background = mVAList.remove(handlerId);
    MessageHandler handler = getHandler(handlerId.intValue());
    // Null means the item was never listed: nothing changes.
    if (background != null && handler instanceof ComponentItem)
      ((ComponentItem)handler).getComponent().setBackground(
        (background instanceof Color) ? (Color)background : null);
  }

  /**
   * Compares the length of the value with the maximum: in characters (a surrogate pair counts
   * once where the support is on), or in the bytes of the client's default encoding. Negative,
   * 0 or positive as the value is shorter, as long or longer.
   */
  public int compareStringAgainstMaxLength(String value, int maxLength, boolean inBytes)
  {
    int length;
    if (value == null)
      length = 0;
    else if (inBytes)
      length = value.getBytes().length;
    else if (isSurrogatePairSupportEnabled())
      length = value.codePointCount(0, value.length());
    else
      length = value.length();
    return Integer.compare(length, maxLength);
  }

  /**
   * Reports an error to the user: on the Java console, its first line in the status bar, and
   * while the applet shows, in an alert (Main.showAlert). The client goes on.
   */
  public void showAlert(String alertDesc, String alertInfo, boolean isModal)
  {
    System.out.println(alertDesc);
    if (alertInfo != null)
      System.out.println(alertInfo);
    // Property 9 of the status bar shows the headline.
    setStatusBarProperty(9, alertDesc);
    // While the applet is stopped or hidden, the console and the status bar are all the user gets.
    if (mApplet.isAlertDialogAllowed())
      mApplet.showAlert(alertDesc, alertInfo, isModal);
  }

  /**
   * An exception with an FRM- message has it for headline, any other the caller's text; the
   * details are the exception's.
   */
  public void showAlert(String msg, Exception e)
  {
    String exMsg = e.getMessage();
    // An FRM- message in the exception takes over the caller's headline.
    if (exMsg == null || !exMsg.startsWith("FRM-"))
      exMsg = msg;
    showAlert(exMsg, exceptionToString(e), true);
  }

  public String getSessionID()
  {
    return mSessionID;
  }

  public void setSessionID(String sessionID)
  {
    mSessionID = sessionID;
  }

  /**
   * The value of a name=value pair (up to a ';'), as in a cookie; the string itself when it has
   * no '='.
   */
  public String extractSessionID(String stringWithSessionID)
  {
    // id=abc; path=/ gives abc; abc gives abc; id= gives an empty string.
    int start = stringWithSessionID.indexOf('=');
    if (start < 0)
      return stringWithSessionID;
    int end = stringWithSessionID.indexOf(';', start);
    return stringWithSessionID.substring(start + 1,
                                         (end < 0) ? stringWithSessionID.length() : end).trim();
  }

  /**
   * The exception with its stack trace.
   */
  public static String exceptionToString(Exception e)
  {
    StringWriter out = new StringWriter();
    e.printStackTrace(new PrintWriter(out));
    return out.toString();
  }
}
