/*
 * Assembles the statistics view for one player. A table panel loaded with that player's entries
 * fills the center, and a row of overview, diagram and option panels, all sharing that same table
 * panel, sits above it.
 */
package gui;

import impl.players.Player;
import impl.statistic.StatisticDB;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Statistic-Panel for tableManagement
 */
public class StatisticPan extends JPanel {

	private static final long serialVersionUID = 4L;

	private Player player;

	private StatisticTablePan tablePan;

	public static StatisticOverViewPan ovPan;

	private StatisticOptionPan opPan;

	private StatisticDB db;

	public static StatisticDiagramm diag;

	public StatisticPan(Player player) {
		this.player = player;

		this.db = new StatisticDB();

		this.tablePan = new StatisticTablePan(this.player.getName(), db);
		// diag and ovPan are held in static fields that StatisticTablePan.changeUserName reads;
		// each new StatisticPan overwrites them.
		this.diag = new StatisticDiagramm(tablePan);
		this.ovPan = new StatisticOverViewPan(tablePan);
		this.opPan = new StatisticOptionPan(db, tablePan);

		initComponents();
		setOpaque(false);
	}

	/**
	 * init components
	 * 
	 * 
	 */
	private void initComponents() {

		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

		// add table
		this.add(tablePan, BorderLayout.CENTER);

		// panel to include the floating options
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout());
		// Fixed preferred sizes let FlowLayout place the three boxes side by side, each 200 pixels
		// high.
		this.ovPan.setPreferredSize(new Dimension(410, 200));
		this.diag.setPreferredSize(new Dimension(300, 200));
		this.opPan.setPreferredSize(new Dimension(260, 200));
		panel.add(this.ovPan);
		panel.add(this.diag);
		panel.add(this.opPan);
		panel.setOpaque(false);

		this.add(panel, BorderLayout.NORTH);

	}

}
