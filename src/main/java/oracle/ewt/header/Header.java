package oracle.ewt.header;

/**
 * The header of a table or list view: its items are painted by the look and feel's header item
 * painters, which read the keys below from their paint context.
 */
public class Header
{
  /**
   * Paint data key of a Boolean: false draws a header item pressed in rather than raised.
   */
  public static final Object KEY_DRAW_RAISED = "drawRaised";
}
