package interfaces;

/**
 * Netzwerkeinstellungen: Hier Ports ansetzen!
 */
public interface NetworkVars 
{
	/* Der Host verbindet sich mit diesem Port */
	static int PORT_HOST = 9092;
	/* Der Guest verbindet sich mit diesem Port */
	static int PORT_GUEST = 9091;
}
