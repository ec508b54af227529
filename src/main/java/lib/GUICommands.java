/*
 * Central registry mapping GUI command codes to German captions and descriptions. Each public int
 * constant is a key, and the static initializer fills the two Hashtables from those keys when the
 * class is first loaded. The static getters look up a caption or description by code, or a
 * description by caption through a linear search over the caption table. Only
 * initNamesAndDescription writes to the tables, so their contents are fixed once the class is
 * loaded.
 */
package lib;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The purpose of this class is to have a register of all commands used in the GUI of Reversi.
 * All commands are bundled in this class to avoid setting the same values on different places.
 * There are two types of commands:
 * <ul>
 * <li>Controller-Command:
 * Controller-Commands bear a certain functionality and will 
 * be used by the Controller class</li> 
 * <li>String-Command: 
 * These String-Commands are the caption of labels or menu items (JButton, JMenuItem), which will be used to display texts.</li>
 * </ul>
 */
public class GUICommands 
{
	/* Contains all String-Command-Names */
	private static Hashtable<Integer, String> commandNames = new Hashtable<Integer, String>();
	/* Corresponding Descriptions */
	private static Hashtable<Integer, String> commandDescription = new Hashtable<Integer, String>();

	/*
	 *                GAME
	 ************************************ */
        /* Menu */
	public static final int GAME_NEW = 0;
	/**
	 * Codes share one key space across both tables, so each must be unique; reusing a value would
	 * make a later put overwrite an earlier caption and description.
	 */
	public static final int GAME_LOAD = 1;
        public static final int GAME_STATISTIC = 2;
	/**
	 * These menu codes are independent of the GameModes constants; VS_HOTSEAT is 4 here while
	 * HOTSEAT is 5 there.
	 */
	public static final int VS_COM = 3;
	public static final int VS_HOTSEAT = 4;
	public static final int VS_NET = 5;
	/**
	 * Difficulty codes 6 to 8 are separate from the BEGINNER, ADVANCED and HARD values 1 to 3 in
	 * GameModes.
	 */
	public static final int COM_EASY = 6;
	public static final int COM_AVERAGE = 7;
	public static final int COM_HARD = 8;
	public static final int NET_CREATE = 9;
	public static final int NET_JOIN = 10;
	public static final int BACK = 11;
	/**
	 * Game menu codes jump from 11 to 20, leaving 12 to 19 free; the other groups likewise start
	 * at their own tens (30, 40, 50, 60).
	 */
	public static final int GAME = 20;
	public static final int EXIT_TOTAL = 21;
	public static final int GAME_EXIT = 22;
	public static final int GAME_SAVE = 23;
	public static final int CLOSE = 24;
	public static final int ABORT = 25;
	public static final int APPROVE = 26;
	/**
	 * 27 is the last game code; the player group starts at 30, so 28 and 29 are unused.
	 */
	public static final int GAME_REPLAY = 27;
	
	/* Gamefield */
        public static final int STONE_SET = 50;
        /**
         * Gameboard codes sit at 50, between the help group in the 40s and the info panel group in
         * the 60s.
         */
        public static final int STONE_SUGGEST = 51;

	/*
	 *                PLAYER
	 ************************************ */
	/* Menu */
	public static final int PLAYER = 30;
	public static final int PLAYER_CHANGE = 31;
	public static final int PLAYER_CREATE = 32;
	public static final int PLAYER_CHOOSE = 33;
	/* Options */
	public static final int OPTIONS = 35;
	/**
	 * The options codes 35 and 36 share the player group's thirties.
	 */
	public static final int OPTIONS_SAVE_CHANGES = 36;
	
	/*
	 *                HELP
	 ************************************ */
	public static final int HELP = 40;
	public static final int RULES = 41;
	public static final int FAQ = 42;
	public static final int ABOUT = 43;
	
