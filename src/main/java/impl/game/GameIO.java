/*
 * Loads a saved game's settings from the first line of a file, which must be "GameInfo: " followed
 * by five or six semicolon-separated fields. In order, these are the first player name, the second
 * player name, the field size, the voice language and the game mode, with an optional "host:port"
 * for network games. Players are built from their names, and the size and language are written
 * into the static GameSettings. Callers should read getPlayer and getGameMode only after
 * loadGameFile returns true.
 */
package impl.game;

import impl.net.ReversiNetClient;
import impl.players.KI;
import impl.players.Player;

import interfaces.GameModes;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

public class GameIO
{
	private Player			player1		= null;
	private Player			player2		= null;
	private int				gameMode	= 0;
	private ReversiNetClient	netClient	= null;
	
	public boolean loadGameFile(File gameFile) throws IOException
	{
		BufferedReader reader = new BufferedReader(new FileReader(gameFile));
		// Only the first line is read, and the reader is closed before parsing starts.
		String lineStr = reader.readLine();
		reader.close();
		
		String errStr = "Game-Datei hat nicht das erwartete Format!";
		
		String peerHost = null;
		int peerPort = 0;
		
		// An empty file or a missing prefix shows an error dialog and returns false.
		if (lineStr == null || !lineStr.startsWith("GameInfo: "))
		{
			JOptionPane.showMessageDialog(null, errStr, "ERROR", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		else lineStr = lineStr.replace("GameInfo: ", "");
		
		// Example: "Ann;COM (Schwer);8;0;1" splits into five fields, and fieldList[2] is the field
		// size 8.
		String[] fieldList = lineStr.split(";");
		
		if (fieldList.length != 5 && fieldList.length != 6)
		{
			JOptionPane.showMessageDialog(null, errStr, "ERROR", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		// Both players are replaced before the numeric fields are checked, so a later false return
		// leaves them already overwritten.
		player1 = createPlayer(fieldList[0], Player.PLAYER1);
		player2 = createPlayer(fieldList[1], Player.PLAYER2);
		
		// A non-numeric field throws a NumberFormatException from Integer.valueOf, which is not
		// caught here.
		int fieldSize = Integer.valueOf(fieldList[2]);
		try
		{
			// Any exception from GameSettings ends the load with false.
			GameSettings.setFieldSize(fieldSize);
		}
		catch (Exception e)
		{
			System.out.println("Wrong FieldSize");
			return false;
		}
		int voiceMode = Integer.valueOf(fieldList[3]);
		try
		{
			GameSettings.setVoiceLang(voiceMode);
		}
		catch (Exception e)
		{
			System.out.println("Wrong VoiceLang");
			return false;
		}
		
		gameMode = Integer.valueOf(fieldList[4]);
		
		if (gameMode == GameModes.NETWORK)
		{
			// The network field is used only if it splits into exactly two parts at ':'.
			String[] netInfoList = fieldList[5].split(":");
			if (netInfoList.length == 2)
			{
				peerHost = netInfoList[0];
				peerPort = Integer.valueOf(netInfoList[1]).intValue();
			}
		}
		
		return true;
	}
	
	/**
	 * Matches the three computer labels case-insensitively to pick the KI difficulty; any other
	 * name becomes a human Player.
	 */
	private Player createPlayer(String name, Color col)
	{
		Player player;
		if (name.equalsIgnoreCase("COM (Leicht)"))
		{
			player = new KI(name, col, GameModes.BEGINNER);
		}
		else if (name.equalsIgnoreCase("COM (Mittel)"))
		{
			player = new KI(name, col, GameModes.ADVANCED);
		}
		else if (name.equalsIgnoreCase("COM (Schwer)"))
		{
			player = new KI(name, col, GameModes.HARD);
		}
		else player = new Player(name, col);
		return player;
	}
	
	public Player getPlayer(int playerNumber)
	{
		// Any number other than 1 returns the second player.
		if (playerNumber == 1) return player1;
		else return player2;
	}
	
	public int getGameMode()
	{
		return gameMode;
	}
	
	public ReversiNetClient getNetClient()
	{
		return netClient;
	}
}
