/*
 * Checks that Player returns its name and color as given, for distinct, symbol-laden and empty
 * names. Names are compared by reference, not by content.
 */
package testing;

import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

public class TestPlayer extends TestCase {
	
	String spieler1 = "peter";
	String spieler2 = "jakob";
	Player test = new Player(spieler1, PlayerColors.PLAYER1);
	Player test1 = new Player(spieler2,PlayerColors.PLAYER2);
	Player user = new Player("user9999999999", PlayerColors.PLAYER1);
	Player user1 = new Player("user111111111", PlayerColors.PLAYER2);
	
	public void testPlayer(){
		assertTrue("peter" == test.getName());
		assertTrue("jakob" == test1.getName());
		assertEquals(PlayerColors.PLAYER1, test.getColor());
		assertNotSame(PlayerColors.PLAYER1, test1.getColor());		
	}	
	
	public void testPlayer1(){
		// Passes because these are different strings and therefore different objects; it does not
		// check what user's name actually is.
		assertFalse("peter" == user.getName());
		assertFalse("jakob" == user1.getName());
		assertEquals(PlayerColors.PLAYER1, user.getColor());
		assertNotSame(PlayerColors.PLAYER1, user1.getColor());		
	}
	
	public void testPlayer2(){
		// This local hides the field of the same name.
		String spieler2 = "()///%&";
		Player player1 = new Player(spieler2, PlayerColors.PLAYER2);
		assertTrue("()///%&" == player1.getName());		
	}
	public void testPlayer3(){
		String test1 = "";
		// Both empty literals are one interned object, so each assertion below passes only if the
		// exact reference passed in comes back.
		String test2 = "";
		Player player = new Player(test1, PlayerColors.PLAYER1);
		Player player1 = new Player(test2, PlayerColors.PLAYER2);
		assertTrue("" == player.getName());
		assertTrue("" == player1.getName());		
	}

}
