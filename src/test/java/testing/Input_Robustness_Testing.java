/*
 * Plays one scripted game of 60 turns on a new GameField, alternating player1 and player2 and
 * starting with player1. Every row and column index is in 0..7, and each board position is named
 * exactly once except the four centre positions (3,3), (3,4), (4,3) and (4,4). The test passes
 * only if every makeTurn call returns without throwing ReversiException; it asserts nothing about
 * the resulting board. All turns go to the same gf, so order matters: each turn is applied to the
 * board left by every turn before it.
 */
package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameTurn;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

/**
 * We test initiating a game and playing a sequence of moves with the 
 * default settings(field size, player colors, player names)
 */

public class Input_Robustness_Testing extends TestCase {
	
	String playerName1 = "user";
	String playerName2 = "test";
				
	/**
	 * player1 is passed to every odd-numbered turn and player2 to every even-numbered one, so
	 * swapping these objects changes which side each scripted move belongs to.
	 */
	Player player1 = new Player(playerName1, PlayerColors.PLAYER1);
	Player player2 = new Player(playerName2, PlayerColors.PLAYER2);
	
	/**
	 * Built when JUnit creates the test case instance, before the test method runs, so the script
	 * starts from whatever board GameField sets up for a new game with these two players.
	 */
	GameField gf = new GameField(player1, player2);
	
	/**
	 * Both are overwritten before each turn and hold only the most recent position and turn.
	 */
	FieldPosition fp = null;
	GameTurn gT = null;
	


	/**
	 * Any rejected turn throws ReversiException out of this method and fails the test, so an
	 * edited script must keep each position legal for the player named at that step, in this
	 * order.
	 */
	public void testInput_Robustness_Testing() throws ReversiException {
		
		fp = new FieldPosition(3, 5);
		// The third GameTurn argument is the same 50 for every turn in this script.
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 3);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(5, 2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(5, 5);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(1, 3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(2, 4);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(2, 5);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(4, 2);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(3, 2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(4, 1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(5, 4);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(4, 5);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(6, 6);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(6, 2);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(4, 6);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(4, 7);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(7, 2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(6, 4);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(4, 0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(7, 7);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(7, 4);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(1, 5);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(5, 3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
		fp = new FieldPosition(2, 2);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 6);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 7);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 4);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		
		// Turn 31 of 60; turns 1 to 30 come before this point.
		fp = new FieldPosition(3, 0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 0);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 5);
		gT = new GameTurn(player1, fp, 50);
		// Turns 35 to 45 name all eight positions of row 0, interleaved with (5,1), (1,6) and
		// (1,7).
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		
		fp = new FieldPosition(0, 4);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 3);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 6);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 7);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 7);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 6);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 6);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 7);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 6);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 5);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 5);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		
		
			// Turns 51 to 60 name the ten positions not yet used in the script, all in rows 5 to
			// 7; the deeper indentation has no effect on execution.
			fp = new FieldPosition(7, 6);
			gT = new GameTurn(player1, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(5, 7);
			gT = new GameTurn(player2, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(6, 7);
			gT = new GameTurn(player1, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(7, 3);
			gT = new GameTurn(player2, fp, 50);
			gf.makeTurn(gT);
			
			
			fp = new FieldPosition(6, 3);
			gT = new GameTurn(player1, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(7, 1);
			gT = new GameTurn(player2, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(6, 1);
			gT = new GameTurn(player1, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(5, 0);
			gT = new GameTurn(player2, fp, 50);
			gf.makeTurn(gT);
			
			fp = new FieldPosition(6, 0);
			gT = new GameTurn(player1, fp, 50);
			gf.makeTurn(gT);
			
			// Turn 60, by player2, ends the script.
			fp = new FieldPosition(7, 0);
			gT = new GameTurn(player2, fp, 50);
			gf.makeTurn(gT);
		
		
		
	}

		
		
}
