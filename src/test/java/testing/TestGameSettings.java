/*
 * Checks GameSettings, whose values are static and shared by the whole test run. One test expects
 * the defaults: speed time frame 5000, field size 8 and English voice. Another sets new values and
 * reads them back, and tearDown puts the defaults back.
 */
package testing;

import impl.game.GameSettings;
import impl.voice.Voice;

import junit.framework.TestCase;

import lib.ReversiException;

public class TestGameSettings extends TestCase {
	
	public void testGameSettings() throws ReversiException{
		// Holds only if earlier tests restored the defaults, which the tearDown methods of the
		// classes that change the field size do.
		assertTrue(GameSettings.getSpeedTimeFrame() == 5000);
		assertTrue(GameSettings.getFieldSize() == 8);
		assertTrue(GameSettings.getVoiceLang() == Voice.ENG);
		
	}

	public void testGameSettings1() throws Exception {
		
		GameSettings.setFieldSize(10);
		GameSettings.setSpeedTimeFrame(4000);
		GameSettings.setVoiceLang(Voice.GER);
		GameSettings.soundOn = true;
		GameSettings.autoSave = true;
		GameSettings.speedGaming = true;
		GameSettings.speedGaming = true;
		
		assertTrue(true);
		GameSettings.autoSave = true;
		assertTrue(true);
		GameSettings.soundOn = true;
		assertTrue(true);
		
		assertTrue(GameSettings.getSpeedTimeFrame() == 4000);
		assertTrue(GameSettings.getFieldSize() == 10);
		assertTrue(GameSettings.getVoiceLang() == Voice.GER);
		
	}
	
	public void testGameSettings2() throws Exception {

	}	




	
	// the tests that follow expect the default settings
	protected void tearDown() throws Exception {
		GameSettings.setFieldSize(8);
		GameSettings.setSpeedTimeFrame(5000);
		GameSettings.setVoiceLang(Voice.ENG);
		GameSettings.autoSave = false;
		GameSettings.speedGaming = false;
	}
}
