/*
 * Builds the main Swing window of a Reversi game and routes menu actions into game creation,
 * loading, replay, statistics, options and help pages. A new or loaded game goes through
 * showNewGameField, which swaps the starting panel for two player statistic panels and a board and
 * builds a fresh GameLogic; stopGame reverses these steps. The game logic calls back into
 * updateGameField and updateVoiceBox to refresh the board, the panels and the status bar, and
 * board input reaches the registered observers through adviseObs. Several modal dialogs signal an
 * abort by clearing their modal flag before hiding, and the caller reads that flag once setVisible
 * returns.
 */
package gui;

import impl.game.FieldPosition;
import impl.game.GameField;
import impl.game.GameIO;
import impl.game.GameInput;
import impl.game.GameLogic;
import impl.game.GameSettings;
import impl.game.GameTurn;
import impl.net.ReversiGUINetListener;
import impl.net.ReversiNetClient;
import impl.players.KI;
import impl.players.Player;
import impl.statistic.StatisticDB;

import interfaces.GameModes;
import interfaces.InputType;
import interfaces.NetworkVars;
import interfaces.Observer;
import interfaces.Observerable;
import interfaces.ReversiError;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import lib.CopyDirectory;
import lib.GUICommands;
import lib.ReversiException;
import lib.ZipExtractor;

import net.UnexpectedMessageException;

/**
 * Main frame and the source of GUI input for the game's observers. Menu items and some dialog
 * buttons report back to it as its ActionListener.
 */
