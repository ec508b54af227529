package impl.game;

import impl.players.Player;

import interfaces.PlayerColors;
import interfaces.ReversiError;

import java.awt.Color;
import java.util.ArrayList;

import lib.ReversiException;

/**
 * Board stored as field[row][column], where null means empty. ROWS and COLUMNS are static, so
 * every new GameField, copies included, resets them for all boards and for FieldPosition's range
 * check.
 */
public class GameField implements PlayerColors
{
	
	private Stone[][]	field;
	public static int	ROWS			= 0;														// default
	public static int	COLUMNS			= 0;														// default
	
	private Player		player1;
	private Player		player2;
	
	/**
	 * The size is read from GameSettings on each construction and overwrites the static ROWS and
	 * COLUMNS before the array is allocated.
	 */
	public GameField(Player player1, Player player2)
	{
		// Feldgroesse aus den Einstellungen uebernehmen und Feld initial befuellen
		ROWS = GameSettings.getFieldSize();
		COLUMNS = GameSettings.getFieldSize();
		field = new Stone[ROWS][COLUMNS];
		placeInitalStones();
		this.player1 = player1;
		this.player2 = player2;
	}
	
	/**
	 * Liefert eine Kopie des Spielfeldes. Die enthaltenen Steine sind im Gegensatz zu vielen
	 * uebergebenen Parametern jedoch nicht die selben Objekte sondern <b>Kopien</b>!!!
	 * 
	 * @throws ReversiException
	 * 
	 */
	public GameField getCopy() throws ReversiException
	{
		// The new board reads the size from GameSettings again and places the start stones. Every
		// cell is then overwritten, so the copy matches this board only while the settings size is
		// unchanged.
		GameField copy = new GameField(player1, player2);
		for (int i = 0; i < COLUMNS; i++)
		{
			for (int j = 0; j < ROWS; j++)
			{
				
				copy.field[j][i] = null;
				if (this.field[j][i] instanceof Stone)
				{
					Stone s = new Stone(this.field[j][i].getPlayer());
					copy.field[j][i] = s;
				}
			}
		}
		return copy;
	}
	
	/**
	 * Setzt initial vier Steine auf die Spielfeldmitte
	 */
	private void placeInitalStones()
	{
		for (int i = 0; i < GameField.COLUMNS; i++)
		{
			for (int j = 0; j < GameField.ROWS; j++)
			{
				field[j][i] = null;
			}
		}
		
		// Needs a size of at least 2. For size 8 this puts PLAYER1 on (3,3) and (4,4), and PLAYER2
		// on (3,4) and (4,3).
		field[(ROWS / 2) - 1][(COLUMNS / 2) - 1] = new Stone(PlayerColors.PLAYER1);
		field[(ROWS / 2) - 1][(COLUMNS / 2)] = new Stone(PlayerColors.PLAYER2);
		field[(ROWS / 2)][(COLUMNS / 2) - 1] = new Stone(PlayerColors.PLAYER2);
		field[(ROWS / 2)][(COLUMNS / 2)] = new Stone(PlayerColors.PLAYER1);
		
	}
	
	/**
	 * Zaehlt die auf dem Feld liegenden Steine
	 * 
	 * @return Anzahl Steine
	 */
	public int countTotalStones()
	{
		int counter = 0;
		for (int i = 0; i < GameField.COLUMNS; i++)
		{
			for (int j = 0; j < GameField.ROWS; j++)
			{
				if (field[j][i] instanceof Stone) counter++;
			}
		}
		return counter;
	}
	
	/**
	 * Zaehlt die Steine des uebergeben Spielers
	 * 
	 * @param player
	 *            einer der Spieler
	 * @return Anzahl Steine des Spielers
	 */
	public int countStonesOfPlayer(Color player)
	{
		int counter = 0;
		for (int i = 0; i < GameField.COLUMNS; i++)
		{
			for (int j = 0; j < GameField.ROWS; j++)
			{
				// Colours are compared by RGB value.
				if (field[j][i] instanceof Stone && field[j][i].getPlayer().getRGB() == player.getRGB()) counter++;
			}
		}
		return counter;
	}
	
