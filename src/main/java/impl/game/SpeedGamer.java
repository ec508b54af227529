/*
 * Limits a speed-gaming turn by time. The thread polls every 50 ms until the time frame has passed
 * or `stopSpeedGamer` is called. When time runs out, a beginner-level computer player makes a turn
 * for the player, which is passed to `GameInput` as speed-game input. For example, 5000 ms means
 * about 100 polls. Stopping before expiry means no turn is made.
 */
package impl.game;

import impl.players.KI;
import impl.players.Player;

import interfaces.GameModes;
import interfaces.InputType;

import lib.ReversiException;

public class SpeedGamer extends Thread {

	private long timeFrame;
	private volatile boolean stop = false;
	private GameField field;
	private KI ki;
	private GameInput input;
	
	public SpeedGamer(long milliSeconds, GameField field, Player player, GameInput input){
		this.timeFrame = milliSeconds;
		this.field = field;
		this.input = input;
				
		/*
		 * The SpeedGaming Thread uses the KI layer 1 to create turns quickly.		
		 */		
		ki = new KI(player.getName(), player.getColor(), GameModes.BEGINNER);
	}
	
	public void run(){
		stop=false;
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
		while((end-start)<timeFrame && !stop){
			try {
				Thread.sleep(50);				
				end = System.currentTimeMillis();					
			} catch (InterruptedException e) {				
				e.printStackTrace();
			}
		}		
		if (!stop){
			try {
				GameTurn turn = ki.doGameTurn(field);
				input.update(InputType.SPEEDGAME, turn);
			} catch (ReversiException e) {				
				 // A failed automatic turn is only printed, so no input reaches `GameInput` from
				 // this thread.
				 System.out.println("Error in SpeedGaming atomatic Turn!!");
			}
		}
	}
	
	public void stopSpeedGamer(){
		this.stop=true;
	}	
}
