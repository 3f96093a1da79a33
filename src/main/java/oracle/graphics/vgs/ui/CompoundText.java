package oracle.graphics.vgs.ui;

//
// CompoundText holds the lines and formatting of a text element.
//

class CompoundText
{

  /**
   * One entry for each line of text.
   */
  SimpleText[]	strings		;
  int		lineWidth	;
  int		lineHeight	;
  int		descent		;
  int		spaceAfterLine	;

}