	/**
	 * Setzt den Stein auf das Feld und dreht die eingeschlossenen Steine des Gegners
	 * 
	 * @param gt
	 *            Zug
	 * @throws ReversiException
	 *             Fehler, wenn der Zug nicht valide ist
	 */
	public void makeTurn(GameTurn gt) throws ReversiException
	{
		// Validation must run first, since getTurnableFields expects a non-null position on an
		// empty field.
		validatePosition(gt);
		
		ArrayList<FieldPosition> turnable = getTurnableFields(gt);
		
		if (turnable.size() == 0) throw new ReversiException(ReversiError.ILLEGALTURN_NOFACINGSTONE);
		
		for (FieldPosition fp : turnable)
		{
			// Captured stones change colour in place. The turnable list never contains the placed
			// field itself.
			field[fp.getRow()][fp.getColumn()].setPlayer(gt.getPlayer().getColor());
		}
		
		field[gt.getPosition().getRow()][gt.getPosition().getColumn()] = new Stone(gt.getPlayer()
				.getColor());
	}
	
	/**
	 * Rechnet nach, wie viele Steine gedreht werden, wenn dieser Zug ausgefuehrt wuerde
	 * 
	 * @param gt
	 *            GameTurn
	 * @return Anzahl Steine oder im Fehlerfall -1
	 */
	public int getPossibleNumberOfTurnedStones(GameTurn gt)
	{
		ArrayList<FieldPosition> turnable = new ArrayList<FieldPosition>();
		try
		{
			validatePosition(gt);
			turnable = getTurnableFields(gt);
		}
		catch (ReversiException e)
		{
			// Gives -1 for any invalid move and 0 for a move that encloses nothing. Callers test >
			// 0, which rejects both.
			return -1;
		}
		return turnable.size();
	}
	
	/**
	 * Validiert eine Zugmoeglichkeit
	 * 
	 * @param gt
	 *            der Zug mit Spieler und Position
	 * @return true, wenn alles ok ist
	 * @throws ReversiException
	 *             Fehler, wenn der Zug nicht valide ist
	 */
	public boolean validatePosition(GameTurn gt) throws ReversiException
	{
		if (gt.getPosition() == null) throw new ReversiException(ReversiError.ILLEGAL_FIELDPOSITION_NULL);
		
		if (field[gt.getPosition().getRow()][gt.getPosition().getColumn()] instanceof Stone)
			throw new ReversiException(ReversiError.ILLEGALTURN_YETPLACED);
		ArrayList<FieldPosition> positions = gt.getPosition().getNeighbourFields();
		if (!hasNeighbours(positions)) throw new ReversiException(ReversiError.ILLEGALTURN_NONEIGHBOUR);
		
		// Empty neighbours are removed first because hasAdjacentOpponent dereferences every stone
		// in the list.
		clearFromAdjacentFields(positions, null);
		
		if (!hasAdjacentOpponent(positions, gt.getPlayer().getColor()))
			throw new ReversiException(ReversiError.ILLEGALTURN_NOADJACENTOPPONENT);
		
		return true;
	}
	
	/**
	 * Prueft, ob ein oder mehrere Felder belegt sind
	 * 
	 * @param positions
	 *            Liste von Positionen
	 * @return true, wenn mindestens eines der Felder belegt ist, sonst false
	 */
	private boolean hasNeighbours(ArrayList<FieldPosition> positions)
	{
		for (FieldPosition fp : positions)
		{
			if (field[fp.getRow()][fp.getColumn()] instanceof Stone) return true;
		}
		return false;
	}
	
	/**
	 * Entfernt Positionen aus einer Liste: bei obj == null die leeren Felder, sonst die Felder,
	 * deren Stein gleich obj ist.
	 * 
	 * @param positions
	 *            eine Liste von Positionen
	 * @param obj
	 *            Objekt oder null
	 */
	private void clearFromAdjacentFields(ArrayList<FieldPosition> positions, Object obj)
	{
		if (obj == null)
		{
			// Removing while indexing forward: i steps back so the element shifted into slot i is
			// not skipped.
			for (int i = 0; i < positions.size(); i++)
			{
				if (field[positions.get(i).getRow()][positions.get(i).getColumn()] == null)
				{
					positions.remove(i);
					i--;
				}
			}
		}
		else
		{
			for (int i = 0; i < positions.size(); i++)
			{
				// Only reached after the null pass, since equals is called on the stored stone.
				if (field[positions.get(i).getRow()][positions.get(i).getColumn()].equals(obj))
				{
					positions.remove(i);
					i--;
				}
			}
		}
	}
	
