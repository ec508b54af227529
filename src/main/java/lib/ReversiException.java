/*
 * Checked exception that carries one ReversiError code and turns it into a user-facing message.
 * The constructor looks the code up in initiate and hands the text to Exception, so the inherited
 * getMessage, which satisfies ReversiError, returns it, while errorNumber returns the raw code.
 */
package lib;

import interfaces.ReversiError;

public class ReversiException extends Exception implements ReversiError
{
	private static final long serialVersionUID = 1L;
	private int errorNumber_;
	
	public ReversiException(int errorNumber)
	{
		// initiate is static because no instance method may be called before super(...) completes.
		super(initiate(errorNumber));
		errorNumber_ = errorNumber;
	}

        /**
     * This Method contains all the Error-Messages of the Reversi-Exceptions which 
     * leads `directly` to a GUI-Error msg
     * @param errorNo The Error-Flag provided by Reversi
     * @return String The internal error message
     */
	private static String initiate(int errorNo)
	{
		// Maps each code declared in ReversiError to its text; for example, 23
		// (ILLEGALTURN_YETPLACED) gives the occupied-field message.
		switch (errorNo)
		{
			// impl.board errors
			case ILLEGAL_FIELDVALUE_INTERNAL:
				return "Ungueltiges Feld.\nDer Wert muss zwischen A1-H8 liegen.";
                        case ILLEGAL_FIELDVALUE_EXTERNAL:
                                return "Ungueltiges Feld. Bitte waehlen sie einen Wert zwischen A1-H8.";
                        case ILLEGAL_FIELDPOSITION_NULL:
                                return "Internal Error: Fieldposition gleich null.";
                        case ILLEGALTURN_NONEIGHBOUR:
                                return "Ungueltige Feldposition. Das Feld besitzt keine Nachbarsteine.";
                        case ILLEGALTURN_NOADJACENTOPPONENT:
                                return "Ungueltige Feldposition. Das Feld besitzt keine gegnerischen Nachbarssteine.";
                        case ILLEGALTURN_NOFACINGSTONE:
                                return "Ungueltige Feldposition. Das Feld dreht keine gegnerischen Steine.";
                        case ILLEGALTURN_YETPLACED:
                                return "Ungueltige Feldposition. Das Feld ist bereits belegt.";
                                
                        //NetworkGame
                        case CREATE_NET_GAME_ABORT:
                                return "Netzwerkspiel anlegen abgebrochen.";
                        case LOAD_GAME_FAILED:
                                return "Das Spiel konnte nicht geladen werden.";
			default:
				break;
		}
		// Codes not listed, such as 0 or 99, fall through the default break to this generic text
		// rather than failing.
		return "Unknown Error";
	}
	
	public int errorNumber()
	{
		return errorNumber_;
	}
}
