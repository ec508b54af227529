package net;

import java.io.Serializable;

/**
 * This class describes a move/turn object to be sent to the peer player.
 * The object encapsulates game-dependant information that impacts the game 
 * progress, e.g. the target chessboard position of a knight.
 * 
 */
public abstract class Move implements Serializable {
	/**
	 * Subclasses are sent with writeObject; both peers must use this same ID to deserialise them.
	 */
	private static final long serialVersionUID = -4265703756911076881L;

}
