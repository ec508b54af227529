/*
 * Exercises saving and loading through the running program in a temporary home folder: a hotseat
 * game after white's first move is saved, ended with automatic saving on, reloaded and played on,
 * and replayed; a file without the expected format is refused; and a prepared game one move from
 * its end is loaded so the computer finishes it and the result reaches the statistics.
 */
package testing;

import gui.ReversiGUI;
import gui.StartingPanel;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

import junit.framework.TestCase;

/**
 * Spiel speichern, Aktuelles Spiel beenden (with Automatisches Speichern), Spiel laden, Replay laden
 * and the end of a game with its statistics.
 */
public class TestSaveLoad extends TestCase {

	/**
	 * Clicks row 2, column 4 repeatedly until white has four stones, because early clicks can
	 * arrive before the board takes input.
	 */
	private ReversiGUI hotseatAfterWhitesMove() throws Exception {
		GuiDriver.startWithoutChoice("Alice", "Bob");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Alice");
		ReversiGUI gui = GuiDriver.gui();
		GuiDriver.menu(gui, "Hotseat (2 Spieler)");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Bob");
		GuiDriver.waitFor(() -> {
			GuiDriver.field(gui, 2, 4).doClick();
			Thread.sleep(300);
			return GuiDriver.count(gui, 'W') == 4;
		});
		return gui;
	}

	public void testSaveStopLoadAndReplay() throws Exception {
		ReversiGUI gui = hotseatAfterWhitesMove();
		File data = new File(GuiDriver.home, "Reversi/data");
		GuiDriver.menu(gui, "Spiel speichern");
		// Waits until the data folder exists and holds exactly one file, which is the saved game.
		File saved = GuiDriver.waitFor(() -> data.exists() && data.listFiles().length == 1 ? data.listFiles()[0] : null);
		assertTrue(saved.getName().endsWith("_Alice_vs_Bob.dat"));
		List<String> lines = Files.readAllLines(saved.toPath());
		// The first line is a header with both names and the board size 8; the second is the
		// single move, starting with its row 2, column 4 and mover, and two lines in all means
		// nothing else was written.
		assertEquals("GameInfo: Alice;Bob;8;0;5", lines.get(0));
		assertTrue(lines.get(1).startsWith("2;4;Alice;"));
		assertEquals(2, lines.size());

		// with Automatisches Speichern, Aktuelles Spiel beenden saves first
		GuiDriver.menu(gui, "Optionen");
		JDialog options = GuiDriver.dialog("Optionen");
		// The third check box of the dialog is taken as Automatisches Speichern.
		JCheckBox autoSave = GuiDriver.all(options, JCheckBox.class).get(2);
		SwingUtilities.invokeAndWait(autoSave::doClick);
		GuiDriver.press(options, "Änderungen übernehmen");
		GuiDriver.press(options, "Schließen");
		Thread.sleep(1100);	// the file name counts seconds
		GuiDriver.menu(gui, "Aktuelles Spiel beenden");
		GuiDriver.waitFor(() -> GuiDriver.find(gui.getContentPane(), StartingPanel.class));
		// A second file shows that ending the game saved it under a new name.
		GuiDriver.waitFor(() -> data.listFiles().length == 2);

		// Spiel laden rebuilds the board, and black plays on
		GuiDriver.menu(gui, "Spiel laden");
		// The file was saved after white's move only, so black is on turn when it is loaded and
		// the click on (2, 5) is black's.
		GuiDriver.chooseFile(saved);
		GuiDriver.waitFor(() -> GuiDriver.stone(gui, 2, 4) == 'W');
		GuiDriver.waitFor(() -> {
			GuiDriver.field(gui, 2, 5).doClick();
			Thread.sleep(300);
			return GuiDriver.stone(gui, 2, 5) == 'B';
		});
		GuiDriver.menu(gui, "Aktuelles Spiel beenden");

		// Replay laden shows the moves one by one
		GuiDriver.menu(gui, "Replay laden");
		GuiDriver.chooseFile(saved);
		// Two white stones is the opening position before any move; the next wait then sees
		// white's recorded move appear.
		GuiDriver.waitFor(() -> GuiDriver.count(gui, 'W') == 2);
		GuiDriver.waitFor(() -> GuiDriver.stone(gui, 2, 4) == 'W');
	}

	public void testLoadRefusesAFileThatIsNoGame() throws Exception {
		ReversiGUI gui = GuiDriver.start("Alice");
		// A .dat file whose only line is hello, placed where games are saved.
		File notAGame = new File(GuiDriver.home, "Reversi/data/notes.dat");
		notAGame.getParentFile().mkdirs();
		Files.write(notAGame.toPath(), "hello\n".getBytes());
		GuiDriver.menu(gui, "Spiel laden");
		GuiDriver.chooseFile(notAGame);
		JOptionPane error = GuiDriver.optionPane();
		assertEquals("Game-Datei hat nicht das erwartete Format!", error.getMessage());
		GuiDriver.pressOk(error);
		// After the error is confirmed, the status line reports the invalid file.
		GuiDriver.waitFor(() -> gui.getStatus().equals("Invalide ReversiVC-Spieldatei."));
	}

	public void testGameOverNamesTheWinnerAndWritesStatistics() throws Exception {
		ReversiGUI gui = GuiDriver.start("Alice");
		File game = new File(GuiDriver.home, "Reversi/data/abc_vs_COM.dat");
		game.getParentFile().mkdirs();
		Files.copy(new File("src/test/resources/games/abc_vs_COM_one_move_left.dat").toPath(), game.toPath());
		GuiDriver.menu(gui, "Spiel laden");
		GuiDriver.chooseFile(game);

		// COM sets the last stone on the one free field, which ends the game
		JOptionPane over = GuiDriver.optionPane();
		// Only the fixed start of the message is checked, since the winner's name follows it.
		assertTrue(over.getMessage().toString().contains("Der Gewinner des Spiel ist: "));
		GuiDriver.pressOk(over);

		File stats = new File(GuiDriver.home, "Reversi/Statistic");
		GuiDriver.waitFor(() -> new File(stats, "abc").length() > 0);
		// The human player's file starts with game number 1, the name and the colour WEISS; the
		// computer gets no file.
		assertTrue(Files.readAllLines(new File(stats, "abc").toPath()).get(0).startsWith("1;abc;WEISS;"));
		assertFalse("no statistics for COM", new File(stats, "COM (Mittel)").exists());
		// Each button of the start panel must then have an HTML view with a positive preferred
		// width, meaning its text was laid out.
		StartingPanel start = GuiDriver.waitFor(() -> GuiDriver.find(gui.getContentPane(), StartingPanel.class));
		// its buttons' texts are laid out, as after Aktuelles Spiel beenden
		for (JButton b : GuiDriver.all(start, JButton.class))
			assertTrue(b.getText(), ((View) b.getClientProperty(BasicHTML.propertyKey)).getPreferredSpan(View.X_AXIS) > 0);
	}
}
