// Stands in for the form server: listens on a loopback port and speaks the server's side of the
// client's protocol, over a plain socket (SocketConnection's handshake and encrypted streams) or
// over HTTP (HTTPStream's POSTs), whichever the client opens with. It answers each round trip of
// the client (its messages up to a terminal message) with the next batch of a form script, and
// prints every message it receives.
package host;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;
import oracle.forms.net.EncryptedInputStream;
import oracle.forms.net.EncryptedOutputStream;

/**
 * The form script is a text file with one message a line, as Message.toString writes it:
 * <pre>
 *   handlerId handlerClassId action property=value ...
 *   terminal responseCode
 * </pre>
 * action is create, update, destroy, get or clientget; a value is null, b:true, y:1 (Byte),
 * i:1 (Integer), s:"text" (\" \\ \n \r escapes), a:"x","y" (String[]), x:0aff (byte[]),
 * f:"path" (byte[]: the bytes of a file, the path from the working directory), p:1,2 (Point),
 * r:1,2,3,4 (Rectangle), m:(message) or e:558 (the value of property 558 in the
 * latest message from the client that had it, null before one). Blank lines and lines starting
 * with # are skipped. A terminal line ends the batch that answers one round trip; the script's
 * last batch gets "terminal 0" when it has none, and round trips past the script get a bare
 * "terminal 0". The client speaks first: the first batch answers its first round trip. A line
 * that ends in \ goes on in the next line that is not skipped.
 * <p>
 * A batch that starts with a line "when handlerId property" (or "when handlerId property=value")
 * is a reaction: it answers, each time, a round trip in which the client sends that property of
 * that handler (with that value), in place of the script's next batch: a server asks for an
 * item's text when the item changed, or moves the focus when a key asks it to.
 * <p>
 * A line "close" ends a batch that, in place of an answer, closes the connection: a server that
 * fails in the middle of the session.
 */
public class FormScriptServer
{
  // the client's handshake values (SocketConnection)
  static final int NEG_SEND = 0x47446179;
  static final int NEG_RESPONSE = 0x4D617465;

  // HTTPStream's largest response and its empty answers
  private static final int HTTP_MAX_DATA = 66000;
  private static final byte[] NULLPOST = "NULLPOST".getBytes(StandardCharsets.US_ASCII);
  private static final byte[] NULLRESP = "NULLRESP".getBytes(StandardCharsets.US_ASCII);
  private static final String COOKIE = "formsession";
  // the script line that closes the connection
  private static final String CLOSE = "close";

  private final List<List<Object>> _batches = new ArrayList<List<Object>>();
  // the reactions, by "handlerId property"
  private final Map<String, List<Object>> _reactions = new HashMap<String, List<Object>>();
  private final Map<Integer, Session> _httpSessions = new HashMap<Integer, Session>();
  private int _nextSession = 1;

  /**
   * args[0]: the port on 127.0.0.1; args[1]: the form script.
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length != 2)
    {
      System.err.println("usage: FormScriptServer <port> <script>");
      System.exit(2);
    }
    FormScriptServer server = new FormScriptServer(readScript(args[1]));
    ServerSocket socket = new ServerSocket(Integer.parseInt(args[0]), 50,
                                           InetAddress.getLoopbackAddress());
    System.out.println("form server on 127.0.0.1:" + socket.getLocalPort() + ", script " + args[1] +
                       " (" + server._batches.size() + " batches, " + server._reactions.size() +
                       " reactions)");
    server.serve(socket);
  }

  public FormScriptServer(List<List<Object>> batches)
  {
    for (List<Object> batch : batches)
    {
      if (batch.get(0) instanceof String && batch.get(0) != CLOSE)
        _reactions.put((String)batch.get(0), batch.subList(1, batch.size()));
      else
        _batches.add(batch);
    }
  }

  /**
   * Serves each connection on its own thread until the server socket closes.
   */
  public void serve(ServerSocket socket) throws IOException
  {
    while (!socket.isClosed())
    {
      final Socket client = socket.accept();
      new Thread("form-server-connection")
      {
        public void run()
        {
          handle(client);
        }
      }.start();
    }
  }

  void handle(Socket socket)
  {
    try
    {
      BufferedInputStream in = new BufferedInputStream(socket.getInputStream());
      in.mark(4);
      byte[] head = new byte[4];
      new DataInputStream(in).readFully(head);
      in.reset();
      if (new String(head, StandardCharsets.US_ASCII).equals("POST"))
        serveHttp(in, socket.getOutputStream());
      else
        serveSocket(in, socket.getOutputStream());
    }
    catch (IOException e)
    {
      System.out.println("connection ended: " + e);
    }
    finally
    {
      try
      {
        socket.close();
      }
      catch (IOException e)
      {
      }
    }
  }