	/*          Info-Panel
	 ************************************ */
        public static final int GAMESTAT_PLAYER_NAME = 60;
        /**
         * Info panel codes run from 60 to 68 without gaps.
         */
        public static final int GAMESTAT_PLAYER_COLOR = 61;
        public static final int GAMESTAT_TURNS_SO_FAR = 62;
        public static final int GAMESTAT_NUMBER_OF_STONES = 63;
        public static final int GAMESTAT_COORDINATE_LAST_TURN = 64;
        public static final int GAMESTAT_TURNTIME_LAST = 65;
        public static final int GAMESTAT_TURNTIME_AVERAGE = 66;
        public static final int GAMESTAT_TURNTIME_TOTAL = 67;
        /**
         * 68 is the highest code in use, so a new code above it extends the key space without
         * touching existing entries.
         */
        public static final int GAMESTAT_VOICE = 68;
	
	static {
		// Runs after the two Hashtable fields above are initialized, because static initializers
		// run in textual order; placed above those declarations, the puts would hit null fields.
		initNamesAndDescription();
	}
	
        
        
        
	/**
	 * all entries describing the UI commands are defined here.
	 * steps for defining a new command:
	 * <ul>
	 * <li>put in a new "..._NEW_CMD = ..." entry</li>
	 * <li>put in a name: commandNames.put(..._NAME, "...");</li>
	 * <li>put in a description: commandDescription.put(..._NAME, "Describing text.");</li>
	 * </ul>
	 */
	private static void initNamesAndDescription()
	{
		/*                      … GUI-Menus */
		/* Game-Menu */
		commandNames.put(GAME_NEW, "Neues Spiel");
		// Each code gets its caption here; getCommandName returns null for any code left out.
		commandNames.put(GAME_LOAD, "Spiel laden");
                commandNames.put(GAME_STATISTIC, "Statistiken anzeigen");
		commandNames.put(VS_COM, "VS Computer (1 Spieler)");
		commandNames.put(VS_HOTSEAT, "Hotseat (2 Spieler)");
		commandNames.put(VS_NET, "Netzwerkspiel (2 Spieler)");
		commandNames.put(COM_EASY, "Leicht");
		commandNames.put(COM_AVERAGE, "Mittel");
		commandNames.put(COM_HARD, "Schwer");
		commandNames.put(NET_CREATE, "Netzwerkspiel anlegen");
		commandNames.put(NET_JOIN, "Netzwerkspiel beitreten");
		// getCommanDescription matches against these exact strings, so changing a caption also
		// changes which text that lookup accepts.
		commandNames.put(BACK, "Zurück");
		commandNames.put(GAME, "Spiel");
		commandNames.put(EXIT_TOTAL, "ReversiVC beenden");
		commandNames.put(GAME_EXIT, "Aktuelles Spiel beenden");
		commandNames.put(GAME_SAVE, "Spiel speichern");
		commandNames.put(CLOSE, "Schließen");
		commandNames.put(ABORT, "Abbrechen");
		commandNames.put(APPROVE, "OK");
                commandNames.put(GAME_REPLAY, "Replay laden");
		/* Player-Menu */
		commandNames.put(PLAYER, "Spieler");
		commandNames.put(PLAYER_CHANGE, "Spieler wechseln");
		commandNames.put(PLAYER_CREATE, "Neuen Spieler erstellen");
		commandNames.put(PLAYER_CHOOSE, "Spieler wählen");
		/* Options-Menu */
		commandNames.put(OPTIONS, "Optionen");
		commandNames.put(OPTIONS_SAVE_CHANGES, "Änderungen übernehmen");
		/* Help-Menu */
		commandNames.put(HELP, "Hilfe");
		commandNames.put(RULES, "Spielregeln");
		commandNames.put(FAQ, "FAQ");
		commandNames.put(ABOUT, "Impressum");
                
                /*                      … Gameboard */
                commandNames.put(STONE_SET, "Stein setzen");
                commandNames.put(STONE_SUGGEST, "Zug vorschlagen");
                
                /*                      … GUI-Infopanel */
		commandNames.put(GAMESTAT_PLAYER_NAME, "Spieler");
		commandNames.put(GAMESTAT_PLAYER_COLOR, "Spielerfarbe");
		commandNames.put(GAMESTAT_TURNS_SO_FAR, "Bisherige Züge");
		commandNames.put(GAMESTAT_NUMBER_OF_STONES, "Steinanzahl");
		commandNames.put(GAMESTAT_COORDINATE_LAST_TURN, "Letzter Spielzug");
		commandNames.put(GAMESTAT_TURNTIME_LAST, "Letzte Spielzugzeit");
		commandNames.put(GAMESTAT_TURNTIME_AVERAGE, "Durchschnittliche Spielzugzeit");
		commandNames.put(GAMESTAT_TURNTIME_TOTAL, "Gesamtspielzeit");
		commandNames.put(GAMESTAT_VOICE, "Sprachsteuerung");
		
		/*                     - Desc. of GUI-Menu-Items */
		/* Game-Menu */
		commandDescription.put(GAME_NEW, "Ein neues Einzelspieler, Mehrspieler oder Netzwerkspiel starten.");
		// Descriptions use the same keys as the captions, and each code given a caption above also
		// gets one here, so a caption found by getCommanDescription always has a non-null
		// description.
		commandDescription.put(GAME_LOAD, "Ein gesichtertes ReversiVC-Spiel laden und automatisch abspielen lassen.");
                commandDescription.put(GAME_STATISTIC, "Zeigt diverse Statistiken jeden Spielers an.");
		commandDescription.put(VS_COM, "Startet ein Spiel gegen den Computer (Künstliche Intelligenz).");
		commandDescription.put(VS_HOTSEAT, "Startet ein Spiel mit 2 menschlichen Spielern auf diesem Rechner.");
		commandDescription.put(VS_NET, "Startet ein Spiel gegen einen Menschen über das Netzwerk.");
		commandDescription.put(COM_EASY, "Leichter Computergegner.");
		commandDescription.put(COM_AVERAGE, "Mittelschwerer Computergegner.");
		commandDescription.put(COM_HARD, "Schwerer Computergegner. Künstliche Intelligenz mit komplexen Algorithmen.");
		commandDescription.put(NET_CREATE, "Startet ein Netzwerkspiel und wartet auf weiteren Spieler.");
		commandDescription.put(NET_JOIN, "Startet ein Netzwerkspiel mit einem wählbaren Host.");
		commandDescription.put(BACK, "Einen Schritt zurück.");
		commandDescription.put(GAME, "Bietet Spielbetreffende Auswahloptionen.");
		commandDescription.put(EXIT_TOTAL, "Beendet das Programm ReversiVC.");
		commandDescription.put(GAME_EXIT, "Beendet das aktuell laufende Spiel.");
		commandDescription.put(GAME_SAVE, "Sichert den bisherigen Verlauf des Rev-ersi-Spieles in einer Datei.");
		commandDescription.put(CLOSE, "Schließt das offene Fenster.");
		commandDescription.put(ABORT, "Bricht die aktuelle Aktion ab.");
		commandDescription.put(APPROVE, "Bestätigt die aktuelle Aktion.");
                commandDescription.put(GAME_REPLAY, "Ladet ein gesichtertes ReversiVC-Spiel um es als Replay zu betrachten.");
		/* Player-Menu */
		commandDescription.put(PLAYER, "Bietet Spielerbetrefende Optionen.");
		commandDescription.put(PLAYER_CHANGE, "Zeigt die vorhanden Spieler zur Auswahl an und bietet die Möglichkeit neue Spieler zu erstellen.");
		commandDescription.put(PLAYER_CREATE, "Zum Erstellen eines neuen Spielers.");
		commandDescription.put(PLAYER_CHOOSE, "Wählt den markierten Spieler aus.");
		/* Options-Menu */
		commandDescription.put(OPTIONS, "Bietet Optionen zum Einstellen von Spielfeldgröße, Sound, Sprache, etc.");
		commandDescription.put(OPTIONS_SAVE_CHANGES, "Speichert die vorgenommenen Änderungen ab.");
		/* Help-Menu */
		commandDescription.put(HELP, "Hilfethemen.");
		commandDescription.put(RULES, "Zeigt ein Fenster mit den Spielregeln an.");
		commandDescription.put(FAQ, "Zeigt ein Fenster mit dem ReversiVC-Benutzerhandbuch an.");
		commandDescription.put(ABOUT, "Grundlegendes über das Spiel und die Entwickler von ReversiVC.");
                
                /*            - Desc. of GUI-Gameboard */
                commandDescription.put(STONE_SET, "Setzt den Stein auf die eingetragene Koordinate.");
                commandDescription.put(STONE_SUGGEST, "Schlagt einen Spielzug vor.");
                
                /*             - Desc. of GUI-Info-Panel */
		commandDescription.put(GAMESTAT_PLAYER_NAME, "Der Name des Spielers.");
		commandDescription.put(GAMESTAT_PLAYER_COLOR, "Die Farbe des Spielers.");
		commandDescription.put(GAMESTAT_TURNS_SO_FAR, "Die Gesamtanzahl an bisherigen Spielzügen.");
		commandDescription.put(GAMESTAT_NUMBER_OF_STONES, "Anzahl der Steine des Spielers am Spielbrett.");
		commandDescription.put(GAMESTAT_COORDINATE_LAST_TURN, "Der letzte vom Spieler durchgeführte Spielzug.");
		commandDescription.put(GAMESTAT_TURNTIME_LAST, "Die zuletzt benötigte Zeit für den Spielzug.");
		commandDescription.put(GAMESTAT_TURNTIME_AVERAGE, "Die durchschnittliche Spielzugzeit aller Spielzüge.");
		commandDescription.put(GAMESTAT_TURNTIME_TOTAL, "Wie lange das Match bereits ausgeführt wird.");
		// Last entry; a new command needs both a caption and a description put here for both
		// getters to answer.
		commandDescription.put(GAMESTAT_VOICE, "(Rück-)Meldungen der Sprachunterstützung.");
	}

	
	/*
	 * =============================================================== 
	 * ============================ GET ============================== 
	 * ===============================================================
	 */
	
