package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameSettings;
import impl.game.GameTurn;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

/**
 * We test input parameters for Strong Robustness and Equivalence Class Testing
 * 
 * Equivalence Class Testing - test one value from each Equivalence Class
 * 
 * Tested Components:
 * - Test makeTurn(GameTurn)
 * 
 * Inputs: GameTurn Object, GameBoard (various sizes), FieldPosition (modified)
 */

public class Input_Strong_Robust_ECT extends TestCase{
	
	String playerName1 = "user";
	String playerName2 = "test";
				
	Player player1 = new Player(playerName1, PlayerColors.PLAYER1);
	Player player2 = new Player(playerName2, PlayerColors.PLAYER2);
	
	GameField gf = new GameField(player1, player2);
	
	FieldPosition fp = null;
	GameTurn gT = null;
	
	//----- Strong Robust Testing + ECT Default board size 8 -----//

	public void testStrong_Robust_ECT() throws ReversiException{
		
		fp = new FieldPosition(5 ,3);
		gT = new GameTurn(player1, fp, 50);
		// no assertion: the test fails only if makeTurn throws
		gf.makeTurn(gT);

	}
	
	//----- Strong Robust Testing + ECT  board size 6 -----//

	public void testStrong_Robust_ECT1() throws Exception{
		
		GameSettings.setFieldSize(6);
		
		// the local gf, fp and gT shadow the fields, so the 8x8 field gf is untouched here
		GameField gf = new GameField(player1, player2);
	
		FieldPosition fp = null;
		GameTurn gT = null;
		
		// makeTurn must accept (1,3) on the 6x6 board without throwing
		fp = new FieldPosition(1 ,3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
	}
	//----- Strong Robust Testing + ECT board size 10 -----//

	public void testStrong_Robust_ECT2() throws Exception{
		
		GameSettings.setFieldSize(10);
		
		GameField gf = new GameField(player1, player2);
	
		FieldPosition fp = null;
		GameTurn gT = null;
		
		fp = new FieldPosition(3,5);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
	}
	//----- Strong Robust Testing + ECT board size 12 -----//

	public void testStrong_Robust_ECT3() throws Exception{
		
		GameSettings.setFieldSize(12);
		
		GameField gf = new GameField(player1, player2);
	
		FieldPosition fp = null;
		GameTurn gT = null;
		
		fp = new FieldPosition(4 ,6);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
	
	}

	// the tests that follow expect the default 8x8 board, whose size GameField keeps statically
	protected void tearDown() throws Exception {
		GameSettings.setFieldSize(8);
		// this GameField, built after setFieldSize, is what takes the size of 8 over; it is thrown
		// away at once
		new GameField(null, null);
	}
}
