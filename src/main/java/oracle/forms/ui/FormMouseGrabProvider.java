/*
 * Extends the glass-pane grab provider to do two jobs: consume mouse events aimed at registered
 * DTree instances, or at the scrollbars of a ScrollBox whose content is one, and choose the cursor
 * shown. The busy state wins over the override cursor, which wins over the inherited choice.
 * registerMouseGrab installs one shared MouseGrab listener when the first tree arrives, and
 * unregisterMouseGrab queues removal on the event queue, dropping the listener once the list is
 * empty. Cursor changes go through _updateCursor, which sets the cursor on the proxy component and
 * on its first heavyweight ancestor that is not Main.
 */
package oracle.forms.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import oracle.ewt.dTree.DTree;
import oracle.ewt.event.tracking.GlassMouseGrabProvider;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.EventQueueUtils;
import oracle.forms.engine.Main;

public class FormMouseGrabProvider extends GlassMouseGrabProvider {
  private Cursor mOverrideCursor = null;

  /**
   * One listener instance serves both the button and motion grabs, so both can be added and
   * removed together.
   */
  private MouseGrab mMouseGrab = new MouseGrab();
  /**
   * Trees whose events are consumed; registration and removal lock on this list, and a duplicate
   * entry counts as a separate registration.
   */
  private ArrayList mTreeList = new ArrayList();
  private boolean mBusy = false;
  
