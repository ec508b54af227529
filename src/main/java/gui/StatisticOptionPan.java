/*
 * Builds the options box of the statistics view: a player chooser filled from the statistics
 * database and two delete buttons, laid out in a two-column grid. The panel listens to all three
 * controls. Picking a name makes the shared table panel switch to that player. Each delete button
 * first plays a warning sound and asks Yes/No before the table panel removes the selected rows or
 * all rows of the current player.
 */
package gui;

import impl.game.GameSettings;
import impl.game.SoundPlayer;
import impl.statistic.StatisticDB;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Statistic-Option Panel(s) for tableManagement
 */
public class StatisticOptionPan extends JPanel implements ActionListener {

	private static final long serialVersionUID = 6L;
	

	// Components
	private StatisticDB db;

	// table with details
	private StatisticTablePan tablePan;
	
	// label with title statistic-options
	private JLabel option;

	// "anzeige statistik für spieler"
	private JLabel showStatistcForPlayerLabel;

	// box with statistic players
	private JComboBox showStatistcForPlayerBox;

	// model for box with statistic players
	private DefaultComboBoxModel showStatistcForPlayerBoxModel;
	
	private JButton delteSelected;

	private JButton deleteAll;
	
	// gridbag info
	private int row = 0;
	/**
	 * Grid cursor used while laying out: the title sits at (0,0) spanning two cells, the label at
	 * (0,1) via col++, and the box at (1,1) via col-- back to 0. The two buttons then go to (0,2)
	 * and (0,3), each spanning two cells.
	 */
	private int col = 0;
	
	
	/**
	 * The database only feeds the name list; every selection and deletion goes to the table panel,
	 * which reloads itself and refreshes the other statistic views.
	 */
	public StatisticOptionPan(StatisticDB db, StatisticTablePan tablePan) {
		this.db = db;	
		this.tablePan = tablePan;
		
		initComponents();
		
		setOpaque(false);
	
		
	}
	
	private void initComponents(){
			
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(3, 3, 3, 3);
		c.anchor = GridBagConstraints.NORTHWEST;
			
		// options-label		
		option = new JLabel("Statistik Optionen");
		Font font = new Font(option.getFont().getFamily(),Font.BOLD,option.getFont()
				.getSize());
		option.setFont(font);
		c.weighty = 1;
		c.gridwidth = 2;
		c.gridx = col;
		c.gridy = row++;
		this.add(option, c);
		
		// text	
		showStatistcForPlayerLabel = new JLabel("Statistik für Spieler:");		
		c.gridwidth = 1;
		c.gridx = col++;
		c.gridy = row;
		this.add(showStatistcForPlayerLabel, c);
		showStatistcForPlayerLabel.setForeground(Color.BLUE);
		
		// drop down to choose a players name
		showStatistcForPlayerBoxModel = new DefaultComboBoxModel();
		showStatistcForPlayerBox = new JComboBox(
				showStatistcForPlayerBoxModel);

		c.gridx = col--;
		c.gridy = row++;
		this.add(showStatistcForPlayerBox, c);
		
		// list contain all players from db
		fillComboBoxPlayer();
		showStatistcForPlayerBoxModel.setSelectedItem(GameSettings.currentPlayer.getName());
		// Registered only after filling and preselecting, so those setup changes do not fire
		// actionPerformed and reload the table.
		showStatistcForPlayerBox.addActionListener(this);
		
		// delete-button selected
		delteSelected = new JButton("Lösche makierte Einträg");
		c.gridwidth = 2;
		c.gridx = col;
		c.gridy = row++;	
		delteSelected.addActionListener(this);
		this.add(delteSelected, c);
				
		// delete-all-button
		deleteAll = new JButton("Lösche alle Einträge");
		c.gridwidth = 2;
		c.gridx = col;
		c.gridy = row++;	
		deleteAll.addActionListener(this);
		this.add(deleteAll, c);
		
		
	}
	
	/**
	 * 
	 * Fills the player-box with all entrys in statistic
	 */
	private void fillComboBoxPlayer(){
		
		// clear box first
		showStatistcForPlayerBoxModel.removeAllElements();
		
		// get names currently known
		String[] names = db.getKnownNames();
		
		for(int i=0;i<names.length;i++)
			showStatistcForPlayerBoxModel.addElement(names[i]);
		
		
	}
	
	
	public void actionPerformed(ActionEvent ae) {

		// Choosing the name already shown does nothing, since changeUserName returns early for an
		// equal name.
		if (ae.getSource() == showStatistcForPlayerBox) {
			tablePan
					.changeUserName((String) showStatistcForPlayerBoxModel
							.getSelectedItem());
		}

		
		if(ae.getSource() == delteSelected){
			try {
				
					// The table panel deletes the selected rows bottom-up and then reloads; with
					// no row selected it returns without touching the database.
					if(getConf())
						this.tablePan.deleteEntryFromStatistic();
				
			} catch (Exception e) {
				// Any exception, including the declared IOException, ends in this message and a
				// stack trace rather than leaving the listener.
				JOptionPane.showMessageDialog(this,
						"Löschen der Einträge ist fehlgeschlagen");
				e.printStackTrace();
				}
		
		}
		
		
		if(ae.getSource() == deleteAll){
			try {
				
				if(getConf())
					this.tablePan.deleteAllEntrys();
				
				
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this,
						"Löschen der Einträge ist fehlgeschlagen");
				e.printStackTrace();
				}
		
			
			
		}	
		
	}
	
	
	/**
	 * get configuration from user
	 * @return true if user wants delete Data, false otherweise
	 */
	private boolean getConf(){
		
		
		// play warning
		SoundPlayer player = new SoundPlayer(GameSettings.warning);
		player.start();
		
		
		// fire dialog
	
		Object[] options = { "Ja, bitte!",
         "Nein!" };
		
		// Returns the chosen option's index: 0 for "Ja, bitte!", 1 for "Nein!", and
		// JOptionPane.CLOSED_OPTION (-1) when the dialog is closed, so only 0 confirms.
		int n = JOptionPane.showOptionDialog(this,
				"Wollen sie wirklich die Einträge Löschen?\nÄnderungen können nicht Rückgängig gemacht werden",
				"Warning!", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			
			
		// nein or dialog closed
		if(n!=0)
			return false;
		else
			return true;
	}
	

}
