package oracle.forms.handler;

import java.applet.AppletStub;

import oracle.forms.api.IObject;
import oracle.forms.engine.Main;

public interface IHandler extends AppletStub, IObject {
    /**
     * Returns the applet that handlers use for images, the toolkit and error messages.
     */
    public Main getApplet();
}
