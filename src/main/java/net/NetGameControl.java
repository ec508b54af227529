package net;

import impl.net.ReversiNetClient;
import impl.players.Player;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * This class provides the communication interface to remote players.
 * 
 */
public class NetGameControl implements NetGameProtocol, NetCallback {
	
	/** a stream for debug output (usually the standard output stream) */
	private PrintStream _debugStream;
	
	/** the port listening to incoming connection requests */
	private int _localServerPort;
	
	/**
	 * the peer's address. In case of the server, this becomes clear 
	 * after the CONNECT message has been received, in case of
	 * the client it becomes clear when connecting.
	 */
	private InetAddress _peerAddress;
	
	/** the server port the peer is listening to */
	private int _peerPort;
	
	/** the socket listening to incoming connection requests */
	private ServerSocket _serverSocket;
	
	/** socket for sending data to the peer. */
	private Socket _socket;
	
	/** the output stream (to the peer) of {@code _socket}. */
	private ObjectOutputStream _outStream;
	
	/** message received from peer */
	private Message _message;
	
	/**Client Instance since serialisation requires the Player
	 * to be set here
	 */
	private ReversiNetClient client;
	
	/** true when a message has been received */
	private boolean _messageReceived = false;
	
	/**
	 * private method for opening the socket to the peer
	 * and opening its output stream.
	 * @throws IOException
	 */
	private void openSocket() throws IOException{
		try {
			// An interrupt only cuts this 50 ms pause short; it is not passed on.
			Thread.sleep(50);
		} catch (InterruptedException e) {
		}
		// Every message uses a new connection, which replaces _socket and _outStream; the listener
		// reads exactly one message per connection.
		_socket = new Socket(_peerAddress, _peerPort);
		_outStream = new ObjectOutputStream(_socket.getOutputStream());
	}
	
	/**
	 * Constructor.
	 * 
	 * @param debugStream the stream to use for debug output
	 */
	public NetGameControl(PrintStream debugStream) {
		_debugStream = debugStream;
	}
	
	/**
	 * Constructor
	 * If an instance of ReversiNetClient is given, debugstream will
	 * never be set.
	 * @param client instance of class ReversiNetClient
	 */
	public NetGameControl(ReversiNetClient client){
		this.client = client;
		_debugStream = null;
	}
	
	/**
	 * Listen to a local port for connect requests.
	 * 
	 * @param port the port to listen to
	 * @throws IOException 
	 */
	public void listen(int port) throws IOException {
		// connect sends this value in CONNECT, so listen must run first or port 0 is announced.
		_localServerPort = port;
		
		_serverSocket = new ServerSocket(_localServerPort);
		ListenThread thread = new ListenThread(this, _serverSocket, 
				_debugStream, this.client);
		thread.start();
	}
	
	/**
	 * Send a CONNECT message to server at the given address.
	 * 
	 * @param host be the host's IP address as a String
	 * @param port target port of the server
	 * @throws UnknownHostException 
	 * @throws IOException 
	 */
	public void connect(String host, int port) throws UnknownHostException, IOException {
		// On the connecting side the peer is known here; the listening side learns it from CONNECT
		// in receiveMessage(CONNECT).
		_peerAddress = InetAddress.getByName(host);
		_peerPort = port;
		printDebug(String.format("sending CONNECT to %s (%s) at port %d", 
				host, _peerAddress, port));
		openSocket();
		_outStream.writeByte(CONNECT);
		_outStream.writeInt(_localServerPort);
		// Closing the stream flushes it and ends the connection, which is what lets the peer
		// finish reading this message.
		_outStream.close();
	}
	
	/**
	 * Send a NEW_GAME message. Tells the other player that a new game is starting.
	 * 
	 * @param player the player to be played in the game
	 * @throws IOException 
	 */
	public void newGame(Player player) throws IOException {
		printDebug("sending NEW_GAME: player = " + player);
		// Needs _peerAddress and _peerPort, set either by connect or by receiving CONNECT.
		openSocket();
		_outStream.writeByte(NEW_GAME);
		_outStream.writeObject(player);
		_outStream.close();
	}
	
