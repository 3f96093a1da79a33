/*
 * Holds an elliptical arc read from a packed VG stream and draws it with AWT. pUnpack reads the
 * bounds, the angle ticks and the chord and closed flags. recalc then builds mPoly, a line-segment
 * outline from toPoly that is rotated when the graphic is rotated, and sets mOval when an AWT oval
 * can stand in for it. drawGraphic recalculates first if the graphic is dirty, then fills and
 * strokes either the oval or mPoly.
 */
package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

/*****************************************************
 *
 * Arc
 *
 ****************************************************/
public class Arc extends Graphic
{

  private int		mStartAngle	; // in degrees

  private int		mEndAngle	; // in degrees, relative to the start

  private int		mVGStart	;  // angles as stored in VG files
  private int		mVGEnd		; 

  private Polygon	mPoly		;

  /**
   * When true, toPoly leaves out the centre point, so the two ends join straight across.
   */
  private boolean	mChord		;
  private boolean	mClosed		;

  private boolean	mOval		; // drawn with the oval methods
                                 // instead of the polygon



  public Arc()
  {
    super();
    setClassType( (byte) 3 );
    setPoly( new Polygon() );
    mVGEnd	= 0;
    mVGStart	= 0;
    mEndAngle 	= 0;
    mStartAngle = 0;
    mChord 	= false;
    mOval  	= false;
    mClosed 	= false;

  }

  /**************************************************
   *
   * Reads the bounds, the start and end angles and
   * the chord and closed flags.
   *
   **************************************************/

  public int pUnpack(PackedTree pTree,DataInputStream dis)
    throws IOException
  {
    super.pUnpack( pTree, dis);
    // Fields follow the superclass data in a fixed order: four sign-magnitude ints, two angle
    // shorts, then two flag bytes in which only 1 means true.
    setVGX(Convert.OracleIntToJava(dis));
    setVGY(Convert.OracleIntToJava(dis));
    setVGWidth(Convert.OracleIntToJava(dis));
    setVGHeight(Convert.OracleIntToJava(dis));
    //read start & end degrees
    setVGStart(Convert.OracleShortToJava(dis));
    // Must come after setVGStart, because the end angle in degrees is stored relative to the start
    // angle.
    setVGEnd(Convert.OracleShortToJava(dis));
    //read properties
    if(dis.readByte() == 1)
    {
      setChord(true);
    } else {
      setChord(false);
    }
    if(dis.readByte() == 1)
    {
      setClosed(true);
    } else {
      setClosed(false);
    }

    // do other initilizations
    recalc();
    return 1;
  }


  // Rebuilds the polygon and the inner box from the current settings.
  private void recalc()
  {
    // Equal start and end ticks mean a full sweep. AWT ovals can't be rotated, so an oval is used
    // only for a circle, which looks the same rotated, or for an unrotated ellipse.
    if( mVGStart == mVGEnd 
    && (getVGWidth() == getVGHeight() || !getRotated()) )
    {
	  mOval=true;
    } else {
	  mOval=false;
    }

    setInnerBox( getX(), getY(), getWidth(), getHeight());

    // the arc is drawn as a polygon of line segments
    setPoly( toPoly(new Polygon(),getX(),getY(),getVGWidth(),getVGHeight(),mVGStart, mVGEnd, getClosed(), mChord, mTransform) );


    if(getRotated())
    {
      setPoly( Convert.rotatePts(mPoly,getCenter(),getRotationAngle()) );
      // Rotation replaces the unrotated inner box with the box of the rotated outline.
      setInnerBox( mPoly );
    }

    // Cleared so that drawGraphic won't rebuild the outline until something marks the graphic
    // dirty again.
    setDirty( false );
  }

  public static Polygon toPoly(	Polygon		poly,
				int		x,
				int		y,
				int		width,
				int		height,
				int		vgStart,
				int		vgEnd,
				boolean		closed,
				boolean		chord,
				Transform	trans
			      )
  {

    // zero width and height gives a single point.
    if( width == 0 && height == 0)
    {
      poly.addPoint(x,y);
      return poly;
    }

    double dMS = Convert.VGAngle( vgStart	      );
    double dME = Convert.VGAngle( vgEnd		      );

    // Makes the sweep positive, and equal angles become a full turn; for example, a start of 17280
    // ticks (270 degrees) and an end of 5760 (90) sweep from 1.5π to 2.5π.
    if(dME <= dMS) {
      dME += 2.0*Math.PI;
    }

    // currently assumes a circle
    int	   iRadius;
    if( height > width ) {
    	    iRadius = trans.scaleXValue( height );
    } else {
    	    iRadius = trans.scaleYValue( width/2 );
    }


    // The centre uses the full size before width and height are halved into the semi-axes that
    // scale cos and sin.
    int xc = x+trans.scaleXValue(width/2);
    int yc = y+trans.scaleYValue(height/2);
    width  = width/2;
    height = height/2;

    // A step of one radian over the radius puts points roughly a pixel apart: a radius of 50 steps
    // 0.02 and gives about 314 points for a full turn. A zero radius makes the step infinite, so
    // only one point is added.
    double dInc = 1.0 / iRadius;	// angle step from the radius
    double dA;

    dA = dMS;
    while( dA < dME )
    {     
	    poly.addPoint( xc + trans.scaleXValue((int)(width  * Math.cos(dA))),
			   yc + trans.scaleYValue((int)(height * Math.sin(dA)))	);
      dA += dInc;
    }

    // handle zero angle degenerate case
    if(vgStart != vgEnd)
    {
	    // The loop stops short of dME, so the exact end point is added here; equal ticks, being a
	    // full turn, add neither this point nor the centre.
	    poly.addPoint( xc + trans.scaleXValue((int)(width  * Math.cos(dME))),
			   yc + trans.scaleYValue((int)(height * Math.sin(dME)))	);
	    if (!chord)
	      poly.addPoint( xc , yc );
    }

    return poly;
  }

