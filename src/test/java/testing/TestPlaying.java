package testing;

import gui.FieldButton;
import gui.GameFieldGUI;
import gui.ReversiGUI;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Playing through the program: computer and hotseat games, every way of making a move, suggestions.
 */
public class TestPlaying extends TestCase {

	// a field marked as a legal move for the player on turn
	private FieldButton suggested(ReversiGUI gui) throws Exception {
		// polls, so it waits until the board shows a suggestion
		return GuiDriver.waitFor(() -> {
			for (FieldButton b : GuiDriver.fields(gui))
				if (b.isSuggested())
					return b;
			return null;
		});
	}

	public void testComputerAnswersAtTheLevelChosenInOptions() throws Exception {
		ReversiGUI gui = GuiDriver.start("Alice");
		GuiDriver.menu(gui, "Optionen");
		JDialog options = GuiDriver.dialog("Optionen");
		for (JRadioButton r : GuiDriver.all(options, JRadioButton.class))
			if (r.getText().equals("Schwer"))
				SwingUtilities.invokeAndWait(r::doClick);
		GuiDriver.press(options, "Änderungen übernehmen");
		GuiDriver.press(options, "Schließen");

		GuiDriver.menu(gui, "VS Computer (1 Spieler)");
		// the label "COM (Schwer)" shows that the level from Optionen reached the new game
		GuiDriver.waitFor(() -> {
			for (JLabel l : GuiDriver.all(gui.getContentPane(), JLabel.class))
				if ("COM (Schwer)".equals(l.getText()))
					return true;
			return false;
		});
		// white's first move: clicked until the game takes input; then COM answers
		GuiDriver.waitFor(() -> {
			GuiDriver.field(gui, 2, 4).doClick();
			Thread.sleep(300);
			return GuiDriver.count(gui, 'W') == 4;
		});
		// after white's move black has 1 stone; a COM move adds one and flips at least one, so 3
		// or more means COM moved
		GuiDriver.waitFor(() -> GuiDriver.count(gui, 'B') >= 3);
	}

	public void testHotseatMovesByMouseTextKeysAndSuggestion() throws Exception {
		GuiDriver.startWithoutChoice("Alice", "Bob");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Alice");
		ReversiGUI gui = GuiDriver.gui();
		GuiDriver.menu(gui, "Hotseat (2 Spieler)");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Bob");

		// Zug vorschlagen darkens a field, and that field is a legal move
		GameFieldGUI board = GuiDriver.waitFor(() -> GuiDriver.find(gui.getContentPane(), GameFieldGUI.class));
		GuiDriver.press(board, "Zug vorschlagen");
		// new Color(getRGB()) drops any alpha, so equals compares against an opaque colour
		Color darker = new Color(GameFieldGUI.COLOR_SUGGESTED_PANEL.getRGB()).darker();
		FieldButton hint = GuiDriver.waitFor(() -> {
			for (FieldButton b : GuiDriver.fields(gui))
				if (b.getBackground().equals(darker))
					return b;
			return null;
		});
		GuiDriver.waitFor(() -> {
			hint.doClick();
			Thread.sleep(300);
			return GuiDriver.stone(gui, hint.getRow(), hint.getColumn()) == 'W';
		});

		// black types a coordinate; a wrong length turns the field red
		JTextField input = GuiDriver.find(board, JTextField.class);
		// one letter alone has the wrong length; a move needs a column letter and a row number
		SwingUtilities.invokeAndWait(() -> input.setText("D"));
		GuiDriver.press(board, "Stein setzen");
		GuiDriver.waitFor(() -> input.getBackground().equals(Color.red));
		FieldButton black = suggested(gui);
		// column as a letter from 'A', row counted from 1: row 2, column 3 gives "D3"
		SwingUtilities.invokeAndWait(() -> input.setText("" + (char) ('A' + black.getColumn()) + (black.getRow() + 1)));
		GuiDriver.press(board, "Stein setzen");
		GuiDriver.waitFor(() -> GuiDriver.stone(gui, black.getRow(), black.getColumn()) == 'B');

		// an occupied field is refused with its message, and white stays on turn
		GuiDriver.field(gui, 3, 3).doClick();
		// (3,3) held a starting stone, so it is occupied whoever owns it now
		GuiDriver.waitFor(() -> gui.getStatus().equals("Ungueltige Feldposition. Das Feld ist bereits belegt."));

		// white moves with the arrow keys and Enter
		FieldButton white = suggested(gui);
		// (column + 7) % 8 is the column to the left, or 7 for column 0
		FieldButton left = GuiDriver.field(gui, white.getRow(), (white.getColumn() + 7) % 8);
		SwingUtilities.invokeAndWait(() -> {
			left.dispatchEvent(new KeyEvent(left, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
			// sent straight to the buttons on the event thread: Right moves on to white's field,
			// then Enter places the stone
			white.dispatchEvent(new KeyEvent(white, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		GuiDriver.waitFor(() -> GuiDriver.stone(gui, white.getRow(), white.getColumn()) == 'W');
	}
}
