package oracle.forms.ui.mdi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * Window management utility methods for MDI support.
 */
public class MDIUtils
{
    //---------------------------Constructor-----------------------------------
    private MDIUtils(){}
    //-------------------------Public methods----------------------------------
    /**
     * Cascades all visible, resizable frames on the desktop.  Minimized or
     * maximized frames are restored before they are moved.
     */
    public static void cascadeWindows(Desktop desktop, int growth, int shift)
    {
        // Find the boundaries of the desktop.
        Rectangle bounds = MDIUtils.getDesktopBounds(desktop);
        Component desktopComponent = desktop.getDesktopComponent();
        DesktopContainer freeze = (DesktopContainer)desktop.getDesktopComponent();

        // The top-left corner of each window in the cascade starts here.
        int x = bounds.x; int y = bounds.y;
        // Choose a reasonable size.
        int w = (bounds.width) * 70 / 100; int h = (bounds.height) * 60 / 100;

        synchronized (desktopComponent.getTreeLock())
        {
            // Windows are walked from the last index down, so the window at the highest index is
            // placed first at the desktop's top-left corner.
            int windowCount = desktop.getWindowCount() - 1;

            // Repaints stay frozen while every frame moves, so the desktop is not redrawn once per
            // window; the unfreeze below is not in a finally block, so an exception in the loop
            // leaves repaints frozen.
            freeze.freezeRepaints();

            for (int loop = windowCount; loop >= 0; loop--)
            {
                LWWindow win = desktop.getWindow(loop);
                
                if (win.getType() == WindowType.FRAME && win.isVisible() && win.isResizable())
                {
                    // Once the next corner would start past the right or bottom edge, the cascade
                    // wraps back to the top-left corner. Only the corner is tested, so a window
                    // can still extend past the edge by up to its own size.
                    if ((x > bounds.x + bounds.width) || (y > bounds.y + bounds.height))
                    {
                        x = bounds.x;
                        y = bounds.y;
                    }

                    // A minimized or maximized frame is restored first so that the following
                    // setBounds takes effect on a normal window.
                    _restoreWindow(win);
                    win.setBounds(x, y, w, h);

                    // Update the offset
                    x += growth;
                    // growth and shift may differ, so the cascade need not follow a 45-degree
                    // diagonal.
                    y += shift;
                }
            }
            freeze.unfreezeRepaints();
        }
        // Layout is validated after the tree lock is released.
        desktopComponent.validate();
    }

    /**
     * Tiles all visible, resizable frames in rows; the last rows take one
     * extra tile each when the frames don't fill a full grid.
     */
    public static void tileWindowsHorizontally(Desktop desktop)
    {
        // Determine how many windows will fit.
        int numberOfWindows;
        int numberOfHorizontalTiles;
        int numberOfVerticalTiles;
        int remainderTiles;
        int totalNumberOfTiles;

        // The count leaves out the resizable test that _canTile applies, so non-resizable visible
        // frames still take grid cells; the grid is sized for them but they are never placed.
        totalNumberOfTiles = _getTileCount(desktop);

        // Rows are the integer square root of the count. Example: 7 frames give 2 rows, 7/2 = 3
        // per column count and a remainder of 1.
        numberOfHorizontalTiles = (int)Math.sqrt(totalNumberOfTiles);

        DesktopContainer freeze = (DesktopContainer)desktop.getDesktopComponent();

        // If there are no internal frames or if the number of horizontal tiles is zero
        
        if ((totalNumberOfTiles == 0) || (numberOfHorizontalTiles == 0))
        {
            return;
        }
        else
        {
            // numberOfVerticalTiles is the number of row bands the height is split into;
            // remainderTiles is the count left over after a full grid.
            numberOfVerticalTiles = totalNumberOfTiles/numberOfHorizontalTiles;
            remainderTiles = totalNumberOfTiles - 
                numberOfHorizontalTiles*numberOfVerticalTiles;

            Component desktopComponent = desktop.getDesktopComponent();
            Rectangle bounds = MDIUtils.getDesktopBounds(desktop);

            // Counter of horizontal tiles.

            int hCount = 0;
            // Counter of vertical tiles.
            int vCount = 0;
            
            // currentTileWidth is the number of tiles in the current row; it grows by one for the
            // last remainderTiles rows.
            int currentTileWidth = numberOfHorizontalTiles;
            numberOfWindows = desktop.getWindowCount();

            freeze.freezeRepaints();

            for (int loop = 0; loop < numberOfWindows; loop++)
            {
                LWWindow win = desktop.getWindow(loop);
                if (!_canTile(win)) continue;

                                // If the counter of horizontal tiles meets the number of horizontal 
                // tiles
                if(hCount == currentTileWidth) 
                {
                    // re-initialize the counter of horizontal tiles to ZERO.
                    hCount = 0;

                    // Make one step down to the next vertical location.
                    vCount++;

                    // reset the number of horizontal tiles in the current row.
                    currentTileWidth = numberOfHorizontalTiles;

                    // If the current vertical counter, vCount,  is greater than or equal to 
                    // the number of vertical tiles minus the remainder tiles.
                    if(vCount >= (numberOfVerticalTiles - remainderTiles))
                    {
                        // From this row on each row holds one extra tile, which absorbs the
                        // remainder. Example: 7 tiles, 2 per row, 3 rows, remainder 1: rows 0 and
                        // 1 hold 2 and row 2 holds 3.
                        currentTileWidth = numberOfHorizontalTiles + 1;
                    }
                }
        
                // Integer division can leave up to currentTileWidth-1 pixels unused at the right
                // edge.
                int xPos=((bounds.width/currentTileWidth)*hCount)+ bounds.x;
                // Height is split by numberOfVerticalTiles, not by the number of rows actually
                // used.
                int yPos=((bounds.height/numberOfVerticalTiles)*vCount + bounds.y);
                int width = bounds.width/currentTileWidth;
                int height = (bounds.height/numberOfVerticalTiles);

                _restoreWindow(win);
                win.setBounds(xPos, yPos, width, height);

                // Make one step forward to the next horizontal location.
                hCount++;
            }
            freeze.unfreezeRepaints();
            desktopComponent.validate();
        }
    }

