package oracle.forms.handler;

import java.applet.AppletStub;

import oracle.forms.api.IObject;
import oracle.forms.engine.Main;
import oracle.forms.properties.ID;

public interface IHandler extends AppletStub, IObject {
    /**
     * Returns the applet that handlers use for images, the toolkit and error messages.
     */
    public Main getApplet();

    /**
     * Sets a property on the handler, such as the parameters of a bean's event (DATA), which
     * go to the server with the event.
     */
    public void setProperty(ID id, Object value);
}
