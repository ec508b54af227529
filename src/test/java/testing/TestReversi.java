/*
 * Plays one scripted Reversi game on a single GameField and checks the board at fixed points. Each
 * move builds a FieldPosition and a GameTurn for the player whose turn it is, then hands the turn
 * to makeTurn. The board is the only state shared by all steps, so the order of the moves matters:
 * each expected count and stone owner depends on every earlier move. Checkpoints after 2, 10, 30
 * and 60 moves compare the total stones, the stones per color, the winner string and individual
 * fields against fixed values. The last checkpoint checks a full 64-field board on which neither
 * player can move.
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
 * A JUnit 3 TestCase runs each public method whose name starts with "test". It builds a new
 * instance for each such method, so the field initialisers below give every run a new board in its
 * starting position.
 */
public class TestReversi extends TestCase {
	
	/**
	 * The two names are the values getWinner is expected to return when that player has more
	 * stones.
	 */
	String playerName1 = "user";
	String playerName2 = "test";
	/**
	 * Each Player carries a PlayerColors value. Stone counts and getStoneAtField(...).getPlayer()
	 * are compared with that color, while getWinner is compared with the name.
	 */
	Player player1 = new Player(playerName1,PlayerColors.PLAYER1);
    Player player2 = new Player(playerName2,PlayerColors.PLAYER2);
    
	GameField gf = new GameField(player1,player2);

	/**
	 * fp and gT are reused for every move. After the last move, gT still refers to the final turn,
	 * and the getTurnTime checks read that turn.
	 */
	FieldPosition fp = null;
	GameTurn gT = null;
	