  private void serveSocket(InputStream rawIn, OutputStream rawOut) throws IOException
  {
    EncryptedInputStream ein = new EncryptedInputStream(rawIn);
    EncryptedOutputStream eout = new EncryptedOutputStream(rawOut);
    byte[] key = handshake(ein, eout);
    Session session = new Session(newSessionId());
    System.out.println("session " + session._id + " (socket), key " + hex(key));
    DataInputStream in = new DataInputStream(ein);
    DataOutputStream out = new DataOutputStream(eout);
    try
    {
      while (!session._ended)
      {
        Message msg = Message.readDetails(-1, in);
        if (session.received(msg != null ? msg : TerminalMessage.readDetails(in), out))
          out.flush();
      }
    }
    catch (EOFException e)
    {
    }
    finally
    {
      System.out.println("session " + session._id + " ended");
      session.destroy();
    }
  }

  /**
   * The server's side of SocketConnection's handshake: reads the client's greeting and random
   * number, answers with its own, and keys both streams with the session key derived from the two
   * numbers, which it returns.
   */
  public static byte[] handshake(EncryptedInputStream ein, EncryptedOutputStream eout)
    throws IOException
  {
    DataInputStream in = new DataInputStream(ein);
    DataOutputStream out = new DataOutputStream(eout);
    if (in.readInt() != NEG_SEND)
      throw new IOException("the client did not open with the handshake");
    int clientRandom = in.readInt();
    int serverNonce = new SecureRandom().nextInt();
    out.writeInt(NEG_RESPONSE);
    out.writeInt(serverNonce);
    out.flush();
    byte[] key = sessionKey(clientRandom, serverNonce);
    ein.setEncryptKey(key);
    eout.setEncryptKey(key);
    return key;
  }

  private static byte[] sessionKey(int clientRandom, int serverNonce)
  {
    return new byte[] {(byte)(clientRandom >> 8), (byte)(serverNonce >> 4), (byte)0xae,
                       (byte)(clientRandom >> 16), (byte)(serverNonce >> 12)};
  }

  /**
   * HTTP mode: each POST carries what the client wrote since its last flush, and the response
   * carries what the server has for it (NULLRESP when nothing). The session is found by its
   * cookie or its Sessid header, so a client that reconnects keeps it.
   */
  private void serveHttp(InputStream in, OutputStream out) throws IOException
  {
    String line;
    while ((line = readLine(in)) != null)
    {
      int length = 0;
      int sessid = -1;
      int cookie = -1;
      boolean close = false;
      while ((line = readLine(in)) != null && line.length() > 0)
      {
        String upper = line.toUpperCase();
        String value = line.substring(line.indexOf(':') + 1).trim();
        if (upper.startsWith("CONTENT-LENGTH:"))
          length = Integer.parseInt(value);
        else if (upper.startsWith("SESSID:"))
          sessid = Integer.parseInt(value);
        else if (upper.startsWith("COOKIE:") && value.startsWith(COOKIE + "="))
          cookie = Integer.parseInt(value.substring(COOKIE.length() + 1).split(";")[0].trim());
        else if (upper.startsWith("IFSESSION:") && value.equalsIgnoreCase("close"))
          close = true;
      }
      byte[] body = new byte[length];
      new DataInputStream(in).readFully(body);

      Session session;
      boolean created = false;
      synchronized (_httpSessions)
      {
        session = _httpSessions.get(cookie > 0 ? cookie : sessid);
        if (session == null && !close)
        {
          session = new Session(newSessionId());
          _httpSessions.put(session._id, session);
          created = true;
          System.out.println("session " + session._id + " (HTTP)");
        }
        else if (session != null && close)
        {
          _httpSessions.remove(session._id);
        }
      }
      if (close)
      {
        if (session != null)
        {
          System.out.println("session " + session._id + " closed by the client");
          session.destroy();
        }
        return;
      }
      byte[] answer = session.post(body);
      if (session._ended)
      {
        synchronized (_httpSessions)
        {
          _httpSessions.remove(session._id);
        }
        System.out.println("session " + session._id + " ended");
        session.destroy();
      }
      String header = "HTTP/1.1 200 OK\r\nContent-Length: " + answer.length + "\r\n" +
                      "Sessid: " + session._id + "\r\n" +
                      (created ? "Set-Cookie: " + COOKIE + "=" + session._id + "; Path=/\r\n" : "");
      header += "\r\n";
      session.respond(out, header.getBytes(StandardCharsets.US_ASCII), answer);
    }
  }