    /**
     * Tiles all visible, resizable frames in columns; the last columns take
     * one extra tile each when the frames don't fill a full grid.
     */
    public static void tileWindowsVertically(Desktop desktop)
    {
        // Determine how many windows will fit.
        int numberOfHorizontalTiles;
        int numberOfVerticalTiles;
        int remainderTiles;

        // Same grid arithmetic as tileWindowsHorizontally, with the roles of x and y swapped, so
        // rows here become columns.
        int totalNumberOfTiles = _getTileCount(desktop);

        numberOfHorizontalTiles = (int)Math.sqrt(totalNumberOfTiles);

        DesktopContainer freeze = (DesktopContainer)desktop.getDesktopComponent();

        // If there are no internal frames or if the number of horizontal tiles is zero
        
        if ((totalNumberOfTiles == 0) || (numberOfHorizontalTiles == 0))
        {
            return;
        }
        else
        {
            numberOfVerticalTiles = totalNumberOfTiles/numberOfHorizontalTiles;
            remainderTiles = totalNumberOfTiles - 
                numberOfHorizontalTiles*numberOfVerticalTiles;

            Component desktopComponent = desktop.getDesktopComponent();
            Rectangle bounds = MDIUtils.getDesktopBounds(desktop);

            // Counter of horizontal tiles.

            int hCount = 0;
            // Counter of vertical tiles.
            int vCount = 0;
            
            int currentTileWidth = numberOfHorizontalTiles;
            int numberOfWindows = desktop.getWindowCount();

            freeze.freezeRepaints();
            for (int loop = 0; loop < numberOfWindows; loop++)
            {
                LWWindow win = desktop.getWindow(loop);
                if (!_canTile(win)) continue;

                                // If the counter of horizontal tiles meets the number of horizontal 
                // tiles
                if(hCount == currentTileWidth) 
                {
                    // re-initialize the counter of horizontal tiles to ZERO.
                    hCount = 0;

                    // Make one step down to the next vertical location.
                    vCount++;

                    // reset the number of horizontal tiles in the current row.
                    currentTileWidth = numberOfHorizontalTiles;

                    // If the current vertical counter, vCount,  is greater than or equal to 
                    // the number of vertical tiles minus the remainder tiles.
                    if(vCount >= (numberOfVerticalTiles - remainderTiles))
                    {
                        currentTileWidth = numberOfHorizontalTiles + 1;
                    }
                }
                // Each band is a column whose width is bounds.width / numberOfVerticalTiles;
                // hCount gives the position within the column.
                int xPos=((bounds.width/numberOfVerticalTiles)*vCount+ bounds.x);
                int yPos=((bounds.height/currentTileWidth)*hCount)+ bounds.y;

                int width = bounds.width/numberOfVerticalTiles;
                // A column holding the extra tile gets shorter tiles, bounds.height /
                // (numberOfHorizontalTiles + 1).
                int height = (bounds.height/currentTileWidth);

                _restoreWindow(win);
                win.setBounds(xPos, yPos, width, height);

                // Make one step forward to the next horizontal location.
                hCount++;
            }
            freeze.unfreezeRepaints();
            desktopComponent.validate();
        }
    }
    
    /**
     * Returns the virtual bounds of the desktop, subtracting any margins
     * set by the desktop's insets.
     */
    public static Rectangle getDesktopBounds(Desktop desktop)
    {
        Component c = desktop.getDesktopComponent();
        // getBounds returns a new Rectangle here, so it is changed in place and returned.
        Rectangle bounds = c.getBounds();

        if (c instanceof Container)
        {
            Insets insets = ((Container)c).getInsets();

            // The origin is moved to the inset corner in the component's own coordinates, dropping
            // the component's position in its parent. Example: insets of 5 on every side of a
            // 400x300 component give (5,5,390,290).
            bounds.x = insets.left;
            bounds.y = insets.top;
            bounds.width -= (insets.left + insets.right);
            bounds.height -= (insets.top + insets.bottom);
        }
        else
        {
            // A component without insets uses its full size with the origin at 0,0.
            bounds.y = 0;
            bounds.x = 0;
        }

        return bounds;
    }

    
    //----------------------------Private methods------------------------------
    private static boolean _canTile(LWWindow win)
    {
        // Only visible, resizable frames are moved by cascade or tile.
        return win.getType() == WindowType.FRAME && win.isVisible() &&
               win.isResizable();
    }


    /**
     * Returns the number of visible frames on the desktop.
     */
    private static int _getTileCount(Desktop desktop)
    {
        int totalNumberOfTiles=0;
        // Counts visible frames whether or not they are resizable.
        Enumeration enumWins = desktop.getWindows();
        while (enumWins.hasMoreElements())
        {
            LWWindow win = (LWWindow)enumWins.nextElement();

            if (win.getType() == WindowType.FRAME && win.isVisible())
            {
                ++totalNumberOfTiles;
            }
        }
        return totalNumberOfTiles;
    }
    
    /**
     * Returns a minimized or maximized window to its normal state.
     */
    private static void _restoreWindow(LWWindow win)
    {
        // Only one state is cleared; the minimized state is checked first.
        if (win.isMinimized())
        {
            win.setMinimized(false);
        }
        else if (win.isMaximized())
        {
            win.setMaximized(false);
        }
    }

}
