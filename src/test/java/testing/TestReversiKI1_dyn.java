/*
 * Plays 25 moves of a computer-versus-computer Reversi game on a 6x6 board and asserts that each
 * turn the level-1 KI returns passes the field's position validation before it is applied. Both
 * players share one GameField and alternate strictly, so each doGameTurn sees the board left by
 * the other player's last makeTurn.
 */
package testing;

import impl.game.GameField;
import impl.game.GameSettings;
import impl.game.GameTurn;
import impl.players.KI;

import interfaces.PlayerColors;

import junit.framework.TestCase;

public class TestReversiKI1_dyn extends TestCase {

	public void testKi() throws Exception {
		// Set before the GameField is constructed, so the field is created at 6x6 rather than the
		// default size.
		GameSettings.setFieldSize(6);
		int kiLevel = 1;
		KI kiPlayer1 = new KI("Computer1", PlayerColors.PLAYER1, kiLevel);
		KI kiPlayer2 = new KI("Computer2", PlayerColors.PLAYER2, kiLevel);
		GameField gf = new GameField(kiPlayer1, kiPlayer2);

		GameTurn kT = null;
		KI ki = kiPlayer1;
		KI ki1 = kiPlayer2;
		// Every move repeats the same three steps: ask the player whose turn it is, assert the
		// turn is valid on the current board, then apply it. The first player moves 13 times and
		// the second 12. Nothing handles a side that cannot move, so the test needs the KI to
		// return a valid turn every time.
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		kT = ki.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
	}

	// the tests that follow expect the default 8x8 board, whose size GameField keeps statically
	protected void tearDown() throws Exception {
		GameSettings.setFieldSize(8);
		// The field built here is thrown away at once. Its only purpose is to make the 8 set above
		// take effect before the next test runs.
		new GameField(null, null);
	}
}