	/**
	 * Prueft, ob Nachbarpositionen von einem Gegner belegt sind
	 * 
	 * @param positions
	 *            Liste von Positionen
	 * @param player
	 *            Farbe des Spielers
	 * @return true, wenn mindestens ein Feld von einem Gegner belegt ist, sonst false
	 */
	private boolean hasAdjacentOpponent(ArrayList<FieldPosition> positions, Color player)
	{
		for (FieldPosition fp : positions)
		{
			if (!field[fp.getRow()][fp.getColumn()].getPlayer().equals(player)) return true;
		}
		return false;
	}
	
	/**
	 * Liefert alle von dem Gegner belegten Nachbarfelder
	 * 
	 * @param gt
	 *            GameTurn
	 * @return Liste von Positionen
	 */
	private ArrayList<FieldPosition> getOpponentNeighbours(GameTurn gt)
	{
		ArrayList<FieldPosition> pos = gt.getPosition().getNeighbourFields();
		clearFromAdjacentFields(pos, null);
		// Order matters: nulls go first, then stones equal to one of the mover's colour, leaving
		// only opponent stones.
		clearFromAdjacentFields(pos, new Stone(gt.getPlayer().getColor()));
		return pos;
	}
	
	/**
	 * Schaut, welche Steine von diesem Zug angegriffen werden
	 * 
	 * @param root
	 *            GameTurn
	 * @return Liste von Positionen
	 */
	private ArrayList<FieldPosition> getTurnableFields(GameTurn root)
	{
		// Walks from the move through each adjacent opponent stone in that direction. For a move
		// at (2,3) with an opponent at (3,3) the step is (1,0): i=1 checks (3,3), i=2 checks
		// (4,3), and so on. Opponent stones collect in tempTurnables and are kept only when a
		// stone of the mover's colour closes the line.
		ArrayList<FieldPosition> opponentPos = getOpponentNeighbours(root);
		ArrayList<FieldPosition> turnables = new ArrayList<FieldPosition>();
		int row, column;
		int i = 0;
		boolean go = true;
		ArrayList<FieldPosition> tempTurnables = new ArrayList<FieldPosition>();
		FieldPosition temp = null;
		
		// Alle angrenzenden Positionen durchlaufen
		for (FieldPosition fp : opponentPos)
		{
			i = 1;
			// Ab hier weiterer Durchlauf per Vektor von Zug -> Opponent
			while (go)
			{
				row = root.getPosition().getRow()
						+ ((fp.getRow() - root.getPosition().getRow()) * i);
				column = root.getPosition().getColumn()
						+ ((fp.getColumn() - root.getPosition().getColumn()) * i);
				// Leaving the board makes FieldPosition throw, and an empty field throws a
				// NullPointerException at equals. The catch treats both as an open line and drops
				// the stones collected for this direction.
				try
				{
					temp = new FieldPosition(row, column);
					// Wenn neues Stone == angelegter Stone
					if (field[row][column].equals(new Stone(root.getPlayer().getColor())))
					{
						turnables.addAll(tempTurnables);
						// Cleared so that the next direction starts with an empty list.
						tempTurnables.clear();
						go = false;
					}
					else tempTurnables.add(temp);
				}
				catch (Exception e)
				{
					// Rand erreicht oder leeres Feld: Richtung verwerfen
					tempTurnables.clear();
					go = false;
				}
				i++;
			} // end while
			// go is shared by all directions and must be reset here, or only the first direction
			// would be walked.
			go = true;
		} // end for
		return turnables;
	}
	
