package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * <code>IView</code> defines the behavior of U/I peer components.
 */

public interface IView
{
  /** defines the default color (background or foreground) of an <code>IView</code> */
  final static public Color DEFAULT_COLOR = LWComponent.DEFAULT_COLOR;

  /** setup U/I view with the specified <code>handler</code>. */
  public void init(IHandler handler);

  /** returns true if point (x,y) is inside the U/I <code>IView</code> */
  public boolean contains(int x, int y);

  /** destroy the <code>IView</code> */
  public void destroy();

  /** get the value of the specified property. Property value is of the type expected by
   * the property (possibly subject to casting), or <b>null</b> for undefined properties.
   */
  public Object getProperty(ID pid);

  /** set the property <code>value</code> for <code>property</code>. Property value is of the
   * type specified by the property.
   */
  public boolean setProperty(ID pid, Object value);

  /** add the specified <code>listener</code> of the specified <code>type</code> */
  public void addListener(Class type, EventListener listener);

  /** remove the specified <code>listener</code> of the specified <code>type</code> */
  public void removeListener(Class type, EventListener listener);

  /** paint the <code>IView</code> in the specified <code>gc</code> */
  public void paint(Graphics gc);

  /** repaint specified damaged <code>bbox</code> */
  public void repaint(Rectangle bbox);

  /** add a <code>child</code> <code>IView</code> at position <code>i</code> */
  public void add(Object child, int i);

  /** remove the <code>child</code> <code>IView</code> from peer  */
  public void remove(Object child);

  /** remove all children */
  public void removeAll();
}
