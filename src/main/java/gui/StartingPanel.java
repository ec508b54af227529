package gui;

import impl.game.GameSettings;

import interfaces.GameModes;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

import lib.GUICommands;

/**
 * 
 * The StartingPanel is part of the ReversiGUI and is the first panel which
 * will be shown at the application startup. At this panel, the user is able
 * to decide, which game-mode or what else he wants to do.
 * @see ReversiGUI
 * @see ImageLoader
 * @see GameSettings
 */
public class StartingPanel extends JPanel
implements ActionListener, MouseListener {

	/** The Serial UID */
	private static final long serialVersionUID = 1L;
	
	// the hashtable of all buttons in the first panel
	private Hashtable<Integer, JButton> btns = new Hashtable<Integer, JButton>();
	
	// the reference back to the parent gui in order to control the whole gui
	private ReversiGUI gui = null;
	
	// current panel, which shows all current buttons
	private JPanel currentPanel = null;
	
	// the panel background image
	private Image bgImg = null;
	
	/**
	 * The constructor of the class StartingPanel. It initialize
	 * the buttons with the ImageLoader and the corresponding GUICommands.
	 * It also constructs the first panel with
	 * the basic buttons and add the action listeners to each button.
	 * @param reversiGui the the parent ReversiGUI in order to control the whole
	 * GUI from this panel
	 * @see ImageLoader
	 * @see ReversiGUI
	 * @see ActionListener
	 */
	public StartingPanel(ReversiGUI reversiGui) {
		this.gui = reversiGui;
		
		// Initing all buttons
		this.btns.put(GUICommands.GAME_NEW, new JButton(GUICommands.getCommandName(GUICommands.GAME_NEW),
				ImageLoader.createImageIcon("reversi_btn_newgame.png")));
		this.btns.put(GUICommands.GAME_LOAD, new JButton(GUICommands.getCommandName(GUICommands.GAME_LOAD),
				ImageLoader.createImageIcon("reversi_btn_loadgame.png")));
		this.btns.put(GUICommands.GAME_STATISTIC, new JButton(GUICommands.getCommandName(GUICommands.GAME_STATISTIC),
				ImageLoader.createImageIcon("reversi_btn_statistic.png")));
		this.btns.put(GUICommands.VS_COM, new JButton(GUICommands.getCommandName(GUICommands.VS_COM),
				ImageLoader.createImageIcon("reversi_btn_vs_com.png")));
		this.btns.put(GUICommands.VS_HOTSEAT, new JButton(GUICommands.getCommandName(GUICommands.VS_HOTSEAT),
				ImageLoader.createImageIcon("reversi_btn_vs_hotseat.png")));
		this.btns.put(GUICommands.VS_NET, new JButton(GUICommands.getCommandName(GUICommands.VS_NET),
				ImageLoader.createImageIcon("reversi_btn_vs_net.png")));
		this.btns.put(GUICommands.NET_CREATE, new JButton(GUICommands.getCommandName(GUICommands.NET_CREATE),
				ImageLoader.createImageIcon("reversi_btn_net_create.png")));
		this.btns.put(GUICommands.NET_JOIN, new JButton(GUICommands.getCommandName(GUICommands.NET_JOIN),
				ImageLoader.createImageIcon("reversi_btn_net_join.png")));
		this.btns.put(GUICommands.BACK, new JButton(GUICommands.getCommandName(GUICommands.BACK),
				ImageLoader.createImageIcon("reversi_btn_back.png")));
		
		// now setting all attributes of these buttons
		Enumeration<Integer> enu = this.btns.keys();
		// Hashtable key order is unspecified, but each button is configured on its own, so the
		// order does not matter.
		int key = 0;
		
		while (enu.hasMoreElements()) {
			key = (enu.nextElement()).intValue();
			
			// setting fonts for the buttons
			this.btns.get(key).setFont(new Font("Verdana", Font.BOLD, 20));
			// setting the text as html, that it is possible to use
			// already defined line-breaks and wrap for the case of
			// long text, which would be cutted of the button limit
			if (key != GUICommands.VS_HOTSEAT) {
				// Wrapping the text in html lets Swing centre it and wrap long labels inside the
				// 200x200 button.
				this.btns.get(key).setText("<html><center>"+this.btns.get(key).getText()+"</center></html>");
			} else {
				// replacing the first space with a line break
				int firstSpace = this.btns.get(key).getText().indexOf(" ");
				// The VS_HOTSEAT name must contain a space. Without one, indexOf returns -1 and
				// substring(0, -1) throws. For example, "A B C" becomes "A<br>B C".
				this.btns.get(key).setText(
						"<html><center>"+this.btns.get(key).getText().substring(0, firstSpace)+"<br>"+
						this.btns.get(key).getText().substring(firstSpace+1)+"</center></html>");
			}
			// setting the icon position
			this.btns.get(key).setHorizontalTextPosition(JButton.CENTER);
			// setting different icons for each button in mouseover mode
			switch(key) {
			// Only these four buttons get a rollover icon; the others keep their normal icon on
			// mouse-over.
			case GUICommands.GAME_NEW:
				this.btns.get(key).setRolloverIcon(ImageLoader.createImageIcon("reversi_btn_newgame.gif"));
				break;
			case GUICommands.GAME_LOAD:
				this.btns.get(key).setRolloverIcon(ImageLoader.createImageIcon("reversi_btn_loadgame.gif"));
				break;
			case GUICommands.GAME_STATISTIC:
				this.btns.get(key).setRolloverIcon(ImageLoader.createImageIcon("reversi_btn_statistic.gif"));
				break;
			case GUICommands.BACK:
				this.btns.get(key).setRolloverIcon(ImageLoader.createImageIcon("reversi_btn_back.gif"));
				break;
			}
			// setting the preffered Size
			this.btns.get(key).setPreferredSize(new Dimension(200,200));
			// adding action listener
			this.btns.get(key).addActionListener(this);
			// adding mouse listener in order to getting mouse events
			this.btns.get(key).addMouseListener(this);

		}

		// creating the 'back' button panel, which will ONLY be visible,
		// when we showing NOT the first panel
		JPanel buttonPanel = new JPanel();
		buttonPanel.setOpaque(false);
		// adding the back button
		buttonPanel.add(this.btns.get(GUICommands.BACK));
		// This must come after the loop, which gave every button 200x200. The back button is
		// resized to 200x50 here.
		this.btns.get(GUICommands.BACK).setPreferredSize(new Dimension(200,50));
		// The back button starts hidden because the first screen has no previous step.
		this.btns.get(GUICommands.BACK).setVisible(false);
		
		// building the main-content-panel for at the StartingPanel
		this.currentPanel = new JPanel();
		// setting the panel transparent
		this.currentPanel.setOpaque(false);
		// setting the dimension
		this.currentPanel.setMinimumSize(new Dimension(0,210));
		// adding first panel buttons
		this.currentPanel.add(this.btns.get(GUICommands.GAME_NEW));
		this.currentPanel.add(this.btns.get(GUICommands.GAME_LOAD));
		this.currentPanel.add(this.btns.get(GUICommands.GAME_STATISTIC));
		
		// setting the BoxLayout for the whole starting panel
		this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		// adding the main-content-panel
		this.add(Box.createVerticalGlue());
		// The glue added before this takes up the extra height, so the content and back-button
		// panels sit at the bottom.
		this.add(this.currentPanel);		
		this.add(buttonPanel);
		
		// create background image
		this.bgImg = ImageLoader.createImage("rvc_mainFrame.jpg");
	}

	/**
	 * This is the implemented method from the ActionListener interface.
	 * It detects the 'clicked buttons' on this panel and initiates the corresponding
	 * actions. These actions will be done by calling the parent gui methods.
	 * @see ActionEvent
	 * @see ActionListener
	 * @see #showStartPanel()
	 * @see #showGameSelectionPanel()
	 * @see #showNetworkPanel()
	 * @see ReversiGUI
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// clearing the status
		this.gui.setStatus(" ");
		
		// now compare, which button has been clicked
		if (e.getSource().equals(this.btns.get(GUICommands.GAME_NEW))) {
			this.gui.setStatus("Spielstart - Gegnerauswahl");
			this.showGameSelectionPanel();
		} else if (e.getSource().equals(this.btns.get(GUICommands.GAME_LOAD))) {
			this.gui.loadGame(GUICommands.GAME_LOAD);
		} else if (e.getSource().equals(this.btns.get(GUICommands.GAME_STATISTIC))) {
			this.gui.showTotalStatistic();
		} else if (e.getSource().equals(this.btns.get(GUICommands.VS_COM))) {
			this.gui.setStatus("Spiel gegen Computergegner gestartet");
			this.gui.createNewGame(GameSettings.comDifficulty);
		} else if (e.getSource().equals(this.btns.get(GUICommands.VS_HOTSEAT))) {
			this.gui.setStatus("Spiel Hotseat - Spieler gegen Spieler");	
			this.gui.createNewGame(GameModes.HOTSEAT);
		} else if (e.getSource().equals(this.btns.get(GUICommands.VS_NET))) {
			this.gui.setStatus("Spiel Netzwerk - Spieler gegen Spieler");	
			this.showNetworkPanel();
		} else if (e.getSource().equals(this.btns.get(GUICommands.BACK))) {
			this.gui.setStatus("Schritt zurück...");
			// we are in game selection panel
			if (this.currentPanel.getComponent(0).equals(this.btns.get(GUICommands.VS_COM))) {
				this.showStartPanel();
			} else if (this.currentPanel.getComponent(0).equals(this.btns.get(GUICommands.COM_EASY))) {
				this.showGameSelectionPanel();
			} else if (this.currentPanel.getComponent(0).equals(this.btns.get(GUICommands.NET_CREATE))) {
				// we are in network selection panel
				this.showGameSelectionPanel();
			}
		} else if (e.getSource().equals(this.btns.get(GUICommands.NET_CREATE))) {
			// starte das spiel als server
			this.gui.createNewGame(GUICommands.NET_CREATE);
		} else if (e.getSource().equals(this.btns.get(GUICommands.NET_JOIN))) {
			// starte das spiel als client
			this.gui.createNewGame(GUICommands.NET_JOIN);
		}
	}
	
	/**
	 * This is the implemented method from the mouse event action MouseListener.
	 * It detects the mouse-over-position AND mouse-out-position and initiates the
	 * corresponding actions. These actions will be done by calling the parent gui
	 * methods respectively for defining the status-field text for each button.
	 * @see MouseListener
	 * @see MouseEvent
	 * @see ReversiGUI#setStatus(String)
	 */
	public void mouseClicked(MouseEvent event) {
	}
	public void mouseEntered(MouseEvent me) {
		// set moused over button at the statusbar
		Iterator<Integer> it = this.btns.keySet().iterator();
		int key = 0;
		
		while (it.hasNext()) {
			key = (it.next()).intValue();
			
			// Each button object is stored under exactly one key, so the first match gives that
			// button's description.
			if (me.getSource().equals(this.btns.get(key))) {
				this.gui.setStatus(GUICommands.getCommandDescription(key));
				break;
			}
		}
	}
	/**
	 * Leaving any button clears the text that mouseEntered set.
	 */
	public void mouseExited(MouseEvent me) {
		// delete status
		this.gui.setStatus(" ");
	}
	public void mousePressed(MouseEvent event) {
	}
	public void mouseReleased(MouseEvent event) {
	}
	
	/**
	 * This method cleans up the currentPanel and constructs the first panel with
	 * the basic buttons. Additionally, it hides the back-button and repaint the
	 * whole panel.
	 * @see #currentPanel
	 * @see #btns
	 */
	public void showStartPanel() {
		// deleting the old panel and adding first panel buttons
		this.currentPanel.removeAll();
		this.currentPanel.add(this.btns.get(GUICommands.GAME_NEW));
		this.currentPanel.add(this.btns.get(GUICommands.GAME_LOAD));
		this.currentPanel.add(this.btns.get(GUICommands.GAME_STATISTIC));
		
		// hide back button
		this.btns.get(GUICommands.BACK).setVisible(false);
		
		this.repaint();
	}
	
	/**
	 * This method cleans up the currentPanel and constructs the game selection panel with
	 * the corresponding buttons. Additionally, it shows the back-button and repaint the
	 * whole panel.
	 * @see #currentPanel
	 * @see #btns
	 */
	public void showGameSelectionPanel() {
		// deleting the old panel and adding game selection buttons
		this.currentPanel.removeAll();
		this.currentPanel.add(this.btns.get(GUICommands.VS_COM));
		this.currentPanel.add(this.btns.get(GUICommands.VS_HOTSEAT));
		this.currentPanel.add(this.btns.get(GUICommands.VS_NET));
		
		// show back button
		this.btns.get(GUICommands.BACK).setVisible(true);
				
		// The children of currentPanel were swapped, so the layout must be redone before the
		// repaint, or stale bounds stay in place.
		this.revalidate();
		this.repaint();
	}
	
	/**
	 * This method cleans up the currentPanel and constructs the network panel with
	 * the corresponding buttons and repaints the whole panel.
	 * @see #currentPanel
	 * @see #btns
	 */
	public void showNetworkPanel() {
		// deleting the old panel and adding network selection buttons
		this.currentPanel.removeAll();
		// BACK stays visible here because this screen is only reached from game selection, where
		// it was already shown.
		this.currentPanel.add(this.btns.get(GUICommands.NET_CREATE));
		this.currentPanel.add(this.btns.get(GUICommands.NET_JOIN));
	
		this.revalidate();
		this.repaint();
	}
	
	/**
	 * This method paints the background image for the starting panel.
	 * 
	 * @see #bgImg
	 */
	public void paintComponent(Graphics g) {
		// super.paintComponent clears the area first. The image is then stretched to the full
		// panel size. Children paint afterwards, and the non-opaque inner panels let the image
		// show behind the buttons.
		super.paintComponent(g);

		// draw the background image
		g.drawImage(this.bgImg,0,0, getWidth(), getHeight(), this);
	}
}
