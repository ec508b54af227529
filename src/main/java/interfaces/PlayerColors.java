package interfaces;

import java.awt.Color;

/**
 * Verwaltung von Spielerfarben.
 */
public interface PlayerColors 
{
	/* Farbe des ersten menschlichen Spielers */
	final static Color PLAYER1 = Color.WHITE;
	/* Farbe des zweiten menschlichen Spielers bzw. des einzigen Menschlichen im Computer-Modus */
	final static Color PLAYER2 = Color.BLACK;
	/* Unentschieden */
	final static Color DRAW = null;	
}