  private static String readLine(InputStream in) throws IOException
  {
    StringBuilder sb = new StringBuilder();
    int c;
    while ((c = in.read()) != -1 && c != '\n')
    {
      if (c != '\r')
        sb.append((char)c);
    }
    return (c == -1 && sb.length() == 0) ? null : sb.toString();
  }

  private synchronized int newSessionId()
  {
    return _nextSession++;
  }

  /**
   * One client's conversation: where it is in the script and its message cache (the client's
   * reader has one, its writer none).
   */
  private class Session
  {
    final int _id;
    private final int _cacheId = Message.createMessageCache();
    private int _roundTrips = 0;
    private int _nextBatch = 0;
    // the reaction that answers the round trip under way, if any
    private List<Object> _reaction;
    private final Map<Integer, Object> _echoes = new HashMap<Integer, Object>();
    boolean _ended = false;

    // HTTP mode: the input not read yet, the answer not sent yet, the streams' key states
    private byte[] _input = new byte[0];
    private byte[] _unsent = new byte[0];
    private boolean _handshakeDone = false;
    private byte[] _pendingKey;
    private int[][] _inKey;
    private int[][] _outKey;

    Session(int id)
    {
      _id = id;
    }

    /**
     * Prints a message or terminal from the client; after a terminal writes the answer to the
     * round trip and returns true. Codes 1 and 3 end the session without an answer.
     */
    boolean received(Object frame, DataOutputStream out) throws IOException
    {
      System.out.println("session " + _id + " <- " + frame);
      if (!(frame instanceof TerminalMessage))
      {
        Message msg = (Message)frame;
        for (Map.Entry<String, List<Object>> reaction : _reactions.entrySet())
        {
          String key = reaction.getKey();
          String property = key.substring(key.indexOf(' ') + 1);
          if (_reaction == null && key.startsWith(msg.getHandlerId() + " ") &&
              (" " + msg + " ").contains(" " + property + (property.contains("=") ? " " : "=")))
            _reaction = reaction.getValue();
        }
        for (int i = 0; i < msg.size(); i++)
          _echoes.put(msg.getPropertyAt(i), msg.getValueAt(i));
        return false;
      }
      int code = ((TerminalMessage)frame).getResponseCode();
      if (code == 1 || code == 3)
      {
        _ended = true;
        return false;
      }
      List<Object> batch = _reaction;
      _reaction = null;
      if (batch == null)
        batch = _nextBatch < _batches.size() ? _batches.get(_nextBatch++) : null;
      _roundTrips++;
      if (batch != null && batch.contains(CLOSE))
      {
        _ended = true;
        System.out.println("session " + _id + " -> round trip " + _roundTrips +
                           ": the script closes the connection");
        throw new IOException("the script closes the connection");
      }
      int count = 0;
      if (batch == null)
      {
        new TerminalMessage(0).writeDetails(out);
      }
      else
      {
        for (Object item : batch)
        {
          if (item instanceof Message)
          {
            echo((Message)item).writeDetails(null, _cacheId, out);
            count++;
          }
          else
            ((TerminalMessage)item).writeDetails(out);
        }
      }
      System.out.println("session " + _id + " -> round trip " + _roundTrips + ": " + count +
                         " messages and a terminal");
      return true;
    }

    /**
     * The message with its e: values filled in.
     */
    private Message echo(Message msg)
    {
      Message copy = new Message(msg.getHandlerId(), msg.getHandlerClassId(), msg.getAction());
      for (int i = 0; i < msg.size(); i++)
      {
        Object value = msg.getValueAt(i);
        copy.add(msg.getPropertyAt(i),
                 (value instanceof Echo) ? _echoes.get(((Echo)value)._property) : value);
      }
      return copy;
    }

