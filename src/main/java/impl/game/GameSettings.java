/*
 * Holds program-wide settings as static fields, shared by the game logic, the players and the GUI.
 * The setters check their input: the field size and voice language throw on invalid values, while
 * the speed time frame is raised to its minimum. The setters are synchronized but the getters are
 * not. The sound URLs are found on the system class path when the class loads, and a missing
 * resource gives null.
 */
package impl.game;

import impl.players.Player;
import impl.voice.Voice;

import interfaces.GameModes;

import java.net.URL;

public class GameSettings {
	
	
	private static int fieldSize=8; //Only even sizes from 6 to 12 allowed
	public static Player currentPlayer = new Player("Anonym", Player.PLAYER1);
	public static boolean autoSave = false;
	public static int comDifficulty = GameModes.ADVANCED;
	public static boolean speedGaming = false;
	private static long speedTimeFrame = 5000;   //milliSeconds
	public final static long SPEEDGAMING_TIMEFRAME_MIN = 3000;
	private static int voiceLang = Voice.ENG;
	public static int[] availableLanguages = {Voice.ENG, Voice.GER};
	public static boolean soundOn = true;
	
	//Sounds
	static String path = "impl/game/sounds/";	
	public final static URL urTurn = ClassLoader.getSystemResource(path+"urTurn.wav");
	public final static URL fail = ClassLoader.getSystemResource(path+"fail.wav");
	public final static URL gameOver = ClassLoader.getSystemResource(path+"gameOver.wav");
	public final static URL startGame = ClassLoader.getSystemResource(path+"gameStart.wav");		
	public final static URL warning = ClassLoader.getSystemResource(path+"warning.wav");
	 
	public static long getSpeedTimeFrame() {
		return speedTimeFrame;
	}
	/**
	 * Values below the minimum are raised to it instead of rejected: 2000 becomes 3000.
	 */
	public static synchronized void setSpeedTimeFrame(long time) {
		if (time>=SPEEDGAMING_TIMEFRAME_MIN) speedTimeFrame = time;
		else speedTimeFrame=SPEEDGAMING_TIMEFRAME_MIN;
	}
	public static synchronized void setFieldSize(int size) throws Exception
	{
		if(size>=6&& size<=12&& size%2==0)
			fieldSize=size;		
		else throw new Exception("Invalid Field Size");
	}
	public static int getFieldSize(){
		return fieldSize;
	}
	/**
	 * Only English and German are accepted; any other code throws and leaves the language
	 * unchanged.
	 */
	public static synchronized void setVoiceLang(int lang) throws Exception{
		if (lang==Voice.ENG || lang==Voice.GER) voiceLang=lang;
		else throw new Exception("Invalid VoiceLanguage");
	}
	public static int getVoiceLang(){return voiceLang;}
	
	/**
	 * Maps a language code to its display name; unknown codes give "Unknown".
	 */
	public static String getVoiceLang(int voiceLang){
		switch (voiceLang) {
			case Voice.ENG:			
				return "English";
			
			case Voice.GER:
				return "Deutsch";
			
		default:
			return "Unknown";
		}
	}
	
}
