/*
 * Replays a fixed game on an 8x8 board between a scripted human Player (PLAYER1) and a level-2 KI
 * (PLAYER2), then checks the final stone counts and the owner of each of the 64 cells. Each human
 * move is a hard-coded position applied with makeTurn. After most of them, the KI picks a reply
 * from the same GameField and that reply is applied to it. The script fits only the replies this
 * KI currently chooses: if one choice changes, later fixed positions no longer match the board and
 * the final assertions no longer hold.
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

public class TestReversiKI2 extends TestCase {

	/**
	 * The asserted final board holds only for the replies the KI gives at this level.
	 */
	int kiLevel = 2;
	KI kiPlayer = new KI("Computer", PlayerColors.PLAYER2, kiLevel);
	Player player = new Player("user", PlayerColors.PLAYER1);
	/**
	 * Instance fields are initialised when JUnit constructs the test case, before testKi2 runs.
	 * This field is therefore built with whatever board size is current at that moment, which is
	 * why the test replaces it.
	 */
	GameField gf = new GameField(player, kiPlayer);
	/**
	 * Scratch values reused for every move; each step overwrites them before reading them.
	 */
	FieldPosition fp = null;
	GameTurn gT = null;
	/**
	 * Alias of kiPlayer that is used for all KI replies.
	 */
	KI ki = kiPlayer;

	public void testKi2() throws Exception {
		GameSettings.setFieldSize(8); // 8x8, whatever size an earlier test left
		// Rebuilt after the size is set, replacing the initializer's field, so the game starts on
		// a fresh 8x8 board.
		gf = new GameField(player, kiPlayer);

		fp = new FieldPosition(2, 4);
		// Every scripted human turn passes the same third argument, 50; only the position differs
		// from step to step.
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		// The KI's reply is applied directly, without a validatePosition check, so an unexpected
		// reply shows up only in the final assertions.
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(1, 2);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(2, 2);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(0, 4);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(0, 2);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(2, 1);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(6, 4);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(3, 0);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(1, 0);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(2, 5);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(0, 6);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(5, 3);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(2, 7);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(3, 2);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(6, 3);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(3, 5);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(5, 2);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(6, 2);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(0, 7);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(0, 5);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(6, 5);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(5, 5);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(4, 6);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(4, 1);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(7, 5);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(5, 6);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(6, 1);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		fp = new FieldPosition(4, 7);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		// The KI is not asked to reply after this move, so PLAYER1 plays (7,1) and (6,7) back to
		// back and the script gives PLAYER2 no turn between them.
		fp = new FieldPosition(7, 1);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		fp = new FieldPosition(6, 7);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);
		gT = ki.doGameTurn(gf);
		gf.makeTurn(gT);

		// This is the last move, and no KI reply follows it. The total-stone check below expects
		// the board to be full once it is applied.
		fp = new FieldPosition(6, 0);
		gT = new GameTurn(player, fp, 50);
		gf.makeTurn(gT);

		// The script makes 31 human turns and 29 KI replies, 60 moves in all. If each move adds
		// one stone, the other 4 of the 64 are the stones the fresh field starts with. Also, 39 +
		// 25 = 64, so the two player counts together cover the whole board.
		assertTrue(gf.countTotalStones() == 64);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 39);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 25);
		// Cells are checked with the first index held while the second runs from 0 to 7. For first
		// index 0 through 7, PLAYER1 owns 6, 5, 4, 3, 5, 4, 7 and 5 cells, which sum to the 39
		// asserted above. Changing one cell's expected owner therefore also means adjusting both
		// count assertions.
		assertEquals(gf.getStoneAtField(0, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(0, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(0, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(0, 7).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 7).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(2, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 7).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 7).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 7).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 7).getPlayer(), PlayerColors.PLAYER1);
		// Under first index 6, only (6,6) belongs to PLAYER2, so this line gives PLAYER1 its
		// largest share, 7 of the 39.
		assertEquals(gf.getStoneAtField(6, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(6, 7).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 7).getPlayer(), PlayerColors.PLAYER2);
	}
}
