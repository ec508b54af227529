package impl.players;

import java.awt.Color;

/**
 * Konkrete Implementierung eines menschlichen Spielers
 * 
 * 
 *
 */
public class Human extends Player {
	private static final long serialVersionUID = 1L;

	/**
	 * Adds nothing to Player; the subtype only marks a player controlled by a person.
	 */
	public Human(String name, Color col) {
		super(name, col);
	}
}
