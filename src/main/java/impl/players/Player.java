package impl.players;

import interfaces.PlayerColors;

import java.awt.Color;
import java.io.Serializable;

/**
 * Spielerattribute
 * 
 * 
 *
 */
public class Player implements Serializable, PlayerColors, Cloneable {
	protected String name;
	
	protected Color color;
	
	private final static long serialVersionUID = 6426736542911149128L;
	
	public Player(String name, Color col) {
			this.name = name;
			color = col;
	 }
	
	public Color getColor() {return color;}
	
	public String getName() {return name;}

	/**
	 * Prüft, ob das erste Object ein Player Object ist.
	 * Dann wird geprüft, ob die Namen in beiden Objekten identisch sind.
	 * Wenn ja, dann wird geprüft, ob die Spielerfarbe identisch ist.
	 */
	public boolean equals(Object o1) {
		
		// Equal only when name (case-sensitive) and color both match; null gives false through
		// instanceof.
		if ((o1 instanceof Player)	
			  && (((Player) o1).getName().equals(this.getName()))
			  && (((Player) o1).getColor().equals(this.getColor())))
			return true;
		
		return false;
	}
	
	public Player clone() {
		Player clone = null;
		
		try {
		  // Shallow copy: name and color are shared, which is harmless since String and Color are
		  // immutable.
		  clone = (Player) super.clone();
		} catch(CloneNotSupportedException cnse) {
		/* dies sollte ja nie vorkommen */
		}
		return clone;
	}
}
