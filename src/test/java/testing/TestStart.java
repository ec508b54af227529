/*
 * Checks the program as GuiDriver starts it from a fresh temporary home: creating and choosing a
 * player, switching player and cancelling the switch, the modal Impressum dialog, the rules page
 * unpacked into the home folder, and exiting, whose System.exit call is caught by a
 * SecurityManager.
 */
package testing;

import gui.ReversiGUI;
import gui.StartingPanel;

import impl.game.GameSettings;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JTextField;

import junit.framework.TestCase;

/**
 * Start, Spieler wechseln, Impressum, Spielregeln and ReversiVC beenden through the program as main() starts it.
 */
public class TestStart extends TestCase {

	public void testStartCreatesAndChoosesPlayer() throws Exception {
		GuiDriver.startWithoutChoice();
		JDialog selection = GuiDriver.dialog("Spielerauswahl");
		File stats = new File(GuiDriver.home, "Reversi/Statistic");

		GuiDriver.press(selection, "Neuen Spieler erstellen");
		GuiDriver.press(GuiDriver.dialog("Spielererstellung"), "OK");
		// An empty name leaves nothing to wait for, so a fixed half second passes before the
		// statistics files are counted.
		Thread.sleep(500);
		assertEquals("an empty name is refused", 0, stats.list().length);

		GuiDriver.press(selection, "Neuen Spieler erstellen");
		JDialog create = GuiDriver.dialog("Spielererstellung");
		GuiDriver.find(create, JTextField.class).setText("Alice");
		GuiDriver.press(create, "OK");
		// Creating a player writes a statistics file named after it.
		GuiDriver.waitFor(() -> new File(stats, "Alice").exists());

		GuiDriver.choosePlayer(selection, "Alice");
		ReversiGUI gui = GuiDriver.gui();
		// GameSettings.currentPlayer is static state shared with the program, so it is read
		// directly.
		assertEquals("Alice", GameSettings.currentPlayer.getName());
		assertNotNull("the start panel shows", GuiDriver.find(gui.getContentPane(), StartingPanel.class));
	}

	public void testChangePlayerAndAbort() throws Exception {
		GuiDriver.startWithoutChoice("Alice", "Bob");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Alice");
		ReversiGUI gui = GuiDriver.gui();

		GuiDriver.menu(gui, "Spieler wechseln");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Bob");
		GuiDriver.waitFor(() -> GameSettings.currentPlayer.getName().equals("Bob"));

		GuiDriver.menu(gui, "Spieler wechseln");
		JDialog d = GuiDriver.dialog("Spielerauswahl");
		// Another player is selected before Abbrechen, so keeping the earlier choice shows the
		// selection was discarded.
		GuiDriver.find(d, javax.swing.JList.class).setSelectedValue("Alice", false);
		GuiDriver.press(d, "Abbrechen");
		GuiDriver.waitFor(() -> !d.isShowing());
		// The pause gives a late change of player time to show before the assertion.
		Thread.sleep(300);
		assertEquals("Abbrechen keeps the player", "Bob", GameSettings.currentPlayer.getName());
	}

	public void testImpressum() throws Exception {
		ReversiGUI gui = GuiDriver.start("Alice");
		GuiDriver.menu(gui, "Impressum");
		assertTrue(GuiDriver.dialog("ReversiVC - Impressum").isModal());
	}

	public void testRulesPageIsUnpacked() throws Exception {
		ReversiGUI gui = GuiDriver.start("Alice");
		GuiDriver.menu(gui, "Spielregeln");
		File rules = new File(GuiDriver.home, "Reversi/man/Regeln.html");
		// The file is read as UTF-8 and must contain the page title, so the wait goes on until the
		// content is there, not just the file.
		GuiDriver.waitFor(() -> rules.exists() && new String(Files.readAllBytes(rules.toPath()), "UTF-8").contains("Spielregeln von Reversi"));
	}

	public void testExit() throws Exception {
		final int[] status = { -1 };
		ReversiGUI gui = GuiDriver.start("Alice");
		// checkPermission accepts everything so the program keeps running; only checkExit is
		// trapped, recording the status and throwing so the JVM stays up.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int s) {
				status[0] = s;
				throw new SecurityException("exit trapped");
			}
		});
		try {
			GuiDriver.menu(gui, "ReversiVC beenden");
			// The exit must be called with status 1, and the window must already be disposed by
			// then.
			GuiDriver.waitFor(() -> status[0] == 1);
			assertFalse(gui.isDisplayable());
		} finally {
			// Allowed because checkPermission accepts everything; done in finally so later tests
			// run without the trap.
			System.setSecurityManager(null);
		}
	}
}
