package testing;

import gui.ReversiGUI;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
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
		File alice = new File(GuiDriver.home, "Reversi/Statistic/Alice");
		File bob = new File(GuiDriver.home, "Reversi/Statistic/Bob");
		Files.write(alice.toPath(), ("1;Alice;WEISS;Sieg;30;2;1;0;10;10.Dez.2026;\n"
				+ "2;Alice;SCHWARZ;Niederlage;40;3;2;1;-6;11.Dez.2026;\n").getBytes());
		Files.write(bob.toPath(), "1;Bob;SCHWARZ;Sieg;30;2;1;0;4;10.Dez.2026;\n".getBytes());
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Alice");
		ReversiGUI gui = GuiDriver.gui();

		GuiDriver.menu(gui, "Statistiken anzeigen");
		JDialog stats = GuiDriver.dialog("Gesamtstatistiken der Spieler");
		JTable table = GuiDriver.find(stats, JTable.class);
		assertEquals(2, table.getRowCount());

		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
		GuiDriver.press(stats, "Lösche makierte Einträg");
		GuiDriver.press(GuiDriver.optionPane(), "Ja, bitte!");
		GuiDriver.waitFor(() -> table.getRowCount() == 1);
		assertEquals("1;Alice;SCHWARZ;Niederlage;40;3;2;1;-6;11.Dez.2026;", Files.readAllLines(alice.toPath()).get(0));

		SwingUtilities.invokeAndWait(() -> GuiDriver.find(stats, JComboBox.class).setSelectedItem("Bob"));
		GuiDriver.waitFor(() -> table.getRowCount() == 1 && "Bob".equals(table.getValueAt(0, 1)));
		GuiDriver.press(stats, "Lösche alle Einträge");
		GuiDriver.press(GuiDriver.optionPane(), "Nein!");
		Thread.sleep(500);
		assertEquals("Nein! deletes nothing", 1, Files.readAllLines(bob.toPath()).size());
		GuiDriver.press(stats, "Lösche alle Einträge");
		GuiDriver.press(GuiDriver.optionPane(), "Ja, bitte!");
		GuiDriver.waitFor(() -> bob.length() == 0 && table.getRowCount() == 0);
	}
}
