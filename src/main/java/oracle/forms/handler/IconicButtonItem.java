/*
 * Drives a button item whose view shows an icon image. Command 114 is handled here and every other
 * command is passed to ButtonItem. The applet looks up the image by file name. If the lookup finds
 * nothing, or the image fails to load, the applet's "badimage" default is shown instead and an
 * FRM-92471 message naming the file is printed to standard output. A press on the button sends the
 * button-pressed message for this item.
 */
package oracle.forms.handler;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.PrintStream;

import oracle.ewt.graphics.ImageUtils;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;

/**
 * Button item that shows an icon image.
 **/
public class IconicButtonItem extends ButtonItem {

    // =========================================================================
    // Handler
    // =========================================================================
    // -------------------------------------------------------------------------
    // onRegister
    // -------------------------------------------------------------------------
    public synchronized void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    }

    // -------------------------------------------------------------------------
    // onUpdate
    // -------------------------------------------------------------------------
    public synchronized boolean onUpdate(int msgCmd, Object property) {
        boolean ret;
        ret = true;
        String fileName;

        switch (msgCmd) {
            case 114: { // icon file name
                fileName = (String) property;

                Image image = getApplet().getCustomImage(fileName);
                // The null check comes first, so loadImage is never called on a missing image. A
                // failed load leads to the same fallback as a missing image.
                if (image == null || !ImageUtils.loadImage(image)) {
                    image = getApplet().getDefaultImage("badimage");
                    MessageGenerator msgGen = getApplet().getErrorMessageGenerator();
                    System.out.println(msgGen.getMessage("FRM-92471", fileName));
                }

                // The view always receives an image here, either the requested icon or the
                // fallback.
                getView().setProperty(ID.IMAGE, image);
            }
                break;

            default:
                ret = super.onUpdate(msgCmd, property);
                break;
        }
        return (ret);
    }

    // -------------------------------------------------------------------------
    // getHandlerClassId
    // -------------------------------------------------------------------------
    public int getHandlerClassId() {
        return (sHandlerClassId);
    }

    public void listProperties(java.io.PrintStream out, String indentText) {
    }

    /**
     * Sends the button-pressed message when the button is pressed.
     */
    public void actionPerformed(ActionEvent e) {
        // The item itself, not the event, is passed along, so every press produces the same
        // message for this item.
        sendButtonPressedMessage(this);
    }

    /**
     * Static, so every IconicButtonItem shares the id that onRegister sets.
     */
    private static int sHandlerClassId = 0;
    private String mIconFilename;
}
