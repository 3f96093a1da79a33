/*
 * Shows one shared alert dialog carrying message FRM-92220 and prints the same message to standard
 * output on every call. When a UI is available, displayMessage builds the singleton through
 * getInstance, which climbs the parent chain to an LWWindow and adds a dialog window to that
 * window's desktop. If no LWWindow ancestor exists, the dialog is never built and only the console
 * line appears. The instance listens to the alert pane and hides the dialog on a button click, so
 * later calls show the same dialog again.
 */
package oracle.forms.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.alert.AlertPane;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.util.FocusUtils;
import oracle.forms.registry.MessageGenerator;

public class ClipboardErrorUtils implements ActionListener {

     /**
      * Created on the first UI call and never reset, so the dialog, its text and its desktop come
      * from the first caller's arguments.
      */
     private static ClipboardErrorUtils sInstance = null;
     private LWWindow mDialog = null;

     private ClipboardErrorUtils(){
        
     }

     public static synchronized void displayMessage(MessageGenerator mg,
                                                    MessageGenerator utilmsges,
                                                    Component parent,
                                                    boolean uiavailable){

        if (uiavailable) {
           sInstance = getInstance(mg, utilmsges, parent);
           // The dialog is null when the first parent had no LWWindow ancestor; later calls then
           // never retry building it.
           if (sInstance.mDialog != null) {
                    sInstance.showDialog();
           }
        }
        // Printed whether or not the UI is available or the dialog was shown.
        System.out.println(mg.getMessage("FRM-92220"));
     }


     // Private methods

     private static synchronized ClipboardErrorUtils getInstance(MessageGenerator mg,
                                                                 MessageGenerator utilmsges,
                                                                 Component parent) {
        // Both static methods lock the class monitor, so the nested call from displayMessage
        // re-enters the lock and cannot build two instances.
        if(sInstance == null) {
            sInstance = new ClipboardErrorUtils();
            sInstance.createAlertDialog(mg, utilmsges, parent);
        }

        return sInstance;
     }

     private void showDialog() {
        mDialog.requestFocus();
        mDialog.setVisible(true);
        mDialog.show();
     }

     private void createAlertDialog(MessageGenerator mg,
                                    MessageGenerator utilmsges,
                                    Component parent) {
        LWWindow localWindow;
        Component cmp = parent;

        // Climbs the ancestors until it finds an LWWindow; reaching a null parent returns early
        // and leaves mDialog null.
        for(;;){
            if(cmp == null){
                return;
            }

            if(cmp instanceof LWWindow){
                localWindow = (LWWindow)cmp;
                break;
            } else {
                cmp = cmp.getParent();
            }
       }

       Desktop desktop = localWindow.getDesktop();

       /* create the AlertPane */
       AlertPane ap = new AlertPane(mg.getMessage("FRM-92220"),
                        0,
                        4);

       // The pane's single button gets the OK label from the utility messages.
       ap.setButtonLabel(4,  utilmsges.getText("OK"));

       /* create a window for the alert_pane */
       mDialog = new LWWindow();
       mDialog.setType(WindowType.DIALOG);

       /* add the alert_pane to the window */
       mDialog.setContent(ap);
       // The dialog is added to the desktop of the ancestor window, not to the parent component
       // itself.
       desktop.addWindow(mDialog);

       /* layout the window */
       mDialog.pack();

       /* set default focus traversal keys */
       FocusUtils.setDefaultFocusTraversalKeys(mDialog);

       /* set dialog's title */
       mDialog.setTitle("Forms");

       /* add actionListener to AlertPane to detect button clicks */
       ap.addActionListener(this);
     }

     /**
      * Any action from the alert pane only hides the dialog; it is kept so showDialog can reuse
      * it.
      */
     public void actionPerformed(ActionEvent ae){
        if (mDialog != null){
            mDialog.setVisible(false);
        }
     }

}
