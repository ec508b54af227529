/*
 * Checks that each Stone returns, through getPlayer, the PlayerColors value it was constructed
 * with.
 */
package testing;

import impl.game.Stone;

import interfaces.PlayerColors;

import junit.framework.TestCase;

public class TestStone extends TestCase {

	/**
	 * JUnit 3 makes a new test instance for each test method, so every test gets freshly built
	 * stones.
	 */
	Stone stein = new Stone(PlayerColors.PLAYER1);
	Stone stein1 = new Stone(PlayerColors.PLAYER2);
	Stone x = new Stone(PlayerColors.PLAYER1);
	Stone y = new Stone(PlayerColors.PLAYER2);
	

	public void testStone() {
		assertEquals(PlayerColors.PLAYER1, stein.getPlayer());
		assertEquals(PlayerColors.PLAYER2, stein1.getPlayer());
	}
	
	public void testStone1() {
		assertNotSame(PlayerColors.PLAYER1, y.getPlayer());
		assertNotSame(PlayerColors.PLAYER2, x.getPlayer());
	}

	
}
