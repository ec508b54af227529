/*
 * Error codes grouped by tens (10s for fields, 20s for illegal turns, 30s for network and
 * loading), plus the accessors every Reversi error exposes.
 */
package interfaces;

public interface ReversiError
{
	// Field/Stone errors
	static int ILLEGAL_FIELDVALUE_INTERNAL = 10;
	static int ILLEGAL_FIELDVALUE_EXTERNAL = 11;
	static int ILLEGAL_FIELDPOSITION_NULL = 12;

	// IllegalTurn Errors
	static int ILLEGALTURN_NONEIGHBOUR = 20;
	static int ILLEGALTURN_NOADJACENTOPPONENT = 21;
	static int ILLEGALTURN_NOFACINGSTONE = 22;
	static int ILLEGALTURN_YETPLACED = 23;

        //NetworkGame
        static int CREATE_NET_GAME_ABORT = 31;
        //Spiel laden
        static int LOAD_GAME_FAILED = 32;
        
	/**
	 * Returns the code constant that caused the error.
	 */
	public int errorNumber();
	public String getMessage();
}
