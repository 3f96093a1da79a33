package oracle.ewt.plaf;

/**
 * The look and feel's part of a lightweight window.  Installed on the window, it decorates it: it
 * lays out a title bar above the window's menu bar and content, listens to the window's
 * "content" and "menubar" properties to keep them in place, resizes the window by its border and
 * gives the window its border painter.
 *
 * @see oracle.ewt.lwAWT.lwWindow.LWWindow
 */
public interface WindowUI extends ComponentUI
{
}
