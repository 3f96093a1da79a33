/*
 * Holds the timing figures of one monitored Forms event and, in writeDetails, sends them to an
 * end-user-monitoring target through ChronosAPI.sendData. All values are fixed by the constructor.
 * Failures are reported on System.out with texts looked up from the applet's error message
 * generator.
 */
package oracle.forms.engine;

import java.net.MalformedURLException;

import oracle.forms.registry.MessageGenerator;
import oracle.sysman.emSDK.apm.chronos.ChronosAPI;

public class ChronosMessage
{
  private Runform   mDispatcher;
  private String    mChronosURL;
  private String    mEventName;
  private String    mEventForm;
  private String    mEventBlock;
  private int       mElapsed;
  private int       mServerTime;
  private int       mDBTime;

  public ChronosMessage( Runform dispatcher,
                         String  chronosURL,
                         String  eventName,
                         String  eventForm,
                         String  eventBlock,
                         int     elapsed,
                         int     serverTime,
                         int     dbTime)
  {
    mDispatcher     = dispatcher;
    mChronosURL     = chronosURL;
    mEventName      = eventName;
    mEventForm      = eventForm;
    mEventBlock     = eventBlock;
    mElapsed        = elapsed;
    mServerTime     = serverTime;
    mDBTime         = dbTime;
  }

  public void writeDetails()
  {
    // Builds the path from form, block and event: form ORDERS, block LINES and event SAVE give
    // /forms/ORDERS/LINES/SAVE. A null part is concatenated as the text null.
    String path = "/forms/" + mEventForm + "/" + mEventBlock + "/" + mEventName;
    // keys and vals are matched by index, so srv_t carries the server time and db_t the database
    // time.
    String[] keys = { "srv_t", "db_t" };
    String[] vals = {""+mServerTime, ""+mDBTime};
    String[] appNames = {"app"};
    String[] moduleNames = {mEventForm};
    MessageGenerator messageGenerator = mDispatcher.getApplet().getErrorMessageGenerator();
    boolean succeed = false;
    try {
      succeed = ChronosAPI.sendData(mChronosURL, //Java agent Target
                                    path, //Path /forms/MyForm/MyBlock/MyEvent
                                    0L, //Interaction ID
                                    mElapsed, //Time for the interaction
                                    appNames, //App names
                                    moduleNames, //Forms name
                                    keys, //arguments keys
                                    vals); // arguments values
    } catch (MalformedURLException e) {
      System.out.println(messageGenerator.getMessage("FRM-92410", mChronosURL, "EndUserMonitoringURL"));
      e.printStackTrace(System.out);
    } catch (Exception e) {
      e.printStackTrace(System.out);
    }
    // succeed stays false whenever sendData throws, so a malformed URL prints both FRM-92410 and
    // this failure message.
    if (!succeed) {
      System.out.println(messageGenerator.getMessage("FRM-92412"));
    }
  }
}
