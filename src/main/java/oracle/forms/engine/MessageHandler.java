/*
 * Declares the callbacks Runform uses to drive a message handler: registration for a message type,
 * creation with its dispatcher and opening message, updates, property gets, destruction and the
 * return of a client get. It also requires accessors for a final message, the handler's class id
 * and instance id, and its dispatcher. Only the method set is fixed here; the order of the calls
 * is decided by the caller.
 */
package oracle.forms.engine;

public interface MessageHandler
{
// ---   onRegister                                                                                 FOLD00
    void onRegister(int p_msgType);                                                            //FOLD01

// ---   onCreate                                                                                   FOLD00
    void onCreate(Runform  p_dispatcher, Message msg);                                              //FOLD01

// ---   onUpdate
    void onUpdate(Message p_message);                                                              //FOLD01

// ---   onGet
    void onGet(Message p_message);                                                                 //FOLD01

// ---   onDestroy
    void onDestroy();                                                                          //FOLD01

// ---   getFinalMessage
    Message getFinalMessage();                                                                 //FOLD01

// ---   getHandlerClassId                                                                          FOLD00
    int getHandlerClassId();                                                                   //FOLD01

// ---   getHandlerId                                                                               FOLD00
    int getHandlerId();                                                                            //FOLD01

// ---   getDispatcher
    Runform getDispatcher();                                                                       //FOLD01

//---   onClientGetReturn                                                                         FOLD00
	void onClientGetReturn(Message p_msg);													   //FOLD01
}
