/*
 * Checks GameIO before and after loading a saved game: a fresh instance has mode 0, no network
 * client and no players, and a loaded save is expected to be in computer mode with both player
 * colors set.
 */
package testing;

import impl.game.GameIO;

import interfaces.PlayerColors;

import java.io.File;

import junit.framework.TestCase;

import lib.ReversiException;

public class TestGameIO extends TestCase {
	
	GameIO test = new GameIO();

	public void testGameIO() throws ReversiException{
		assertTrue(test.getGameMode() == 0);		
		assertTrue(test.getNetClient() == null);
		assertTrue(test.getPlayer(1) == null);
		assertTrue(test.getPlayer(2) == null);
	}
	
	/**
	 * getResource returns null when the file is not on the test classpath, so a missing save fails
	 * here with a NullPointerException, before loadGameFile runs.
	 */
	public void testGameIO1() throws Exception {
		// ein bereits gespeicherter Spielstand, aus den Testressourcen
		File GameFile = new File(getClass().getResource("/home/Reversi/data/2011-06-11_10-36-43_abc_vs_COM (Mittel).dat").toURI());
		
		test.loadGameFile(GameFile);
		
		assertTrue(test.getGameMode() == 2); // 2 = Computer
		assertTrue(test.getNetClient() == null);
		assertTrue(test.getPlayer(1).getColor() == PlayerColors.PLAYER1);
		assertTrue(test.getPlayer(2).getColor() == PlayerColors.PLAYER2);
		
		
	}

}