  public FormMouseGrabProvider() {
   
    // Version parse: "1.6.0_14" gives maj 16 and min 14; a string starting with "9", or with a
    // major version of two or more digits, gives maj 90.
    // Any parse failure leaves both at -1, so no cutout is set.
    String vers = System.getProperty("java.version");
    int maj, min;
    maj = min = -1;

    try {
      if (vers.startsWith("9") || vers.indexOf('.') != 1) {
        maj = 9*10;
      } else {
        maj = 10 * Integer.parseInt(vers.substring(0,1)) + Integer.parseInt(vers.substring(2,3));

        int idx = vers.indexOf("_");
        if (idx >= 0) {
          min = Integer.parseInt(vers.substring(idx + 1));
        } else {
          min = 0;
        }
      }
    
    } catch (Exception e) {}

    // Only 1.6.0_14 and later, or the maj 90 case, get a cutout. Both calls go through reflection,
    // so neither method is needed at compile time; any failure is printed and otherwise ignored.
    if (    (maj == 16 && min >= 14) 
         || maj > 16) {
      // maj 90 uses Component's own method, while 1.6 to 1.8 go through the AWTUtilities class;
      // either way the proxy component gets an empty Rectangle as its cutout shape.
      if (maj == 9*10) {
        try {
          Component.class.getMethod("setMixingCutoutShape", new Class[] { Shape.class }).invoke(getProxyComponent(), new Rectangle());
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      } else {
        try {
          Class awtUtilities = Class.forName ("com.sun.awt.AWTUtilities");
          awtUtilities.getMethod("setComponentMixingCutoutShape", new Class[] {Component.class, Shape.class}).invoke(null, getProxyComponent(), new Rectangle());
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  }

  public void registerMouseGrab(DTree tree) {
    synchronized (mTreeList) {
      // The grabs are added only when the list goes from empty to non-empty. A tree registered
      // twice therefore stays frozen until it is unregistered twice, because ArrayList.remove
      // drops one occurrence at a time.
      if (mTreeList.isEmpty()) {
        super.addMouseGrab(mMouseGrab);    
        super.addMouseMotionGrab(mMouseGrab);
      }
      mTreeList.add(tree);
    }
  }
  
  private class MouseGrabRemover implements Runnable {
    DTree mTree;
    
    MouseGrabRemover(DTree t) {
      mTree = t;    
    }
    
    public void run() {
      synchronized (mTreeList) {
        mTreeList.remove(mTree);
      
        if (mTreeList.isEmpty()) {
          removeMouseGrab(mMouseGrab);
          removeMouseMotionGrab(mMouseGrab);
        }
      }
    }
  }

  public void unregisterMouseGrab(DTree tree) {
    // Removal runs later on the event queue, so events dispatched before the remover runs still
    // treat the tree as registered.
    EventQueueUtils.invokeLater(new MouseGrabRemover(tree));
  }

  public void setOverrideCursor(int pSystemCursor) {
    // DEFAULT_CURSOR clears the override instead of storing it, so getCursor falls back to the
    // superclass choice.
    if (pSystemCursor == Cursor.DEFAULT_CURSOR) {
      setOverrideCursor((Cursor) null);
    } else {
      setOverrideCursor(Cursor.getPredefinedCursor(pSystemCursor));
    }
  }

  public synchronized void setOverrideCursor(Cursor pCursor) {
    // Compared by identity. While busy the new cursor is only stored; setBusy(false) shows it
    // later.
    if (pCursor == mOverrideCursor) {
      return;  // no change
    }

    mOverrideCursor = pCursor;

    if (!isBusy()) {
      _updateCursor(pCursor);
    }
  }

  public Cursor getOverrideCursor() {
    return mOverrideCursor;
  }

  public synchronized void setBusy(boolean pIsBusy) {
    if (pIsBusy == mBusy) {
      return;  // no change
    }

    mBusy = pIsBusy;

    // are we entering or leaving a busy state?
    final Cursor cursor = pIsBusy
      ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
      : mOverrideCursor;

    _updateCursor(cursor);
  }

  public boolean isBusy() {
    return mBusy;
  }
	
  
  /* Cursor Override **********************************************************/

  protected Cursor getCursor(Component pc, boolean pEntry, boolean busy) {
    // busy always takes precedence
    if (mBusy) {
      return Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    }

    // A non-null override applies to every component, ignoring the superclass's per-component
    // choice.
    Cursor result = mOverrideCursor;
    if (result != null) {
      return result;
    }

    return super.getCursor(pc, pEntry, busy);
  }

  /* Helpers **********************************************************/

  private void _updateCursor(Cursor pCursor) {
    if (pCursor == null) {
      pCursor = Cursor.getDefaultCursor();
    }

    // update proxy component
    getProxyComponent().setCursor(pCursor);

    // Update all parents until first heavy, but skip Main frame
    Component c = getProxyComponent();
    // Lightweight ancestors and Main are skipped; only the first other heavyweight gets the
    // cursor, and if none exists only the proxy is updated.
    while (c != null) {
      if (!c.isLightweight() && !(c instanceof Main)) {
        if (pCursor == null) {
          pCursor = Cursor.getDefaultCursor();
        }
        
        c.setCursor(pCursor);
        break;
      }
      c = c.getParent();
    }
  }
  
  private boolean isFreezeLayoutTreeComponent(Object src) {
  	// True for a registered DTree, or for an LWComponent whose name starts with EwtLWScrollbar and
  	// whose ScrollBox parent holds a registered DTree as content.
  	if (src != null && src instanceof DTree && mTreeList.contains((DTree) src)) {
  		return true;
  	}
  	
		if (src != null && src instanceof LWComponent && ((LWComponent) src).getName() != null && ((LWComponent) src).getName().startsWith("EwtLWScrollbar")) {
			Container parent = ((LWComponent) src).getParent();
			if (parent != null && parent instanceof ScrollBox) {
				Component c = ((ScrollBox) parent).getContent();
				if (c != null && c instanceof DTree && mTreeList.contains((DTree)c)) {
					return true;
				}
			}
  	}
  	
  	return false;
  }
  
  private class MouseGrab extends MouseAdapter implements MouseMotionListener  {
  	
  	/**
  	 * Shared by all registered trees; a release is consumed only after a press on a frozen
  	 * component set this flag.
  	 */
  	private boolean mpressed = false;
  	
  	public void mousePressed(MouseEvent me) {
  		if (isFreezeLayoutTreeComponent(me.getSource())) {
  			mpressed = true;
  			me.consume();
  		}
  	}

  	public void mouseReleased(MouseEvent me) {
  		if (isFreezeLayoutTreeComponent(me.getSource()) && mpressed) {
  			mpressed = false;
  			me.consume();
  		}
  	}
    public void mouseClicked(MouseEvent me) {
      if (isFreezeLayoutTreeComponent(me.getSource())) {
        me.consume();
      }
    }
	  public void mouseMoved(MouseEvent me) {
	  	if (isFreezeLayoutTreeComponent(me.getSource())) {
	  		me.consume();
	    }
	  }
	  public void mouseDragged(MouseEvent me) {
	  	if (isFreezeLayoutTreeComponent(me.getSource())) {
	  		me.consume();
	    }
	  }
	  public void mouseEntered(MouseEvent me) {
      if (isFreezeLayoutTreeComponent(me.getSource())) {
        me.consume();
      }
    }
	  public void mouseExited(MouseEvent me) {
      if (isFreezeLayoutTreeComponent(me.getSource())) {
        me.consume();
      }
    }
	}
}
