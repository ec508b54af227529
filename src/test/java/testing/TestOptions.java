/*
 * Drives the Optionen dialog: sets the board size to 6, ticks the second check box, checks that a
 * time that is no number turns the field red and disables saving, then saves a time of 3 and
 * starts a hotseat game to see the 6x6 board and white's move made after the wait.
 */
package testing;

import gui.ReversiGUI;

import java.awt.Color;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Optionen: the field size of the next game; speed gaming, whose time must be a number, makes the
 * move for a human who waits.
 */
public class TestOptions extends TestCase {

	public void testFieldSizeAndSpeedGaming() throws Exception {
		GuiDriver.startWithoutChoice("Alice", "Bob");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Alice");
		ReversiGUI gui = GuiDriver.gui();
		GuiDriver.menu(gui, "Optionen");
		JDialog options = GuiDriver.dialog("Optionen");
		JSlider size = GuiDriver.find(options, JSlider.class);
		JTextField time = GuiDriver.find(options, JTextField.class);
		AbstractButton save = GuiDriver.waitFor(() -> {
			for (AbstractButton b : GuiDriver.all(options, AbstractButton.class))
				if (b.getText().equals("Änderungen übernehmen"))
					return b;
			return null;
		});
		SwingUtilities.invokeAndWait(() -> {
			size.setValue(6);
			GuiDriver.all(options, JCheckBox.class).get(1).doClick();
			time.setText("drei");
		});
		// invokeAndWait has returned, so the edits and any listeners they fired synchronously have
		// run before these reads.
		assertEquals(new Color(0xFF5555), time.getBackground());
		assertFalse("a time that is no number cannot be saved", save.isEnabled());
		SwingUtilities.invokeAndWait(() -> time.setText("3"));
		assertTrue(save.isEnabled());
		GuiDriver.press(options, "Änderungen übernehmen");
		GuiDriver.press(options, "Schließen");

		GuiDriver.menu(gui, "Hotseat (2 Spieler)");
		GuiDriver.choosePlayer(GuiDriver.dialog("Spielerauswahl"), "Bob");
		// A size of 6 gives 6 x 6 = 36 field buttons.
		GuiDriver.waitFor(() -> GuiDriver.fields(gui).size() == 36);
		// nobody clicks: after 3 s white's move is made for her
		long start = System.currentTimeMillis();
		// White starts with two stones and the opening move adds one and flips one, so 2 + 1 + 1 =
		// 4 marks that move.
		GuiDriver.waitFor(() -> GuiDriver.count(gui, 'W') == 4);
		// start is read only after the board appears, so the 3 s limit is checked with 500 ms of
		// slack.
		assertTrue(System.currentTimeMillis() - start >= 2500);
	}
}
