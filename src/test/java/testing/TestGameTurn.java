/*
 * Checks that GameTurn hands back the player and position it was built with, reports a
 * non-negative turn time and has a string form. Each test builds a new turn, either from the
 * player alone plus setValues or from player, position and 500.
 */
package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameTurn;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

public class TestGameTurn extends TestCase {

	/**
	 * JUnit runs each test method on a new instance of this class, so these fields start over
	 * every time and fp is null at the start of each test.
	 */
	Player player1 = new Player("user", PlayerColors.PLAYER1);
	Player player2 = new Player("player", PlayerColors.PLAYER2);
	
	GameField gF = new GameField(player1, player2);
	
	FieldPosition fp = null;	
	GameTurn gT = null;	
	
	public void testGameTurn() throws Exception  {
			gT = new GameTurn(player1);
			fp = new FieldPosition(5, 3);
			gT.setValues(fp);

			// == demands the very FieldPosition object passed in, so an equal copy would fail.
			assertTrue(gT.getPosition() == fp);		
			assertTrue(gT.getPlayer() == player1);		
			assertTrue(gT.getTurnTime() > -1);
			assertTrue(gT.toString() != null);
			
	}
	
	public void testGameTurn1() throws ReversiException  {
		fp = new FieldPosition(4, 3);
		gT = new GameTurn(player1, fp, 500);			

		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);
		
}
	public void testGameTurn2() throws ReversiException  {
		fp = new FieldPosition(3, 3);
		gT = new GameTurn(player1, fp, 500);
				
		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);
		
		}
	public void testGameTurn3() throws ReversiException  {
			// fp was never set in this instance, so the turn gets a null position and getPosition
			// is expected to return that null.
			gT = new GameTurn(player1, fp, 500);
					
			assertTrue(gT.getPosition() == fp);		
			assertTrue(gT.getPlayer() == player1);		
			assertTrue(gT.getTurnTime() > -1);
			assertTrue(gT.toString() != null);
			
			}

	
	
	
}
