package impl.net;

import impl.game.GameTurn;
import impl.players.Player;

import interfaces.InputType;
import interfaces.Observer;
import interfaces.Observerable;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import lib.ReversiException;

import net.Message;
import net.NetGameControl;
import net.NetGameProtocol;
import net.UnexpectedMessageException;

/**
 * ReversiNetClient ist eine Implementation des Interfaces InputType.
 * Es ermöglicht einen Netzwerkspieler ein Spiel zu spielen.
 * 
 * 
 *
 */
public class ReversiNetClient implements InputType, Observerable {
	
	/* Portnummer für Kommunikation */
	private int portNumber = -1;
	
	/* Name des Gegners */
	private String peerHostName = null;
	
	/* Portnummer des Gegners */
	private int peerPortNumber = -1;	
	
	/* vom Server empfangene Nachricht */
	private Message msg = null;
	
	/* vom Server empfangener Spielzug */
	private GameTurn gt = null;
	
	/* Referenz NetGameControl, um Daten mit dem Server auszutauschen */
	private NetGameControl netControl = null;
	
	/* Refrenz auf lokalen Spieler */
	private Player localPlayer = null;
	
	/* Liste von Observer für die UI, die nur bei Nachrichten benachrichtigt werden */
	private ArrayList<Observer> obs = new ArrayList<Observer>(0);
	
	/* Referenz auf remotePlayer */
	private Player remotePlayer = null;
	
	/**
	 * Konstruktor des netClient
	 * @param local_Player localerSpieler
	 * @param port_Number Port des ServerSockets
	 * @param peerHost_Name Name des externen Spielers
	 * @param peerPort_Number Port für Socket des externen Spieler
	 * @throws UnknownHostException
	 * @throws IOException
	 */
	public ReversiNetClient (Player local_Player, int port_Number, 
			String peerHost_Name, int peerPort_Number) 
	throws UnknownHostException, IOException {
		// The constructor already starts listening on portNumber, so construction can fail with
		// IOException before any game exists.
		this.localPlayer = local_Player;
		this.portNumber = port_Number;
		this.peerHostName = peerHost_Name;
		this.peerPortNumber = peerPort_Number;
		
		/* Klasse, die die Schnittstelle zum Protokoll und damit zum Server bereit stellt */
		netControl = new NetGameControl(this);
		
		/* wartet auf eingehnede Verbindungen */
		netControl.listen(portNumber);
	}
	
	/**
	 * initialisiert ein neues Spiel
	 */
	public void initNewGame() throws UnexpectedMessageException, IOException,
			ReversiException {
		
		/* verbinden mit gegnerischem Prozess */
		netControl.connect(peerHostName, peerPortNumber);
		
		/* eigenen Namen senden */
		netControl.newGame(localPlayer);
		
		/* blockiert bis gegnerischer Name gesendet wird! (Nachrichtentyp 4) */
		netControl.receiveMessage(NetGameProtocol.NEW_GAME);
	}
	
	/**
	 * versendet einen GameTurn zum Server
	 */
	public void sendGameTurn(GameTurn gt) throws ReversiException, IOException {
		// A turn without a position means passing and goes out as a pass message, not as a move.
		if (gt.getPosition() == null)
			netControl.pass();
		else
			netControl.move(gt);
	}
	
	/**
	 * Start den Verbindungsaufbau zum anderen Computer
	 */
	public void waitForNewGame() throws UnexpectedMessageException {
		// Accepting side: expects a CONNECT message, then a NEW_GAME message with the peer's name,
		// in that order. confirmNewGame must follow to answer with the own name; initNewGame is
		// the counterpart on the connecting side.
		System.out.println("\nWarte auf Verbindung...\n");
		
		/* blockiert bis Verbindung aufgebaut werden konnte (Nachrichtentyp 2) */
		netControl.receiveMessage(NetGameProtocol.CONNECT);
		
		System.out.println("\nWarte auf Netzwerkspieler...\n");

		/* block bis GegnerName gesendet wird (Nachrichtentyp 4) */
		netControl.receiveMessage(NetGameProtocol.NEW_GAME);
	}
	
	/**
	 * greift nach dem Gegner gesendeten eigenen Namen auf
	 * und bestätigt diesen.
	 */
	public void confirmNewGame() throws IOException {
		System.out.println("\nBestätige Spielanfrage...\n");

		/* Sende eigene Daten an Remoteplayer */
		netControl.newGame(localPlayer);
	}
	
	
	public void addObserver(Observer obs) {
		// Duplicates are not checked; an observer added twice is notified twice per move.
		this.obs.add(obs);
	}
	
	public void removeObserver(Observer obs) {
		// Removes only the first equal entry; an observer that was never added is ignored.
		if (this.obs.contains(obs)) this.obs.remove(obs);
	}
	
	/**
	 * Gibt die Instanz des lokalen Spielers fuer das Spiel zurück
	 */
	public Player getLocalPlayer() {return localPlayer;}
	
	/**
	 * geben die Instanz des entfernten Spielers fuer das Spiel zurück
	 */
	public Player getRemotePlayer() {return remotePlayer;}
	
	/**
	 * Legt remotePlayer fest
	 * @param player Remote Spieler
	 */
	public void setRemotePlayer(Player player) {remotePlayer = player;}
	
	/**
	 * Gibt den Spielzug des Gegners zurück
	 */
	public GameTurn getRemoteGameTurn() {
		// Blocks until the next message from the peer arrives.
		msg = netControl.receiveMessage();
		
		/* Nachrichtentyp 8: Zug, 16: Passen */
		if (msg.getType() == NetGameProtocol.MOVE) {
			// Only moves reach the observers; a pass is returned without notification, as a turn
			// without position like the one sendGameTurn turns into a pass.
			System.out.println("msg = " + msg.toString());
			gt = (GameTurn) msg.getMove();
			
			/* bei allen Observer Events bekanntgeben (Event 3: Zug des Gegners) */
			for (int i = 0; i < obs.size(); i++)
				obs.get(i).update(NET, gt);
		}		
		else if (msg.getType() == NetGameProtocol.PASS)
			return new GameTurn(getRemotePlayer());
		else {
			// Any other message type is dropped and the method calls itself again, so it returns
			// only a move or a pass; each dropped message adds one stack frame.
			System.out.println("irgendein ERROR");
			/* andere Nachrichten sind kein Zug: auf den naechsten Zug warten */
			return getRemoteGameTurn();
		}
		
		return gt;
	}
	
	public String getPeerHostName() {return peerHostName;}
	
	public int getPeerPortNumber() {return peerPortNumber;}
	
	public void closeSocket() {
		try {
			// An IOException on close is only printed and never passed on.
			netControl.closeSocket();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
