/*
 * Drives a KI created with the value 3 through a full scripted game on the 8x8 board and checks
 * every occupied square, then checks the turn doGameTurn returns in a prepared 6x6 position. The
 * fields give each test method a user, a KI and a GameField; JUnit 3 makes a separate instance of
 * the class per test method, so those objects are not shared between tests. testKi alternates a
 * fixed user turn with the turn doGameTurn returns, both applied through makeTurn. The 6x6 test
 * builds its own board and restores size 8 when it ends.
 */
package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameSettings;
import impl.game.GameTurn;
import impl.players.KI;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

public class TestReversiKI3 extends TestCase
{
	int kiLevel = 3;
	KI kiPlayer = new KI("Computer", PlayerColors.PLAYER2, kiLevel);
	Player player = new Player("user", PlayerColors.PLAYER1);
	/**
	 * Built when the instance is made, before the test method runs. testKi sets no size, and its
	 * checks of rows and columns 0 to 7 expect the 8x8 board.
	 */
	GameField gf = new GameField(player, kiPlayer);
	
	FieldPosition fp = null;
	GameTurn gT = null;
	
	KI ki = kiPlayer;
	
	/**
	 * Thirty user turns alternate with twenty-nine returned turns; the last user turn, at 1,7,
	 * gets no reply, so the board is checked straight after it. If doGameTurn returns a different
	 * turn at any round, the position no longer matches the one the later scripted user turns were
	 * written for.
	 */
	public void testKi() throws ReversiException
	{
		// [2,4]
		fp = new FieldPosition(2,4);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		// Called only after the user's turn above is on the board; the returned turn is applied on
		// the next line.
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);
		
		
		// [2,2]
		fp = new FieldPosition(2,2);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
	
		
		// [0,2]
		fp = new FieldPosition(0,2);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	

		
		// [0,0]
		fp = new FieldPosition(0,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	

		
		// [2,6]
		fp = new FieldPosition(2,6);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	

		
		// [0,4]
		fp = new FieldPosition(0,4);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [5,3]
		fp = new FieldPosition(5,3);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [3,5]
		fp = new FieldPosition(3,5);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [2,0]
		fp = new FieldPosition(2,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [4,2]
		fp = new FieldPosition(4,2);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [5,2]
		fp = new FieldPosition(5,2);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [7,2]
		fp = new FieldPosition(7,2);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [1,0]
		fp = new FieldPosition(1,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [0,6]
		fp = new FieldPosition(0,6);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [6,3]
		fp = new FieldPosition(6,3);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [5,4]
		fp = new FieldPosition(5,4);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [3,0]
		fp = new FieldPosition(3,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [7,0]
		fp = new FieldPosition(7,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [7,4]
		fp = new FieldPosition(7,4);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [6,0]
		fp = new FieldPosition(6,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [4,0]
		fp = new FieldPosition(4,0);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [4,5]
		fp = new FieldPosition(4,5);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [5,5]
		fp = new FieldPosition(5,5);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [4,7]
		fp = new FieldPosition(4,7);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [7,5]
		fp = new FieldPosition(7,5);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [7,7]
		fp = new FieldPosition(7,7);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [1,5]
		fp = new FieldPosition(1,5);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [3,7]
		fp = new FieldPosition(3,7);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [6,6]
		fp = new FieldPosition(6,6);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// [1,7]
		fp = new FieldPosition(1,7);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		
		// 63 stones are the 4 present before the first turn plus 59 placed (30 user, 29 KI), and
		// 54 + 9 = 63, so one square of the 64 stays empty.
		assertTrue(gf.countTotalStones() == 63);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 54);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 9);
		// Squares are checked row by row. Row 0 stops at column 6 and rows 1 to 7 cover columns 0
		// to 7, giving 7 + 56 = 63 squares, so 0,7 is the empty one.
		assertEquals(gf.getStoneAtField(0, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 4).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 4).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 7).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(),PlayerColors.PLAYER1);
		// The nine squares asserted for PLAYER2 are 2,5, 3,2, 3,4, 4,3, 4,5, 5,4, 5,6, 5,7 and
		// 6,7, which agrees with the count of 9 above.
		assertEquals(gf.getStoneAtField(2, 5).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 7).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 7).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 5).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 7).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 4).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 6).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 7).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(6, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 4).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 7).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 0).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 1).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 2).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 3).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 4).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 6).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 7).getPlayer(),PlayerColors.PLAYER1);
	}

	// 6x6: each of the KI's moves leaves white without a reply; the one turning most stones is chosen
	public void testKiWhenOpponentMustPass() throws Exception
	{
		GameSettings.setFieldSize(6);
		try {
			// This local gf hides the field of the same name: it is created after the size change,
			// whereas the field was created with the instance.
			GameField gf = new GameField(player, kiPlayer);
			// Coordinate pairs, each passed in order as FieldPosition's two arguments: fifteen
			// turns, 8 by the user and 7 by the KI, ending with the user's 0,5, so the KI side is
			// next to move.
			int[] moves = { 3,1, 4,1, 1,3, 2,1, 4,0, 1,2, 4,2, 5,0, 1,1, 4,3, 5,3, 5,2, 5,1, 1,4, 0,5 };
			// i steps over pairs, and i % 4 is 0 on every other pair. So pair 0 (i=0, 3,1) is the
			// user's, pair 1 (i=2, 4,1) the KI's, pair 2 (i=4, 1,3) the user's again, and pair 14
			// (i=28, 0,5) the user's.
			for (int i = 0; i < moves.length; i += 2)
				gf.makeTurn(new GameTurn(i % 4 == 0 ? player : kiPlayer, new FieldPosition(moves[i], moves[i+1]), 50));
			// The returned turn is only inspected; the test never applies it to the board.
			gT = ki.doGameTurn(gf);
			// Expected square is row 5, column 4 as reported by getRow and getColumn; on the 6x6
			// board both lie in the range 0 to 5.
			assertEquals(5, gT.getPosition().getRow());
			assertEquals(4, gT.getPosition().getColumn());
		} finally {
			// In the finally block, so that a failing assertion or an exception still leaves size
			// 8 for later tests, since this class defines no tearDown.
			GameSettings.setFieldSize(8);
			new GameField(player, kiPlayer);	// the board's size is static
		}
	}
}
