/*
 * Two level-1 computer players take turns on one shared GameField. Each turn, the moving player
 * proposes a GameTurn from the current board, the test asserts the field accepts that position,
 * and then the turn is applied. The order validate-then-apply must hold for each move, and each
 * move must be applied before the other player proposes, because every proposal reads the board as
 * the previous makeTurn left it. The test passes only if all 42 proposals are accepted.
 */
package testing;

import impl.game.GameField;
import impl.game.GameTurn;
import impl.players.KI;

import interfaces.PlayerColors;

import junit.framework.TestCase;

/** Zwei KIs erstellen, dann jeweils den Zug anfangen lassen, Validate und dann Zug durchführen
 * 
 * 
 *
 */

public class TestReversiKI1 extends TestCase {
	/**
	 * The same level goes to both computer players, so neither side has a stronger setting.
	 */
	int kiLevel = 1;
	
	//KI anlegen
	KI kiPlayer1 = new KI("Computer1", PlayerColors.PLAYER1, kiLevel);
	/**
	 * The colors match the GameField constructor order: PLAYER1 is passed first, PLAYER2 second.
	 */
	KI kiPlayer2 = new KI("Computer2", PlayerColors.PLAYER2, kiLevel);
	
	//Spielfeld anlegen
	GameField gf = new GameField(kiPlayer1, kiPlayer2);
	//GameTurns
	GameTurn kT = null;
	
	/**
	 * ki and ki1 are extra references to kiPlayer1 and kiPlayer2, not new players, so moves made
	 * through them act on the same two objects.
	 */
	KI ki = kiPlayer1;
	KI ki1 = kiPlayer2;
	
	/**
	 * Any exception thrown by a proposal or a move ends the test as an error rather than as a
	 * failed assertion.
	 */
	public void testKi() throws Exception {
		// ki, playing PLAYER1, opens the game on the freshly built field.
		kT = ki.doGameTurn(gf);
		// Checking before makeTurn means a rejected proposal fails the test at this point instead
		// of being applied to the board.
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
		
		// ki1 sees the board after ki's first move, so its choice depends on that move having been
		// applied.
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
		
		// This is the last of 42 alternating turns, 21 for each player; no stone counts or winner
		// are checked afterwards.
		kT = ki1.doGameTurn(gf);
		assertTrue(gf.validatePosition(kT));
		gf.makeTurn(kT);
	}
}
