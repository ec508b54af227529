package impl.net;

import javax.swing.JDialog;

import net.UnexpectedMessageException;

/**
 * Thread, der während des Verbindungsaufbaus auf die Spielanfrage
 * des Gegners wartet und danach den Dialog schliesst
 * 
 * 
 *
 */
public class ReversiGUINetListener extends Thread {
	
	/* Referenz auf den NetClient */
	private ReversiNetClient client = null; 
	
	/* Referenz auf interaktiv zu schliessenden Dialog */
	private JDialog dialog = null;
	
	/**
	 * Konstruktor 
	 * @param client Referenz auf NetClient
	 * @param dialog Referenz auf interaktiv zu schliessenden Dialog 
	 */
	public ReversiGUINetListener(ReversiNetClient client, JDialog dialog) {
		this.client = client; this.dialog = dialog;}
	
	/**
	 * startet den Empfangsvorgang
	 */
	public void run() {
		try {
			// Blocks this thread until the peer has connected and sent its name; only then is the
			// dialog hidden.
			client.waitForNewGame();
			dialog.setVisible(false);
		} catch (UnexpectedMessageException e) {
			e.printStackTrace();
			/* wie Abbrechen: der Dialog schliesst und das Anlegen wird beendet */
			dialog.setVisible(false);
			// An unexpected message ends setup like cancel: the dialog is hidden and its modality
			// dropped.
			dialog.setModal(false);
		}
	}
}
