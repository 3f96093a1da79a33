package oracle.forms.ui;

/**
 * What the dispatcher and the items ask of the status bar that is current: its properties, by
 * number. The numbers are the status bar's own (6 bytes total, 7 round trips, 8 busy, 9 message,
 * 10 hint, 11 accessible text, 12 busy text); a status bar ignores the ones it does not show.
 */
public interface StatusBarInterface
{
  /**
   * A number the status bar does not show is ignored, not an error.
   */
  public void setStatusBarProperty(int propRef, Object value);
}
