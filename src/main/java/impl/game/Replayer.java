/*
 * Plays a saved list of turns onto the field on its own thread, pausing between them so the GUI
 * can show each step. Each turn is also added to the game's `moves` list. `stopp` sets a volatile
 * flag that is checked before each turn.
 */
package impl.game;

import gui.ReversiGUI;

import java.util.ArrayList;

public class Replayer extends Thread {

	private GameField field;
	private ArrayList<GameTurn> gameTurns;
	private ArrayList<GameTurn> moves;
	private ReversiGUI gui;
	private volatile boolean stop = false;
	
	
	public Replayer(GameField field, ArrayList<GameTurn> gameTurns, ArrayList<GameTurn> moves, ReversiGUI gui)
	{
		this.field = field;
		this.gameTurns = gameTurns;
		this.moves = moves;
		this.gui = gui;
	}
	
	
	public void run(){		
		gui.updateGameField(field);
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e1) {			
			e1.printStackTrace();
		}
		
		for (GameTurn gameTurn: gameTurns){
			if (stop) return;
			try{
				 field.makeTurn(gameTurn);
				 Thread.sleep(2500);
			} catch (Exception e){
				gui.setStatus("Der Spieler " + gameTurn.getPlayer().getName() + " hat gepasst..");			
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {}
			}							
			
			moves.add(gameTurn);
			gui.updateGameField(field);										
		}
	}
	
	
	
	public void stopp(){
		stop = true;
	}

}
