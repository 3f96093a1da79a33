package oracle.ewt.lwAWT.lwWindow;

/**
 * What a modal window holds off besides the other windows of its desktop, which the desktop
 * itself blocks: the style is told when the window starts being modal (it is shown) and when it
 * stops (it is hidden or closed), and blocks and unblocks what it covers.
 *
 * @see LWWindow#setModalStyle
 */
public interface ModalStyle
{
  /**
   * Called when the window is shown modal; modalEnded, on hide or close, undoes what this blocks.
   */
  public void modalStarted(LWWindow window);

  public void modalEnded(LWWindow window);
}
