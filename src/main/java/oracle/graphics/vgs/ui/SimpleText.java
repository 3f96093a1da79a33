package oracle.graphics.vgs.ui;

//
// SimpleText is one line of a text element: its string,
// font and color, and where recalc places it.
//

class SimpleText
{

  /**
   * Read with readUTF, so its encoded form is at most 65535 bytes.
   */
  String	text		;
  int		font		; // index in the device's font table
  short		color		; // index in the device's color table
  int		width		; // in pixels, measured by Text.recalc
  int		offset		; // from the text's left edge, by Text.recalcTextLayout

}
