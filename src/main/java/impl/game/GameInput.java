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
	private volatile boolean	readyVC			= false;
	private volatile boolean	readyGUI		= false;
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
	
	public GameInput(int gameMode, int voiceLang, ReversiGUI gui1, ReversiNetClient netClient)
	{
		mode = gameMode;
		gui = gui1;
		gui.addObserver(this);
		
		// -------------------------- Precondition Voice Recognition ----------------------------
		
		// 0 = englische Konfiguration, sonst deutsche
		if (voiceLang == 0)
		{
			cm = new ConfigurationManager(
					ClassLoader.getSystemResource("impl/voice/reversi_eng.config.xml"));
		}
		else
		{
			cm = new ConfigurationManager(
					ClassLoader.getSystemResource("impl/voice/reversi_ger.config.xml"));
		}
		
		recognizer = (Recognizer) cm.lookup("recognizer");
		recognizer.allocate();
		
		microphone = (Microphone) cm.lookup("microphone");
		
		// ------------------------------------------------------------------------------------
		vc = new Voice(voiceLang, recognizer, microphone, gui1);
		
		vc.addObserver(this);
		
		this.netClient = netClient;
		if (mode == 4 || mode == 6
				|| mode == 1 || mode == 2
				|| mode == 3) vc.start();
	}
	
	public GameTurn getGameTurn(Player player, GameField field) throws ReversiException,
			InterruptedException
	{
		switch (mode)
		{
			case 1:
			case 2:
			case 3:
			case 6:
				return getGameTurnComputer(player, field);
			case 5:
				return getGameTurnHotseat(player, field);
			case 4:
				return getGameTurnNetwork(player, field);
		}
		return null;
	}
	
	// ------------------- GameMode COMPUTER ---------------------
	private GameTurn getGameTurnComputer(Player player, GameField field) throws ReversiException,
			InterruptedException
	{
		GameTurn gameTurn = null;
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
			gamer = new SpeedGamer(GameSettings.getSpeedTimeFrame(), gameField, player, this);
			gamer.start();
		}
		
		while (!readyVC && !readyGUI && !readySpeed)
			Thread.sleep(50);
		
		if (readyVC) gameTurn.setValues(vcFP);
		else if (readyGUI) gameTurn.setValues(guiFP);
		else if (readySpeed)
		{
			// returns the automagically turn by Damn Speed Gamer :-)
			return speedTurn;
		}
		
		if (gamer != null) gamer.stop();
		return gameTurn;
	}
	
	// ------------------ INTERFACE -> Observer ----------------
	
	@Override
	public void update()
	{
	
	}
	
	@Override
	public void update(int mode, Object obj)
	{
		if (mode == 1)
		{
			guiFP = (FieldPosition) obj;
			readyGUI = true;
		}
		else if (mode == 2)
		{
			vcFP = (FieldPosition) obj;
			readyVC = true;
		}
		else if (mode == 4)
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
		if (mode != 5)
		{
			vc.interrupt();
			vc.stop();
			microphone.clear();
			microphone.stopRecording();
			microphone.clear();
		}
		
	}
}
