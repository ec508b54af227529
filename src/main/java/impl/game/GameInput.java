/*
 * Produces the next GameTurn for the player to move, chosen by game mode. Computer players call
 * KI.doGameTurn, a remote network player comes from netClient, and a human turn waits for a
 * position from the GUI, the voice recogniser or a SpeedGamer. Those sources call update(type,
 * obj), which stores the value and raises a volatile flag that humanTurn polls. The constructor
 * registers with the GUI, loads the English or German Sphinx configuration and allocates the
 * recognizer. It starts the Voice thread in every mode except HOTSEAT, and stopAll shuts it down
 * again in those modes.
 */
package impl.game;

import edu.cmu.sphinx.frontend.util.Microphone;
import edu.cmu.sphinx.recognizer.Recognizer;
import edu.cmu.sphinx.util.props.ConfigurationManager;

import gui.ReversiGUI;

import impl.net.ReversiNetClient;
import impl.players.KI;
import impl.players.Player;
import impl.voice.Voice;

import interfaces.GameModes;
import interfaces.InputType;
import interfaces.Observer;

import lib.ReversiException;

public class GameInput implements GameModes, InputType, Observer
{
	private int				mode;
	private Voice				vc;
	/**
	 * These flags are written in update() by the input sources and read by the polling loop in
	 * humanTurn; volatile makes each write visible to that loop.
	 */
	private volatile boolean	readyVC			= false;
	private volatile boolean	readyGUI		= false;
	/**
	 * Each position is written before its volatile flag is set, so a loop that sees the flag also
	 * sees the position.
	 */
	private FieldPosition		guiFP			= null;
	private FieldPosition		vcFP			= null;
	private ReversiGUI			gui;
	private GameTurn			speedTurn		= null;
	private volatile boolean	readySpeed		= false;
	private ReversiNetClient	netClient		= null;
	
	// ------- Voice Configuration Stuff --------
	private ConfigurationManager	cm;
	private Recognizer			recognizer;
	private Microphone			microphone;
	
	public GameInput(int gameMode, int voiceLang, ReversiGUI gui, ReversiNetClient netClient)
	{
		mode = gameMode;
		this.gui = gui;
		gui.addObserver(this);
		
		// -------------------------- Precondition Voice Recognition ----------------------------
		
		// 0 = englische Konfiguration, sonst deutsche
		if (voiceLang == Voice.ENG)
		{
			cm = new ConfigurationManager(
					ClassLoader.getSystemResource("impl/voice/reversi_eng.config.xml"));
		}
		else
		{
			cm = new ConfigurationManager(
					ClassLoader.getSystemResource("impl/voice/reversi_ger.config.xml"));
		}
		
		// The "recognizer" and "microphone" components are looked up by name in the loaded
		// configuration XML.
		recognizer = (Recognizer) cm.lookup("recognizer");
		recognizer.allocate();
		
		microphone = (Microphone) cm.lookup("microphone");
		
		// ------------------------------------------------------------------------------------
		vc = new Voice(voiceLang, recognizer, microphone, gui);
		
		vc.addObserver(this);
		
		this.netClient = netClient;
		// In HOTSEAT the Voice object exists but is never started, which matches the HOTSEAT skip
		// in stopAll.
		if (mode == NETWORK || mode == COMPUTER
				|| mode == BEGINNER || mode == ADVANCED
				|| mode == HARD) vc.start();
	}
	
	public GameTurn getGameTurn(Player player, GameField field) throws ReversiException,
			InterruptedException
	{
		// An unknown mode falls through and returns null.
		switch (mode)
		{
			case BEGINNER:
			case ADVANCED:
			case HARD:
			case COMPUTER:
				return getGameTurnComputer(player, field);
			case HOTSEAT:
				return getGameTurnHotseat(player, field);
			case NETWORK:
				return getGameTurnNetwork(player, field);
		}
		return null;
	}
	
	// ------------------- GameMode COMPUTER ---------------------
	private GameTurn getGameTurnComputer(Player player, GameField field) throws ReversiException,
			InterruptedException
	{
		GameTurn gameTurn = null;
		// In the computer modes, any non-KI player is the human at this machine.
		if (!(player instanceof KI)) gameTurn = humanTurn(player, field);
		else
		{
			KI ki = (KI) player;
			gameTurn = ki.doGameTurn(field);
		}
		return gameTurn;
	}
	
	// ------------------- GameMode Hotseat ----------------------
	
	private GameTurn getGameTurnHotseat(Player player, GameField field) throws InterruptedException
	{
		return humanTurn(player, field);
	}
	
	// ------------------- GameMode Network ----------------------
	
	private GameTurn getGameTurnNetwork(Player player, GameField field) throws InterruptedException
	{
		GameTurn gameTurn = null;
		// On the local player's turn, input is taken from this machine; otherwise the turn comes
		// from netClient.
		if (player.getColor() == netClient.getLocalPlayer().getColor())
		{
			gameTurn = humanTurn(player, field);
		}
		else gameTurn = netClient.getRemoteGameTurn();
		return gameTurn;
	}
	
	// ------------------ Human Turn ------------------------
	
	private GameTurn humanTurn(Player player, GameField gameField) throws InterruptedException
	{
		// Resetting the flags and values here stops input left over from the previous turn from
		// ending this wait at once with an old position.
		readyVC = false;
		readyGUI = false;
		readySpeed = false;
		speedTurn = null;
		vcFP = null;
		guiFP = null;
		
		GameTurn gameTurn = new GameTurn(player);
		SpeedGamer gamer = null;
		if (GameSettings.speedGaming)
		{
			// SpeedGamer receives this GameInput, whose update() accepts a SPEEDGAME result.
			gamer = new SpeedGamer(GameSettings.getSpeedTimeFrame(), gameField, player, this);
			gamer.start();
		}
		
		// Checks every 50 ms until any source reports.
		while (!readyVC && !readyGUI && !readySpeed)
			Thread.sleep(50);
		
		// If several flags are set, voice wins over the GUI, and the GUI wins over the speed
		// result.
		if (readyVC) gameTurn.setValues(vcFP);
		else if (readyGUI) gameTurn.setValues(guiFP);
		else if (readySpeed)
		{
			// returns the automagically turn by Damn Speed Gamer :-)
			return speedTurn;
		}
		
		// This line is reached only when voice or GUI input ended the wait.
		if (gamer != null) gamer.stop();
		return gameTurn;
	}
	
	// ------------------ INTERFACE -> Observer ----------------
	
	@Override
	public void update()
	{
	
	}
	
	@Override
	public void update(int type, Object obj)
	{
		// obj is cast according to type, and a type not listed here is ignored.
		if (type == GUI)
		{
			guiFP = (FieldPosition) obj;
			readyGUI = true;
		}
		else if (type == VC)
		{
			vcFP = (FieldPosition) obj;
			readyVC = true;
		}
		else if (type == SPEEDGAME)
		{
			speedTurn = (GameTurn) obj;
			readySpeed = true;
		}
	}
	
	/**
	 * Stops the Voice Recognition Modules and the sound card input.
	 */
	public void stopAll()
	{
		// The microphone is cleared both before and after recording stops.
		if (mode != HOTSEAT)
		{
			vc.interrupt();
			vc.stopVoice();
			microphone.clear();
			microphone.stopRecording();
			microphone.clear();
		}
		
	}
}