	/**
	 * Gibt das Spielfeld auf der Konsole aus
	 */
	public void showField()
	{
		Stone stone = null;
		StringBuffer capBuffer = new StringBuffer();
		StringBuffer rowBuffer = new StringBuffer();
		
		System.out.print("\n");
		System.out.println("Anzahl gesetzter Steine: " + countTotalStones());
		System.out.println(getCurrentScore());
		System.out.println("Gewinner (w\u00fcrde sein): " + getWinner());
		System.out.print("\n");
		
		for (int i = 0; i < ROWS; i++)
		{
			rowBuffer = new StringBuffer();
			for (int j = 0; j < COLUMNS; j++)
			{
				// Column letters are built once, during the first row.
				if (i == 0) capBuffer = capBuffer.append("" + (char) ('A' + j) + " ");
				stone = field[i][j];
				if (stone == null) rowBuffer = rowBuffer.append("- ");
				else
				{ // Spieler
					// Any stone not holding the PLAYER1 constant is printed as B.
					if (stone.getPlayer() == PlayerColors.PLAYER1) rowBuffer = rowBuffer
							.append("W ");
					else rowBuffer = rowBuffer.append("B ");
				}
			}
			if (i == 0) System.out.print("  " + capBuffer.toString() + "\n");
			System.out.print((i + 1) + " " + rowBuffer.toString() + "\n");
		}
	}
	
	/**
	 * Ermittelt den Gewinner des aktuellen Spiels
	 * 
	 * @return der Gewinner
	 */
	public String getWinner()
	{
		// Returns the leading player's name, or "Unentschieden" when both counts are equal.
		if (countStonesOfPlayer(player1.getColor()) < countStonesOfPlayer(player2.getColor()))
			return player2.getName();
		if (countStonesOfPlayer(player1.getColor()) > countStonesOfPlayer(player2.getColor()))
			return player1.getName();
		else return "Unentschieden";
	}
	
	/**
	 * Liefert den Stein an einem bestimmten Feld
	 * 
	 * @param row
	 *            Reihe
	 * @param col
	 *            Spalte
	 * @return Stein
	 */
	public Stone getStoneAtField(int row, int col)
	{
		return field[row][col];
	}
	
	/**
	 * Liefert den momentanen Spielstand (Score)
	 * 
	 * @return Spielstand
	 */
	public String getCurrentScore()
	{
		return player1.getName() + " " + countStonesOfPlayer(player1.getColor()) + " Steine, "
				+ player2.getName() + " " + countStonesOfPlayer(player2.getColor()) + " Steine.";
	}
	
	/**
	 * Prueft, ob es noch einen moeglichen Zug auf dem Board gibt
	 * 
	 * @return true oder false
	 */
	public boolean checkIfAnyPossibleTurn()
	{
		ArrayList<FieldPosition> emptyFP = getAllEmptyFields();
		// With no empty field neither player can move.
		if (emptyFP.size() == 0) return false;
		else
		{
			for (FieldPosition fp : emptyFP)
			{
				// wenn ein Spieler einen Zug machen kann, dann ist return true sonst false
				if ((getPossibleNumberOfTurnedStones(new GameTurn(player1, fp, 0L)) > 0)
						|| (getPossibleNumberOfTurnedStones(new GameTurn(player2, fp, 0L)) > 0)) return true;
				
			}
		}
		return false;
	}
	
	/**
	 * Prueft, ob irgendein Zug vom Spieler noch moeglich ist
	 * 
	 * @param p
	 *            Spieler
	 * @return true oder false
	 */
	public boolean checkIfPlayerHasPossibleTurn(Player p)
	{
		ArrayList<FieldPosition> emptyFP = getAllEmptyFields();
		if (emptyFP.size() == 0) return false;
		else
		{
			for (FieldPosition fp : emptyFP)
			{
				if (getPossibleNumberOfTurnedStones(new GameTurn(p, fp, 0L)) > 0) return true;
			}
		}
		return false;
	}
	
	/**
	 * Liefert eine ArrayList<FieldPosition> mit allen moeglichen leeren Feldern auf dem Board
	 * 
	 * @return ArrayList<FieldPosition> mit 0 bis max n Elementen
	 */
	public ArrayList<FieldPosition> getAllEmptyFields()
	{
		ArrayList<FieldPosition> fpList = new ArrayList<FieldPosition>();
		for (int i = 0; i < field.length; i++)
		{
			for (int j = 0; j < field[i].length; j++)
			{
				// Positions come in row-major order, the same order as the field array.
				if (field[i][j] == null) try
				{
					fpList.add(new FieldPosition(i, j));
				}
				catch (ReversiException e)
				{
					e.printStackTrace();
				}
			}
		}
		return fpList;
	}
	
}
