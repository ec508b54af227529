/*
 * Writes statistics files for two players by hand, chooses one and drives the statistics dialog:
 * the table lists that player's two games, the overview averages their seconds, deleting the
 * marked row rewrites the file, and for the other player chosen in the combo box the delete-all
 * button asks first, keeps the file on Nein! and empties it on Ja, bitte!.
 */
package testing;

import gui.ReversiGUI;

import impl.statistic.StatisticDB;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Statistiken anzeigen: a player's games in the table; another player by the combo box; deleting
 * marked or all entries only after the confirmation.
 */
public class TestStatistics extends TestCase {

	public void testShowSwitchAndDelete() throws Exception {
		GuiDriver.startWithoutChoice("Alice", "Bob");
		// the current player is not the first name of the folder, which the combo box lists first
		String other = new StatisticDB().getKnownNames()[0];
		// current becomes whichever of the two names is not first.
		String current = other.equals("Alice") ? "Bob" : "Alice";
		File mine = new File(GuiDriver.home, "Reversi/Statistic/" + current);
		File theirs = new File(GuiDriver.home, "Reversi/Statistic/" + other);
		// Each line holds game number, name, colour, result and then the seconds, 64 in both games
		// here.
		Files.write(mine.toPath(), ("1;" + current + ";WEISS;Sieg;64;2;1;0;10;10.Dez.2026;\n"
				+ "2;" + current + ";SCHWARZ;Niederlage;64;2;2;1;-6;11.Dez.2026;\n").getBytes());
		// The other player has a single game of 30 seconds.
		Files.write(theirs.toPath(), ("1;" + other + ";SCHWARZ;Sieg;30;2;1;0;4;10.Dez.2026;\n").getBytes());
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), current);
		ReversiGUI gui = GuiDriver.gui();

		GuiDriver.menu(gui, "Statistiken anzeigen");
		JDialog stats = GuiDriver.dialog("Gesamtstatistiken der Spieler");
		JTable table = GuiDriver.find(stats, JTable.class);
		assertEquals(2, table.getRowCount());
		assertEquals(current, table.getValueAt(0, 1));
		assertEquals(current, GuiDriver.find(stats, JComboBox.class).getSelectedItem());
		// the overview averages the stored seconds
		List<JLabel> labels = GuiDriver.all(stats, JLabel.class);
		int title = 0;
		while (!labels.get(title).getText().equals("Durchschnittszeit pro Spiel"))
			title++;
		// The value label follows its title label; two games of 64 seconds average (64 + 64) / 2 =
		// 64.
		assertEquals("64sec", labels.get(title + 1).getText());

		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
		GuiDriver.press(stats, "Lösche makierte Einträg");
		GuiDriver.press(GuiDriver.optionPane(), "Ja, bitte!");
		GuiDriver.waitFor(() -> table.getRowCount() == 1);
		// The remaining game moves to the first line and is renumbered from 2 to 1.
		assertEquals("1;" + current + ";SCHWARZ;Niederlage;64;2;2;1;-6;11.Dez.2026;", Files.readAllLines(mine.toPath()).get(0));

		SwingUtilities.invokeAndWait(() -> GuiDriver.find(stats, JComboBox.class).setSelectedItem(other));
		// Choosing the other name in the combo box reloads the table with that player's single
		// game.
		GuiDriver.waitFor(() -> table.getRowCount() == 1 && other.equals(table.getValueAt(0, 1)));
		GuiDriver.press(stats, "Lösche alle Einträge");
		GuiDriver.press(GuiDriver.optionPane(), "Nein!");
		// Nothing should change after Nein!, so there is no state to wait for and a fixed pause is
		// used.
		Thread.sleep(500);
		assertEquals("Nein! deletes nothing", 1, Files.readAllLines(theirs.toPath()).size());
		GuiDriver.press(stats, "Lösche alle Einträge");
		GuiDriver.press(GuiDriver.optionPane(), "Ja, bitte!");
		// Delete all leaves the file in place but empty, and the table with no rows.
		GuiDriver.waitFor(() -> theirs.length() == 0 && table.getRowCount() == 0);
	}
}
