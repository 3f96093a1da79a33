/*
 * Checks that a SocketConnection and the script server's handshake arrive at the same key. A
 * single-thread executor runs the server side on a loopback socket while the test thread connects.
 * The key the server side returns is loaded into a fresh EncryptedInputStream. Its seed buffer
 * must then equal those of the connection's private input and output streams, which are read by
 * reflection. Dispatcher is a minimal FormsDispatcher whose only real work is supplying an error
 * message generator.
 */
package oracle.forms.net;

import static org.junit.Assert.assertArrayEquals;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import host.FormScriptServer;
import oracle.forms.engine.DispatcherEnvironment;
import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;
import oracle.forms.registry.MessageGenerator;

public class SocketConnectionTest
{
  @Test
  public void clientAndServerAgreeOnTheKey()
    throws Exception
  {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    // Port 0 lets the system pick a free port, and the backlog of one is enough for the single
    // client.
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
    {
      // the stand-in's side of the handshake
      Future<byte[]> serverKey = executor.submit(new Callable<byte[]>()
      {
        public byte[] call() throws Exception
        {
          // accept blocks until the connect below, which is why the server side runs on the
          // executor thread.
          Socket socket = server.accept();
          return FormScriptServer.handshake(new EncryptedInputStream(socket.getInputStream()),
                                            new EncryptedOutputStream(socket.getOutputStream()));
        }
      });
      Dispatcher dispatcher = new Dispatcher();
      SocketConnection connection = new SocketConnection(dispatcher, "127.0.0.1",
                                                         server.getLocalPort(), false);
      connection.connect(dispatcher);

      // nothing has gone through the streams since, so both sides' key streams are as the key
      // set them up
      EncryptedInputStream expected = new EncryptedInputStream(null);
      // get blocks until the server side has finished its handshake; a failure there is rethrown
      // as an ExecutionException.
      expected.setEncryptKey(serverKey.get());
      assertArrayEquals(expected.getSeedBuffer(), ((EncryptedInputStream)field(connection, "mEIS")).getSeedBuffer());
      assertArrayEquals(expected.getSeedBuffer(), ((EncryptedOutputStream)field(connection, "mEOS")).getSeedBuffer());
      connection.disconnect();
    }
    finally
    {
      // The try-with-resources has already closed the server socket by this point, which ends an
      // accept that is still waiting.
      executor.shutdownNow();
    }
  }

  /**
   * Reads a private field by its name, so renaming mEIS or mEOS makes this throw
   * NoSuchFieldException.
   */
  private static Object field(SocketConnection connection, String name) throws Exception
  {
    Field field = SocketConnection.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(connection);
  }

  private static class Dispatcher implements FormsDispatcher
  {
    public DispatcherEnvironment getDispatcherEnvironment()
    {
      return null;
    }

    public MessageGenerator getErrorMessageGenerator()
    {
      // A new generator with the US locale is built on each call.
      return new MessageGenerator("oracle.forms.engine.ErrorMessageBundle", Locale.US);
    }

    public void messageDelivered(Message message)
    {
    }

    public void terminalDelivered(TerminalMessage message)
    {
    }

    public void setReaderActive(boolean active)
    {
    }
  }
}
