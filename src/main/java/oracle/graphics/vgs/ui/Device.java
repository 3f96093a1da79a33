/*
 * Gives drawing code a target's indexed color, font and image tables, along with image creation,
 * its component, direction, size and style bytes; Arc looks up its colors through getColorEntry.
 */
package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.ImageProducer;

public interface Device
{
  public abstract Color getColorEntry(int inc);

  public abstract Font getFontEntry(int inc);

  public abstract Image getImageEntry(int inc);

  public abstract Image createImage( ImageProducer source );
  public abstract Image createImage( int w, int h );

  public abstract Component getComponent();

  public abstract byte getDeviceDirection();

  public abstract Point getDeviceSize();

  public abstract byte getStyle(int type);

}
