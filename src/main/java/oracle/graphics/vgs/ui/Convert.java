/*
 * Static helpers for VG data: they read sign-magnitude big-endian integers from a stream, turn
 * 1/64-degree angle ticks into radians or degrees, rotate and mirror points about a centre, and
 * copy, grow or quarter-turn int arrays.
 */
package oracle.graphics.vgs.ui;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;

public class Convert
{
  // negative value bit
  final static int VGneg = -128;

  // angle units per degree
  public static final int VGS_TICS = 64;

  private Convert()
  {
  }
  
  /**************************************************
   *
   * Convert a 32 bit signed int from VG's file
   * stream into one for the Java world.
   *
   **************************************************/

  public static final int OracleIntToJava(DataInputStream dis)
    throws IOException
  {
    int dir = 1;

    int v1 = dis.read();
    int v2 = dis.read();
    int v3 = dis.read();
    int v4 = dis.read();

    // force top byte to be positive
    if( (v1 & VGneg) != 0) {
      // The top byte's high bit marks a negative value; it is cleared and the sign is applied
      // afterwards, so the bytes 0x80 0x00 0x01 0x00 read as -256.
      v1 = v1 & ~VGneg;
      dir = -1;
    }

    return ( (v1<<24) + (v2<<16) + (v3<<8) + v4 ) * dir;
  }


  public static final short OracleShortToJava(DataInputStream dis)
    throws IOException
  {
    int dir = 1;

    int v1 = dis.read();
    int v2 = dis.read();

    // force top byte to be positive
    if( (v1 & VGneg) != 0) {
      v1 = v1 & ~VGneg;
      dir = -1;
    }

    // Same sign-magnitude rule on two bytes: 0x80 0x05 reads as -5.
    return (short)(( (v1<<8) + v2 ) * dir);
  }

  /**
   * Java's remainder keeps the sign, so negative ticks give negative radians; 5760 ticks is 90
   * degrees, which is π/2.
   */
  public static final double VGAngle(int v)
  {
    // factor for 1/64ths
    return ( ((v%(360*VGS_TICS))/(double)VGS_TICS) * Math.PI / 180.0 ) ;
  }

  public static final int degreesLhand(int v)
  {
    // Truncates to whole degrees and keeps the sign: -5760 gives -90.
    return (v%(360*VGS_TICS)) / VGS_TICS;
  }

  public static final int degreesAngle(int v)
  {
    int v2 = (v%(360*VGS_TICS));
    int v3 = v2/VGS_TICS;
    // Turns a counter-clockwise tick value into clockwise degrees. Example: 5760 gives 270 and
    // -5760 gives 90; 0 gives 360, not 0.
    return (v2<0)?-v3:360-v3;
  }


  public static final Point rotatePt(Point p,Point c,double angle)
  {
      // xn = xcos(a) - ysin(a)
      // yn = xsin(a) + ycos(a)
    int x = p.x - c.x;
    int y = p.y - c.y;

    double cosA = Math.cos(angle);
    double sinA = Math.sin(angle);

    // The offsets from c are rotated by angle in radians and cast back, truncating toward zero,
    // before c is added again.
    return new Point((int)(x*cosA - y*sinA) + c.x, (int)(x*sinA + y*cosA) + c.y );
  }


  /**
   * Applies the rotatePt formula to each point into a new polygon, leaving p unchanged.
   */
  public static final Polygon rotatePts(Polygon p,Point c,double angle) 
  {
    int x,y;

    double cosA = Math.cos(angle);
    double sinA = Math.sin(angle);

    Polygon p2 = new Polygon();

      // xn = xcos(a) - ysin(a)
      // yn = xsin(a) + ycos(a)
    for(int i=0;i<p.npoints;i++)
    {
      x = p.xpoints[i] - c.x;
      y = p.ypoints[i] - c.y;
      p2.addPoint( (int)(x*cosA - y*sinA) + c.x, (int)(x*sinA + y*cosA) + c.y );
    }

    return p2;
  }

  public static final Polygon rotateRect(Rectangle r,Point c,double angle) 
  {
    Polygon p = new Polygon();

    p.addPoint( r.x, r.y );
    p.addPoint( r.x, r.y+r.height );
    p.addPoint( r.x+r.width, r.y+r.height );
    p.addPoint( r.x+r.width, r.y );

    return rotatePts(p,c,angle);

  }


  public static final Polygon mirrorInX(Polygon p,int x0)
  {
    Polygon pNew=new Polygon();
    // Reflects across the vertical line at x0, so with x0 = 10 the x value 14 maps to 6; walking
    // backwards restores the winding that the reflection flips.
    for(int i=p.npoints-1;i>=0;i--)
    {
      int x = x0-(p.xpoints[i]-x0);
      pNew.addPoint(x,p.ypoints[i]);
    }
    return pNew;
  }


  public static final Polygon mirrorInY(Polygon p,int y0)
  {
    Polygon pNew=new Polygon();

    for(int i=p.npoints-1;i>=0;i--)
    {
      pNew.addPoint(p.xpoints[i],y0-(p.ypoints[i]-y0));
    }
    return pNew;
  }

  public static final int[] growArray( int[] a, int count )
  {
    int[] newA = new int[ a.length + count ];

    for(int row=0;row<a.length;row++)
    {
      newA[row] = a[row];
    }
    return newA;
  }

  public static final int[][] flipArray90( int[][] a )
  {

    // Expects a rectangular, non-empty array and moves a[r][c] to newA[C-1-c][r] for C columns; in
    // a 2x3 array, a[0][0] lands at newA[2][0].
    int[][] newA = new int[ a[ 0 ].length ][ a.length ];

    for(int row=0; row<a.length;row++)
    {
      for(int row2=a[0].length-1,col=0;row2>=0 ;row2--,col++)
      {
        newA[row2][row] = a[row][col];
      }
    }

    return newA;
  }

  public static final int[][] flipArray180( int[][] a )
  {

    // Moves a[r][c] to newA[R-1-r][C-1-c], which is a half turn.
    int[][] newA = new int[ a.length ][ a[ 0 ].length ];

    for(int row=a.length-1,row2=0;row>=0;row--,row2++)
    {
      for(int col=a[0].length-1,col2=0; col>=0 ;col--,col2++)
      {
        newA[row][col] = a[row2][col2];
      }
    }

    return newA;
  }


  public static final int[][] flipArray270( int[][] a )
  {

    // Moves a[r][c] to newA[c][R-1-r], the opposite quarter turn to flipArray90; in a 2x3 array,
    // a[0][0] lands at newA[0][1].
    int[][] newA = new int[ a[ 0 ].length ][ a.length ];

    for(int row=0,col=0; row<a[0].length ;row++,col++)
    {
      for(int row2=0,col2=a.length-1; col2>=0 ;row2++,col2--)
      {
        newA[row][row2] = a[col2][col];
      }
    }

    return newA;
  }

  public static final int[] copyArray( int [] a )
  {
    int[] newA = new int[a.length];
    // The left-hand index is taken before a[i++] increments i, so each element lands in the same
    // slot.
    for(int i=0;i<a.length;newA[i] = a[i++]);
    return newA;
  }


}
