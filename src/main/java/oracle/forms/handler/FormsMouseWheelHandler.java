package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * <p>FormsMouseWheelHandler passes mouse wheel motion of the components
 * it listens to on to a BlockScroller.</p>
 *
 */
public class FormsMouseWheelHandler implements MouseWheelListener {

    private BlockScroller mBlockScroller = null;

    /**
     * Constructs a FormsMouseWheelHandler object.
     * @param blkScr
     */
    public FormsMouseWheelHandler(BlockScroller blkScr) {
        mBlockScroller = blkScr;
    }

    /**
     * Adds this FormsMouseWheelHandler as a Mouse WheelListener of the
     * given Component.
     * @param comp
     */
    public void addMouseWheelListener(Component comp) {
        comp.addMouseWheelListener(this);
    }

    /**
     * <p>Implementation of the MouseWheelListener interface. Hands the
     * number of units to scroll to the block scroller.</p>
     *
     * @param e
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        // Passes the signed unit count, which combines wheel rotation and the platform's scroll
        // amount.
        mBlockScroller.handleMouseWheelMotion(e.getUnitsToScroll());
    }

}
