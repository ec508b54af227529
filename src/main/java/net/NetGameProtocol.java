package net;

/**
 * This interface contains the game protocol messages and the negotiation
 * protocol to be exchanged between the two players of a network based game.
 * 
 */
public interface NetGameProtocol {
	
	/** Mask for bitwise MSG type coding (placeholder) */
	byte UNKNOWN   = 0x1;
	
	// negotiation message types
	
	/** Connect to a peer player */
	byte CONNECT   = 0x02;

	/** Tells the other player that a new game is starting */
	byte NEW_GAME  = 0x04;
	
	// real game move types
	
	/** Generic move, holding an object of (subclass of) type {@link Move} */
	byte MOVE      = 0x08;

	/** no move possible, continue the game with the peer player */
	byte PASS      = 0x10;
	
	/** the game is over */
	byte GAME_OVER = 0x20;

	/** the game was aborted */
	byte ABORT     = 0x40;
	
	/** message type names */
	static final String[] msgNames = {
		"UNKOWN", "CONNECT", "NEW_GAME", "MOVE", "PASS", "GAME_OVER", "ABORT"
	};
}
