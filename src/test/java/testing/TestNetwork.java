package testing;

import gui.ReversiGUI;
import gui.StartingPanel;

import impl.game.FieldPosition;
import impl.game.GameTurn;
import impl.net.ReversiNetClient;
import impl.players.Player;

import interfaces.NetworkVars;

import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.Date;

import junit.framework.TestCase;

import net.NetGameProtocol;

/**
 * Netzwerkspiel over loopback: the program hosts (anlegen), a guest joins with the client classes
 * as "Netzwerkspiel beitreten" does; moves cross both ways.
 */
public class TestNetwork extends TestCase {

	public void testMovesCrossTheNetwork() throws Exception {
		ReversiGUI host = GuiDriver.start("Alice");
		GuiDriver.menu(host, "Netzwerkspiel anlegen");
		// waiting for this dialog makes sure the host listens before the guest connects
		GuiDriver.dialog("Netzwerkspiel anlegen");

		Player bob = new Player("Bob", Player.PLAYER2);
		// the guest sits on PORT_GUEST and reaches the host on PORT_HOST over loopback
		ReversiNetClient guest = new ReversiNetClient(bob, NetworkVars.PORT_GUEST, "127.0.0.1", NetworkVars.PORT_HOST);
		guest.initNewGame();
		assertEquals("Alice", guest.getRemotePlayer().getName());
		assertEquals(Player.PLAYER1, guest.getRemotePlayer().getColor());
		// stray messages to the host, an unknown type and a foreign object, are dropped: the game goes on
		stray(0x03, null);
		stray(NetGameProtocol.NEW_GAME, new Date());

		// the host's white stone on E3, clicked until the game takes input
		GuiDriver.waitFor(() -> {
			GuiDriver.field(host, 2, 4).doClick();
			Thread.sleep(500);
			return GuiDriver.stone(host, 2, 4) == 'W';
		});
		// white on (2,4) closed (3,4) against (4,4); the guest must see row 2, column 4
		GameTurn received = guest.getRemoteGameTurn();
		assertEquals(2, received.getPosition().getRow());
		assertEquals(4, received.getPosition().getColumn());

		guest.sendGameTurn(new GameTurn(bob, new FieldPosition(4, 5), 1000));
		// black on (4,5) closes (4,4) against its own stone on (4,3), so (4,4) turns B
		GuiDriver.waitFor(() -> GuiDriver.stone(host, 4, 5) == 'B' && GuiDriver.stone(host, 4, 4) == 'B');
		guest.closeSocket();

		// the ended game closed its sockets: the next one listens on 9092 again and waits
		GuiDriver.menu(host, "Aktuelles Spiel beenden");
		GuiDriver.waitFor(() -> GuiDriver.find(host.getContentPane(), StartingPanel.class));
		GuiDriver.menu(host, "Netzwerkspiel anlegen");
		GuiDriver.dialog("Netzwerkspiel anlegen");
		// the same ports again: this connects only if the ended game freed them
		ReversiNetClient next = new ReversiNetClient(bob, NetworkVars.PORT_GUEST, "127.0.0.1", NetworkVars.PORT_HOST);
		next.initNewGame();
		assertEquals("Alice", next.getRemotePlayer().getName());
		next.closeSocket();
	}

	private static void stray(int type, Object payload) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", NetworkVars.PORT_HOST);
				ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream())) {
			// one type byte, then an object only if given: the host must cope with a type alone
			// and with a payload of the wrong class
			out.writeByte(type);
			if (payload != null)
				out.writeObject(payload);
		}
	}
}
