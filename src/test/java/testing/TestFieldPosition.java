/*
 * Builds FieldPosition objects at interior, edge and corner coordinates and checks that row and
 * column come back unchanged, that toString is non-null, and that getNeighbourFields counts only
 * neighbours on the board.
 */
package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

/**
 * 
 * This class checks creating a FieldPosition by Unit Testing:
 * row, column, number of neighbour fields and string representation.
 *
 */

public class TestFieldPosition extends TestCase {
	/**
	 * Interior position (2,3): rows 1 to 3 by columns 2 to 4, minus the position itself, gives 8
	 * neighbours.
	 */
	int i = 2;
	int j = 3;
	
	/**
	 * (0,0) is a corner: only (0,1), (1,0) and (1,1) lie on the board, hence 3.
	 */
	int n = 0;
	int m = 0;
	
	/**
	 * (0,1) lies on the top edge: (0,0), (0,2), (1,0), (1,1) and (1,2) give 5.
	 */
	int x = 0;
	int y = 1;
	
	int a = -1;
	int b = -1;
	
	Player player1 = new Player("user", PlayerColors.PLAYER1);
	Player player2 = new Player("player", PlayerColors.PLAYER2);
	
	GameField gF = new GameField(player1, player2);
	
	/*
	 * Unit Testing
	 */
	public void testPosition() throws ReversiException{
	
		FieldPosition test = new FieldPosition(i, j);
		
		assertTrue(test.getRow() == 2);
		assertTrue(test.getColumn() == 3);
		assertTrue(test.getNeighbourFields().size() == 8);
		assertTrue(test.toString() != null);

	}
	
	public void testPosition1() throws ReversiException{
		
		FieldPosition test = new FieldPosition(n, m);
		
		assertTrue(test.getRow() == 0);
		assertTrue(test.getColumn() == 0);
		assertTrue(test.getNeighbourFields().size() == 3);
		assertTrue(test.toString() != null);

	}
	
	public void testPosition2() throws ReversiException{
		
		FieldPosition test = new FieldPosition(x, y);
		
		assertTrue(test.getRow() == 0);
		assertTrue(test.getColumn() == 1);
		assertTrue(test.getNeighbourFields().size() == 5);

		assertTrue(test.toString() != null);

	}
	
	public void testPosition3() throws ReversiException{
		
		FieldPosition test = new FieldPosition(3, 3);
		
		assertTrue(test.getRow() == 3);
		assertTrue(test.getColumn() == 3);
		// Weaker than testPosition5, which checks the same (3,3) for exactly 8.
		assertTrue(test.getNeighbourFields().size() != 6);
		assertTrue(test.toString() != null);

	}
	
	public void testPosition4() throws ReversiException{
		
		FieldPosition test = new FieldPosition(0, 7);
		
		assertTrue(test.getRow() == 0);
		assertTrue(test.getColumn() == 7);
		// A count of 3 at column 7 holds only if column 8 is off the board, that is, for an
		// 8-column field.
		assertTrue(test.getNeighbourFields().size() == 3);
		assertTrue(test.toString() != null);

	}
	
	public void testPosition5() throws ReversiException{
		
		FieldPosition test = new FieldPosition(3, 3);
		
		assertTrue(test.getRow() == 3);
		assertTrue(test.getColumn() == 3);
		assertTrue(test.getNeighbourFields().size() == 8);
		assertTrue(test.toString() != null);

	}
	
	
	
	
	
}
