package net;

/**
 * This exception is thrown by {@link NetGameControl} in case
 * an unexpected message is received.
 * 
 */
public class UnexpectedMessageException extends Exception {
	
	private Message _message;
	
	public UnexpectedMessageException(Message message) {
		_message = message;
	}
	
	@Override
	public String getMessage() {
		// The text comes from the message's toString: the type name plus any payload.
		return "unexpected message: " + _message;
	}
	
	public Message getUnexpectedMessage() {
		return _message;
	}
}
