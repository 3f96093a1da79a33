package oracle.forms.engine;

import oracle.forms.registry.MessageGenerator;

/**
 * What a connection and its reader and writer threads need from the dispatcher they carry
 * messages for.
 */
public interface FormsDispatcher
{
  /**
   * The environment a connection runs in. Runform implements both interfaces and returns itself,
   * so a connection's settings and the session's come from one object.
   */
  DispatcherEnvironment getDispatcherEnvironment();

  /**
   * Formats the FRM- messages a connection prints and shows.
   */
  MessageGenerator getErrorMessageGenerator();

  /**
   * Called on the reader thread for each message from the server, before it is queued.
   */
  void messageDelivered(Message message);

  /**
   * Called for each terminal message from the server, before it is queued, and with code -1 when
   * the connection's reader or writer fails.
   */
  void terminalDelivered(TerminalMessage message);

  /**
   * Called with false when the reader stops: it then delivers nothing more.
   */
  void setReaderActive(boolean active);
}
