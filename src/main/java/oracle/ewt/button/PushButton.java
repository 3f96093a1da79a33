package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ButtonUI;
import oracle.ewt.util.StringUtils;

/**
 * A button with a label, an image or both, that fires an ActionEvent when it is clicked, or
 * pressed with the space bar, Enter or its mnemonic.  The default button of a dialog shows a
 * heavier border.
 */
public class PushButton extends AbstractButton
{
  /**
   * Creates a button with an empty label.
   */
  public PushButton()
  {
    this("");
  }

  /**
   * Creates a button with the label; an '&amp;' in it marks the mnemonic.
   */
  public PushButton(String label)
  {
    // The label keeps the text without its marker, and the mnemonic index is read from the text as
    // given.
    _label = StringUtils.stripMnemonic(label);
    setMnemonicIndex(StringUtils.getMnemonicIndex(label));
  }

  public Object getUIClassID()
  {
    return "ButtonUI";
  }

  /**
   * Sets the label, as it is shown; the mnemonic is set apart.
   */
  public void setLabel(String label)
  {
    // A null-safe comparison. An unchanged label causes no layout and no repaint.
    if ((label == null) ? (_label != null) : !label.equals(_label))
    {
      _label = label;
      // The label sizes the button, so the layout is invalidated before the repaint.
      invalidate();
      repaint();
    }
  }

  public String getLabel()
  {
    return _label;
  }

  public void setImage(Image image)
  {
    if (image != _image)
    {
      _image = image;
      invalidate();
      repaint();
    }
  }

  public Image getImage()
  {
    return _image;
  }

  /**
   * Sets the images of the button's states; they take the place of the image.
   */
  public void setImageSet(ImageSet imageSet)
  {
    // These setters compare by identity, so setting the same object again does nothing.
    if (imageSet != _imageSet)
    {
      _imageSet = imageSet;
      invalidate();
      repaint();
    }
  }

  /**
   * Makes the button the one that the dialog's Enter pushes, shown by its border.
   */
  public void setDefault(boolean isDefault)
  {
    if (isDefault != _default)
    {
      _default = isDefault;
      invalidate();
      repaint();
    }
  }

  public boolean isDefault()
  {
    return _default;
  }

  /**
   * Sets the painter of the button's interior; null gives it back its UI's.
   */
  public void setPainter(Painter painter)
  {
    if (painter != _painter)
    {
      _painter = painter;
      invalidate();
      repaint();
    }
  }

  public Painter getPainter()
  {
    if (_painter != null)
      return _painter;

    // Without a painter of its own, the button asks its current UI each time, so a change of look
    // and feel shows through.
    return ((ButtonUI)getUI()).getPainter(this);
  }

  public void addActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  /**
   * Fires the button's ActionEvent, its command being the label.
   */
  protected void activate(int modifiers)
  {
    // The command is the shown label, so two buttons with the same label send the same command.
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _label, modifiers));
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
      processActionEvent((ActionEvent)event);
    else
      super.processEventImpl(event);
  }

  protected void processActionEvent(ActionEvent event)
  {
    // The multicaster is read once. It is immutable, so listeners added or removed while this runs
    // do not change this dispatch.
    ActionListener listener = _actionListener;

    if (listener != null)
      listener.actionPerformed(event);
  }

  /**
   * Enter pushes the focused button, as the space bar does.
   */
  protected boolean doesKeyCausePress(KeyEvent keyEvent, boolean isMnemonicOperation)
  {
    // Enter presses the button only when typed plainly. With the mnemonic, the superclass decides.
    if (!isMnemonicOperation && (keyEvent.getKeyCode() == KeyEvent.VK_ENTER))
      return true;

    return super.doesKeyCausePress(keyEvent, isMnemonicOperation);
  }

  protected boolean isArmed()
  {
    return _armed;
  }

  protected void setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      // Arming changes only the look, not the size, so there is no invalidate.
      paintStateChanged();
    }
  }

  protected Object getPaintData(Object key)
  {
    if (key == PaintContext.LABEL_KEY)
      return _label;

    if (key == PaintContext.IMAGE_KEY)
      return _image;

    // Without an image set, the single image serves for every state.
    if (key == PaintContext.IMAGESET_KEY)
      return (_imageSet != null) ? _imageSet : _image;

    return super.getPaintData(key);
  }

  private String _label;
  private Image _image;
  private ImageSet _imageSet;
  private boolean _default;
  private boolean _armed;
  private Painter _painter;
  /**
   * Listeners are not serialized with the button.
   */
  private transient ActionListener _actionListener;
}