	/**
	 * Send a MOVE message. Communicates the move to be executed.
	 * 
	 * @param move the move to be executed (an instance of the 
	 * 		game specific class derived from {@link Move})
	 * @throws IOException 
	 */
	public void move(Move move) throws IOException {
		printDebug("sending MOVE: " + move);
		openSocket();
		_outStream.writeByte(MOVE);
		_outStream.writeObject(move);
		_outStream.close();
	}
	
	/**
	 * Send a PASS message. Communicates to the peer that no move was available
	 * and the game continues with his next move.
	 * @throws IOException 
	 */
	public void pass() throws IOException {
		printDebug("sending PASS");
		openSocket();
		_outStream.writeByte(PASS);
		_outStream.close();
	}
	
	/**
	 * Send a GAME_OVER message. Communicates to the peer that the game is over.
	 * @throws IOException 
	 */
	public void gameOver() throws IOException {
		printDebug("sending GAME_OVER");
		openSocket();
		_outStream.writeByte(GAME_OVER);
		_outStream.close();

	}
	
	/**
	 * Send a ABORT message. Communicates to the peer that the game was aborted.
	 * @throws IOException 
	 */
	public void abort() throws IOException {
		printDebug("sending ABORT");
		openSocket();
		_outStream.writeByte(ABORT);
		_outStream.close();
	}
	
	/**
	 * Wait for the {@link Message} from the peer.
	 * 
	 * @return the message received from the other player
	 */
	public synchronized Message receiveMessage() {
		// The loop guards against spurious wakeups; interrupts are ignored, so this only returns
		// once a message has arrived.
		while (!_messageReceived) {
			try {
				this.wait();
			} catch (InterruptedException e) {}
		}
		
		// Only one message is held: a second one received before this call replaces the first.
		_messageReceived = false;
		return _message;
	}
	
	/**
	 * Wait for a message with a given type from the peer. When the 
	 * received message has none of the expected types, an exception
	 * is thrown.
	 * 
	 * @param expectedType types of acceptable messages, bitwise OR of one 
	 * 		or more of the NetGameProtocol message codes defining valid types.
	 * @return the message received from the other player with the expected
	 * 		type
	 * @throws UnexpectedMessageException if the message received is not
	 * 		equal one of the expected types.
	 */
	public synchronized Message receiveMessage(int expectedType) throws UnexpectedMessageException {
		// The caller already holds this lock; wait releases it so received can store the message.
		receiveMessage();
		// expectedType is a bit mask, e.g. MOVE | PASS = 0x18 accepts either of the two.
		if ((_message.getType() & expectedType) == 0) {
			throw new UnexpectedMessageException(_message);
		}
		
		// The peer is adopted only when CONNECT alone was expected, not when it is one of several
		// accepted types.
		if (expectedType == CONNECT) {
			_peerAddress = _message.getPeerAddress();
			_peerPort = _message.getPeerServerPort();
		}
		
		return _message;
	}
	
	/**
	 * Callback called by the listening thread every time a message
	 * is received from another player. After this call, the message
	 * can be read from {@code _message}.
	 * 
	 * @param message the message received from the other player
	 */
	@Override
	public synchronized void received(Message message) {
		_message = message;
		_messageReceived = true;
		// notify wakes a single waiting caller.
		this.notify();
	}
	
	/**
	 * Print a debug message to {@code _debugStream}.
	 * 
	 * @param msg the message to be printed
	 */
	private void printDebug(String msg) {
		if (_debugStream != null) {
			_debugStream.print("NetGameControl: ");
			_debugStream.println(msg);
		}
	}
	/**
	 * Closing the server socket makes accept in the listener throw, which ends that thread; listen
	 * must have been called before this.
	 */
	public void closeSocket() throws IOException{
		if (_outStream != null) {
			_outStream.close();
			_socket.close();
		}
		_serverSocket.close();
	}
}