	/**
	 * Spielt eine komplette Partie durch und prueft dabei Steine, Zaehler und Gewinner
	 * 
	 */
	public void testReversi() throws ReversiException
	{
		// These checks touch only the players and run before any call on the board.
		assertTrue("user"==player1.getName());
		assertTrue("test"==player2.getName());
		
		assertEquals(PlayerColors.PLAYER1, player1.getColor());
		assertEquals(PlayerColors.PLAYER2, player2.getColor());
		
		// Starting position: 4 stones in total, 2 per color.
		assertTrue(gf.countTotalStones()==4);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1)==2);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2)==2);
		
		assertEquals(gf.getWinner(), "Unentschieden");
		
		//Randbedingung
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER1);
		// The first index is the row, as the "Zeile" labels further down show. PLAYER1 holds the
		// diagonal (3,3)/(4,4) and PLAYER2 holds (3,4)/(4,3).
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		
		// In the starting position a move must exist both overall and for player1, who moves
		// first. checkIfPlayerHasPossibleTurn takes a Player, while the count methods take a
		// PlayerColors.
		assertTrue(gf.checkIfAnyPossibleTurn());
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));
			
		fp = new FieldPosition(3, 5);
		// Every GameTurn in this test is given the time 50, so each later getTurnTime check
		// expects 50 whichever turn gT holds.
		gT = new GameTurn(player1,fp,50);
				
		// The test method declares ReversiException, so if makeTurn throws one the test stops and
		// JUnit reports it as an error.
		gf.makeTurn(gT);
		
		// Worked example: (3,5) is placed next to PLAYER2's (3,4), and PLAYER1's (3,3) lies beyond
		// it in the same row, so (3,4) is flipped. That gives a total of 4+1=5, PLAYER1 2+1
		// placed+1 flipped=4 and PLAYER2 2-1=1.
		assertTrue(gf.countTotalStones()==5);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1)==4);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2)==1);
		// PLAYER1 now leads 4 to 1, so getWinner must return player1's name.
		assertEquals(gf.getWinner(), player1.getName());
		
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		// (4,3) is not enclosed along any line through (3,5), so it keeps PLAYER2's color.
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		
		assertTrue(gf.checkIfAnyPossibleTurn());
		// player2 moves next, so the per-player check now uses player2.
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player2));
		
		fp = new FieldPosition(2, 3);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);

		// Worked example: (2,3) sits above PLAYER1's (3,3), with PLAYER2's (4,3) below it, so
		// (3,3) is flipped. Total 5+1=6, PLAYER1 4-1=3 and PLAYER2 1+1+1=3, which makes it a tie
		// again.
		assertTrue(gf.countTotalStones()==6);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1)==3);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2)==3);
		assertEquals(gf.getWinner(), "Unentschieden");
		
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(), PlayerColors.PLAYER2);
		
		assertTrue(gf.checkIfAnyPossibleTurn());
		// player1 is to move again. The eight moves that follow alternate strictly, starting with
		// player1.
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));
		
		fp = new FieldPosition(5, 2);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 5);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 3);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 4);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 5);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(4, 2);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 2);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(4, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		// Ten moves have been made since the start, so the total is 4+10=14. That splits as 9 for
		// PLAYER1 and 5 for PLAYER2.
		assertTrue(gf.countTotalStones()==14);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1)==9);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2)==5);
		// With 9 against 5, PLAYER1 leads and player1's name is the expected winner.
		assertEquals(gf.getWinner(), player1.getName());
		
		//Feldpositionen
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(), PlayerColors.PLAYER1);
		
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(), PlayerColors.PLAYER2);
		
		assertEquals(gf.getStoneAtField(1, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 1).getPlayer(), PlayerColors.PLAYER2);
		
		assertTrue(gf.checkIfAnyPossibleTurn());
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));
		
		assertTrue(gT.getTurnTime()==50);
		
		//-----------------------------------------------------------------------------------
		
		fp = new FieldPosition(5, 4);
		// Twenty more moves follow, alternating from player1 and ending with player2 at (3,1).
		// There are again no assertions in between.
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(4, 5);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 6);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 2);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(4, 6);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(4, 7);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 2);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 4);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(4, 0);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 7);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 4);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 5);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 3);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 2);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 6);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 7);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 2);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 4);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		//------------------------------------------------------------------------------------
		
		assertTrue(gf.countTotalStones()==34);
		// 14 stones + 20 moves = 34 stones. The row checks below add up to these counts: PLAYER1
		// has 3+2+2+5+3+2+2=19 in rows 1 to 7, and PLAYER2 has 1+5+3+3+1+1+1=15.
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1)==19);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2)==15);
		// PLAYER1 leads 19 to 15, so the expected winner is still player1's name.
		assertEquals(gf.getWinner(), player1.getName());
		
		//Feldpositionen
		assertTrue(gf.getStoneAtField(0, 0)==null);
		// Empty fields return null rather than a stone. That is why these lines compare with null
		// instead of calling getPlayer, which would throw a NullPointerException on an empty
		// field. The 30 null checks match 64-34 empty fields.
		assertTrue(gf.getStoneAtField(0, 1)==null);
		assertTrue(gf.getStoneAtField(0, 2)==null);
		assertTrue(gf.getStoneAtField(0, 3)==null);
		assertTrue(gf.getStoneAtField(0, 4)==null);
		assertTrue(gf.getStoneAtField(0, 5)==null);
		assertTrue(gf.getStoneAtField(0, 6)==null);
		assertTrue(gf.getStoneAtField(0, 7)==null);
		
		assertTrue(gf.getStoneAtField(1, 0)==null);
		assertTrue(gf.getStoneAtField(1, 1)==null);
		assertEquals(gf.getStoneAtField(1, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 5).getPlayer(), PlayerColors.PLAYER2);
		assertTrue(gf.getStoneAtField(1, 6)==null);
		assertTrue(gf.getStoneAtField(1, 7)==null);
		
		assertTrue(gf.getStoneAtField(2, 0)==null);
		assertEquals(gf.getStoneAtField(2, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 7).getPlayer(), PlayerColors.PLAYER2);
		
		assertTrue(gf.getStoneAtField(3, 0)==null);
		assertEquals(gf.getStoneAtField(3, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER1);
		assertTrue(gf.getStoneAtField(3, 6)==null);
		assertTrue(gf.getStoneAtField(3, 7)==null);
		
		assertEquals(gf.getStoneAtField(4, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 7).getPlayer(), PlayerColors.PLAYER2);
		
		assertTrue(gf.getStoneAtField(5, 0)==null);
		assertTrue(gf.getStoneAtField(5, 1)==null);
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(), PlayerColors.PLAYER2);
		assertTrue(gf.getStoneAtField(5, 6)==null);
		assertTrue(gf.getStoneAtField(5, 7)==null);
		
		assertTrue(gf.getStoneAtField(6, 0)==null);
		assertTrue(gf.getStoneAtField(6, 1)==null);
		assertEquals(gf.getStoneAtField(6, 2).getPlayer(), PlayerColors.PLAYER1);
		assertTrue(gf.getStoneAtField(6, 3)==null);
		assertEquals(gf.getStoneAtField(6, 4).getPlayer(), PlayerColors.PLAYER1);
		assertTrue(gf.getStoneAtField(6, 5)==null);
		assertEquals(gf.getStoneAtField(6, 6).getPlayer(), PlayerColors.PLAYER2);
		assertTrue(gf.getStoneAtField(6, 7)==null);
		
		assertTrue(gf.getStoneAtField(7, 0)==null);
		assertTrue(gf.getStoneAtField(7, 1)==null);
		assertEquals(gf.getStoneAtField(7, 2).getPlayer(), PlayerColors.PLAYER1);
		assertTrue(gf.getStoneAtField(7, 3)==null);
		assertEquals(gf.getStoneAtField(7, 4).getPlayer(), PlayerColors.PLAYER1);
		assertTrue(gf.getStoneAtField(7, 5)==null);
		assertTrue(gf.getStoneAtField(7, 6)==null);
		assertEquals(gf.getStoneAtField(7, 7).getPlayer(), PlayerColors.PLAYER2);
		
		assertTrue(gf.checkIfAnyPossibleTurn());
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));
		
		assertTrue(gT.getTurnTime()==50);
		
		//--------------------------------------------------------------------------------------------------------
		
		fp = new FieldPosition(3, 0);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(2, 0);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 0);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 5);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 4);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 3);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 2);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 0);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 6);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(1, 7);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 7);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(0, 6);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 6);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(3, 7);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 6);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 5);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 5);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 6);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 7);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 7);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 3);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 3);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 1);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 1);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(5, 0);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(6, 0);
		gT = new GameTurn(player1,fp,50);
				
		gf.makeTurn(gT);
		
		fp = new FieldPosition(7, 0);
		gT = new GameTurn(player2,fp,50);
				
		gf.makeTurn(gT);
		
		//--------------------------------------------------------------------------------------------------------
		
		assertTrue(gf.countTotalStones()==64);
		// 34 stones + 30 moves = 64, so the whole 8x8 board is covered. 41+23=64.
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1)==41);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2)==23);
		// PLAYER1 finishes ahead with 41 against 23, so getWinner must return player1's name.
		assertEquals(gf.getWinner(), player1.getName());
		
		//Feldpositionen
		//Zeile 0
		assertEquals(gf.getStoneAtField(0, 0).getPlayer(), PlayerColors.PLAYER1);
		// Per row from 0 to 7, PLAYER1 owns 7, 7, 4, 6, 6, 4, 7 and 0 fields, which adds up to 41.
		// PLAYER2 owns 1, 1, 4, 2, 2, 4, 1 and 8, which adds up to 23. Every field returns a stone
		// here, so getPlayer is never called on null.
		assertEquals(gf.getStoneAtField(0, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 7).getPlayer(), PlayerColors.PLAYER2);
		
		//Zeile 1
		assertEquals(gf.getStoneAtField(1, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 7).getPlayer(), PlayerColors.PLAYER2);
		
		//Zeile 2
		assertEquals(gf.getStoneAtField(2, 0).getPlayer(), PlayerColors.PLAYER1);
		// Row 2 alternates between the colors field by field, starting with PLAYER1 at (2,0).
		assertEquals(gf.getStoneAtField(2, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 7).getPlayer(), PlayerColors.PLAYER2);
		
		//Zeile 3
		assertEquals(gf.getStoneAtField(3, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 7).getPlayer(), PlayerColors.PLAYER1);
		
		//Zeile 4
		assertEquals(gf.getStoneAtField(4, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 7).getPlayer(), PlayerColors.PLAYER1);
		
		//Zeile 5
		assertEquals(gf.getStoneAtField(5, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 7).getPlayer(), PlayerColors.PLAYER1);
		
		//Zeile 6
		assertEquals(gf.getStoneAtField(6, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(6, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 7).getPlayer(), PlayerColors.PLAYER1);
		
		//Zeile 7
		assertEquals(gf.getStoneAtField(7, 0).getPlayer(), PlayerColors.PLAYER2);
		// PLAYER2 owns all eight fields of row 7.
		assertEquals(gf.getStoneAtField(7, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 7).getPlayer(), PlayerColors.PLAYER2);
		
		// With no empty field left, no move is possible. The general check and both per-player
		// checks must therefore all return false.
		assertTrue(!gf.checkIfAnyPossibleTurn());
		assertTrue(!gf.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(!gf.checkIfPlayerHasPossibleTurn(player2));
		
		assertTrue(gT.getTurnTime()==50);
	}
}
