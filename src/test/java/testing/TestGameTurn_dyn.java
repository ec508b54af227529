/*
 * Repeats the GameTurn read-back checks on boards 6, 10 and 12 fields wide. Each test first sets
 * the static field size, then builds a GameField. The assertions read back only what the turn
 * stores, so a position need not be a legal move on that board. Because the size outlives each
 * test, tearDown restores it.
 */
package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameSettings;
import impl.game.GameTurn;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

public class TestGameTurn_dyn extends TestCase {

	Player player1 = new Player("user", PlayerColors.PLAYER1);
	Player player2 = new Player("player", PlayerColors.PLAYER2);
	
	/**
	 * Null at the start of every test because each test method gets a new instance; testGameTurn6
	 * relies on this.
	 */
	FieldPosition fp = null;	
	GameTurn gT = null;
	
	public void testGameTurn() throws Exception  {	
		GameSettings.setFieldSize(12);
		// Built after setFieldSize so the board is created at the new size; reversing the two
		// calls would build it at the previous size.
		GameField gF = new GameField(player1, player2);
		
		gT = new GameTurn(player1);
		fp = new FieldPosition(5, 3);
		// setValues supplies the position here, since this turn was built from the player alone.
		gT.setValues(fp);
		
		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);			
	}
	
	public void testGameTurn1() throws Exception  {
		GameSettings.setFieldSize(10);
		GameField gF = new GameField(player1, player2);
		
		fp = new FieldPosition(4, 3);
		gT = new GameTurn(player1, fp, 500);			

		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		// Only a non-negative time is required, so a stored time other than the 500 passed in
		// would still pass.
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);
			}
	
	public void testGameTurn2() throws Exception  {
		GameSettings.setFieldSize(6);
		GameField gF = new GameField(player1, player2);
		
		fp = new FieldPosition(5, 5);
		gT = new GameTurn(player1, fp, 500);
				
		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);
		
		}
	public void testGameTurn3() throws Exception  {
		GameSettings.setFieldSize(12);
		GameField gF = new GameField(player1, player2);
	
		gT = new GameTurn(player1);
		fp = new FieldPosition(8, 10);
		gT.setValues(fp);
		
		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);			
	}
	
	public void testGameTurn4() throws Exception  {
		GameSettings.setFieldSize(10);
		GameField gF = new GameField(player1, player2);
		
		fp = new FieldPosition(9, 1);
		gT = new GameTurn(player1, fp, 500);			

		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);
			}
	
	public void testGameTurn5() throws Exception  {
		GameSettings.setFieldSize(6);
		GameField gF = new GameField(player1, player2);
		
		fp = new FieldPosition(2, 2);
		gT = new GameTurn(player1, fp, 500);
				
		assertTrue(gT.getPosition() == fp);		
		assertTrue(gT.getPlayer() == player1);		
		assertTrue(gT.getTurnTime() > -1);
		assertTrue(gT.toString() != null);
		
		} 
	
	public void testGameTurn6() throws Exception  {
		GameSettings.setFieldSize(6);
		GameField gF = new GameField(player1, player2);
		// fp ist hier noch null
		gT = new GameTurn(player1, fp, 500);
				
		// Passes only if the constructor accepts a null position without throwing and getPosition
		// hands back that null.
		assertTrue(gT.getPosition() == fp);		
		
		}
	
	
	
	// the tests that follow expect the default 8x8 board, whose size GameField keeps statically
	protected void tearDown() throws Exception {
		GameSettings.setFieldSize(8);
		// Null players suffice because this GameField is built only for its effect on the shared
		// board size.
		new GameField(null, null);
	}
}
