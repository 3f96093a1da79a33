package oracle.forms.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import oracle.forms.beans.Encoder;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A bean in a VBean, as the bean area's handler reaches it: values set and read by name as
 * strings through BeanManager's property managers and encoders, a method called with its
 * arguments, and the bean's events sent on as custom events.
 */
public class BeanManagerTest
{
  /**
   * The bean: a level, marks (an array), a range set by a method of two arguments, and action
   * listeners.
   */
  public static class Gauge extends Component
  {
    private int mLevel;
    private int[] mMarks = new int[0];
    private int mLow;
    private int mHigh;
    private List<ActionListener> mListeners = new ArrayList<ActionListener>();

    public int getLevel()
    {
      return mLevel;
    }

    public void setLevel(int level)
    {
      mLevel = level;
    }

    public int[] getMarks()
    {
      return mMarks;
    }

    public void setMarks(int[] marks)
    {
      mMarks = marks;
    }

    public void setRange(int low, int high)
    {
      mLow = low;
      mHigh = high;
    }

    public void addActionListener(ActionListener listener)
    {
      mListeners.add(listener);
    }

    public void removeActionListener(ActionListener listener)
    {
      mListeners.remove(listener);
    }

    void fire(String command)
    {
      // A copy is walked, so a listener may remove itself while the event is being sent.
      for (ActionListener listener : new ArrayList<ActionListener>(mListeners))
        listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
    }
  }

  private VBean mView;
  private IHandler mHandler;
  // what the bean set on the handler and the custom events it sent, in order
  private List<String> mSeen = new ArrayList<String>();

  @Before
  public void makeBean()
  {
    // The handler records each setProperty as name=value. A boolean method gets false, because a
    // null answer cannot be unboxed to the primitive return type.
    mHandler = (IHandler)Proxy.newProxyInstance(
      IHandler.class.getClassLoader(), new Class[] { IHandler.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method method, Object[] args)
        {
          if (method.getName().equals("setProperty"))
            mSeen.add(args[0] + "=" + args[1]);
          return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }
      });
    mView = new VBean();
    mView.init(mHandler);
    mView.addCustomListener(new CustomListener()
    {
      public void customActionPerformed(CustomEvent event)
      {
        // The custom event comes from the handler, not from the bean.
        assertTrue(event.getSource() == mHandler);
        mSeen.add(event.getName());
      }
    });
    // Every test starts from the bean made from this class name.
    assertTrue(set("beanName", Gauge.class.getName()));
  }

  private boolean set(String name, String value)
  {
    return mView.setProperty(ID.registerProperty(name), value);
  }

  private Object get(String name)
  {
    return mView.getProperty(ID.registerProperty(name));
  }

  private Gauge gauge()
  {
    return (Gauge)mView.getBean();
  }

  /**
   * The names have prefixes: p for a property, m for a method (m...$n for its nth argument, $0 for
   * all of them at once), and l for a listener type.
   */
  @Test
  public void setsAndGetsAPrimitiveProperty()
  {
    assertTrue(set("pLevel", "42"));
    assertEquals(42, gauge().getLevel());
    assertEquals("42", get("pLevel"));
    // a value that does not decode sets nothing
    assertFalse(set("pLevel", "soon"));
    assertEquals(42, gauge().getLevel());
  }

  @Test
  public void setsAndGetsAnArray()
  {
    Encoder encoder = BeanManager.findEncoder(int[].class);
    assertArrayEquals(new int[] { 3, 1, 2 }, (int[])encoder.fromString("3,1,2"));
    // One element that does not decode makes the whole array null.
    assertNull(encoder.fromString("3,x"));

    assertTrue(set("pMarks", "3,1,2"));
    assertArrayEquals(new int[] { 3, 1, 2 }, gauge().getMarks());
    assertEquals("3,1,2", get("pMarks"));
  }

  @Test
  public void callsAMethodWithItsArguments()
  {
    assertTrue(set("mSetRange$1", "5"));
    assertTrue(set("mSetRange$2", "9"));
    // A null value calls the method with the arguments set so far.
    assertTrue(set("mSetRange", null));
    assertEquals(5, gauge().mLow);
    assertEquals(9, gauge().mHigh);

    // all arguments at once; one that does not decode sets none of them
    assertTrue(set("mSetRange$0", "1,2"));
    assertFalse(set("mSetRange$0", "3,x"));
    // The failed set left the earlier arguments in place.
    assertEquals("1,2", get("mSetRange$0"));
    assertTrue(set("mSetRange", null));
    assertEquals(1, gauge().mLow);
    assertEquals(2, gauge().mHigh);
  }

  @Test
  public void sendsTheBeansEventsEncoded()
  {
    // No listener is added before lActionListener is set, so nothing reaches the handler.
    gauge().fire("ignored");
    assertEquals(0, mSeen.size());

    assertTrue(set("lActionListener", "true"));
    gauge().fire("go");
    // the parameters reach the handler before the event
    assertEquals("[DATA=go, ACTION_PERFORMED]", mSeen.toString());

    assertTrue(set("lActionListener", "false"));
    gauge().fire("again");
    // Setting false removes the listener, so the count stays at the 2 from before.
    assertEquals(2, mSeen.size());
  }
}
