/*
 * Codes identifying a move's input source; Voice reports with VC.
 */
package interfaces;

public interface InputType
{
 final static int GUI = 1;
 final static int VC = 2;
 final static int NET = 3;
 final static int SPEEDGAME = 4;	
}
