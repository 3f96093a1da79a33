/*
 * Declares a message link that is bound to a FormsDispatcher through connect, sends Message and
 * TerminalMessage objects, hands back received data through get, and exposes traffic counters,
 * input and output queues, and listener registration.
 */
package oracle.forms.net;

import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;

public interface Connection
{
	void connect(FormsDispatcher pDispatcher) throws Exception;
	public void putMessage(Message pMessage) throws Exception;
	public void putTerminal(TerminalMessage pText) throws Exception;
	/**
	 * Returns a plain Object, so callers must check its type before use.
	 */
	public Object get() throws Exception;
	public void disconnect() throws Exception;
	public void resetRoundTripsCount();
	public int getRoundTripsCount();
	public int getMessagesSentCount();
	public int getMessagesReceivedCount();
	public void resetBytesCount();
	public int getBytesCount();
	public int getBytesReceivedCount();
	public int getBytesSentCount();
	public MessageQueue getInputMessageQueue();
        public MessageQueue getOutputMessageQueue();
	/**
	 * Listeners are typed as Object, so the compiler cannot check what is registered.
	 */
	public void addMessageListener (Object pMessageListener);
	public void removeMessageListener (Object pMessageListener);
	public void addTerminalListener (Object pTerminalListener);
	public void removeTerminalListener(Object pTerminalListener);
}
