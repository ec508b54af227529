package net;

/**
 * Client objects of a {@link NetGameControl} have to implement/register
 * callbacks for communication with players from remote places.
 * 
 */
public interface NetCallback {

	/**
	 * The {@link NetGameControl} is notified through this callback
	 * method once a game protocol message from another player is received.
	 * The {@link Message} may have any message type defined in {@link NetGameProtocol}.
	 * 
	 * @param message the message received from the other player
	 */
	void received(Message message);
}
