package impl.players;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameSettings;
import impl.game.GameTurn;

import interfaces.GameModes;

import java.awt.Color;
import java.security.SecureRandom;
import java.util.ArrayList;

import lib.ReversiException;

/**
 * Konkrete Implementierung eines KI-Spielers
 * 
 * 
 *
 */
public class KI extends Player implements GameModes {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Modus der KI als Objektfeld
	 */
	int mode;
	
	/**
	 * Konstruktor
	 * @param name Name der KI
	 * @param col Farbe der KI
	 * @param mode Spielmodus der KI
	 */
	public KI(String name, Color col, int mode) {
			super(name, col);
			this.mode = mode;
	 }
	
	/**
	 * Berechnet einen gueltigen Spielzug in Abhängigkeit des gesetzten Modus,
	 * erstellt ein neues GameTurn-Objekt und gibt dieses zurück
	 */
	public GameTurn doGameTurn(GameField field) throws ReversiException {

		GameTurn turn = null;
		
		/* Prüft alle gültigen Züge */
		ArrayList<GameTurn> turnList = getAllPossibleTurns(field, this);
		
		// A single legal move is taken as is in every mode, without any evaluation.
		if (turnList.size() == 1) {
			turn = turnList.get(0);
			turn.setTurnTime(2000);
			return turn;
		}
		
		switch(mode) {
		
		/* 
		 * Random Mode
		 * -----------
		 */
		case BEGINNER:
			// Picks uniformly among all legal moves.
			SecureRandom r = new SecureRandom();
			turn = turnList.get(r.nextInt(turnList.size()));
			
		break;
		
		/* 
		 * Greedy Mode
		 * -----------
		 */
		case ADVANCED:
			// Only a strictly larger count replaces the choice, so ties keep the earlier move:
			// counts 3, 5, 5 keep the first 5.
			int max = 0;
			
			/* Besten Zug setzen */
			for (int i = 0; i < turnList.size(); i++) {
				if (field.getPossibleNumberOfTurnedStones(turnList.get(i)) > max) {
					turn = turnList.get(i);
					max = field.getPossibleNumberOfTurnedStones(turnList.get(i));
				}
			}
			
			/* Eckzug dem standard besten Zug vorziehen */
			for (int i = 0; i < turnList.size(); i++) {
				// Any legal corner move overrides the greedy choice; with several corners the last
				// one in list order wins.
				if ((turnList.get(i).getPosition().getColumn() == 0 || 
					 turnList.get(i).getPosition().getColumn() == GameSettings.getFieldSize()-1)
					 &&
					 (turnList.get(i).getPosition().getRow() == 0 ||
					  turnList.get(i).getPosition().getRow() == GameSettings.getFieldSize()-1)) 
					turn = turnList.get(i);
			}
			
		break;
		
		/* 
		 * Expectimax Mode
		 * ---------------
		 */
		case HARD:
			// Two-ply look-ahead. Score = own flips minus the average over enemy replies of (enemy
			// flips minus the average own follow-up flips), with integer division. Example: own
			// move flips 4; replies flip 2 and 4, followed by own averages 1 and 3, give (2-1 +
			// 4-3)/2 = 1, so the score is 3.
			try {
				/* Erzeugt PseudoEnemy */
				Player enemy = null;
				
				// The enemy only needs the opposite color; any color other than the Color.BLACK
				// constant gives a black enemy.
				if (color == Color.BLACK) enemy = new Player("PseudoPlayer", Color.WHITE);
				else enemy = new Player("PseudoPlayer", Color.BLACK);
				
				/* Zählt Ausbreitung des Bestwerts */
				int count = Integer.MIN_VALUE;
				
				/* Für jeden erlaubten Zug wird ... */
				for (int i = 0; i < turnList.size(); i++) {
					// Each candidate is played on a copy, so the passed field stays unchanged.
					GameField tmpField = field.getCopy();
					
					/* ... mit Min-Faktor die Anzahl der gedrehten Steine gespeichert */
					int tmp = field.getPossibleNumberOfTurnedStones(turnList.get(i));
					tmpField.makeTurn(turnList.get(i));
					
					/* Legt Liste aller gegnerischen Züge fest */
					ArrayList<GameTurn> list1 = getAllPossibleTurns(tmpField, enemy);
					
					if (list1.size() > 0) {
						
						int tmp1 = 0;
						
						/* Für jeden erlaubten MAX-Zug wird nun .. */
						for (int j = 0; j < list1.size(); j++) {
							GameField tmpField1 = tmpField.getCopy();
							
							/* .. auch wieder alle Steine, die gedreht werden können, gespeichert */
							tmp1 += tmpField1.getPossibleNumberOfTurnedStones(list1.get(j));
							tmpField1.makeTurn(list1.get(j));
							
							/* .. nunmher alle Minimalzüge berechnet */
							ArrayList<GameTurn> list2 = getAllPossibleTurns(tmpField1, this);
							
							if (list2.size() > 0) {
								
								int tmp2 = 0;
								
								/* .. und für jeden neuen gültigen Minimalzug nun die durchschnittliche
								 * Anzahl an gedrehten Steine errechnet my verwendung von
								 * Erwartungswert der Zufallsvariablen, abstrahiert für jeden Zug die Gleichverteilung*/
								for (int k = 0; k < list2.size(); k++) {
									GameField tmpField2 = tmpField1.getCopy();
									
									tmp2 += tmpField2.getPossibleNumberOfTurnedStones(list2.get(k));
								}
								// list2 has at least one entry here, so there is no division by
								// zero.
								tmp2 = tmp2 / list2.size();
								
								/* Minimum des Durchschnitts muss noch genommen werden*/
								tmp1 += -tmp2;
							}
						}
						/* Berechnung des Maximum durch abstrahierung der Gleichverteilung, 
						 * es wird erneut der Erwartungswert der Zufallsvariable verwendet*/
						tmp1 = tmp1 / list1.size();
						
						if (count < (tmp-tmp1)) {
							count = tmp-tmp1;
							turn = turnList.get(i);
						}
					}
					/* Gegner hat keinen Zug und muss passen */
					else if (count < tmp) {
						// If the enemy must pass, the score is just the own flips.
						count = tmp;
						turn = turnList.get(i);
					}
				}
			} catch (Exception e) {
				// Any failure in the look-ahead falls back to the first legal move.
				turn = turnList.get(0);
			}
		break;
		
		}
		// Every AI turn gets the same turn time of 2000, like the forced move above.
		turn.setTurnTime(2000);
		return turn;
	}
	
	
	/**
	 * @returns alle möglichen Spielzüge als ArrayList<GameTurn>
	 * @param field Spielfeld
	 * @param player Spieler
	 */
	private ArrayList<GameTurn> getAllPossibleTurns(GameField field, Player player) throws ReversiException {
		
		/* ArrayList Referenz zum Speichern der Zugliste */
		ArrayList<GameTurn> turnList = new ArrayList<GameTurn>(0);

		/* Iteration über alle Positionen des Spielfelds: columns -->  */
		for (int i = 0; i < GameField.COLUMNS; i++)
			/* und rows   |  , | */
			for (int j = 0; j < GameField.ROWS; j++)
				
				/* Existiert noch kein Stein auf der Position? */
				if (field.getStoneAtField(j, i) == null) {
					
					/* Zug für aktuellen Spieler durchführen */
					GameTurn tmp = new GameTurn(player);
					// j runs over ROWS and i over COLUMNS; both this call and getStoneAtField get
					// them as (j, i).
					tmp.setValues(new FieldPosition(j,i));
					
					/* Prüfen, ob Zug gültig ist */
					if (field.getPossibleNumberOfTurnedStones(tmp) > 0)
						/* Zug im Array speichern */
						turnList.add(tmp);
				}

		turnList.trimToSize();
		return turnList;
	}
}
