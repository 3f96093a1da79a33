/*
 * Keeps a popup menu's list of windows in step with the desktop. When the menu pops up, it inserts
 * one radio item for each visible ExtendedFrame right after this component's slot, ordered by
 * window sequence through compare. When the menu pops down, it removes that many items again.
 * _menuFlag stops two inserts or two removes in a row, and _windowCount carries the inserted count
 * from the add to the remove. Choosing an item restores its frame if it is minimized and then
 * activates it.
 */
package oracle.forms.ui.mdi;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.ui.ExtendedFrame;

public class MDIWindowMenu extends LWComponent
                             implements LWPopupMenuListener, Comparator
{

    /**
     * The listener goes on the given menu, but the insert positions come from this component's
     * index in its own parent, so the two are expected to be the same menu.
     */
    public MDIWindowMenu(Desktop desktop, LWPopupMenu menu)
    {
        _desktop = desktop;
        menu.addPopupMenuListener(this);
    }

    public void menuPoppingUp(LWPopupMenuEvent popupEvent)
    {
        LWPopupMenu popup = (LWPopupMenu)popupEvent.getSource();
        _addWindowItems(popup);
    }

    public void menuPoppedUp(LWPopupMenuEvent popupEvent)
    {
    }

    public void menuPoppedDown(LWPopupMenuEvent popupEvent)
    {
        LWPopupMenu popup = (LWPopupMenu)popupEvent.getSource();
        _removeWindowItems(popup);
    }

    private synchronized void _addWindowItems(LWPopupMenu menu)
    {
        if (_menuFlag) return;
        _menuFlag = true;
        _windowCount = 0;

        int offset = _getComponentIndex();
        Enumeration enumWins = _desktop.getWindows();
        // The array is sized to every desktop window as an upper bound; only the first windowCount
        // slots are filled, and only those are sorted.
        Object[] frames = new Object[_desktop.getWindowCount()];
        int windowCount = 0;

        while (enumWins.hasMoreElements())
        {
            LWWindow window = (LWWindow)enumWins.nextElement();

            if (window.isVisible() && window instanceof ExtendedFrame)
            {
                frames[windowCount++] = window;
            }
        }
        _windowCount = windowCount;

        if (windowCount == 0) return;

        if (windowCount != 1)
        {
            Sort.qSort(frames,windowCount,this);
        }

        for (int loop = 0; loop < _windowCount; loop++)
        {
            ExtendedFrame window = (ExtendedFrame)frames[loop];
            String windowTitle = window.getTitle();
            // The mnemonic is the item's position as a base 36 digit
            char shortKey = Character.forDigit(loop+1, 36);
            // The item is checked when its frame is the active one; for example, the tenth frame
            // gets the mnemonic 'a'.
            LWMenuItem item = new LWRadioButtonMenuItem(shortKey+" "+
                windowTitle,window.isActive());
            item.addActionListener(new Activater(window));
            item.setMnemonicChar(shortKey);

            // The pre-increment puts the first item directly after this component and each later
            // item after the one before it.
            menu.add(item,++offset);
        }
    }

    private void _removeWindowItems(LWPopupMenu menu)
    {
        int offset = _getComponentIndex();
       
        if (!_menuFlag) return;
        _menuFlag = false;

        for (int i = 0; i < _windowCount; i++)
        {
            // Each remove at offset+1 shifts the next item into that slot, so _windowCount
            // removals clear exactly the inserted block.
            menu.remove(offset+1);
        }
        _windowCount = 0;
    }

    private int _getComponentIndex()
    {
        Container parent = this.getParent();
        assert parent != null;

        int nIndex = 0;
        synchronized(parent.getTreeLock())
        {
            // Linear scan of the parent's children; if this component is not among them,
            // getComponent runs past the end and throws, because the assert only acts when
            // assertions are enabled.
            while (parent.getComponent(nIndex) != this)
                nIndex++;
        }
        return nIndex;
    }
    
    /**
     *  {@inheritDoc}
     */
    public int compare(Object value, Object value2)
    {
        ExtendedFrame frame1 = (ExtendedFrame)value;
        ExtendedFrame frame2 = (ExtendedFrame)value2;
        
        // Orders frames by ascending window sequence, so lower sequences are listed first.
        if (frame1.getWindowSequence() == frame2.getWindowSequence())
          return 0;
        else if (frame1.getWindowSequence() < frame2.getWindowSequence())
          return -1;
        else
          return 1;
    }

    private class Activater implements ActionListener
    {

        public Activater(LWWindow window)
        {
            _window = window;
        }

        public void actionPerformed(ActionEvent actionEvent)
        {
            if (_window.isMinimized())
            {
                _window.setMinimized(false);
            }
            _window.setActive(true);
        }

        private LWWindow _window;
    }

    private boolean _menuFlag;
    private Desktop _desktop;
    private int _windowCount;
}
