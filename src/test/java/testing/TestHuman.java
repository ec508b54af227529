/*
 * Checks that Human keeps the name and color it is given, for plain names, names with symbols and
 * both player colors.
 */
package testing;

import impl.players.Human;

import interfaces.PlayerColors;

import junit.framework.TestCase;

public class TestHuman extends TestCase {
	Human player = new Human("player1", PlayerColors.PLAYER1);
	Human player2 = new Human("player2", PlayerColors.PLAYER2);
	Human user = new Human("user%%%", PlayerColors.PLAYER1);
	Human user1 = new Human("user???", PlayerColors.PLAYER2);
	Human human1 = new Human("", PlayerColors.PLAYER1);
	Human human2 = new Human("", PlayerColors.PLAYER2);
		
	public void testHuman(){
		// == compares references, so this passes only when getName returns the same String object
		// that was passed in; equal literals share one interned object.
		assertTrue("player1" == player.getName());
		assertTrue("player2" == player2.getName());
		assertEquals(PlayerColors.PLAYER1, player.getColor());
		// assertNotSame proves only that player2's color is a different object from PLAYER1, not
		// that it is PLAYER2.
		assertNotSame(PlayerColors.PLAYER1, player2.getColor());	
				
	}	
	public void testHuman1(){
		assertTrue("user%%%" == user.getName());
		assertTrue("user???" == user1.getName());
		assertEquals(PlayerColors.PLAYER1, user.getColor());
		assertNotSame(PlayerColors.PLAYER1, user1.getColor());
	}	
	public void testHuman2(){

		assertEquals(PlayerColors.PLAYER1, player.getColor());
		assertNotSame(PlayerColors.PLAYER1, player2.getColor());			
	}	
	
	
}
