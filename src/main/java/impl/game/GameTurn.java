/*
 * One move for the game and for the network: the player, the field position (null for a pass) and
 * the time taken in milliseconds. The one-argument constructor starts a timer that `setValues`
 * stops, while a loaded turn gets its stored time. `toString` produces the saved-game line
 * `row;col;name;time;`.
 */
package impl.game;

import impl.players.Player;

import interfaces.PlayerColors;

import net.Move;

public class GameTurn extends Move implements PlayerColors {
	private static final long serialVersionUID = 1L;

	// a serializable representation of a move with the playername for the server
	// and other client
	private Player player;
	FieldPosition pos;
	private long startTime, endTime, turnTime;

	/**
	 * Starts timing; `setValues` later fixes the position and the turn time.
	 */
	public GameTurn(Player player) {
		this.startTime = System.currentTimeMillis();
		this.player = player;		
	}
	
	/**
	 * Used for turns read from a file, so no timing takes place.
	 */
	public GameTurn(Player player, FieldPosition fp, long turnTime){
		this.player = player;
		this.pos = fp;
		this.turnTime = turnTime;
	}
	

	public void setValues(FieldPosition pos) {
		this.pos = pos;
		setEndTime();
	}

	private void setEndTime() {
		this.endTime = System.currentTimeMillis();
		this.turnTime = endTime - startTime;
	}

	public long getTurnTime() {
		return turnTime;
	}

	public void setTurnTime(long turnTime) {
		this.turnTime = turnTime;
	}

	public FieldPosition getPosition() {
		return pos;
	}

	public Player getPlayer() {
		return player;
	}
	
	public String toString(){		
		if (pos == null){
			// A pass is written as row and column -1, which the loader turns back into a null
			// position.
			return "-1;-1;"+player.getName()+";"+this.getTurnTime()+";";
		} else return pos.toString()+player.getName()+";"+this.getTurnTime()+";";		
	}
}