    /**
     * Takes one POST's body and returns the response body.
     */
    byte[] post(byte[] body) throws IOException
    {
      if (Arrays.equals(body, NULLPOST))
        return nextChunk();
      if (_inKey != null)
        _inKey = advance(_inKey, body);
      byte[] input = new byte[_input.length + body.length];
      System.arraycopy(_input, 0, input, 0, _input.length);
      System.arraycopy(body, 0, input, _input.length, body.length);
      _input = input;

      ByteArrayOutputStream answer = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(answer);
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(_input));
      int used = 0;
      // the client may open with the handshake, as on a socket
      if (!_handshakeDone && _input.length >= 4 && in.readInt() != NEG_SEND)
      {
        _handshakeDone = true;
      }
      else if (!_handshakeDone && _input.length >= 8)
      {
        int serverNonce = new SecureRandom().nextInt();
        out.writeInt(NEG_RESPONSE);
        out.writeInt(serverNonce);
        _pendingKey = sessionKey(in.readInt(), serverNonce);
        _handshakeDone = true;
        used = 8;
        System.out.println("session " + _id + ", key " + hex(_pendingKey));
      }
      in = new DataInputStream(new ByteArrayInputStream(_input, used, _input.length - used));
      try
      {
        // a POST may end inside a message: that part waits for the next one
        while (used < _input.length && _handshakeDone && !_ended)
        {
          Message msg = Message.readDetails(-1, in);
          received(msg != null ? msg : TerminalMessage.readDetails(in), out);
          used = _input.length - in.available();
        }
      }
      catch (EOFException e)
      {
      }
      _input = Arrays.copyOfRange(_input, used, _input.length);
      _unsent = answer.toByteArray();
      return nextChunk();
    }

    private byte[] nextChunk()
    {
      if (_unsent.length == 0)
        return NULLRESP;
      byte[] chunk = Arrays.copyOf(_unsent, Math.min(_unsent.length, HTTP_MAX_DATA));
      _unsent = Arrays.copyOfRange(_unsent, chunk.length, _unsent.length);
      return chunk;
    }

    /**
     * Sends a response as HTTPStream sends its requests: header and body through the encrypted
     * stream, the key stream running over the body only. A key agreed in this exchange applies
     * from the next one on.
     */
    void respond(OutputStream rawOut, byte[] header, byte[] body) throws IOException
    {
      EncryptedOutputStream eout = new EncryptedOutputStream(rawOut, false);
      if (_outKey != null)
      {
        eout.setSeedBuffer(_outKey[0]);
        eout.setIndexVars(_outKey[1]);
      }
      eout.write(header, 0, header.length);
      eout.write(body, 0, body.length);
      eout.eflush(header.length);
      if (_outKey != null)
        _outKey = new int[][] {eout.getSeedBuffer(), eout.getIndexVars()};
      if (_pendingKey != null)
      {
        eout.setEncryptKey(_pendingKey);
        _outKey = new int[][] {eout.getSeedBuffer(), eout.getIndexVars()};
        _inKey = new int[][] {eout.getSeedBufferCopy(), eout.getIndexVars()};
        _pendingKey = null;
      }
    }

    /**
     * Runs the client's key stream over a POST's body, as its reading side would.
     */
    private int[][] advance(int[][] key, byte[] body) throws IOException
    {
      EncryptedInputStream ein = new EncryptedInputStream(new ByteArrayInputStream(body));
      ein.setSeedBuffer(key[0]);
      ein.setIndexVars(key[1]);
      new DataInputStream(ein).readFully(new byte[body.length]);
      return new int[][] {ein.getSeedBuffer(), ein.getIndexVars()};
    }

