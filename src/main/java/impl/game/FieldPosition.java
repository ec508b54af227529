/*
 * Holds one board coordinate, checked against the static board size in GameField.ROWS and
 * GameField.COLUMNS when it is built. getNeighbourFields uses the same range check to build the
 * in-range cells around it.
 */
package impl.game;

import java.io.Serializable;
import java.util.ArrayList;

import interfaces.ReversiError;

import lib.ReversiException;

public class FieldPosition implements Serializable
{
	private static final long	serialVersionUID	= 2L;
	
	private int					row;
	private int					column;
	
	/**
	 * Throws unless 0 <= row < ROWS and 0 <= col < COLUMNS. Both limits start at 0 and are set by
	 * the GameField constructor, so every position is rejected until a GameField exists.
	 */
	public FieldPosition(int row, int col) throws ReversiException
	{
		if (validatePositionRange(row, col))
		{
			this.row = row;
			this.column = col;
		}
		else throw new ReversiException(ReversiError.ILLEGAL_FIELDVALUE_INTERNAL);
	}
	
	public int getRow()
	{
		return row;
	}
	
	public int getColumn()
	{
		return column;
	}
	
	/**
	 * Scans rows and columns in order. On an 8x8 board, (0,0) yields (0,1), (1,0) and (1,1), while
	 * an inner cell yields all eight neighbours.
	 */
	public ArrayList<FieldPosition> getNeighbourFields()
	{
		ArrayList<FieldPosition> nb = new ArrayList<FieldPosition>();
		
		for (int i = getRow() - 1; i <= getRow() + 1; i++)
		{
			for (int j = getColumn() - 1; j <= getColumn() + 1; j++)
			{
				// The range check comes first, so the catch block is not reached for cells that
				// pass it.
				if (!((i == getRow() && j == getColumn()) || !validatePositionRange(i, j))) try
				{
					nb.add(new FieldPosition(i, j));
				}
				catch (ReversiException e)
				{
				// do nothing
				}
			}
		}
		return nb;
	}
	
	/**
	 * Validiert, ob eine Position im gueltigen Bereich ist
	 * 
	 * @param row
	 *            Reihe
	 * @param column
	 *            Spalte
	 * @return true, wenn Position im gueltigen Bereich, sonst false
	 */
	private boolean validatePositionRange(int row, int column)
	{
		if (row >= 0 && column >= 0 && row < GameField.ROWS && column < GameField.COLUMNS)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public String toString()
	{
		// Example: row 3, column 4 gives "3;4;", with a trailing separator.
		return row + ";" + column + ";";
	}
}
