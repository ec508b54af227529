package gui;

import impl.game.FieldPosition;
import impl.players.KI;
import impl.players.Player;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import lib.GUICommands;

/**
 * 
 * This class is the representation of a player statistic panel. This panel
 * consists of some statistic boxes, which contain player information.
 * @see Player
 * @see PlayerStatisticBox
 * 
 */
public class PlayerStatisticPanel extends JPanel {
	
	// serial uid
	private static final long serialVersionUID = 1L;
	// the referenced player
	private Player player = null;
	
	// two constants for giving a gradient coloring direction
	public static final int LEFT_TO_RIGHT = 0;
	/**
	 * Any gradientDirection other than LEFT_TO_RIGHT takes the else branch in paintComponent, so
	 * this value and any unknown value paint the same way.
	 */
	public static final int RIGTH_TO_LEFT = 1;

	
	// the statistic boxes will be saved as an hashtable with
	// GUICommands ids as keys and PlayerStatisticBoxes as entries
	private Hashtable<Integer, PlayerStatisticBox> playerStatistics =
		new Hashtable<Integer, PlayerStatisticBox>();
	
	// the gradient coloring direction
	// (see values: LEFT_TO_RIGHT, RIGTH_TO_LEFT)
	private int gradientDirection = LEFT_TO_RIGHT;	
		
	
	/**
	 * Constructor of the PlayerStatisticPanel.
	 * @param player reference to the corresponding player of the
	 * statistic panel
	 * @param gradientDirection for the coloring of the panel
	 * (see values: LEFT_TO_RIGHT, RIGTH_TO_LEFT)
	 */
	public PlayerStatisticPanel (Player player, int gradientDirection) {
		// the player reference
		this.player = player;
		// and the gradient direction
		this.gradientDirection = gradientDirection;
		
		// create a spring layout
		SpringLayout layout = new SpringLayout();
		// putAllConstraints casts getLayout() to SpringLayout on every paint, so replacing this
		// layout would throw a ClassCastException.
		this.setLayout(layout);
		
		// the panel has a fixed width of 200
		this.setMinimumSize(new Dimension(200,0));
		// Only the width of 200 is fixed; a preferred height of 0 leaves the height to the parent
		// container, and putAllConstraints centres the boxes in whatever height results.
		this.setPreferredSize(new Dimension(200,0));
		
		// now we beginn with the adding of the statistic boxes
			
		// name of the player
		this.playerStatistics.put(GUICommands.GAMESTAT_PLAYER_NAME,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_PLAYER_NAME),
						this.player.getName(), false));
							
		// color of the player
		this.playerStatistics.put(GUICommands.GAMESTAT_PLAYER_COLOR,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_PLAYER_COLOR),
						this.player.getColor().toString(), true));
							
		// icon of the player
		this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR).setContent(
						ImageLoader.createPlayerImageIcon(this.player.getColor(),
								ImageLoader.ICON_SMALL));
							
		// further statistic boxes with their initial content
		this.playerStatistics.put(GUICommands.GAMESTAT_TURNS_SO_FAR,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_TURNS_SO_FAR),
						"0", true));
							
		this.playerStatistics.put(GUICommands.GAMESTAT_NUMBER_OF_STONES,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_NUMBER_OF_STONES),
						"0", true));
							
		this.playerStatistics.put(GUICommands.GAMESTAT_COORDINATE_LAST_TURN,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_COORDINATE_LAST_TURN),
						"-", true));
							
		this.playerStatistics.put(GUICommands.GAMESTAT_TURNTIME_LAST,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_TURNTIME_LAST),
						"00:00", true));
							
		this.playerStatistics.put(GUICommands.GAMESTAT_TURNTIME_AVERAGE,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_TURNTIME_AVERAGE),
						"00:00", true));
							
		this.playerStatistics.put(GUICommands.GAMESTAT_TURNTIME_TOTAL,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_TURNTIME_TOTAL),
						"00:00", true));
							
		this.playerStatistics.put(GUICommands.GAMESTAT_VOICE,
				new PlayerStatisticBox(
						GUICommands.getCommandName(GUICommands.GAMESTAT_VOICE),
						"-", true));
						
		// for a KI player the last box is collapsed
		if (player instanceof KI) {
			// The zero height persists because putAllConstraints sets every box's south edge from
			// its own current getHeight(), so the voice row takes no space for KI players.
			this.playerStatistics.get(GUICommands.GAMESTAT_VOICE).setSize(0,0);
		}

		// now we add all boxes together to the panel in their order
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME));
		// The order of add() does not place the boxes; putAllConstraints chains them. Every key
		// used here must have been put above, since a missing key gives null.
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL));
		this.add(this.playerStatistics.get(GUICommands.GAMESTAT_VOICE));
		
		// now we put all constraints for the layout 
		this.putAllConstraints();
	}

	// *************************************************
	// START for the diretly calling of boxs update
	// *************************************************
	
	/**
	 * This method returns the controlled/managed player
	 * @return player the player which is referenced in this panel
	 */
	public Player getPlayer() {
		return this.player;
	}
	
	/**
	 * This method updates the respected statistic box of
	 * the panel.
	 * @param boxNo the corresponding box number
	 * @param content the new content
	 */
	public void updateStatisticBox(int boxNo, String content) {
		// boxNo must be one of the nine GAMESTAT keys put in the constructor; any other key makes
		// get() return null and setContent throw a NullPointerException. The same holds for every
		// overload below.
		this.playerStatistics.get(boxNo).setContent(content);
	}
	
	/**
	 * This method updates the statistic box with the given number.
	 * @param boxNo the box number (see GUICommands)
	 * @param intContet the new content (int value)
	 */
	public void updateStatisticBox(int boxNo, int intContet) {
		// Overload resolution picks this method for an int and the time overload for a long, so an
		// int holding milliseconds is shown as a raw number.
		this.playerStatistics.get(boxNo).setContent(""+intContet);
	}	
	/**
	 * This method updates the statistic box with the given time.
	 * @param boxNo the box number (see GUICommands)
	 * @param timeContent the new content (time in milliseconds)
	 */
	public void updateStatisticBox(int boxNo, long timeContent) {
		// create a time as string with the long parameter
		String newContent = this.getTimeString(timeContent);
		
		// The long is always read as milliseconds and shown as "mm:ss".
		this.playerStatistics.get(boxNo).setContent(newContent);
	}
	/**
	 * This method updates the respected box with the given fieldposition,
	 * displayed as column letter and row number.
	 * @param boxNo the box number (see GUICommands)
	 * @param coordinatesContent field position to display, or null for "-"
	 */
	public void updateStatisticBox(int boxNo, FieldPosition coordinatesContent){
		String coordinates = "-";
		
		if (coordinatesContent != null) {
			// Column 0 maps to 'A' and row 0 to "1". For example, column 2 and row 4 give "C5".
			coordinates = (char)(coordinatesContent.getColumn()+'A')+""+(coordinatesContent.getRow()+1);
		}
		
		this.playerStatistics.get(boxNo).setContent(coordinates);
	}
	/**
	 * This method updates the content of the respected statistic box.
	 * It attachs the given the ImageIcon to the box.
	 * @param boxNo the box number (see GUICommands)
	 * @param iconContent ImageIcon for attach to statistic box
	 * @see PlayerStatisticBox
	 */
	public void updateStatisticBox(int boxNo, ImageIcon iconContent) {
		this.playerStatistics.get(boxNo).setContent(iconContent);
	}
	
	/**
	 * This method creates a string with rest time to minutes
	 * and rest time to seconds with "minutes:seconds".
	 * @param time in milliseconds
	 * @return restime as a string
	 */
	private String getTimeString(long time){
		// result
		String ret = "";
		// all seconds
		time = time / 1000;
		// Worked example: 3725000 ms is 3725 s, giving restSec 5 and minutes (3725 % 3600) / 60 =
		// 2, so "02:05". Whole hours are not shown.
		int restSec = (int)time % 60;
		int minutes = 0;
		
		// minutes within the current hour
		if (time >= 60) {
			minutes = (int)(time % 3600) / 60;
		}
		
		// Pads to two digits, so 7 minutes become "07". Values up to 59 need at most two digits.
		if (minutes > 9) {
			ret = minutes+"";
		} else {
			ret = "0"+minutes;
		}
		ret += ":";
		// Same two-digit padding for the seconds, e.g. 5 becomes "05".
		if (restSec > 9) {
			ret += restSec;
		} else {
			ret += "0"+restSec;
		}

		return ret;
	}

	
	/**
	 * This method indicates to the PlayerStatisticPanel that
	 * the respected player could make the next turn or not.
	 * @param isActive true wenn der Spieler der nächste sein kann, wenn nicht dann false.
	 */
	public void setNextPlayerActive(boolean isActive) {
		// das überreichte flag wird der player-status-box
		// übergeben
		this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME).setActive(isActive);
	}
	// *************************************************
	// END for the diretly calling of boxs update
	// *************************************************	
	
	// *************************************************
	// START for the layouting methods
	// *************************************************
	/**
	 * Redraw the description panel.
	 * @param g the graphic object
	 * 
	 */
	@Override
	public void paintComponent(Graphics g) {
		// all componnents beginning with putting the constraints		
		this.putAllConstraints();
		
		// Dimension of the panel
        Dimension dim = this.getSize();
        // grpahic of the panel
        Graphics2D g2d = (Graphics2D)g;
        // define gradient start and end color
        Color gStart = new Color(0x339900);
        // The fillRect below covers the whole panel, so the gradient alone forms the background.
        Color gEnd = Color.WHITE;
        // Border paint
        paintBorder(g);       
        // LEFT_TO_RIGHT fades from green at x = 0 to white at the right edge. The other direction
        // mirrors this, so two panels can fade towards each other.
        if (this.gradientDirection == LEFT_TO_RIGHT) {
        	// Construct gradient paint
            GradientPaint gRL = new GradientPaint(0, 0, gStart, dim.width, 0, gEnd);
            g2d.setPaint(gRL);
        } else {
            GradientPaint gLR = new GradientPaint(dim.width, 0, gStart, 0, 0, gEnd);
            g2d.setPaint(gLR);
        }       
        // Fill in background.
        g2d.fillRect(0, 0, dim.width, dim.height);
        
        // anti aliasing
        g2d.setRenderingHint(
        		RenderingHints.KEY_ANTIALIASING,
        		RenderingHints.VALUE_ANTIALIAS_ON
        		);
        // These hints are set after the fill, so they affect only later drawing on this Graphics,
        // not the gradient.
        g2d.setRenderingHint(
        		RenderingHints.KEY_RENDERING,
        		RenderingHints.VALUE_RENDER_QUALITY
        		);
        
        // the graphic text
        g2d.setColor(this.getForeground());
        
	}
	
	/**
	 * This method puts all Constraints for the boxes, stacking them
	 * vertically centered in the panel.
	 */
	private void putAllConstraints() {
		//layout
		SpringLayout layout = (SpringLayout)this.getLayout();
		// start for the first box
		int start = 0;
		// check the height of the content (playerStatisticBoxs)
		int contentHeight = 0;
		// Before the first layout the height is 0, so start stays 0 and the boxes stack from the
		// top.
		if (this.getHeight() != 0) {
			// calculate the total height of the content
			Enumeration<Integer> enu = this.playerStatistics.keys();
			// Hashtable enumeration order is unspecified, but a sum does not depend on order.
			while (enu.hasMoreElements()) {
				contentHeight += this.playerStatistics.get(enu.nextElement()).getHeight(); 
			}
			// now we calculate the start position
			if (this.getHeight() > contentHeight)
				start = (this.getHeight()-contentHeight) / 2;
		}
		
		// name
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME),
					start,
					SpringLayout.NORTH, this);
		// The south edge is the box's own current height below its north edge, so each box keeps
		// its size. Example: a panel height of 600 with 400 of content gives start = 100. If the
		// content is taller than the panel, start stays 0 and the bottom is cut off.
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME),
				start + this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME).getHeight(),
					SpringLayout.NORTH, this);
		// The west and east edges pin every box to the full panel width of 200.
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME),
					0,
					SpringLayout.EAST, this);	
		
		//color
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME));
		// Each following box hangs from the SOUTH edge of its predecessor in the order name,
		// color, turns, stones, coordinate, last, average, total, voice. Reordering means changing
		// both the anchor and the south reference.
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR),
				this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_NAME));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR),
					0,
					SpringLayout.EAST, this);	
		
		// each further box directly below its predecessor
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR),
				this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_PLAYER_COLOR));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR),
					0,
					SpringLayout.EAST, this);	
		
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES),
				this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNS_SO_FAR));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES),
					0,
					SpringLayout.EAST, this);	
		
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN),
				this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_NUMBER_OF_STONES));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN),
					0,
					SpringLayout.EAST, this);	
		
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST),
				this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_COORDINATE_LAST_TURN));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST),
					0,
					SpringLayout.EAST, this);

		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE),
				this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_LAST));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE),
					0,
					SpringLayout.EAST, this);
		
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL),
				this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_AVERAGE));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL),
					0,
					SpringLayout.EAST, this);
		
		// The voice box is last in the chain; for a KI player it has zero height, so the stack
		// ends at the total-time box.
		layout.putConstraint(SpringLayout.NORTH, this.playerStatistics.get(GUICommands.GAMESTAT_VOICE),
					0,
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL));
		layout.putConstraint(SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_VOICE),
				this.playerStatistics.get(GUICommands.GAMESTAT_VOICE).getHeight(),
					SpringLayout.SOUTH, this.playerStatistics.get(GUICommands.GAMESTAT_TURNTIME_TOTAL));
		layout.putConstraint(SpringLayout.WEST, this.playerStatistics.get(GUICommands.GAMESTAT_VOICE),
					0,
					SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, this.playerStatistics.get(GUICommands.GAMESTAT_VOICE),
					0,
					SpringLayout.EAST, this);
				
	}
	
	// *************************************************
	// END for the layouting methods
	// *************************************************	
}
