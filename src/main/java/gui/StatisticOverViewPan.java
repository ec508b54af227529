/*
 * Shows summary figures for the player whose games the statistics table currently holds: counts of
 * won, lost and drawn games, and averages of stone difference, game time, turn time and passed
 * turns. Every value is read from the table panel, once while building the labels and again in
 * updateOV. The panel registers itself as an observer of that table, so deletions there refresh
 * the labels through update(). A player switch calls updateOV directly through StatisticPan's
 * static reference.
 */
package gui;

import interfaces.Observer;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Statistic-Ov Panel(s) for tableManagement
 */
public class StatisticOverViewPan extends JPanel implements Observer {

	private static final long serialVersionUID = 5L;

	// components

	// name
	private JLabel overview;

	// number of won games
	private JLabel wonGamesLabel;

	private JLabel wonGames;

	// number of lost games
	private JLabel lostGamesLabel;

	private JLabel lostGames;

	// number of draw games
	private JLabel drawGamesLabel;

	private JLabel drawGames;

	// avarage time per turn of player
	private JLabel avaragePlayerTurnTimeLabel;

	private JLabel avaragePlayerTurnTime;

	// avarage time a game an average takes
	private JLabel avarageTotalTimeLabel;

	private JLabel avarageTotalTime;

	// avarage passed turns per game
	private JLabel avaragePassedTurnsLabel;

	private JLabel avaragePassedTurns;

	// average difference of stones
	private JLabel differenceLabel;

	private JLabel difference;

	// table-pan
	private StatisticTablePan table;
	// gridbag info
	private int row = 0;
	/**
	 * Grid cursor: the left pairs go into columns 0 and 1 at rows 1 to 4, below a title spanning
	 * both columns; the cursor then jumps to column 2 for a second block.
	 */
	private int col = 0;

	public StatisticOverViewPan(StatisticTablePan table) {

		this.table = table;
		// Labels are built before registering as observer, so any notification after registration
		// finds them created when updateOV sets their text.
		initComponents();

		// add me to table as observer
		this.table.addObserver(this);

		setOpaque(false);
	}

	private void initComponents() {
		this.setLayout(new GridBagLayout());
		this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(3, 3, 3, 3);
		c.anchor = GridBagConstraints.NORTHWEST;

		// overview-label
		overview = new JLabel("Gesamt-Übersicht des Spielers");
		Font font = new Font(overview.getFont().getFamily(), Font.BOLD,
				overview.getFont().getSize());
		overview.setFont(font);
		c.weighty = 1;
		c.gridwidth = 2;
		c.gridx = col;
		c.gridy = row++;
		this.add(overview, c);

		// number of won games
		wonGamesLabel = new JLabel("Gewonnene Spiele");
		c.gridwidth = 1;
		// col++ puts the name in column 0 and moves to column 1. The matching value uses col-- to
		// land in column 1 and return to 0, and row++ then steps down.
		c.gridx = col++;
		c.gridy = row;
		this.add(wonGamesLabel, c);
		wonGamesLabel.setForeground(Color.BLUE);

		// number
		wonGames = new JLabel(this.table.getNumberOfGamesWithResult("Sieg")
				+ "");
		c.gridx = col--;
		c.gridy = row++;
		this.add(wonGames, c);

		// number of lost games
		lostGamesLabel = new JLabel("Verlorene Spiele");
		c.gridx = col++;
		c.gridy = row;
		this.add(lostGamesLabel, c);
		lostGamesLabel.setForeground(Color.BLUE);

		// number
		lostGames = new JLabel(this.table.getNumberOfGamesWithResult(
				"Niederlage")
				+ "");
		c.gridx = col--;
		c.gridy = row++;
		this.add(lostGames, c);

		// number of draw games
		drawGamesLabel = new JLabel("Unentschieden ");
		c.gridx = col++;
		c.gridy = row;
		this.add(drawGamesLabel, c);
		drawGamesLabel.setForeground(Color.BLUE);

		// number
		drawGames = new JLabel(this.table.getNumberOfGamesWithResult(
				"Unentschieden")
				+ "");
		c.gridx = col--;
		c.gridy = row++;
		this.add(drawGames, c);

		// stone difference
		differenceLabel = new JLabel("Durchschnittliche Differenz");
		c.gridx = col++;
		c.gridy = row;
		this.add(differenceLabel, c);
		differenceLabel.setForeground(Color.BLUE);

		// number
		difference = new JLabel(this.table.getStoneDifference() + "");
		c.gridx = col--;
		c.gridy = row++;
		this.add(difference, c);

		// next column starts here
		row = 1;
		// The right-hand block starts at row 1, so its three pairs line up with the first three
		// rows on the left, in columns 2 and 3.
		col = 2;
		avarageTotalTimeLabel = new JLabel("Durchschnittszeit pro Spiel");
		c.gridx = col++;
		c.gridy = row;
		this.add(avarageTotalTimeLabel, c);
		avarageTotalTimeLabel.setForeground(Color.BLUE);

		// number
		avarageTotalTime = new JLabel(this.table.getAvarageTotalGameTime()
				+ "sec");
		c.gridx = col--;
		c.gridy = row++;
		this.add(avarageTotalTime, c);

		// avarage player turn time
		avaragePlayerTurnTimeLabel = new JLabel("Durchschnittszeit pro Zug");
		c.gridx = col++;
		c.gridy = row;
		this.add(avaragePlayerTurnTimeLabel, c);
		avaragePlayerTurnTimeLabel.setForeground(Color.BLUE);

		// number
		avaragePlayerTurnTime = new JLabel(this.table
				.getPlayersAvarageTurnTime()
				+ "sec");
		c.gridx = col--;
		c.gridy = row++;
		this.add(avaragePlayerTurnTime, c);

		// avarage passed turns
		avaragePassedTurnsLabel = new JLabel("Gepasste Züge Spiel");
		c.gridx = col++;
		c.gridy = row;
		this.add(avaragePassedTurnsLabel, c);
		avaragePassedTurnsLabel.setForeground(Color.BLUE);

		// number
		avaragePassedTurns = new JLabel(this.table
				.getPlayersAvaragePassedTurns()
				+ "");
		c.gridx = col--;
		c.gridy = row++;
		this.add(avaragePassedTurns, c);

	}

	/**
	 * Update Overview-labels
	 * 
	 */
	public void updateOV() {
		// update labels

		avaragePlayerTurnTime.setText(this.table.getPlayersAvarageTurnTime()
				+ "sec");
		avaragePassedTurns.setText(this.table.getPlayersAvaragePassedTurns()
				+ "");
		// The table panel averages with integer division, so game times of 100 and 151 seconds
		// show as 125sec; an empty table shows 0sec.
		avarageTotalTime.setText(this.table.getAvarageTotalGameTime() + "sec");

		drawGames.setText(this.table
				.getNumberOfGamesWithResult("Unentschieden")
				+ "");

		lostGames.setText(this.table.getNumberOfGamesWithResult("Niederlage")
				+ "");
		// Results are matched case-insensitively against column 3 of the table, so only rows whose
		// result text equals "Sieg" count as won.
		wonGames.setText(this.table.getNumberOfGamesWithResult("Sieg") + "");
		// Stone difference is a float average, so differences of 3 and 4 display as 3.5.
		difference.setText(this.table.getStoneDifference() + "");

	}

	/**
	 * Simple Update
	 */
	public void update() {
		// Called by the table panel after deleting entries; it rereads every figure.
		updateOV();
	}

	/**
	 * Extended Update
	 */
	public void update(int mode, Object obj) {
	}

}
