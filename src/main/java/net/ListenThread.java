package net;

import impl.net.ReversiNetClient;
import impl.players.Player;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * NetGameControl instances create a {@code ListenThread} once they
 * start listening on a network port. This object receives the messages
 * from remote players, generates {@link Message} instances and notifies
 * the {@link NetGameControl}.
 * 
 */
class ListenThread extends Thread implements NetGameProtocol {
	
	/** a {@link ServerSocket} object to listen at a network port */
	private ServerSocket _serverSocket;
	
	/** an instance of a class implementing {@link NetCallback} */
	private NetCallback _callback;
	
	/** a stream for debug output (usually the standard output stream) */
	private PrintStream _debugStream;
	/**Client Instance since serialisation requires the Player
	 * to be set here
	 */
	private ReversiNetClient client;
	
	/**
	 * Constructor
	 * 
	 * @param callback a callback object of type NetCallback
	 * @param socket a server socket for listening on a port
	 */
	public ListenThread(NetCallback callback, ServerSocket socket, 
			PrintStream debugStream, ReversiNetClient client) {
		super();
		
		_serverSocket = socket;
		_callback = callback;
		_debugStream = debugStream;
		
		// As a daemon, this thread does not keep the JVM alive; its accept loop has no exit of its
		// own.
		setDaemon(true);
		
		this.client = client;
	}
	
	/**
	 * Listen for game protocol messages (including negotiation messages) 
	 * from the peer.
	 */
	@Override
	public void run() {
		try {
			printDebug("listening on port " + _serverSocket.getLocalPort());
			Socket socket;
			ObjectInputStream in;
			byte msgType;
			Message msg;
			
			// Each accepted connection carries exactly one message: a type byte, then any payload.
			// The loop ends only when accept throws, e.g. after the server socket is closed.
			while (true) {
				socket = _serverSocket.accept();
				try {
					InetAddress peerAddress = socket.getInetAddress();
					int peerPort = socket.getPort();
					printDebug(String.format("connect from %s:%d", 
							peerAddress, peerPort));
					in = new ObjectInputStream(socket.getInputStream());
					/* nur die Klassen des Spielprotokolls werden deserialisiert */
					in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
							"impl.players.*;impl.game.GameTurn;impl.game.FieldPosition;net.Move;java.awt.Color;!*"));
				
					// The filter set above rejects every class not named in it, so a Move subclass
					// outside that list fails to read with an IOException and the message is
					// dropped.
					msgType = in.readByte();
					msg = null;
				
					switch (msgType) {
					case CONNECT:
						// CONNECT carries the peer's listening port, not its source port, because
						// later messages go to a new connection on that port.
						int peerServerPort = in.readInt();
						msg = new Message(peerAddress, peerServerPort);
						break;
					case NEW_GAME:
						Player player = (Player) in.readObject();
						// The remote player is stored on the client before the callback fires, so
						// it is already set when NEW_GAME is handled.
						client.setRemotePlayer(player);
						msg = new Message(peerAddress, peerPort, player);
						break;
					case MOVE:
						Move move = (Move) in.readObject();
						msg = new Message(peerAddress, peerPort, move);
						break;
					case PASS:
						msg = new Message(peerAddress, peerPort, PASS);
						break;
					case GAME_OVER:
						msg = new Message(peerAddress, peerPort, GAME_OVER);
						break;
					case ABORT:
						msg = new Message(peerAddress, peerPort, ABORT);
						break;
					default:
						throw new IOException("game protocol error: message type = "
									+ msgType);
					}
				
					in.close();
				
					if (msg != null) {
						printDebug(msg.toString());
					}
				
					// This runs on the listener thread; the next connection is only accepted after
					// the callback returns.
					_callback.received(msg);
				}
				catch (IOException e) {
					// A bad or unreadable message is printed and dropped; the finally block still
					// closes the socket and the loop goes on.
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} finally {
					socket.close();
				}
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Print a debug message to {@code _debugStream}.
	 * 
	 * @param msg the message to be printed
	 */
	private void printDebug(String msg) {
		if (_debugStream != null) {
			_debugStream.print("ListenThread: ");
			_debugStream.println(msg);
		}
	}
}
