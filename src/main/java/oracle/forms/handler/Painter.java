package oracle.forms.handler;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * What draws the inside of a canvas panel (DrawnPanel) under its children: the canvas handler,
 * with its boilerplate graphics and prompts.
 */
public interface Painter
{
  /**
   * @param g the graphics of the panel
   * @param size the size of the panel
   * @param clipArea the bounds of the panel
   */
  public void paint(Graphics g, Dimension size, Rectangle clipArea);
}