  private boolean setClosed(boolean v)
  {
    mClosed = v;
    return true;
  }

  public boolean getClosed()
  {
    return mClosed;
  }

  public void listProperties(PrintStream out,String indent)
  {
    super.listProperties(out,indent);
  }

  public void drawGraphic(Graphics g,Device dev)
  {
    super.drawGraphic(g,dev);

    if(getDirty())
    {
       recalc();
    }

    int xv=getVisualX( getX(), getWidth() );
    Polygon polyv = getVisualPoly( mPoly );

    Color color = g.getColor();
    Color BFillCol = dev.getColorEntry(getBackFillColor());
    Color FFillCol = dev.getColorEntry(getForeFillColor());
    Color BEdgeCol = dev.getColorEntry(getBackEdgeColor());
    Color FEdgeCol = dev.getColorEntry(getForeEdgeColor());

    // a pattern of 255 means no fill
    if(getFillPattern() != 255)
    {

      g.setColor( getFillPattern()==0?BFillCol:FFillCol );

      if( mOval )
      {
	      g.fillOval(xv,getY(),getWidth(),getHeight());
      } else {
	      g.fillPolygon(polyv);
      }
    }

    if(getEdgePattern() != 255)
    {
      g.setColor( getEdgePattern()==0?BEdgeCol:FEdgeCol );

      if( mOval )
      {
        int bw = getBrushWidth();
        if (bw > 1)
        {
          // Wide brushes are drawn as nested ovals from -bw/2 up to bw/2-1; a width of 4 draws
          // four of them, from 2 pixels outside the bounds to 1 pixel inside.
          for(int vgDX= -bw/2; vgDX < bw/2; ++vgDX)
          {
              g.drawOval(xv+vgDX,getY()+vgDX,getWidth()-2*vgDX,getHeight()-2*vgDX);
          }
        }
        else
          g.drawOval(xv,getY(),getWidth(),getHeight());
        
      } else {
        // When the arc is neither closed nor a chord, the last point (the centre added by toPoly)
        // is skipped, so no line runs to it.
        int cnt = (getClosed()||isChord())? polyv.npoints : polyv.npoints-1;
        int vgE;
	      for(vgE=1;vgE<cnt;vgE++)
        {
	        Graphic.drawLine(
                        g,
				                polyv.xpoints[vgE-1],
				                polyv.ypoints[vgE-1],
				                polyv.xpoints[vgE],
				                polyv.ypoints[vgE],
			       	          getBrushWidth(),
                          true
                       );
	      }
	      // After the loop, vgE-1 is the last drawn point, so this segment closes the outline back
	      // to the first point.
	      if(getClosed()) {
	        Graphic.drawLine(
                        g,
			                  polyv.xpoints[vgE-1],
			                  polyv.ypoints[vgE-1],
			                  polyv.xpoints[0],
			                  polyv.ypoints[0],
			       	          getBrushWidth(),
                          true
                       );
	      }
      }
    }

    g.setColor(color);
  }

  private boolean setStartAngle(int v)
  {
    mStartAngle = v;
    return true;
  }

  public int getStartAngle()
  {
    return mStartAngle;
  }

  private boolean setEndAngle(int v)
  {
    mEndAngle = v;
    return true;
  }

  public int getEndAngle()
  {
    return mEndAngle;
  }

  public boolean setVGStart(int v)
  {
    mVGStart = v;
    setStartAngle( Convert.degreesAngle( getVGStart() ) );
    return true;
  }

  private int getVGStart()
  {
    return mVGStart;
  }

  private boolean setVGEnd(int v)
  {
    mVGEnd = v;
    // Stores the sweep relative to the start; a start of 0 ticks (360) and an end of 5760 ticks
    // (270) give -90.
    setEndAngle( Convert.degreesAngle( mVGEnd ) - getStartAngle() );
    return true;
  }

  private int getVGEnd()
  {
    return mVGEnd;
  }



  private boolean setPoly( Polygon p )
  {
    mPoly = p;
    return true;
  }

  /**
   * Returns the field itself, so changes to it alter what is drawn until the next recalc.
   */
  public Polygon getPoly()
  {
    return mPoly;
  }

  public boolean setChord( boolean b )
  {
    mChord = b;
    return true;
  }

  public boolean isChord()
  {
    return mChord;
  }

}