public class ReversiGUI extends JFrame implements ActionListener, Observerable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shown in the window title and in the about dialog.
	 */
	public static final String VERSION = "1.0";

	/**
	 * Holds exactly one JLabel at index 0, which setStatus and getStatus read and write by
	 * position, so nothing else may be added before it.
	 */
	private JPanel statusBar = null;

	/**
	 * Components whose enabled state is flipped each time a game starts or stops. Save and stop
	 * begin disabled and the rest begin enabled, so each flip swaps which group can be used.
	 */
	private ArrayList<JComponent> menuItemsToChangeEnabled = null;

	private StartingPanel startingPanel = null;
	
	/**
	 * Set while a player selection dialog is built so that updatePlayerOverviewList can refill it
	 * after a player is created from inside that dialog. It is reset to null after a choice.
	 */
	private JList playerNameList = null;

    /**
     * Replaced by a new instance in showNewGameField, so any reference held before a game starts
     * is no longer the one used.
     */
    private GameLogic logic = null;

    /**
     * Non-null only while a game board is on screen; getCurrentPlayerNameIfGameIsRunning and
     * updateVoiceBox use this to tell whether a game is running.
     */
    private GameFieldGUI field = null;

    /**
     * Receivers of board input. They are notified in list order by adviseObs and all removed when
     * a game stops.
     */
    private ArrayList<Observer> observers = null;

	/**
	 * Statistic panels for the left and right player; updateGameField and updateVoiceBox find the
	 * right one by comparing players with getPlayer.
	 */
	private PlayerStatisticPanel p1p = null;
	private PlayerStatisticPanel p2p = null;
	
	private MenuItemMouseListener miMouseListener = null;

	/**
	 * Stores the logic and builds the whole window, which includes a blocking player selection
	 * before the frame becomes visible.
	 */
	public ReversiGUI(GameLogic logic) throws HeadlessException {
		super("ReversiVC V" + VERSION);

		this.logic = logic;
		observers = new ArrayList<Observer>();
		menuItemsToChangeEnabled = new ArrayList<JComponent>();

		// Must run after the lists above exist, because createMenu fills menuItemsToChangeEnabled.
		createGeneralGUI();
	}

	/**
	 * Starts with no logic; createNewGame and loadGame put a logic in place before it is used.
	 */
	public static void main(String[] args) {
		new ReversiGUI(null);
	}

	/**
	 * Sets up look and feel, frame size, status bar, menu and starting panel, then asks for the
	 * active player before showing the frame.
	 */
	private void createGeneralGUI() {
		// The look and feel is installed before any component is created so every component picks
		// it up.
		setLookAndFeel();

		setSize(1000, 680);
		setMinimumSize(new Dimension(640, 320));

		// A null argument centres the frame on the screen.
		setLocationRelativeTo(null);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		setIconImage(ImageLoader.createImage("reversi_windowicon.png"));


		final JPanel p = new JPanel();
		setContentPane(p);
		p.setLayout(new BorderLayout());

		// The status bar keeps the welcome label as its only child; see the statusBar field.
		statusBar = new JPanel();
		statusBar.setLayout(new BorderLayout());
		statusBar.add(new JLabel("Willkommen bei ReversiVC!"));
		statusBar.setBackground(new Color(229, 232, 238));

		p.add(statusBar, BorderLayout.SOUTH);
		
		// Created before createMenu because every menu item registers this same listener.
		miMouseListener = new MenuItemMouseListener(this);
		
		createMenu();
		
		// Fills the centre until a game replaces it; stopGame builds a new one in the same place.
		startingPanel = new StartingPanel(this);
		p.add(startingPanel, BorderLayout.CENTER);
		
		// Selection without abort, so the dialog cannot be dismissed without choosing a name; the
		// chosen name becomes player 1 for later games.
		GameSettings.currentPlayer = new Player(showSelectionAndGetPlayer("Wählen Sie Ihren Spieler:"), Player.PLAYER1);

		setVisible(true);
	}

	/**
	 * Switches to Nimbus only if it is installed; otherwise the default look stays. Any failure is
	 * printed and ignored.
	 */
	private void setLookAndFeel() {
		try {
			for (UIManager.LookAndFeelInfo lafi : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(lafi.getName())) {
					UIManager.setLookAndFeel(lafi.getClassName());
					
					// Both selection keys are set to the same green so lists and menus highlight
					// alike.
					UIManager.put("nimbusSelection", new Color(0x339900));
					UIManager.put("nimbusSelectionBackground", new Color(0x339900));
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the text of the label at index 0 of the status bar.
	 */
	public void setStatus(final String statusMsg) {
		((JLabel)statusBar.getComponent(0)).setText(statusMsg);
	}

	public String getStatus() {
		return ((JLabel)statusBar.getComponent(0)).getText();
	}
	
	/**
	 * Sets up both players and an optional network client for the given mode, then shows the board
	 * and starts the logic. The switch takes GameModes values and the two network GUICommands
	 * values; both network cases rewrite gameMode to NETWORK before it reaches GameLogic.
	 */
	public void createNewGame(int gameMode) {
		try {
			// A clone, so the game works on its own copy of the active player rather than the
			// shared GameSettings object.
			Player p1 = GameSettings.currentPlayer.clone();
			Player p2 = null;
			ReversiNetClient client = null;
			
			// A mode matching no case leaves p2 null and still opens the board.
			switch(gameMode) {
				case GameModes.HOTSEAT:
					p2 = new Player(showSelectionAndGetPlayer("Wählen Sie Spieler 2:"), Player.PLAYER2);
					break;
				case GameModes.BEGINNER:
					p2 = new KI("COM (Leicht)", Player.PLAYER2, GameModes.BEGINNER);
					break;
				case GameModes.ADVANCED:
					p2 = new KI("COM (Mittel)", Player.PLAYER2, GameModes.ADVANCED);
					break;
				case GameModes.HARD:
					p2 = new KI("COM (Schwer)", Player.PLAYER2, GameModes.HARD);
					break;
				// Hosting: the local player stays player 1 and the remote player, known only after
				// the join, becomes player 2.
				case GUICommands.NET_CREATE:
					gameMode = GameModes.NETWORK;
					// The local client listens on the host port and uses the guest port for the
					// other side; the joining client uses the reverse pair.
					client = new ReversiNetClient(p1, NetworkVars.PORT_HOST, InetAddress.getLocalHost().getHostAddress(), NetworkVars.PORT_GUEST);
					// Blocks in a modal dialog until a player joins or the host aborts; an abort
					// throws ReversiException, so no board is shown.
					waitForNetJoin(client);
					p2 = client.getRemotePlayer();
					break;
				// Joining: the local name becomes player 2, and player 1 is the remote host's
				// player returned by the client.
				case GUICommands.NET_JOIN:
					gameMode = GameModes.NETWORK;
					p2 = new Player(p1.getName(), Player.PLAYER2);
					p1 = null;
					// Cancelling or entering nothing returns without showing a board or starting
					// the logic.
					String address = JOptionPane.showInputDialog("IP-Address of Host:");
					if (address == null || address.equals(""))
						return;
					client = new ReversiNetClient(p2, NetworkVars.PORT_GUEST, address, NetworkVars.PORT_HOST);
					client.initNewGame();
					p1 = client.getRemotePlayer();
					break;
			}
			
			showNewGameField(p1, p2, gameMode, client);
			
	        // Starts the logic that showNewGameField just created, not the one held before this
	        // call.
	        logic.start();
			
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (UnexpectedMessageException e) {
			e.printStackTrace();
		} catch (ReversiException e) {
			// Every ReversiException shows its message in the status bar; a deliberate abort of a
			// hosted game is not printed.
			setStatus(e.getMessage());
			if(e.errorNumber() != ReversiError.CREATE_NET_GAME_ABORT) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Replaces the starting panel with the game layout and creates the GameLogic that later calls
	 * back into this frame.
	 */
	private void showNewGameField(Player p1, Player p2, int gameMode, ReversiNetClient client) {
		
		// Null check, since stopGame and loadGame can reach here in varying states.
		if(startingPanel != null)
			remove(startingPanel);
		
		// The panels take opposite directions so the two players' boxes mirror each other on the
		// left and right.
		p1p = new PlayerStatisticPanel(p1, PlayerStatisticPanel.LEFT_TO_RIGHT);
		p2p = new PlayerStatisticPanel(p2, PlayerStatisticPanel.RIGTH_TO_LEFT);
		add(p1p, BorderLayout.WEST);
		add(p2p, BorderLayout.EAST);
		
		field = new GameFieldGUI(this);
		add(field, BorderLayout.CENTER);
        
		// The logic receives this frame as its GUI and the client, which is null in local modes.
		logic = new GameLogic(p1, p2, gameMode, GameSettings.getVoiceLang(), this, client);
		
		// First flip after a game starts: save and stop become enabled, new, load, replay and
		// player change disabled.
		switchMenuItems();
		
		// Repaints straight away so the new layout shows before the logic begins its turns.
		paintComponents(getGraphics());
	}
	
	/**
	 * Inverts each listed item instead of setting fixed states, so calls must alternate between
	 * game start and game stop to keep the menu consistent.
	 */
	private void switchMenuItems() {
		for(JComponent menuI : menuItemsToChangeEnabled) {
			menuI.setEnabled(!menuI.isEnabled());
		}
	}

	/**
	 * Builds the game, player and help menus. Labels and tooltips come from GUICommands, and
	 * actionPerformed relies on those same labels to identify the item.
	 */
	private void createMenu() {
		final JMenuBar menu = new JMenuBar();

		final JMenu gameMenu = new JMenu(GUICommands.getCommandName(GUICommands.GAME));
		gameMenu.setMnemonic('S');
		gameMenu.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME));
		gameMenu.addMouseListener(miMouseListener);
		
		final JMenu newGame = new JMenu(GUICommands.getCommandName(GUICommands.GAME_NEW));
		newGame.setMnemonic('N');
		newGame.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME_NEW));
		newGame.addMouseListener(miMouseListener);
		// Disabling the New Game submenu during a game also blocks its computer, hotseat and
		// network entries.
		menuItemsToChangeEnabled.add(newGame);
		
		final JMenuItem vs_com = new JMenuItem(GUICommands.getCommandName(GUICommands.VS_COM));
		vs_com.setMnemonic('C');
		vs_com.setToolTipText(GUICommands.getCommandDescription(GUICommands.VS_COM));
		vs_com.addMouseListener(miMouseListener);		
		vs_com.addActionListener(this);
		
		final JMenuItem vs_human = new JMenuItem(GUICommands.getCommandName(GUICommands.VS_HOTSEAT));
		vs_human.setMnemonic('H');
		vs_human.addActionListener(this);
		vs_human.setToolTipText(GUICommands.getCommandDescription(GUICommands.VS_HOTSEAT));
		vs_human.addMouseListener(miMouseListener);
		
		final JMenu vs_net = new JMenu(GUICommands.getCommandName(GUICommands.VS_NET));
		vs_net.setMnemonic('N');
		vs_net.setToolTipText(GUICommands.getCommandDescription(GUICommands.VS_NET));
		vs_net.addMouseListener(miMouseListener);
		
		final JMenuItem net_create = new JMenuItem(GUICommands.getCommandName(GUICommands.NET_CREATE));
		final JMenuItem net_join = new JMenuItem(GUICommands.getCommandName(GUICommands.NET_JOIN));
		net_create.addActionListener(this);
		net_join.addActionListener(this);
		net_create.addMouseListener(miMouseListener);
		net_join.addMouseListener(miMouseListener);
		net_create.setToolTipText(GUICommands.getCommandDescription(GUICommands.NET_CREATE));
		net_join.setToolTipText(GUICommands.getCommandDescription(GUICommands.NET_JOIN));
		vs_net.add(net_create);
		vs_net.add(net_join);
		
		newGame.add(vs_com);
		newGame.add(vs_human);
		newGame.add(vs_net);

		final JMenuItem loadGame = new JMenuItem(GUICommands.getCommandName(GUICommands.GAME_LOAD));
		loadGame.setMnemonic('l');
		loadGame.addActionListener(this);
		loadGame.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME_LOAD));
		loadGame.addMouseListener(miMouseListener);
		menuItemsToChangeEnabled.add(loadGame);
		
		final JMenuItem replayGame = new JMenuItem(GUICommands.getCommandName(GUICommands.GAME_REPLAY));
		replayGame.setMnemonic('R');
		replayGame.addActionListener(this);
		replayGame.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME_REPLAY));
		replayGame.addMouseListener(miMouseListener);
		menuItemsToChangeEnabled.add(replayGame);

		final JMenuItem saveGame = new JMenuItem(GUICommands.getCommandName(GUICommands.GAME_SAVE));
		saveGame.setMnemonic('s');
		// Starts disabled because no game runs yet; the flip at game start enables it.
		saveGame.setEnabled(false);
		saveGame.addActionListener(this);
		saveGame.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME_SAVE));
		saveGame.addMouseListener(miMouseListener);
		menuItemsToChangeEnabled.add(saveGame);

		final JMenuItem stopCurrentGame = new JMenuItem(GUICommands.getCommandName(GUICommands.GAME_EXIT));
		stopCurrentGame.setMnemonic('A');
		// Like saving, stopping a game is only possible while one runs.
		stopCurrentGame.setEnabled(false);
		stopCurrentGame.addActionListener(this);
		stopCurrentGame.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME_EXIT));
		stopCurrentGame.addMouseListener(miMouseListener);
		menuItemsToChangeEnabled.add(stopCurrentGame);
		
		final JMenuItem options = new JMenuItem(GUICommands.getCommandName(GUICommands.OPTIONS));
		options.setMnemonic('o');
		options.addActionListener(this);
		options.setToolTipText(GUICommands.getCommandDescription(GUICommands.OPTIONS));
		options.addMouseListener(miMouseListener);

		final JMenuItem exit = new JMenuItem(GUICommands.getCommandName(GUICommands.EXIT_TOTAL));
		exit.setMnemonic('e');
		exit.addActionListener(this);
		exit.setToolTipText(GUICommands.getCommandDescription(GUICommands.EXIT_TOTAL));
		exit.addMouseListener(miMouseListener);
		
		gameMenu.add(newGame);
		gameMenu.add(loadGame);
		gameMenu.add(replayGame);
		gameMenu.addSeparator();
		gameMenu.add(saveGame);
		gameMenu.add(stopCurrentGame);
		gameMenu.addSeparator();
		gameMenu.add(options);
		gameMenu.addSeparator();
		gameMenu.add(exit);

		final JMenu playerMenu = new JMenu(GUICommands.getCommandName(GUICommands.PLAYER));
		playerMenu.setMnemonic('r');
		playerMenu.setToolTipText(GUICommands.getCommandDescription(GUICommands.PLAYER));
		playerMenu.addMouseListener(miMouseListener);
		
		final JMenuItem statistics = new JMenuItem(GUICommands.getCommandName(GUICommands.GAME_STATISTIC));
		statistics.setMnemonic('t');
		statistics.addActionListener(this);
		statistics.setToolTipText(GUICommands.getCommandDescription(GUICommands.GAME_STATISTIC));
		statistics.addMouseListener(miMouseListener);
		
		final JMenuItem changePlayer = new JMenuItem(GUICommands.getCommandName(GUICommands.PLAYER_CHANGE));
		changePlayer.setMnemonic('w');
		changePlayer.addActionListener(this);
		changePlayer.setToolTipText(GUICommands.getCommandDescription(GUICommands.PLAYER_CHANGE));
		changePlayer.addMouseListener(miMouseListener);
		menuItemsToChangeEnabled.add(changePlayer);
		
		playerMenu.add(statistics);
		playerMenu.add(changePlayer);
		
		final JMenu helpMenu = new JMenu(GUICommands.getCommandName(GUICommands.HELP));
		helpMenu.setMnemonic('H');
		helpMenu.setToolTipText(GUICommands.getCommandDescription(GUICommands.HELP));
		helpMenu.addMouseListener(miMouseListener);
		
		final JMenuItem rules = new JMenuItem(GUICommands.getCommandName(GUICommands.RULES));
		rules.setMnemonic('S');
		rules.addActionListener(this);
		rules.setToolTipText(GUICommands.getCommandDescription(GUICommands.RULES));
		rules.addMouseListener(miMouseListener);
		
		final JMenuItem faq = new JMenuItem(GUICommands.getCommandName(GUICommands.FAQ));
		faq.setMnemonic('F');
		faq.addActionListener(this);
		faq.setToolTipText(GUICommands.getCommandDescription(GUICommands.FAQ));
		faq.addMouseListener(miMouseListener);
		
		final JMenuItem about = new JMenuItem(GUICommands.getCommandName(GUICommands.ABOUT));
		about.setMnemonic('I');
		about.addActionListener(this);
		about.setToolTipText(GUICommands.getCommandDescription(GUICommands.ABOUT));
		about.addMouseListener(miMouseListener);
		
		helpMenu.add(rules);
		helpMenu.add(faq);
		helpMenu.add(about);
		
		menu.add(gameMenu);
		menu.add(playerMenu);
		menu.add(helpMenu);
		
		// The menu bar holds three menus; options, statistics and help are never listed for
		// flipping, so they stay usable during a game.
		this.setJMenuBar(menu);
	}
	
	/**
	 * Identifies the command by comparing the action command with each GUICommands name, so two
	 * commands sharing a label would be handled by whichever branch comes first.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
        if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.VS_COM))) {
			// The configured computer difficulty serves directly as the game mode, matching the
			// BEGINNER, ADVANCED and HARD cases of createNewGame.
			createNewGame(GameSettings.comDifficulty);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.VS_HOTSEAT))) {
			createNewGame(GameModes.HOTSEAT);
        } else if (e.getActionCommand().equals(
                GUICommands.getCommandName(GUICommands.NET_CREATE))) {
            // Passes the GUICommands value itself, which createNewGame turns into a network mode.
            createNewGame(GUICommands.NET_CREATE);
        } else if (e.getActionCommand().equals(
                GUICommands.getCommandName(GUICommands.NET_JOIN))) {
            createNewGame(GUICommands.NET_JOIN);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.GAME_EXIT))) {
			// With autosave on, the game is saved before stopping; a failed save is only printed
			// and the game still stops.
			if(GameSettings.autoSave)
				try {
					logic.saveGame();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			
			stopGame();
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.GAME_SAVE))) {
			try {
				
				logic.saveGame();
				
			} catch (IOException e1) {
				e1.printStackTrace();
				setStatus("Das Spiel konnte nicht gespeichert werden.");
			}
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.GAME_LOAD))) {
			loadGame(GUICommands.GAME_LOAD);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.GAME_REPLAY))) {
			loadGame(GUICommands.GAME_REPLAY);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.EXIT_TOTAL))) {
			// Closes the frame and ends the JVM with status 1.
			dispose();
			System.exit(1);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.GAME_STATISTIC))) {
			showTotalStatistic();
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.PLAYER_CHANGE))) {
			// Selection with abort; an abort returns the current name, and then the check below
			// keeps the existing player object.
			final String playerName = showSelectionAndGetPlayer(GUICommands.getCommandName(GUICommands.PLAYER_CHANGE), true
					);
			// A new Player object is made only when the name changes, always as player 1.
			if(!playerName.equals(GameSettings.currentPlayer.getName()))
				GameSettings.currentPlayer = new Player(playerName, Player.PLAYER1);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.OPTIONS))) {
			showOptions();
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.RULES))) {
			openBrowserFor("man/Regeln.html");
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.FAQ))) {
			openBrowserFor("man/FAQ.html");
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.ABOUT))) {
			// Static HTML about text showing the version constant.
			final JLabel content = new JLabel("<html><body><b>ReversiVC - Voice Controlled</b><br><br>Version: " + VERSION
					+ "<br>Softwareengineering 2 Projekt<p>"
					+ "Autoren:<br>"
					+ "<ul><li> <i>Anna MUSTER</i>, </li><li> <i>Bernd BEISPIEL</i>, </li><li> <i>Clara PROBE</i>, "
					+ "</li><li> <i>Dieter TEST</i>, </li><li> <i>Eva MODELL</i>, </li><li> <i>Felix EXEMPEL</i></li></ul>"
					+ "Have Fun! ;)</body></html>");
			content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			final JDialog d = new JDialog(this, "ReversiVC - Impressum", true);
			// The content is laid over a background image through getBackgroundPanel.
			d.setContentPane(getBackgroundPanel(content, ImageLoader.createImageIcon("reversi_bg_01.png")));
			d.setSize(new Dimension(400, 300));
			d.setLocationRelativeTo(this);
			d.setVisible(true);
		} else if (e.getActionCommand().equals(
				GUICommands.getCommandName(GUICommands.PLAYER_CREATE))) {
			showCreateNewPlayer();
		}
		
		// Every action is logged to standard output after being handled.
		if(e.getSource() instanceof JMenuItem) {
			System.out.println("ReversiGUI: menuitem pressed");
		} else
			System.out.println("ReversiGUI: pressed: " + e.getSource());
	}
	
	/**
	 * Shows the statistics panel for a copy of the active player in a modal, resizable dialog.
	 */
	public void showTotalStatistic() {
		setStatus("Anzeige von Spielstatistiken.");

		// A JOptionPane is used only as a dialog factory; its content is replaced right after.
		final JDialog d = new JOptionPane().createDialog(this, "Gesamtstatistiken der Spieler");
		
		final JPanel p = new JPanel();
		p.setLayout(new BorderLayout());

		p.add(new StatisticPan(GameSettings.currentPlayer.clone()), BorderLayout.CENTER);
		p.setBackground(Color.white);
		
		final JButton close = new JButton("Schließen");
		close.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent arg0) {
				d.dispose();
			}
		});
		
		final JPanel temp = new JPanel();
		temp.setLayout(new BoxLayout(temp, BoxLayout.LINE_AXIS));
		temp.add(Box.createHorizontalGlue());
		temp.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		temp.add(close);
		temp.setOpaque(false);
		
		p.add(temp, BorderLayout.SOUTH);
		
		d.setContentPane(p);
		// Modal, so setVisible below blocks and the status is reset only after the dialog closes.
		d.setModal(true);
		d.setResizable(true);
		d.setSize(1010, 500);
		d.setLocationRelativeTo(this);
		
		d.setVisible(true);
		setStatus(" ");
	}
	
	/**
	 * Default title and no abort option.
	 */
	public String showSelectionAndGetPlayer() {
		return showSelectionAndGetPlayer("Spielerübersicht:");
	}
	
	/**
	 * No abort option, so the user must pick a name.
	 */
	public String showSelectionAndGetPlayer(String title) {
		return showSelectionAndGetPlayer(title, false);
	}

	/**
	 * Shows known player names from the statistics database in a modal dialog and returns the
	 * chosen name. With allowAbort true an abort button is added and the current player's name is
	 * preselected and returned on abort.
	 */
	public String showSelectionAndGetPlayer(String title, boolean allowAbort) {
		final JPanel contentPanel = new JPanel(new BorderLayout());
		contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		
		final JLabel choosePlayer = new JLabel(title);
		choosePlayer.setFont(choosePlayer.getFont().deriveFont(Font.BOLD));
		final JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		topPanel.add(choosePlayer);
		
		// Names are read anew each time the dialog opens, so players created elsewhere show up.
		final StatisticDB db = new StatisticDB();
		final String[] names = db.getKnownNames();
		
		// Stored in the field so the create-player flow started from this dialog can refresh it.
		playerNameList = new JList(names);
		playerNameList.setPreferredSize(new Dimension(200, 200));
		
		int i;
		// Preselects the current player's row when aborting is allowed, falling back to the first
		// row when the name is not in the list; otherwise the first row is chosen.
		if(allowAbort) {
			boolean found = false;
			for(i = 0; i < names.length; i++)
				if(names[i].equals(GameSettings.currentPlayer.getName())) {
					playerNameList.setSelectedIndex(i);
					found = true;
					break;
				}
			// With an empty name list JList ignores index 0, no row is selected, and
			// getSelectedValue later returns null.
			if(!found)
				playerNameList.setSelectedIndex(0);
		} else
			playerNameList.setSelectedIndex(0);
		
		playerNameList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		final JPanel botPanel = new JPanel();
		botPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
		
		final JButton createNewPlayer = new JButton(GUICommands.getCommandName(GUICommands.PLAYER_CREATE));
		// Handled by actionPerformed under PLAYER_CREATE, which opens the create-player dialog
		// over this one and refreshes playerNameList when it closes.
		createNewPlayer.addActionListener(this);
		
		final JButton choose = new JButton(GUICommands.getCommandName(GUICommands.PLAYER_CHOOSE));

		final JButton abort = new JButton(GUICommands.getCommandName(GUICommands.ABORT));
		
		botPanel.setLayout(new BoxLayout(botPanel, BoxLayout.LINE_AXIS));
		botPanel.add(Box.createHorizontalGlue());
		botPanel.add(createNewPlayer);
		botPanel.add(choose);
		// The abort button exists in both cases but is only shown when aborting is allowed.
		if(allowAbort)
			botPanel.add(abort);
		
		topPanel.setOpaque(false);
		botPanel.setOpaque(false);
		
		contentPanel.add(topPanel, BorderLayout.NORTH);
		contentPanel.add(playerNameList, BorderLayout.CENTER);
		contentPanel.add(botPanel, BorderLayout.SOUTH);

		final JDialog dialog = new JOptionPane().createDialog(this, "Spielerauswahl");
		dialog.setModal(true);
		dialog.setContentPane(getBackgroundPanel(contentPanel, ImageLoader.createImageIcon("reversi_bg_02.png")));
		dialog.setSize(new Dimension(404, 312));
		dialog.setResizable(false);
		dialog.setLocationRelativeTo(null);
		// The window close box does nothing, so the dialog ends only through choose or abort.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.setIconImage(ImageLoader.createImage("reversi_windowicon.png"));
		
		// Choosing hides the dialog with the modal flag kept, which the check after setVisible
		// reads as a valid choice.
		choose.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.setVisible(false);
			}
		});
		
		// clearing the modal flag marks the dialog as aborted
		abort.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.setModal(false);
				dialog.setVisible(false);
			}
		});
		
		// Blocks until one of the buttons hides the dialog.
		dialog.setVisible(true);
		
		// A cleared modal flag means abort, so the current player's name is returned unchanged.
		if(!dialog.isModal())
			return GameSettings.currentPlayer.getName();
		else {
			System.out.println("Spieler \"" + playerNameList.getSelectedValue() + "\" gewählt.");
			
			final String playerName = (String) playerNameList.getSelectedValue();
			// Cleared so a later refresh does not target a list that is no longer shown.
			playerNameList = null;
			return playerName;
		}
	}

	/**
	 * Stacks the foreground over an icon in one GridBag cell. Both fill the cell with equal
	 * weights; the foreground is added first and so sits on top.
	 */
	public JPanel getBackgroundPanel(JComponent foreground, Icon bgIcon) {
		JPanel bgp = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gbc.gridy = 0;
		gbc.weightx = gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		
		// Made transparent so the background image shows through.
		foreground.setOpaque(false);
		bgp.add(foreground, gbc);
		
		final JLabel bgImage = new JLabel(bgIcon);
		// A 1×1 preferred and minimum size keeps the image from dictating the dialog size; the
		// image is anchored to the top leading corner and clipped instead.
		bgImage.setPreferredSize(new Dimension(1, 1));
		bgImage.setMinimumSize(new Dimension(1, 1));
		bgImage.setVerticalAlignment(JLabel.TOP);
		bgImage.setHorizontalAlignment(JLabel.LEADING);
		bgp.add(bgImage, gbc);

		return bgp;
	}

	/**
	 * Asks for a new player name in a modal dialog; approve stores it in the statistics database
	 * and refreshes the open player list, abort discards it.
	 */
	private void showCreateNewPlayer() {
		final SpringLayout layout = new SpringLayout();
		
		final JPanel content = new JPanel();
		content.setLayout(layout);
		
		final JLabel nameL = new JLabel("Geben Sie den Namen des neuen Spielers ein:");
		final JTextField nameTF = new JTextField(); 
		
		content.add(nameL);
		content.add(nameTF);
		
		final int margin = 20;
		layout.putConstraint(SpringLayout.NORTH, nameL, margin, SpringLayout.NORTH, content);
		layout.putConstraint(SpringLayout.WEST, nameL, margin, SpringLayout.WEST, content);
		layout.putConstraint(SpringLayout.NORTH, nameTF, margin, SpringLayout.SOUTH, nameL);
		layout.putConstraint(SpringLayout.WEST, nameTF, margin, SpringLayout.WEST, content);
		layout.putConstraint(SpringLayout.EAST, nameTF, -margin, SpringLayout.EAST, content);
		
		final JButton approve = new JButton(GUICommands.getCommandName(GUICommands.APPROVE));
		final JButton abort = new JButton(GUICommands.getCommandName(GUICommands.ABORT));
		
		content.add(approve);
		content.add(abort);

		layout.putConstraint(SpringLayout.SOUTH, abort, -margin, SpringLayout.SOUTH, content);
		layout.putConstraint(SpringLayout.EAST, abort, -margin, SpringLayout.EAST, content);
		// Fixes the abort button at 100 pixels wide by tying its west edge to its own east edge.
		layout.putConstraint(SpringLayout.WEST, abort, -100, SpringLayout.EAST, abort);
		
		layout.putConstraint(SpringLayout.SOUTH, approve, -margin, SpringLayout.SOUTH, content);
		// The approve button sits 2 pixels left of abort and also measures 100 pixels.
		layout.putConstraint(SpringLayout.EAST, approve, -2, SpringLayout.WEST, abort);
		layout.putConstraint(SpringLayout.WEST, approve, -100, SpringLayout.EAST, approve);
		
		final JDialog dialog = new JOptionPane().createDialog(this, "ReversiVC - Spielererstellung");
		dialog.setModal(true);
		dialog.setContentPane(getBackgroundPanel(content, ImageLoader.createImageIcon("rvc_newplayer_bg.png")));
		dialog.setSize(new Dimension(400, 175));
		dialog.setResizable(false);
		
		dialog.setLocationRelativeTo(null);
		
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.setIconImage(ImageLoader.createImage("reversi_windowicon.png"));
		
		approve.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.setVisible(false);
			}
		});
		
		abort.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.setModal(false);
				dialog.setVisible(false);
			}
		});
		
		// Blocks until approve or abort hides the dialog.
		dialog.setVisible(true);
		
		// The modal flag stays set only when approve was pressed.
		if(dialog.isModal()) {
			final String name = nameTF.getText();
			
			final StatisticDB db = new StatisticDB();
			db.createNewPlayer(name);
			
			// Refreshes the list of the selection dialog this one was opened from.
			updatePlayerOverviewList();
		}
	}

	/**
	 * Reloads all known names into playerNameList and selects the first row, so it relies on a
	 * selection dialog having set that field.
	 */
	private void updatePlayerOverviewList()
	{
		final StatisticDB db = new StatisticDB();
		final String[] names = db.getKnownNames();
		
		playerNameList.setListData(names);
		playerNameList.setSelectedIndex(0);
	}

	/**
	 * Called by the game logic after a change: copies the board, moves the active marker between
	 * panels, updates the statistic boxes and marks suggested moves for a human player.
	 */
	public void updateGameField(final GameField gameField) {
		try {
			// Only non-null stones are copied, so a cell with no stone in the model keeps whatever
			// the GUI board shows.
			for(int i = 0; i < GameField.ROWS; i++)
				for(int j = 0; j < GameField.COLUMNS; j++)
					if(gameField.getStoneAtField(i, j) != null)
						field.setStoneAt(i, j, gameField.getStoneAtField(i, j));

			// The player to move and the player who just moved; their stone counts are refreshed
			// in both panels.
			final Player currentPlayer = logic.getCurrentPlayer();
			final Player lastPlayer = logic.getLastPlayer();
			
			PlayerStatisticPanel lastP = null;
			PlayerStatisticPanel curP = null;

			setStatus("Spieler " + currentPlayer.getName() + " ist an der Reihe.");

			// The player who just moved is matched against the left panel; any other player counts
			// as the right panel.
			if(lastPlayer.equals(p1p.getPlayer())) {
				lastP = p1p;
				curP = p2p;
			} else {
				lastP = p2p;
				curP = p1p;
			}
			
			// Exactly one panel shows as active: the one of the player now to move.
			curP.setNextPlayerActive(true);
			lastP.setNextPlayerActive(false);
			
			lastP.updateStatisticBox(GUICommands.GAMESTAT_TURNS_SO_FAR, logic.getNumberOfPlayerTurns(lastPlayer));
			curP.updateStatisticBox(GUICommands.GAMESTAT_NUMBER_OF_STONES, gameField.countStonesOfPlayer(currentPlayer.getColor()));
			lastP.updateStatisticBox(GUICommands.GAMESTAT_NUMBER_OF_STONES, gameField.countStonesOfPlayer(lastPlayer.getColor()));

			lastP.updateStatisticBox(GUICommands.GAMESTAT_COORDINATE_LAST_TURN, logic.getLastTurn());
			lastP.updateStatisticBox(GUICommands.GAMESTAT_TURNTIME_LAST, logic.getLastTurnTime());
			// The average turn time is multiplied by 1000 before it is shown; the other time boxes
			// get their values unchanged.
			lastP.updateStatisticBox(GUICommands.GAMESTAT_TURNTIME_AVERAGE, logic.getAveragePlayerTurnTime(lastPlayer) * 1000L);
			lastP.updateStatisticBox(GUICommands.GAMESTAT_TURNTIME_TOTAL, logic.getTotalTurntime(lastPlayer));
			
			// Old marks are cleared first so a move that is no longer legal does not stay
			// highlighted.
			field.clearSuggestions();
			
			// Hints are shown only for a human player and only when speed gaming is off. A cell is
			// marked when a trial turn there would flip at least one stone, for example a cell
			// next to an opposing stone with the player's own stone behind it.
			if(!(currentPlayer instanceof KI) && !GameSettings.speedGaming)
			{
				final ArrayList<FieldPosition> emptyFP = gameField.getAllEmptyFields();
				for(FieldPosition fp : emptyFP)
					if(gameField.getPossibleNumberOfTurnedStones(new GameTurn(currentPlayer, fp, 0L)) > 0)
						field.markSuggestedField(fp.getRow(), fp.getColumn());
			}
			
			// Empties the board's text field after each update.
			field.clearTextField();
		} catch(final NullPointerException e) {
			System.out.println("Verzoegerter input von KI erfasst ... ignore");
		}
		catch(final Exception e) {
			System.out.println("Unerwarteter update ...");
		}
	}
	
	/**
	 * Puts recognised voice text into the panel of the player whose turn it is; nothing happens
	 * when no game is shown.
	 */
	public void updateVoiceBox(final String voiceContent) {
		if(field != null && p1p != null && p2p != null)
		{
			PlayerStatisticPanel psp = null;
			if(logic.getCurrentPlayer().equals(p1p.getPlayer()))
				psp = p1p;
			else
				psp = p2p;
			
			psp.updateStatisticBox(GUICommands.GAMESTAT_VOICE, voiceContent);
		}
	}
	
	/**
	 * Tears down the running game: removes both statistic panels and the board, stops the logic
	 * thread and the observers, flips the menu back and shows a new starting panel.
	 */
	public void stopGame() {
		// Steps back one index after each removal because the later components shift down; without
		// it a panel right after a removed one would be skipped.
		for(int i = 0; i < getContentPane().getComponentCount(); i++)
			if(getContentPane().getComponent(i) instanceof PlayerStatisticPanel) {
				getContentPane().remove(i);
				i--;
			}
		
		remove(field);
		// Nulling the board marks the game as over for the checks that test field.
		field = null;
        
		// Asks the logic to stop, waits 250 ms for it to react, then interrupts it for the case
		// where it is blocked.
		logic.stopp();
        
		try {
			Thread.sleep(250L);
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
		logic.interrupt();
		
		// Each GameInput observer is stopped before the list is emptied, so input sources of the
		// ended game do not keep running.
		removeAllObservers();
		
		// Second flip, reversing the one made in showNewGameField.
		switchMenuItems();
		
		startingPanel = new StartingPanel(this);
		getContentPane().add(startingPanel, BorderLayout.CENTER);
		
        
		setStatus(" ");
		paintComponents(getGraphics());
	}
	  
	@Override
	public void addObserver(final Observer obs) {
		observers.add(obs);
	}

	@Override
	public void removeObserver(final Observer obs) {
		observers.remove(obs);
	}
	
	/**
	 * Calls stopAll on every GameInput in the list, then clears it; observers of other types are
	 * only removed.
	 */
	private void removeAllObservers() {
		for(int i = 0; i < observers.size(); i++)
			if(observers.get(i) instanceof GameInput)
				((GameInput)observers.get(i)).stopAll();
		
		observers.clear();
	}
  
	/**
	 * Sends a board click as GUI input to every observer. It returns true when all accepted it; on
	 * a ReversiException the error goes to the status bar, later observers are not notified, and
	 * false is returned.
	 */
	public boolean adviseObs(int row, int column) {
		try{
			final FieldPosition fp = new FieldPosition(row, column);
			for(final Observer obs : observers)
				obs.update(InputType.GUI, fp);
			
			return true;
		} catch(ReversiException e) {
			// The exception message, for example about an illegal move, is what the user sees.
			setStatus(e.getMessage());
			
			return false;
		}
	}
	
	/**
	 * Unpacks the bundled help archive into the Reversi folder in the user's home directory, then
	 * opens the given page from there.
	 */
	private void openBrowserFor(String relativeURL)
	{
		CopyDirectory copy = new CopyDirectory();
		// The archive is copied from the class path to a file first because extraction works on a
		// File.
		File ziel = new File(System.getProperty("user.home") + "/Reversi/man.zip");
		InputStream quelle = ClassLoader.getSystemResourceAsStream("man/man.zip");
		try {
			// Copy and extraction failures are only printed; the page is still opened, which works
			// if an earlier run unpacked it.
			copy.copyFile(quelle, ziel);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		ZipExtractor extr = new ZipExtractor();
		try {
			// Extracts into the Reversi folder, so relative paths such as man/Regeln.html resolve
			// below it.
			extr.extractArchive(ziel, new File(System.getProperty("user.home") + "/Reversi/"));
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		String absoluteURL = null;
	    String cmd = null;
		try{
            absoluteURL = System.getProperty("user.home") + "/Reversi//" + relativeURL;
            cmd = "rundll32 url.dll,FileProtocolHandler " + absoluteURL;
            // Hands the file path to the Windows URL handler through rundll32, which opens it in
            // the default program.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
	}
	
	/**
	 * Shows a modal wait dialog while a listener thread handles the join on the client. It returns
	 * true after confirming the game; on abort it stops the listener, closes the socket and throws
	 * a ReversiException.
	 */
	private boolean waitForNetJoin(ReversiNetClient client) throws UnexpectedMessageException, IOException, ReversiException
	{
		final JPanel content = new JPanel(new BorderLayout());
		
		final JPanel topPanel = new JPanel();
		topPanel.setBorder(BorderFactory.createEmptyBorder(30, 0, 0, 0));
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.LINE_AXIS));
		topPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		final JLabel l = new JLabel("Netzwerkspiel angelegt. Warte auf Spielerbeitritt ...");
		l.setBackground(Color.white);
		
		topPanel.add(Box.createHorizontalGlue());
		topPanel.add(l);
		topPanel.add(Box.createHorizontalGlue());

		final JPanel botPanel = new JPanel();
		botPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		botPanel.setLayout(new BoxLayout(botPanel, BoxLayout.LINE_AXIS));
		
		final JButton close = new JButton(GUICommands.getCommandName(GUICommands.ABORT));
		botPanel.add(Box.createHorizontalGlue());
		botPanel.add(close);

		
		topPanel.setOpaque(false);
		botPanel.setOpaque(false);
		
		content.add(topPanel, BorderLayout.NORTH);
		content.add(botPanel, BorderLayout.SOUTH);
		
		final JDialog dialog = new JOptionPane().createDialog(this, "ReversiVC - Netzwerkspiel anlegen");
		dialog.setModal(true);
		dialog.setContentPane(getBackgroundPanel(content, ImageLoader.createImageIcon("rvc_netwait.gif")));
		dialog.setSize(new Dimension(400, 220));
		dialog.setResizable(false);
		dialog.setLocationRelativeTo(null);
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.setIconImage(ImageLoader.createImage("reversi_windowicon.png"));
		
		// Abort hides the dialog and clears the modal flag, the same abort signal as in the other
		// dialogs.
		close.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.setVisible(false);
				dialog.setModal(false);
			}
		});
		
		// The listener thread gets both the client and the dialog, and is started before the
		// dialog blocks.
		final ReversiGUINetListener netListener = new ReversiGUINetListener(client, dialog);
		netListener.start();
		
		// Blocks the caller until the dialog is hidden.
		dialog.setVisible(true);
		
		// With the flag cleared the host aborted, so the listener is interrupted and the socket
		// closed before reporting the abort.
		if(!dialog.isModal()) {
			netListener.interrupt();
			client.closeSocket();
			// This error number tells createNewGame not to print a stack trace.
			throw new ReversiException(ReversiError.CREATE_NET_GAME_ABORT);
		} else
			client.confirmNewGame();
		
		return true;
	}
	
	/**
	 * Returns the name of the player to move while a board is shown, otherwise null.
	 */
	public String getCurrentPlayerNameIfGameIsRunning() {
		if(field != null)
			return logic.getCurrentPlayer().getName();
		else
			return null;
	}
	
	/**
	 * The options dialog manages its own content; this only opens it.
	 */
	private void showOptions() {
		final OptionsDialog dialog = new OptionsDialog(this);
		
		dialog.setVisible(true);
	}
	
	/**
	 * Lets the user pick a .dat file under the Reversi data folder; returns its absolute path, or
	 * an empty string when the dialog is cancelled or closed.
	 */
	public String loadGameFile()
	{
		// Starts in the data folder below the user's home directory.
		final JFileChooser gameChooser = new JFileChooser(new File(System.getProperty("user.home") + "/Reversi/data/"));
				
		final FileNameExtensionFilter filter = new FileNameExtensionFilter("ReversiVC Save-Data (.dat)", "dat");
		gameChooser.setFileFilter(filter);
		gameChooser.setAcceptAllFileFilterUsed(false);
		
		gameChooser.setDialogTitle("ReversiVC - Spiel laden");
		gameChooser.setApproveButtonText("Laden");
				
		final int returnVal = gameChooser.showOpenDialog(this);
		
		// The empty string is the cancel marker loadGame checks for.
		String fileName = "";
		
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			setStatus("Spiel wird geladen ...");
			
			fileName = gameChooser.getSelectedFile().getAbsolutePath();
		}
		
		System.out.println("Filename: " + fileName);
	
		return fileName;
	}
	  
	/**
	 * Loads a saved game and either continues it or replays it, depending on mode. It returns
	 * false on cancel, an invalid file, a read error or a ReversiException from the logic.
	 */
	public boolean loadGame(final int mode) {
		
		final String fileName = loadGameFile();
		
		// An empty name means the file chooser was cancelled.
		if(fileName.equals("")) {
			setStatus("Laden abgebrochen.");
			return false;
		}
		
		setStatus("Spiel \"" + fileName + "\" wird geladen.");
		
		final GameIO gameIo = new GameIO();
		
		try {
			// The file is parsed once here to get players, mode and client, then handed to the
			// logic again below.
			if(!gameIo.loadGameFile(new File(fileName))) {
				setStatus("Invalide ReversiVC-Spieldatei.");
				return false;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			setStatus("Laden abgebrochen.");
			return false;
		}
		
		try {
			// Sets up the board and a new logic from the saved data before it is loaded, since
			// loadGame and replay run on the new logic.
			showNewGameField(gameIo.getPlayer(1), gameIo.getPlayer(2), gameIo.getGameMode(), gameIo.getNetClient());
			
			// Any mode other than GAME_LOAD is treated as a replay.
			if(mode == GUICommands.GAME_LOAD)
				logic.loadGame(new File(fileName));
			else
				logic.replay(new File(fileName));
			
			return true;
		} catch(ReversiException e) {
			e.printStackTrace();
			// Removes the half-built game so the starting panel returns, then shows the error in
			// the status bar.
			stopGame();
			setStatus(e.getMessage());
			return false;			
		}
	}
	
    /**
     * Returns the position of the logic's suggested turn for the player to move, or null when
     * there is no logic or the suggestion fails.
     */
    public FieldPosition getSuggestedFieldPosition(){
		if(logic != null) {
            try {
            	return logic.getSuggestedTurn(logic.getCurrentPlayer()).getPosition();
			} catch(ReversiException e) {
				System.err.println("Die KI hat einen Fehler ...");
				
				return null;
			}
        } else
            return null;
    }
}
