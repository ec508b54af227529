package testing;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameTurn;
import impl.players.Player;

import interfaces.PlayerColors;

import junit.framework.TestCase;

import lib.ReversiException;

/** GegenSpieler erstellen, automatischen Spielstart überprüfen, mehrere Spielzüge machen
 * 
 * 
 *
 */
public class TestReversi1 extends TestCase {
	//Spielernamen anlegen
	String playerName1 = "user";
	String playerName2 = "test";
	//Spieler anlegen
	Player player1 = new Player(playerName1, PlayerColors.PLAYER1);
	/**
	 * PLAYER1 makes the first move, and every later move is made by the player whose turn it is in
	 * strict alternation.
	 */
	Player player2 = new Player(playerName2, PlayerColors.PLAYER2);
	//Spielfeld anlegen
	GameField gf = new GameField(player1, player2);
	//FieldPosition
	FieldPosition fp = null;
	//GameTurns
	GameTurn gT = null;
	
	
	
	/**
	 * One continuous game on a single GameField, so every assert depends on all moves before it.
	 * Adding, removing or reordering a move changes every later count and colour check. A
	 * ReversiException from makeTurn fails the test.
	 */
	public void testReversi() throws ReversiException {
		//Test:    Rückgabe der Spielernamen ---> namen zurückgeben
		assertTrue(playerName1 == player1.getName());
		assertTrue(playerName2 == player2.getName());
		
		//Test:    Farbe Spieler 1 ist schwarz ---> Farben zurückgeben
		assertEquals(PlayerColors.PLAYER1, player1.getColor());
		assertEquals(PlayerColors.PLAYER2, player2.getColor());
				
		//Test:    In 4 Feldern sind Steine ---> summe der Steine auf dem Feld
		assertTrue(gf.countTotalStones() == 4);
		
		//Test:    Schwarz und Weiss besitzen je 2 Steine ---> stones von Spieler
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		// The start position gives each colour 2 stones, and getWinner reports "Unentschieden" for
		// that tie.
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 2);
		
		//Test:    Kein Gewinner ---> Kein Gewinner
		assertEquals(gf.getWinner(), "Unentschieden");
		