    void destroy()
    {
      Message.destroyMessageCache(_cacheId);
    }
  }

  /**
   * A script's e: value, filled in when the message is sent.
   */
  private static class Echo
  {
    final int _property;

    Echo(int property)
    {
      _property = property;
    }
  }

  private static String hex(byte[] bytes)
  {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes)
      sb.append(String.format("%02x", b & 0xff));
    return sb.toString();
  }

  /**
   * Reads a form script into its batches, each ending with a terminal message.
   */
  public static List<List<Object>> readScript(String path) throws IOException
  {
    List<List<Object>> batches = new ArrayList<List<Object>>();
    List<Object> batch = new ArrayList<Object>();
    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path),
                                                                     StandardCharsets.UTF_8));
    try
    {
      String line;
      StringBuilder pending = new StringBuilder();
      int number = 0;
      while ((line = reader.readLine()) != null)
      {
        number++;
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#"))
          continue;
        if (line.endsWith("\\"))
        {
          pending.append(line, 0, line.length() - 1).append(' ');
          continue;
        }
        line = pending.append(line).toString();
        pending.setLength(0);
        try
        {
          Object item = line.equals(CLOSE) ? CLOSE : new ScriptLine(line).item();
          batch.add(item);
          if (item instanceof TerminalMessage || item == CLOSE)
          {
            batches.add(batch);
            batch = new ArrayList<Object>();
          }
        }
        catch (RuntimeException e)
        {
          throw new IOException(path + ":" + number + ": " + e.getMessage());
        }
      }
    }
    finally
    {
      reader.close();
    }
    if (!batch.isEmpty())
    {
      batch.add(new TerminalMessage(0));
      batches.add(batch);
    }
    return batches;
  }

  /**
   * Parses one script line.
   */
  private static class ScriptLine
  {
    private static final String[] ACTIONS = {"create", "update", "destroy", "get", "clientget"};
    private static final byte[] ACTION_CODES = {Message.CREATE, Message.UPDATE, Message.DESTROY,
                                                Message.GET, Message.CLIENT_GET};
    private final String _s;
    private int _pos = 0;

    ScriptLine(String s)
    {
      _s = s;
    }

    Object item()
    {
      Object item;
      if (_s.startsWith("when "))
        return _s.substring(5).trim().replaceAll("\\s+", " ");
      if (_s.startsWith("terminal"))
      {
        _pos = "terminal".length();
        item = new TerminalMessage(number());
      }
      else
        item = message();
      skipSpaces();
      if (_pos < _s.length())
        throw error("unexpected text");
      return item;
    }

    private Message message()
    {
      int handlerId = number();
      int classId = number();
      String action = word();
      byte code = -1;
      for (int i = 0; i < ACTIONS.length; i++)
      {
        if (ACTIONS[i].equals(action))
          code = ACTION_CODES[i];
      }
      if (code < 0)
        throw error("unknown action " + action);
      Message msg = new Message(handlerId, classId, code);
      skipSpaces();
      while (_pos < _s.length() && Character.isDigit(_s.charAt(_pos)))
      {
        int property = number();
        expect('=');
        msg.add(property, value());
        skipSpaces();
      }
      return msg;
    }

    private Object value()
    {
      if (_s.startsWith("null", _pos))
      {
        _pos += 4;
        return null;
      }
      char type = _s.charAt(_pos);
      _pos++;
      expect(':');
      switch (type)
      {
        case 'b':
          return Boolean.valueOf(word());
        case 'y':
          return Byte.valueOf((byte)number());
        case 'i':
          return Integer.valueOf(number());
        case 's':
          return string();
        case 'a':
        {
          List<String> strings = new ArrayList<String>();
          while (_pos < _s.length() && (_s.charAt(_pos) == '"' || _s.startsWith("null", _pos)))
          {
            strings.add(_s.charAt(_pos) == '"' ? string() : (String)value());
            if (_pos < _s.length() && _s.charAt(_pos) == ',')
              _pos++;
          }
          return strings.toArray(new String[strings.size()]);
        }
        case 'x':
        {
          String hex = word();
          byte[] bytes = new byte[hex.length() / 2];
          for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
          return bytes;
        }
        case 'f':
        {
          String path = string();
          try
          {
            return Files.readAllBytes(Paths.get(path));
          }
          catch (IOException e)
          {
            throw error("cannot read " + path);
          }
        }
        case 'p':
        {
          int x = number();
          expect(',');
          return new Point(x, number());
        }
        case 'r':
        {
          int[] r = new int[4];
          for (int i = 0; i < 4; i++)
          {
            if (i > 0)
              expect(',');
            r[i] = number();
          }
          return new Rectangle(r[0], r[1], r[2], r[3]);
        }
        case 'm':
        {
          expect('(');
          Message msg = message();
          expect(')');
          return msg;
        }
        case 'e':
          return new Echo(number());
        default:
          throw error("unknown value type " + type);
      }
    }

    private String string()
    {
      expect('"');
      StringBuilder sb = new StringBuilder();
      while (_pos < _s.length() && _s.charAt(_pos) != '"')
      {
        char c = _s.charAt(_pos++);
        if (c == '\\' && _pos < _s.length())
        {
          c = _s.charAt(_pos++);
          c = (c == 'n') ? '\n' : (c == 'r') ? '\r' : c;
        }
        sb.append(c);
      }
      expect('"');
      return sb.toString();
    }

    private int number()
    {
      return Integer.parseInt(word());
    }

    private String word()
    {
      skipSpaces();
      int start = _pos;
      while (_pos < _s.length() && " =,()".indexOf(_s.charAt(_pos)) < 0)
        _pos++;
      if (start == _pos)
        throw error("missing value");
      return _s.substring(start, _pos);
    }

    private void expect(char c)
    {
      skipSpaces();
      if (_pos >= _s.length() || _s.charAt(_pos) != c)
        throw error("expected " + c);
      _pos++;
    }

    private void skipSpaces()
    {
      while (_pos < _s.length() && _s.charAt(_pos) == ' ')
        _pos++;
    }

    private IllegalArgumentException error(String what)
    {
      return new IllegalArgumentException(what + " at column " + (_pos + 1));
    }
  }
}
