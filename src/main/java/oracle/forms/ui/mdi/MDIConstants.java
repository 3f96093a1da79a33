package oracle.forms.ui.mdi;

/**
 *  Client property names used to attach MDI bars to a LWWindow.
 */
public interface MDIConstants
{
    /**
     * Client property of LWWindow to define a MDI menu bar for a LWWindow.
     *
     */
    public final static String CLIENTPROP_MDI_MENUBAR =
        "mdiMenuBar";

    /**
     * Each name is looked up on the active window and then up its leader chain; the first non-null
     * value wins over the container default.
     */
    public final static String CLIENTPROP_MDI_H_TOOLBAR =
        "mdiHorizontalToolBar";

    public final static String CLIENTPROP_MDI_HC_TOOLBAR =
        "mdiHorizontalClientToolBar";

    public final static String CLIENTPROP_MDI_V_TOOLBAR =
        "mdiVerticalToolBar";

    public final static String CLIENTPROP_MDI_VC_TOOLBAR =
        "mdiVerticalClientToolBar";

    public final static String CLIENTPROP_MDI_STATUSBAR =
        "mdiStatusBar";

}
