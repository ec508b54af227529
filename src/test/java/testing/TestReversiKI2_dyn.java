/*
 * Plays three short scripted games on boards of 10, 12 and 6 squares per side and checks the exact
 * stones each game leaves. Each test sets the board size, then builds a Player, a KI created with
 * the value 2, and a GameField for both. Each of three rounds applies a fixed user GameTurn with
 * makeTurn, passes the board to doGameTurn and applies the GameTurn it returns in the same way.
 * After every test, tearDown sets the size back to 8.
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

public class TestReversiKI2_dyn extends TestCase
{
	public void testKi() throws Exception
	{
		
		// The size is set before the players and the board are created, the order every test here
		// follows; the asserted squares 4,4 to 5,5 lie in the middle of a 10x10 board.
		GameSettings.setFieldSize(10);
		
		int kiLevel = 2;
		KI kiPlayer = new KI("Computer", PlayerColors.PLAYER2, kiLevel);
		Player player = new Player("user", PlayerColors.PLAYER1);
		GameField gf = new GameField(player, kiPlayer);
		
		FieldPosition fp = null;
		GameTurn gT = null;
		
		// ki is the same object as kiPlayer, only under a second name; every doGameTurn call goes
		// through it.
		KI ki = kiPlayer;
		
		// [3,5]
		fp = new FieldPosition(3,5);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		// doGameTurn is given the board only after the user's turn is applied. The GameTurn it
		// returns is applied on the next line, so user and KI turns reach the board alternately.
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);
		
		
		// [3,3]
		fp = new FieldPosition(3,3);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
	
		
		// [2,3]
		fp = new FieldPosition(2,3);
		gT = new GameTurn(player,fp,50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);	
		
		
		// 10 stones are the 4 on the board before the first turn plus 6 placed by three user and
		// three KI turns; 4 of them end up the user's and 6 the KI's.
		assertTrue(gf.countTotalStones() == 10);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 4);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 6);
		assertEquals(gf.getStoneAtField(2,2).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2,3).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2,4).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3,3).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3,4).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3,5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4,4).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4,5).getPlayer(),PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5,4).getPlayer(),PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5,5).getPlayer(),PlayerColors.PLAYER1);
	}
		/**
		 * Same procedure on a 12x12 board with a different opening. The user plays around the
		 * middle squares 5,5 to 6,6, and the KI side ends ahead by 7 stones to 3.
		 */
		public void testKi2() throws Exception
		{
			
			GameSettings.setFieldSize(12);
			
			int kiLevel = 2;
			KI kiPlayer = new KI("Computer", PlayerColors.PLAYER2, kiLevel);
			Player player = new Player("user", PlayerColors.PLAYER1);
			GameField gf = new GameField(player, kiPlayer);
			
			FieldPosition fp = null;
			GameTurn gT = null;
			
			KI ki = kiPlayer;
			
			// [5,7]
			fp = new FieldPosition(5,7);
			gT = new GameTurn(player,fp,50);
			gf.makeTurn(gT);
			gT = ki.doGameTurn(gf);
			gf.makeTurn(gT);
			
			
			// [4,4]
			fp = new FieldPosition(4,4);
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
			
			
			assertTrue(gf.countTotalStones() == 10);
			assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 3);
			assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 7);
			assertEquals(gf.getStoneAtField(4,4).getPlayer(),PlayerColors.PLAYER1);
			assertEquals(gf.getStoneAtField(4,5).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(5,5).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(5,6).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(5,7).getPlayer(),PlayerColors.PLAYER1);
			assertEquals(gf.getStoneAtField(6,5).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(6,6).getPlayer(),PlayerColors.PLAYER1);
			assertEquals(gf.getStoneAtField(6,7).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(7,5).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(8,5).getPlayer(),PlayerColors.PLAYER2);
		}
		/**
		 * Replays testKi's three user moves shifted two rows and two columns toward 0,0 on a 6x6
		 * board, and expects the same final position shifted the same way. For example, testKi's
		 * 2,2 becomes 0,0 here, so the position now touches row 0 and column 0.
		 */
		public void testKi3() throws Exception
		{
			
			GameSettings.setFieldSize(6);
			
			int kiLevel = 2;
			KI kiPlayer = new KI("Computer", PlayerColors.PLAYER2, kiLevel);
			Player player = new Player("user", PlayerColors.PLAYER1);
			GameField gf = new GameField(player, kiPlayer);
			
			FieldPosition fp = null;
			GameTurn gT = null;
			
			KI ki = kiPlayer;
			
			// [1,3]
			fp = new FieldPosition(1,3);
			gT = new GameTurn(player,fp,50);
			gf.makeTurn(gT);
			gT = ki.doGameTurn(gf);
			gf.makeTurn(gT);
			
			
			// [1,1]
			fp = new FieldPosition(1,1);
			gT = new GameTurn(player,fp,50);
			gf.makeTurn(gT);
			gT = ki.doGameTurn(gf);
			gf.makeTurn(gT);	
		
			
			// [0,1]
			fp = new FieldPosition(0,1);
			gT = new GameTurn(player,fp,50);
			gf.makeTurn(gT);
			gT = ki.doGameTurn(gf);
			gf.makeTurn(gT);	
			
			
			assertTrue(gf.countTotalStones() == 10);
			assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 4);
			assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 6);
			assertEquals(gf.getStoneAtField(0,0).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(0,1).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(0,2).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(1,1).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(1,2).getPlayer(),PlayerColors.PLAYER1);
			assertEquals(gf.getStoneAtField(1,3).getPlayer(),PlayerColors.PLAYER1);
			assertEquals(gf.getStoneAtField(2,2).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(2,3).getPlayer(),PlayerColors.PLAYER1);
			assertEquals(gf.getStoneAtField(3,2).getPlayer(),PlayerColors.PLAYER2);
			assertEquals(gf.getStoneAtField(3,3).getPlayer(),PlayerColors.PLAYER1);
		}

	// the tests that follow expect the default 8x8 board, whose size GameField keeps statically
	protected void tearDown() throws Exception {
		// JUnit runs tearDown after each test method, even one that fails or throws, so the 10, 12
		// or 6 set by a test never carries over.
		GameSettings.setFieldSize(8);
		// The instance is discarded, so only what its constructor does while the size is 8
		// matters; it gets null players since no turn is made on it.
		new GameField(null, null);
	}
}
