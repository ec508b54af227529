package net;

import impl.players.Player;

import java.net.InetAddress;

/**
 * This class represents game protocol messages received from or to be sent to
 * a remote peer.
 * 
 */
public class Message implements NetGameProtocol {
	
	/**
	 * Only the fields that match _type are set; the others stay null or 0, e.g. _peerClientPort is
	 * 0 for CONNECT.
	 */
	private byte _type;
	private InetAddress _peerAddress;
	private int _peerClientPort;
	private int _peerServerPort;
	private Player _player;
	private Move _move;
	
	/**
	 * Constructor for a CONNECT message.
	 * 
	 * @param peerAddress the peer's IP address
	 * @param peerServerPort the peer's network port for listening to
	 * 		game protocol messages
	 */
	public Message(InetAddress peerAddress, int peerServerPort) {
		_type = CONNECT;
		_peerAddress = peerAddress;
		_peerServerPort = peerServerPort;
	}
	
	/**
	 * Constructor for a NEW_GAME message.
	 * 
	 * @param peerAddress the peer's IP address
	 * @param peerPort the TCP port number the peer used for sending the message
	 * @param player the player in the game
	 */
	public Message(InetAddress peerAddress, int peerPort, Player player) {
		_type = NEW_GAME;
		_peerAddress = peerAddress;
		_peerClientPort = peerPort;
		_player = player;
	}
	
	/**
	 * Constructor for a MOVE message.
	 * 
	 * @param peerAddress the peer's IP address
	 * @param peerPort the TCP port number the peer used for sending the message
	 * @param move an object of type Move describing the turn
	 */
	public Message(InetAddress peerAddress, int peerPort, Move move) {
		_type = MOVE;
		_peerAddress = peerAddress;
		_peerClientPort = peerPort;
		_move = move;
	}
	
	/**
	 * Constructor for a PASS, GAME_OVER, ABORT message.
	 * 
	 * @param peerAddress the peer's IP address
	 * @param peerPort the TCP port number the peer used for sending the message
	 * @param type the message type: PASS, GAME_OVER or ABORT
	 */
	public Message(InetAddress peerAddress, int peerPort, byte type) {
		// The type is not checked, so any byte is stored as given.
		_type = type;
		_peerAddress = peerAddress;
		_peerClientPort = peerPort;
	}
	
	/**
	 * Returns the type of the message.
	 * 
	 * @return the message type, one of the following values:<br>
	 * 	CONNECT, NEW_GAME, MOVE, PASS, GAME_OVER, ABORT
	 */
	public byte getType() {
		return _type;
	}
	
	/**
	 * Returns the Player to be played in the new game.
	 * @return the Player for a NEW_GAME message, {@code null} for 
	 * 		CONNECT, MOVE, PASS, GAME_OVER and ABORT
	 */
	public Player getPlayer() {
		return _player;
	}
	
	/**
	 * Returns the move to be executed.
	 * 
	 * @return an object of type Move for the MOVE message, {@code null}
	 * 		for CONNECT, NEW_GAME, PASS, GAME_OVER and ABORT
	 */
	public Move getMove() {
		return _move;
	}
	
	/**
	 * Get the peer's IP address.
	 * 
	 * @return the peer's address
	 */
	public InetAddress getPeerAddress() {
		return _peerAddress;
	}
	
	/**
	 * Get the peer's TCP client port the message was sent from.
	 * 
	 * @return the peer's TCP client port
	 */
	public int getPeerClientPort() {
		return _peerClientPort;
	}
	
	/**
	 * Get the peer's TCP server port (the one he is listening to).
	 * This value has meaning only for CONNECT.
	 * 
	 * @return the peer's TCP server port
	 */
	public int getPeerServerPort() {
		return _peerServerPort;
	}
	
	/**
	 * Builds a String representation of this instance.
	 * 
	 * @return a String describing the message type and its properties, 
	 * 		particularly the peer's address and port for a CONNECT message
	 * 		and the Player of the game.
	 */
	@Override
	public String toString() {
		// Each type code is one bit and msgNames[i] names the code 1 << i, e.g. MOVE 0x08 = 1 << 3
		// gives msgNames[3] "MOVE". A type matching no bit stops at index 0.
		int i = msgNames.length - 1;
		while (i > 0 && (1 << i) != _type) {
			i--;
		}
		
		StringBuffer buf = new StringBuffer();
		buf.append(msgNames[i]);
		
		switch (_type) {
		case CONNECT: 
			buf.append(String.format(": peer server at %s:%d", 
					_peerAddress, _peerServerPort));
			break;
		case NEW_GAME:
			buf.append(": Player = ");
			buf.append(_player);
			break;
		case MOVE:
			buf.append(": ");
			buf.append(_move);
			break;
		// PASS, GAME_OVER and ABORT carry no payload, so only their name is printed.
		default:
		}
		
	    return buf.toString();	
	}
}