	/* Retrieves the name of the given command */
	public static String getCommandName(int command)
	{
		// Hashtable.get returns null for a code with no caption, for example 12 or 28.
		return commandNames.get(command);
	}
	
	/* Retrieves the description for the given command (for common commands) */
	public static String getCommandDescription(int command)
	{
		// Same lookup against the description table; an unknown code gives null.
		return commandDescription.get(command);
	}

	/* Retrieves the description of a known GUI name, or " " if the name is unknown */
	public static String getCommanDescription(String commandName)
	{
		// Captions are searched in the Hashtable's enumeration order, which is unspecified; PLAYER
		// and GAMESTAT_PLAYER_NAME share the caption "Spieler", so that name may return either
		// description.
		Enumeration<Integer> keys = commandNames.keys();
		int key = 0;
		
		// search for commandname
		do
		{
			// Checked before nextElement so that an exhausted or empty table returns " " instead
			// of throwing NoSuchElementException.
			if (!keys.hasMoreElements())
				return " ";
			// Each key comes from commandNames, so the get in the loop condition is never null and
			// equals cannot throw.
			key = keys.nextElement();
		}
		while (!commandNames.get(key).equals(commandName));

		// Matching is exact and case-sensitive via equals, so "Hilfe" finds the description of
		// HELP while "hilfe" returns " ".
		return commandDescription.get(key);
	}
}
