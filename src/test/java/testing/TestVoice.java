/*
 * Checks voice input: a recorded command read as microphone input, from the file named by the
 * property stubs.microphone, must be shown as recognized text and set a white stone in a computer
 * game, and the private method that turns a command into a field position must map every English
 * and German row word on a 12x12 board.
 */
package testing;

import gui.PlayerStatisticBox;
import gui.ReversiGUI;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameSettings;
import impl.voice.Voice;

import java.io.File;
import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * Voice control: a spoken command through the stand-in microphone sets the stone in a computer game.
 */
public class TestVoice extends TestCase {

	public void testSpokenMoveInComputerGame() throws Exception {
		System.setProperty("stubs.microphone", new File("src/test/resources/voice/set_stone_at_c_five_yes.wav").getAbsolutePath());
		ReversiGUI gui = GuiDriver.start("Alice");
		GuiDriver.menu(gui, "VS Computer (1 Spieler)");

		GuiDriver.waitFor(() -> {
			for (PlayerStatisticBox box : GuiDriver.all(gui.getContentPane(), PlayerStatisticBox.class))
				if (box.getContent().startsWith("Sie sagten: set stone at c five"))
					return true;
			return false;
		});
		// The command names column c and row five, which are column index 2 and row index 4.
		GuiDriver.waitFor(() -> GuiDriver.stone(gui, 4, 2) == 'W');
	}

	public void testEveryRowWordMapsToItsRow() throws Exception {
		String[][] words = {
				{ "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve" },
				{ "eins", "zwei", "drei", "vier", "fuenf", "sechs", "sieben", "acht", "neun", "zehn", "elf", "zwoelf" } };
		// A GameField is built after setting 12 so the 12x12 size is in effect for the lookup.
		GameSettings.setFieldSize(12);
		new GameField(null, null);
		// The method is private, so it is reached by reflection and made accessible.
		Method toPosition = Voice.class.getDeclaredMethod("getFieldPosOfString", String.class);
		toPosition.setAccessible(true);
		for (String[] language : words)
			for (int row = 0; row < 12; row++) {
				FieldPosition fp = (FieldPosition) toPosition.invoke(new Voice(0, null, null, null), "set stone at l " + language[row]);
				assertEquals(language[row], row, fp.getRow());
				// Column l is the twelfth letter, index 11, and the word for row + 1 must give row
				// index row.
				assertEquals(11, fp.getColumn());
			}
	}

	// the tests that follow expect the default 8x8 board, whose size GameField keeps statically
	protected void tearDown() throws Exception {
		GameSettings.setFieldSize(8);
		new GameField(null, null);
	}
}
