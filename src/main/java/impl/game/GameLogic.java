/*
 * Runs one Reversi game on its own thread and keeps the list of turns that drives it. Turns
 * alternate by the parity of `moves`: every turn, including a pass (a turn with a null position),
 * is appended, so an even size means player1 is on turn and an odd size means player2. Each turn
 * comes from `GameInput`, is applied to the shared `GameField`, is sent to the peer when it is a
 * local network turn, and is then shown in the GUI. When no player can move, the result is shown
 * and statistics are stored for human players. Saved games are lines of `row;col;name;time`, which
 * are read back by `loadGame` and `replay`. `stopp` ends the game loop, a running replay, pending
 * input and the network socket.
 */
package impl.game;

import gui.ReversiGUI;

import impl.net.ReversiNetClient;
import impl.players.KI;
import impl.players.Player;
import impl.statistic.StatisticDB;

import interfaces.GameModes;
import interfaces.Observer;
import interfaces.Observerable;
import interfaces.PlayerColors;
import interfaces.ReversiError;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import lib.ReversiException;

public class GameLogic extends Thread implements Observerable, PlayerColors, GameModes{

	private GameField field;
	private Player player1;
	private Player player2;
	/**
	 * Shared with `Replayer` during a replay and read by the statistics getters; its size parity
	 * decides whose turn it is.
	 */
	private ArrayList<GameTurn> moves = new ArrayList<GameTurn>();
	private ArrayList<Observer> obs = new ArrayList<Observer>(0);
	private GameInput input;	
	private int gameMode;
	private ReversiGUI gui=null;
	/**
	 * Set by `playerPasses` so that the current loop pass skips asking for input.
	 */
	private boolean passedTurn = false;
	private ReversiNetClient netClient;
	private int voiceLang;
	/**
	 * Volatile because `stopp` is called from another thread while `run` polls it.
	 */
	private volatile boolean stopper = false;
	private Replayer replayer;
	
	
	public GameLogic(Player player1, Player player2, int gameMode, int voiceLang, ReversiGUI gui, ReversiNetClient client)
	{
		this.player1 = player1;
		this.player2 = player2;		
		field = new GameField(player1, player2);
		this.voiceLang = voiceLang;
		this.gameMode = gameMode;
		this.netClient = client;
		this.gui = gui;
		this.moves = new ArrayList<GameTurn>();
	}

	
	/**
	 * Calls `GameInput` to get a turn and blocks until one arrives, so it must run as a thread
	 * started by `start()`, never called directly. `loadGame` starts it once the saved turns have
	 * been applied.
	 */
	public void run(){
		gui.updateGameField(field);
		playSound(GameSettings.startGame);
		// Created here, not in the constructor, so `stopp` can find `input` null before the game
		// starts.
		input = new GameInput(gameMode, voiceLang, gui, netClient);
		// Ends when neither player can move or `stopp` was called; the flag is only seen between
		// turns.
		while(field.checkIfAnyPossibleTurn() && !stopper)
		{			
			GameTurn gameTurn = null;
			Player currentPlayerOnTurn = null;
			passedTurn = false;
			try{
				// Parity of recorded turns picks the player, e.g. 3 turns so far means player2.
				if((moves.size()%2==0))
				{
					// A player with no legal move is recorded as passing, which keeps the parity
					// correct for the next loop pass.
					if (!field.checkIfPlayerHasPossibleTurn(this.player1)){
						playerPasses(this.player1, this.gameMode);				
					}
					currentPlayerOnTurn = player1;
				}else
				{
					if (!field.checkIfPlayerHasPossibleTurn(this.player2)){
						playerPasses(this.player2, this.gameMode);					
					}
					currentPlayerOnTurn=player2;
				}
				if (!this.passedTurn){
					if(currentPlayerOnTurn instanceof KI){
						 // Pauses before a computer turn so a human can follow the board.
						 Thread.sleep(2000);
					}
	
					gameTurn = input.getGameTurn(currentPlayerOnTurn, field);
					// Only one turn is not applied here: in network mode, a remote player's turn
					// with a null position, which is the remote pass.
					if ((this.gameMode != NETWORK) || (currentPlayerOnTurn.getColor() == netClient.getLocalPlayer().getColor()) || (gameTurn.getPosition()!=null)){
						field.makeTurn(gameTurn);
						playSound(GameSettings.urTurn);
					}			
					// Recorded even when it was not applied, so both sides keep the same turn
					// count and parity.
					moves.add(gameTurn);			
					
					
					// Only local turns go to the peer; remote turns came from it.
					if ((this.gameMode == NETWORK) && (currentPlayerOnTurn.getColor() == netClient.getLocalPlayer().getColor())){
						netClient.sendGameTurn(gameTurn);
					} 
					gui.updateGameField(field);
				}
				else gui.updateGameField(field);
			}
			catch (ReversiException e)
			{
				gui.setStatus(e.getMessage());
				if (GameSettings.speedGaming){
					playSound(GameSettings.fail);
					playerPasses(currentPlayerOnTurn, gameMode);
					gui.updateGameField(field);
				}				
			}
			catch (Exception e)
			{
				gui.setStatus(e.getMessage());
			}
		}
		// Skipped when the loop ended through `stopp`, so a stopped game shows no result and
		// stores no statistics.
		if (!stopper){
			playSound(GameSettings.gameOver);
			String output = "Das Spiel ist vorbei!\n\n";
			output = output+"Der Gewinner des Spiel ist: "+field.getWinner()+"\n";
			output = output+"Die Gesamtspielzeit war "+ getTotalGameTime()+"sec\n";
			output = output+"Die DurschnittsZeit pro Zug lag bei "+getAverageTurnTime()+"sec\n";
			JOptionPane.showMessageDialog(gui, output);
			// Computer players get no statistic entry.
			StatisticDB db = new StatisticDB();
			try{
				if (!(this.player1 instanceof KI)){				
					db.addEntry(generateStatisticEntry(this.player1));
				}
				if (!(this.player2 instanceof KI)){				
					db.addEntry(generateStatisticEntry(this.player2));
				}
				output = "\n Die Statistik wurde automatisch gespeichert!";
			} catch(Exception e){
				output = "\n Die Statistik konnte nicht gespeichert werden!";
				JOptionPane.showMessageDialog(gui, output);
			}			
			// `gui.stopGame()` is handed to the Swing event thread, because `run` is on the game
			// thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run()
				{
					gui.stopGame();
				}
			});
		}		
	}
	
	/**
	 * Applies each saved turn to the field before the game continues, so `moves` parity resumes
	 * with the right player. A turn the field rejects is treated as a pass but is still recorded
	 * to keep the alternation.
	 */
	public void loadGame(File gameFile) throws ReversiException
	{
		// A network game cannot be resumed locally, so it is refused with `LOAD_GAME_FAILED`.
		if (gameMode == NETWORK){
			JOptionPane.showMessageDialog(gui, "Ein Netzwerkspiel kann nicht geladen werden,\nsondern nur als Replay angeschaut werden.");
			throw new ReversiException(ReversiError.LOAD_GAME_FAILED);
		}
		
		ArrayList<GameTurn> gameTurns = getGameTurns(gameFile);

			for (GameTurn gameTurn: gameTurns){
				System.out.println(gameTurn.toString());
				try{
					 field.makeTurn(gameTurn);
				} catch (Exception e){
					System.out.println(gameTurn.getPlayer().getName()+" hat den nächsten Zug gepasst.");
				}						
				moves.add(gameTurn);
				gui.updateGameField(field);										
			}
			// Starts `run`, so this may be called only once per instance and not after `start()`
			// was already called.
			start(); // START GAME Logic Thread !!!
	}
	
	/**
	 * Runs on a separate `Replayer` thread that fills the same `moves` list, so the statistics
	 * getters follow the replay.
	 */
	public void replay(File gameFile) throws ReversiException
	{			
		ArrayList<GameTurn> gameTurns = getGameTurns(gameFile);
		replayer = new Replayer(field, gameTurns, moves, gui);
		replayer.start();
	}


	/**
	 * Returns false and does nothing for a human player. For a computer player it applies and
	 * records one turn, then waits two seconds.
	 */
	public boolean kiTurn(Player player) throws ReversiException
	{
		if (player instanceof KI)
		{
			KI ki = (KI) player;
			GameTurn gameTurn = ki.doGameTurn(field);
			field.makeTurn(gameTurn);
			moves.add(gameTurn);
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {}
			field.showField();
			return true;
		}
		return false;
	}

	/**
	 * Adds the per-turn times in milliseconds and returns whole seconds, cut off: for turns of
	 * 1500 and 2700 ms, 4200 / 1000 = 4.
	 */
	public long getTotalGameTime()
	{
		long time = 0;
		for (int i=0; i< moves.size(); i++)
			time = time + moves.get(i).getTurnTime();
		return time/1000 ;
	}

	/**
	 * Integer division of whole seconds by the count of all turns, including passes; with no turns
	 * recorded it throws `ArithmeticException`.
	 */
	public long getAverageTurnTime()
	{
		return getTotalGameTime() / moves.size();
	}

	/**
	 * Divides the player's milliseconds to seconds first and then by the number of turns, both cut
	 * off. For example, 5500 ms over 2 turns gives 5 / 2 = 2. A player with no turns causes
	 * division by zero.
	 */
	public long getAveragePlayerTurnTime(Player p)
	{
		long total=0;
		int turns=0;
		for (int i=0; i< moves.size(); i++)
		{
			if (moves.get(i).getPlayer().equals(p))
			{
				total= total+ moves.get(i).getTurnTime();
				turns++;
			}
		}
		return total/1000/turns;
	}

	/**
	 * Counts passes of both players together, i.e. every turn without a position.
	 */
	public int getPlayerPassedTurns()
	{
		int passed=0;
		for (int i=0; i< moves.size(); i++)
			if (moves.get(i).getPosition()== null)
				passed++;
		return passed;
	}


	/**
	 * Writes to `<home>/Reversi/data/` with a timestamped name holding both player names. The
	 * first line is a `GameInfo:` header and each following line is one turn from
	 * `GameTurn.toString()`. The header is written for the GUI; `getGameTurns` skips it.
	 */
	public void saveGame() throws IOException 	
	{
		File folder = new File(System.getProperty("user.home") + "/Reversi/data/");
		if (!folder.exists()){
			folder.mkdirs();
		}
		//Get Date
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        
		String fileName = folder.getAbsolutePath()+"/"+dateFormat.format(currentDate)+"_"+player1.getName()+"_vs_"+player2.getName()+".dat";		
		String gameInfoStr = "GameInfo: "+this.player1.getName()+";"+this.player2.getName()+";"+GameSettings.getFieldSize()+";"+GameSettings.getVoiceLang()+";"+this.gameMode;
		
		if (this.gameMode==NETWORK)
		{
			// Network games also store the peer host and port in the header.
			gameInfoStr = gameInfoStr.concat(";"+this.netClient.getPeerHostName()+":"+this.netClient.getPeerPortNumber());
		}
		
		try {
			FileWriter gameFile = new FileWriter(fileName);
			PrintWriter out = new PrintWriter(gameFile);	
			out.println(gameInfoStr);
			for (GameTurn gameTurn : moves){
				out.println(gameTurn.toString());    	
			}
			// If writing throws, the writer is not closed; the exception is printed and rethrown
			// to the caller.
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
    }
	
	/**
	 * Informs the user unless speed gaming is on, then records a pass turn and sets `passedTurn`.
	 * In network mode, a local pass is also sent to the peer. The dialog text depends on who
	 * passed: a non-network human, or a network player whose colour differs from the remote one,
	 * is told they pass; for a computer player or the remote player, the opponent's pass is
	 * announced.
	 */
	private void playerPasses(Player player, int gameMode){	
		if (!GameSettings.speedGaming){				
			if (!(player instanceof KI)){			
				if (this.gameMode!=NETWORK){
					JOptionPane.showMessageDialog(gui, "Sie haben keinen möglichen Zug Sie passen automatisch");						
				}else if (this.netClient.getRemotePlayer().getColor()!=player.getColor()){										
					JOptionPane.showMessageDialog(gui, "Sie haben keinen möglichen Zug Sie passen automatisch");						
				}else {									
					JOptionPane.showMessageDialog(gui, "Der Gegenspieler hat gepasst");					
				}
			}else{			
				JOptionPane.showMessageDialog(gui, "Der Gegenspieler hat gepasst");				
			}		
		}
		// This constructor leaves the position null, which marks the turn as a pass everywhere
		// else.
		GameTurn gameTurn = new GameTurn(player);		
		moves.add(gameTurn);
		passedTurn = true;	
		if ((this.gameMode == NETWORK) && (player.getColor() == netClient.getLocalPlayer().getColor())){
			try {
				netClient.sendGameTurn(gameTurn);
			} catch (ReversiException e) {				
				// Send failures are only printed; the pass stays recorded locally.
				e.printStackTrace();
			} catch (IOException e) {				
				e.printStackTrace();
			}
		}	
	}
	
	/**
	 * Builds `name;colour;result;totalSec;playerAvgSec;avgSec;passes;stoneDiff;date;`. The result
	 * compares the winner text from `getWinner()` to the player name without case, and
	 * `Unentschieden` marks a draw. The stone difference is the player's stones minus the
	 * opponent's, e.g. 40 - 24 = 16.
	 */
	private String generateStatisticEntry(Player player){
		String entry=null;
		entry = player.getName()+";";
		if (player.getColor()==Color.WHITE){
			entry = entry+"WEISS;";
		}
		else entry = entry+"SCHWARZ;";
		if (field.getWinner().equalsIgnoreCase(player.getName())){
			entry = entry+"Sieg;";
		}else if (field.getWinner().equalsIgnoreCase("Unentschieden")){
			entry = entry+"Unentschieden;";
		}
		else entry = entry+"Niederlage;";
		entry = entry +""+getTotalGameTime()+";";
		entry = entry +""+this.getAveragePlayerTurnTime(player)+";";
		entry = entry+""+getAverageTurnTime()+";";
		entry = entry+""+this.getPlayerPassedTurns()+";";
				
		int enemyStones;
		int myStones = field.countStonesOfPlayer(player.getColor());
		if (player.getColor()==Color.WHITE){
			enemyStones = field.countStonesOfPlayer(Color.BLACK);	
		}else{
			enemyStones = field.countStonesOfPlayer(Color.WHITE);
		}
		entry = entry+""+(myStones - enemyStones)+";";
		Date date = new Date(System.currentTimeMillis());
		DateFormat formatter = new SimpleDateFormat("dd.MMM.yyyy");
		entry = entry+""+formatter.format(date)+";";
		return entry;
	}

	public void addObserver(Observer obs){
		this.obs.add(obs);
	}

	public void removeObserver(Observer obs){
		if (this.obs.contains(obs)){
			this.obs.remove(obs);
		}
	}

	/**
	 * Same parity rule as `run`: an even count means player1 moves next.
	 */
	public Player getCurrentPlayer(){
		if((this.moves.size()%2==0))
			return this.player1;
		else return this.player2;
	}

	public Player getLastPlayer(){
		if((this.moves.size()%2==0))
			return this.player2;
		else return this.player1;
	}

	public int getNumberOfPlayerTurns(Player player){
		int pmoves=0;
		for (int i=0; i< moves.size(); i++)
		{
			if (moves.get(i).getPlayer().equals(player))
			{
				pmoves++;
			}
		}
		return pmoves;
	}

	/**
	 * Throws `IndexOutOfBoundsException` before any turn is recorded; the same holds for
	 * `getLastTurn`.
	 */
	public long getLastTurnTime(){
		return  this.moves.get(this.moves.size()-1).getTurnTime();
	}

	/**
	 * Unlike the other time getters, this returns milliseconds.
	 */
	public long getTotalTurntime(Player p){
		long total=0;
		for (int i=0; i< moves.size(); i++)
		{
			if (moves.get(i).getPlayer().equals(p))
			{
				total= total+ moves.get(i).getTurnTime();
			}
		}
		return total;
	}

	public FieldPosition getLastTurn(){
		return this.moves.get(this.moves.size()-1).getPosition();
	}

	/**
	 * Each sound plays on its own `SoundPlayer` thread, so the game loop does not wait for it.
	 */
	private void playSound(URL url){
		if (!GameSettings.soundOn) return;
		SoundPlayer sound = new SoundPlayer(url);		
		sound.start();
	}

	/**
	 * Reads lines that split into exactly four fields and do not start with `GameInfo:`. A missing
	 * player is created from the name on the first such line. Lines alternate between player1 and
	 * player2 by their count, and row or column -1 marks a pass. A missing or unreadable file
	 * becomes `LOAD_GAME_FAILED`, and the reader is closed in every case.
	 */
	private ArrayList<GameTurn> getGameTurns(File gameFile) throws ReversiException{
		ArrayList<GameTurn> gameTurns = new ArrayList<GameTurn>();
		GameTurn gameTurn = null;
		FieldPosition position = null;
		int lineCount = 0;
		int row = 0;
		int col = 0;
		long turnTime = 0;		
		BufferedReader reader = null;
		
		try{
			reader = new BufferedReader(new FileReader(gameFile));
			String lineStr = null;
			String lineList[] = null;
			String playerStr = null;
			while ((lineStr = reader.readLine()) != null) {
				lineList = lineStr.split(";");
				if ((lineList.length == 4)&&(!lineStr.startsWith("GameInfo:"))) {	
					if ((player1 == null)&&(player2 == null)){
						playerStr = lineList[2];					
						this.player1 = new Player(playerStr, PlayerColors.PLAYER1);
					}
					else if (player2 == null) {
						playerStr = lineList[2];					
						this.player2 = new Player(playerStr, PlayerColors.PLAYER2);
					}					
					row = Integer.valueOf(lineList[0]);
					col = Integer.valueOf(lineList[1]);										
					turnTime = Long.valueOf(lineList[3]);										
					if ((row == -1)||(col == -1)) position = null; 
					else position = new FieldPosition(row, col);					
					if ((lineCount % 2)==0){
						gameTurn = new GameTurn(player1, position, turnTime);	
					}
					else{
						gameTurn = new GameTurn(player2, position, turnTime);	
					}					
					gameTurns.add(gameTurn);
					lineCount++;								
				}
			}	
		}catch (FileNotFoundException e) {			
			e.printStackTrace();
			throw new ReversiException(ReversiError.LOAD_GAME_FAILED);
		} catch (IOException e){			
			e.printStackTrace();
			throw new ReversiException(ReversiError.LOAD_GAME_FAILED);
		} finally {
			try {
				if (reader != null) reader.close();
			} catch (IOException e) {				
				e.printStackTrace();
			}
		}	
		return gameTurns;
	}

	/**
	 * Uses a fresh advanced computer player with the same name and colour to compute a turn for
	 * this field; the turn is returned, not applied or recorded here.
	 */
	public GameTurn getSuggestedTurn(Player player) throws ReversiException{
		KI ki = new KI(player.getName(), player.getColor(), ADVANCED);
		return ki.doGameTurn(this.field);
	}

	/**
	 * The game loop only checks `stopper` between turns, so stopping `input` and closing the
	 * socket are the calls that reach a turn already in progress.
	 */
	public void stopp()
	{
		System.out.println("STOPPER CALLED");
		stopper=true;
		if (replayer != null){
			replayer.stopp();
		}
		if (input != null){
			input.stopAll();			
		}
		if (netClient != null){
			netClient.closeSocket();
		}
	}

	
	
	
	
	
}
