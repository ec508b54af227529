/*
 * Game mode codes 4 to 6 and computer difficulty levels 1 to 3.
 */
package interfaces;

public interface GameModes 
{
	static int NETWORK = 4;
	static int HOTSEAT = 5;
	static int COMPUTER = 6;
	
	static int BEGINNER = 1;
	static int ADVANCED = 2;
	static int HARD = 3;
}
