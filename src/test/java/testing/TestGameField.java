package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameSettings;
import impl.game.GameTurn;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

public class TestGameField extends TestCase {

	Player player1 = new Player("user", PlayerColors.PLAYER1);
	Player player2 = new Player("player", PlayerColors.PLAYER2);
	
	public void testGameField() throws Exception{
		
		GameSettings.setFieldSize(8); // feld auf 8*8 groesse setzen
		GameField gF = new GameField(player1, player2);
		// (5,3) lies below (4,3) of PLAYER2, which is closed by (3,3) of PLAYER1: one stone flips
		FieldPosition fp = new FieldPosition(5, 3);
			
		// built before the checks; only validatePosition, the flip count and makeTurn use it
		GameTurn gT = new GameTurn(player1, fp, 500);
		
		//sind 2 Steine in der mitte richtig gesetzt?
		assertEquals(gF.getStoneAtField(3,3).getPlayer(), PlayerColors.PLAYER1);	
		assertEquals(gF.getStoneAtField(4,4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gF.getStoneAtField(3,4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gF.getStoneAtField(4,3).getPlayer(), PlayerColors.PLAYER2);		
		
		//total im feld 4 Steine?
		assertTrue(gF.countTotalStones() == 4);
		
		//jeder spieler 2 steine zb.
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER2) == 2);
		
		assertEquals(gF.getWinner(), "Unentschieden"); // 2:2 -> unentschieden
				
		assertTrue(gF.checkIfAnyPossibleTurn()); //true =  mind. ein spieler hat zug
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player2));		
		
		// score text: each name with its count and "Steine", PLAYER1 first, ending with a full
		// stop
		assertEquals(gF.getCurrentScore(), "user 2 Steine, player 2 Steine.");
		
		assertTrue(gF.validatePosition(gT));
		assertTrue(gF.getPossibleNumberOfTurnedStones(gT) == 1);
		
		// makeTurn comes last, so the start position asserted above is still unchanged
		gF.makeTurn(gT);

	}


	public void testGameField1() throws Exception  {
		
		GameSettings.setFieldSize(6); // feld auf 6*6 groesse setzen
				
		GameField gF = new GameField(player1, player2);
		// on 6x6 the centre is rows and columns 2 and 3; (3,1) closes (3,2) against (3,3), one
		// flip
		FieldPosition fp = new FieldPosition(3, 1);
			
		GameTurn gT = new GameTurn(player1, fp, 500);
		
		//sind 2 Steine in der mitte richtig gesetzt?
		assertEquals(gF.getStoneAtField(3,3).getPlayer(), PlayerColors.PLAYER1);	
		assertEquals(gF.getStoneAtField(2,2).getPlayer(), PlayerColors.PLAYER1);
		
		assertEquals(gF.getStoneAtField(3,2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gF.getStoneAtField(2,3).getPlayer(), PlayerColors.PLAYER2);		
		
		//total im feld 4 Steine?
		assertTrue(gF.countTotalStones() == 4);
		
		//jeder spieler 2 steine zb.
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER2) == 2);
		
		assertEquals(gF.getWinner(), "Unentschieden"); // 2:2 -> unentschieden
				
		assertTrue(gF.checkIfAnyPossibleTurn()); //true =  mind. ein spieler hat zug
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player2));		
		
		assertEquals(gF.getCurrentScore(), "user 2 Steine, player 2 Steine.");
		
		assertTrue(gF.validatePosition(gT));
		assertTrue(gF.getPossibleNumberOfTurnedStones(gT) == 1);
		
		gF.makeTurn(gT);
		
		
	}
	
	public void testGameField2() throws Exception  {
		
		GameSettings.setFieldSize(10); // feld auf 10*10 groesse setzen
				
		GameField gF = new GameField(player1, player2);
		// on 10x10 the centre is 4 and 5; (5,3) closes (5,4) against (5,5), one flip
		FieldPosition fp = new FieldPosition(5, 3);
			
		GameTurn gT = new GameTurn(player1, fp, 500);
		
		//sind 2 Steine in der mitte richtig gesetzt?
		assertEquals(gF.getStoneAtField(5,5).getPlayer(), PlayerColors.PLAYER1);	
		assertEquals(gF.getStoneAtField(4,4).getPlayer(), PlayerColors.PLAYER1);
		
		assertEquals(gF.getStoneAtField(5,4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gF.getStoneAtField(4,5).getPlayer(), PlayerColors.PLAYER2);			
		
		//total im feld 4 Steine?
		assertTrue(gF.countTotalStones() == 4);
		
		//jeder spieler 2 steine zb.
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER2) == 2);
		
		assertEquals(gF.getWinner(), "Unentschieden"); // 2:2 -> unentschieden
				
		assertTrue(gF.checkIfAnyPossibleTurn()); //true =  mind. ein spieler hat zug
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player2));		
		
		assertEquals(gF.getCurrentScore(), "user 2 Steine, player 2 Steine.");
		
		assertTrue(gF.validatePosition(gT));
		assertTrue(gF.getPossibleNumberOfTurnedStones(gT) == 1);
		
		gF.makeTurn(gT);		
		
		
	}
	
	public void testGameField3() throws Exception  {
		
		GameSettings.setFieldSize(12); // feld auf 12*12 groesse setzen
				
		GameField gF = new GameField(player1, player2);
		// on 12x12 the centre is 5 and 6; (7,5) closes (6,5) against (5,5), one flip
		FieldPosition fp = new FieldPosition(7, 5);
			
		GameTurn gT = new GameTurn(player1, fp, 500);
		
		//sind 2 Steine in der mitte richtig gesetzt?
		assertEquals(gF.getStoneAtField(5,5).getPlayer(), PlayerColors.PLAYER1);	
		assertEquals(gF.getStoneAtField(6,6).getPlayer(), PlayerColors.PLAYER1);
		
		assertEquals(gF.getStoneAtField(6,5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gF.getStoneAtField(5,6).getPlayer(), PlayerColors.PLAYER2);			
		
		//total im feld 4 Steine?
		assertTrue(gF.countTotalStones() == 4);
		
		//jeder spieler 2 steine zb.
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER2) == 2);
		
		assertEquals(gF.getWinner(), "Unentschieden"); // 2:2 -> unentschieden
				
		assertTrue(gF.checkIfAnyPossibleTurn()); //true =  mind. ein spieler hat zug
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player2));		
		
		assertEquals(gF.getCurrentScore(), "user 2 Steine, player 2 Steine.");
		
		assertTrue(gF.validatePosition(gT));
		assertTrue(gF.getPossibleNumberOfTurnedStones(gT) == 1);	
		
		gF.makeTurn(gT);
		
	}	
	
	public void testGameField4() throws Exception  {
		
		GameSettings.setFieldSize(8); // feld auf 8*8 groesse setzen
				
		GameField gF = new GameField(player1, player2);
		FieldPosition fp = new FieldPosition(6, 3);
			
		GameTurn gT = new GameTurn(player1, fp, 500);
		
		//sind 2 Steine in der mitte richtig gesetzt?
		assertEquals(gF.getStoneAtField(3,3).getPlayer(), PlayerColors.PLAYER1);	
		assertEquals(gF.getStoneAtField(4,4).getPlayer(), PlayerColors.PLAYER1);
		
		assertEquals(gF.getStoneAtField(3,4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gF.getStoneAtField(4,3).getPlayer(), PlayerColors.PLAYER2);		
		
		//total im feld 4 Steine?
		assertTrue(gF.countTotalStones() == 4);
		
		//jeder spieler 2 steine zb.
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		assertTrue(gF.countStonesOfPlayer(PlayerColors.PLAYER2) == 2);
		
		assertEquals(gF.getWinner(), "Unentschieden"); // 2:2 -> unentschieden
				
		assertTrue(gF.checkIfAnyPossibleTurn()); //true =  mind. ein spieler hat zug
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(gF.checkIfPlayerHasPossibleTurn(player2));		
		
		assertEquals(gF.getCurrentScore(), "user 2 Steine, player 2 Steine.");

		
		
	}		
	
	
	
	// the tests that follow expect the default 8x8 board, whose size GameField keeps statically
	protected void tearDown() throws Exception {
		GameSettings.setFieldSize(8);
		new GameField(null, null);
	}
}
