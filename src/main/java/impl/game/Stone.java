/*
 * Stores the colour owning one stone; the colour can be changed in place when the stone flips. Two
 * stones are equal when their colours are equal.
 */
package impl.game;

import interfaces.PlayerColors;

import java.awt.Color;

public class Stone implements PlayerColors {
	
	private Color player;
	
	public Stone(Color player){
		this.player = player;
	}
	
	public void setPlayer(Color col){
		player = col;
	}
	
	public Color getPlayer(){
		return player;
	}
	
	public boolean equals(Object obj){
		if(obj instanceof Stone){
			return ((Stone)obj).getPlayer().equals(this.getPlayer());
		} else {
			return false;
		}
	}

	
}