		//Test:    Feld 3,3 und 4,4 sind schwarz ---> Überprüfe Stones auf dem Spielfeld
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER1);
		// Fields are addressed as (x, y), the same order as in FieldPosition. The start places
		// PLAYER1 on (3,3) and (4,4) and PLAYER2 on (3,4) and (4,3).
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		//Test:    Feld 3,4 und 4,3 sind weiss ---> Überprüfe Stones auf dem Spielfeld
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		

		//Test:    Es ist mindestens ein beliebiger Zug möglich ---> Es ist mindestens ein Spielzug möglich
		assertTrue(gf.checkIfAnyPossibleTurn());
		//Test:    user hat mind. einen Zug der möglich ist ---> Spieler hat mindestens einen Zug
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));
	
		// *************** Spielzug 1 ******************
		fp = new FieldPosition(5,3);
		
		//Spieler user macht einen Zug, schwarze Spieler beginnt immer ---> Make Turn mit GameTurn
		gT = new GameTurn(player1, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);		
		
		//Test:    In 5 Feldern sind Steine ---> summe der Steine auf dem Feld
		assertTrue(gf.countTotalStones() == 5);
		//Test:    System zählt 4 schwarze Steine und 1 weissen Stein ---> stones von Spieler
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 4);
		// Move 1 places one stone and flips one. PLAYER1 goes from 2 + 1 + 1 = 4, PLAYER2 from 2 -
		// 1 = 1, total 5.
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 1);
		
		//Test:    Spieler 1 führt ---> Gewinner darstellen
		assertEquals(gf.getWinner(), player1.getName());
		
		//Test:    Feld 3,3 ist schwarz, Feld 3,4 ist weiss, Feld 4,4 und 4,3 schwarz und feld 5,3 schwarz ---> Überprüfe Stones auf dem Spielfeld
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER1);
		// (3,4) keeps its colour because only (4,3) lies between the new stone at (5,3) and
		// PLAYER1's stone at (3,3).
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER1);
		// (4,3) is the one stone flipped by move 1.
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(), PlayerColors.PLAYER1);
		
		//Test:    Es ist mindestens ein beliebiger Zug möglich ---> Prüfe ob Spielzug möglich ist
		assertTrue(gf.checkIfAnyPossibleTurn());
		//Test:    spieler weiss hat mind. einen Zug der möglich ist ---> Prüfe ob Spieler einen Zug hat
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player2));		
		
		// *************** Spielzug 2 ******************
		fp = new FieldPosition(5,2);
		
		//Spieler spieler2 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player2, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 3 ******************
		fp = new FieldPosition(4,2);
		
		//Spieler spieler1 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player1, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 4 ******************
		fp = new FieldPosition(3,2);
		
		//Spieler spieler2 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player2, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 5 ******************
		fp = new FieldPosition(2,4);
		
		//Spieler spieler1 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player1, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 6 ******************
		fp = new FieldPosition(4,5);
		
		//Spieler spieler2 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player2, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 7 ******************
		fp = new FieldPosition(5,4);
		
		//Spieler spieler1 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player1, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 8 ******************
		fp = new FieldPosition(5,5);
		
		//Spieler spieler2 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player2, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 9 ******************
		fp = new FieldPosition(5,6);
		
		//Spieler spieler1 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player1, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		// *************** Spielzug 10 ******************
		fp = new FieldPosition(1,4);
		
		//Spieler spieler2 macht einen Zug ---> mache Spielzug
		gT = new GameTurn(player2, fp, 50);
		//Turn wird geprüft und Zug wird ausgeführt
		gf.makeTurn(gT);
		
		//TESTS!!!
		//Test:    In 14 Feldern sind Steine ---> summe der Steine auf dem Feld
		assertTrue(gf.countTotalStones() == 14);
		//Test:    System zählt 2 schwarze Steine und 12 weisse Steine ---> stones von Spieler
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 2);
		// After ten moves without a pass, 4 + 10 = 14 stones, split 2 + 12. getWinner names the
		// leading player even though the game is still running.
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 12);
		
		//Test:    Spieler 2 führt ---> Gewinner darstellen
		assertEquals(gf.getWinner(), player2.getName());
		
		//Test:    Feld 3,3, 3,4, 4,4, 4,3 und 5,3 sind weiss ---> Überprüfe Stones auf dem Spielfeld
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(), PlayerColors.PLAYER2);
		//feldsteine
		//oberste Linie
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(), PlayerColors.PLAYER2);
		//voherige zeile
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(), PlayerColors.PLAYER2);
		//nach voherige zeile
		assertEquals(gf.getStoneAtField(4, 5).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(), PlayerColors.PLAYER2);
		// (4,5) and (5,6) are the only PLAYER1 stones left, matching the count of 2 above.
		assertEquals(gf.getStoneAtField(5, 6).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 4).getPlayer(), PlayerColors.PLAYER2);
		
		//Test:    Es ist mindestens ein beliebiger Zug möglich ---> Prüfe ob Spielzug möglich ist
		assertTrue(gf.checkIfAnyPossibleTurn());
		//Test:    user hat mind. einen Zug der möglich ist ---> Prüfe ob Spieler einen Zug hat
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));	
	
		// *** Zug 1 ***
		fp = new FieldPosition(6,5);
		// This block continues the same game, so player1 moves here because move 10 was player2's.
		// Turns alternate strictly through all 49 moves, with no pass.
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 2 ***
		fp = new FieldPosition(5,7);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 3 ***
		fp = new FieldPosition(4,7);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 4 ***
		fp = new FieldPosition(3,7);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 5 ***
		fp = new FieldPosition(5,1);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 6 ***
		fp = new FieldPosition(5,0);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 7 ***
		fp = new FieldPosition(4,1);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 8 ***
		fp = new FieldPosition(3,5);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 9 ***
		fp = new FieldPosition(6,3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 10 ***
		fp = new FieldPosition(4,0);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 11 ***
		fp = new FieldPosition(3,0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 12 ***
		fp = new FieldPosition(2,0);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 13 ***
		fp = new FieldPosition(6,1);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 14 ***
		fp = new FieldPosition(6,2);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 15 ***
		fp = new FieldPosition(2,3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 16 ***
		fp = new FieldPosition(2,2);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 17 ***
		fp = new FieldPosition(1,3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 18 ***
		fp = new FieldPosition(7,4);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 19 ***
		fp = new FieldPosition(6,4);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 20 ***
		fp = new FieldPosition(6,0);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 21 ***
		fp = new FieldPosition(1,5);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 22 ***
		fp = new FieldPosition(0,3);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 23 ***
		fp = new FieldPosition(1,2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 24 ***
		fp = new FieldPosition(0,2);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 25 ***
		fp = new FieldPosition(1,1);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 26 ***
		fp = new FieldPosition(0,0);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 27 ***
		fp = new FieldPosition(3,1);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 28 ***
		fp = new FieldPosition(2,1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 29 ***
		fp = new FieldPosition(1,0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 30 ***
		fp = new FieldPosition(0,1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 31 ***
		fp = new FieldPosition(4,6);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 32 ***
		fp = new FieldPosition(3,6);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 33 ***
		fp = new FieldPosition(7,0);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 34 ***
		fp = new FieldPosition(0,4);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 35 ***
		fp = new FieldPosition(7,2);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 36 ***
		fp = new FieldPosition(7,1);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 37 ***
		fp = new FieldPosition(7,3);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		// *** Zug 38 ***
		fp = new FieldPosition(0,6);
		gT = new GameTurn(player2, fp, 50);
		gf.makeTurn(gT);	
		// *** Zug 39 ***
		fp = new FieldPosition(2,5);
		gT = new GameTurn(player1, fp, 50);
		gf.makeTurn(gT);
		
	
		//Test:    In 53 Feldern sind Steine ---> summe der Steine auf dem Feld
		assertTrue(gf.countTotalStones() == 53);
		//Test:    System zählt 20 schwarze Steine und 33 weisse Steine ---> stones von Spieler
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER1) == 20);
		assertTrue(gf.countStonesOfPlayer(PlayerColors.PLAYER2) == 33);
		
		//Test:    Spieler 2 führt ---> Gewinner darstellen
		assertEquals(gf.getWinner(), player2.getName());
		
		
		// This is the full board after 10 + 39 = 49 moves. Each move adds exactly one stone: 4 +
		// 49 = 53, split 20 + 33, leaving 64 - 53 = 11 empty fields.
		assertEquals(gf.getStoneAtField(0, 0).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(0, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(0, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(0, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(0, 4).getPlayer(), PlayerColors.PLAYER2);
		// An empty field yields null, so it is compared directly. Calling getPlayer on it would
		// throw a NullPointerException.
		assertTrue(gf.getStoneAtField(0, 5) == null);
		assertEquals(gf.getStoneAtField(0, 6).getPlayer(), PlayerColors.PLAYER2);
		assertTrue(gf.getStoneAtField(0, 7) == null);
		
		assertEquals(gf.getStoneAtField(1, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(1, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(1, 5).getPlayer(), PlayerColors.PLAYER2);
		assertTrue(gf.getStoneAtField(1, 6) == null);
		assertTrue(gf.getStoneAtField(1, 7) == null);
		
		assertEquals(gf.getStoneAtField(2, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(2, 5).getPlayer(), PlayerColors.PLAYER1);
		assertTrue(gf.getStoneAtField(2, 6) == null);
		assertTrue(gf.getStoneAtField(2, 7) == null);
		
		assertEquals(gf.getStoneAtField(3, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 4).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(3, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(3, 7).getPlayer(), PlayerColors.PLAYER2);
		
		assertEquals(gf.getStoneAtField(4, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 2).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(4, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(4, 7).getPlayer(), PlayerColors.PLAYER2);
		
		assertEquals(gf.getStoneAtField(5, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(5, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 5).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 6).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(5, 7).getPlayer(), PlayerColors.PLAYER2);
		
		assertEquals(gf.getStoneAtField(6, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 1).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(6, 3).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(6, 4).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(6, 5).getPlayer(), PlayerColors.PLAYER2);
		assertTrue(gf.getStoneAtField(6, 6) == null);
		assertTrue(gf.getStoneAtField(6, 7) == null);
		
		assertEquals(gf.getStoneAtField(7, 0).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 1).getPlayer(), PlayerColors.PLAYER2);
		assertEquals(gf.getStoneAtField(7, 2).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 3).getPlayer(), PlayerColors.PLAYER1);
		assertEquals(gf.getStoneAtField(7, 4).getPlayer(), PlayerColors.PLAYER2);
		// These nulls are the 11 empty fields: (0,5), (0,7), (1,6), (1,7), (2,6), (2,7), (6,6),
		// (6,7), (7,5), (7,6), (7,7). A further move must fill one of them and update the counts
		// above.
		assertTrue(gf.getStoneAtField(7, 5) == null);
		assertTrue(gf.getStoneAtField(7, 6) == null);
		assertTrue(gf.getStoneAtField(7, 7) == null);

		
		// Move 39 was player1's, so it is player2's turn, but only player1 still has a legal move.
		// The any-turn check therefore stays true while player2 must pass.
		assertTrue(gf.checkIfAnyPossibleTurn());
		assertTrue(gf.checkIfPlayerHasPossibleTurn(player1));
		assertTrue(!gf.checkIfPlayerHasPossibleTurn(player2));

		// gT still holds the last turn. Every GameTurn was built with 50 as its third argument,
		// and getTurnTime must return that value.
		assertTrue(gT.getTurnTime() == 50);
	}
	
	
}
