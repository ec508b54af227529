package gui;

import impl.statistic.StatisticDB;

import interfaces.Observer;
import interfaces.Observerable;

import java.awt.BorderLayout;
import java.awt.Font;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Statistic-Table-Panel for tableManagement
 */
public class StatisticTablePan extends JPanel implements Observerable {

	private static final long serialVersionUID = 3L;

	private JTable table = null;

	private JLabel tableLabel = null;

	private JScrollPane srcollPane = null;

	private DefaultTableModel tableModel = null;

	private StatisticDB db = null;
	
	// list of observers
	private ArrayList<Observer> observers = new ArrayList<Observer>(0);

	// actual user
	private String playerName;

	/**
	 * Rows are loaded here, before any observer is registered, so the first load notifies nobody.
	 */
	public StatisticTablePan(String playerName, StatisticDB db) {
		this.playerName = playerName;
		this.db = db;
		initComponents();
		updateData();
		setOpaque(false);

	}

	private void initComponents() {

		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

		tableLabel = new JLabel("Detail-Statistik");
		Font font = new Font(tableLabel.getFont().getFamily(), Font.BOLD,
				tableLabel.getFont().getSize());
		tableLabel.setFont(font);

		this.add(tableLabel, BorderLayout.NORTH);

		// table
		tableModel = new DefaultTableModel();

		// add columns
		tableModel.addColumn("Nr.");
		tableModel.addColumn("Spieler");
		tableModel.addColumn("Farbe");
		tableModel.addColumn("Resultat");
		tableModel.addColumn("Gesamtspielzeit");
		tableModel.addColumn("Durchschnittszeit pro Zug des Spielers");
		tableModel.addColumn("Durchschnittszeit pro Zug");
		tableModel.addColumn("#Gepasste Züge");
		tableModel.addColumn("SteinDifferenz");
		tableModel.addColumn("Spieldatum");

		table = new JTable(tableModel);
		srcollPane = new JScrollPane(table);
		this.add(srcollPane, BorderLayout.CENTER);

	}

	/**
	 * Clear table and reload the entries of the current player
	 */
	private void updateData() {

		clearTable();

		try {
			// get entrys
			addEntriesToTable(this.db.getAllEntrysForPlayer(this.playerName));

		} catch (IOException e) {
			// A read failure is shown as "no statistic" and leaves the table empty.
			JOptionPane.showMessageDialog(this, "Für den Spieler "
					+ this.playerName + " gibt es keine Statistic!");
		}

	}

	/**
	 * Clear the table
	 */
	public void clearTable() {
		// Clears the backing vector directly. No model event is fired here, hence the explicit
		// repaint.
		tableModel.getDataVector().removeAllElements();
		table.repaint();

	}

	
	/**
	 * Sets the statistics of the player to the display
	 * 
	 * @param entrys
	 *            (parsed)
	 */
	private void addEntriesToTable(String entrys[]) {

		// add vector
		Vector vector = null;

		// add all rows
		for (int i = 0; i < entrys.length; i++) {
			vector = new Vector();
			String tmp = entrys[i];
			// split drops trailing empty fields, e.g. "a;b;;" gives two fields. DefaultTableModel
			// pads a short row with null cells.
			String[] list = tmp.split(";");

			// add entrys to vector
			for (int j = 0; j < list.length; j++)
				vector.addElement(list[j]);

			// add vector to table-model
			tableModel.addRow(vector);

		}

	}

	public JTable getTable() {
		return table;
	}

	/**
	 * 
	 * @return The number of games
	 */
	public int getNumberOfGames() {

		return tableModel.getRowCount();

	}

	/**
	 * 
	 * @param result
	 * @return The number of games with the given result
	 */
	public int getNumberOfGamesWithResult(String result) {
		// column with result
		int count = 0;
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// get Result
			String tmp = (String) tableModel.getValueAt(i, 3);
			// Cells hold the Strings from split. A null cell here throws NullPointerException.
			if (tmp.equalsIgnoreCase(result))
				count++;
		}

		return count;

	}

	/**
	 * 
	 * @return the playerTurnTime in sec (avg)
	 */
	public int getPlayersAvarageTurnTime() {
		// column
		if (tableModel.getRowCount() < 1)
			return 0;

		long count = 0;

		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// get Result
			String tmp = (String) tableModel.getValueAt(i, 5);
			// A non-numeric cell throws NumberFormatException.
			count += Long.parseLong(tmp);
		}

		// avarage
		count /= tableModel.getRowCount();

		return (int) count;

	}

	/**
	 * 
	 * @return the total game time in sec (avg)
	 */
	public int getAvarageTotalGameTime() {
		// column
		if (tableModel.getRowCount() < 1)
			return 0;

		long count = 0;

		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// get Result
			String tmp = (String) tableModel.getValueAt(i, 4);
			count += Long.parseLong(tmp);
		}
		// avarage
		count /= tableModel.getRowCount();

		return (int) count;

	}

	/**
	 * 
	 * @return passe pro Spiel (avg)
	 */
	public int getPlayersAvaragePassedTurns() {
		// column
		if (tableModel.getRowCount() < 1)
			return 0;

		int count = 0;

		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// get Result
			String tmp = (String) tableModel.getValueAt(i, 7);
			// Summed in an int, unlike the long sums above.
			count += Integer.parseInt(tmp);
		}
		// avarage
		count /= tableModel.getRowCount();

		return count;

	}

	/**
	 * 
	 * @return stone difference (avg)
	 */
	public float getStoneDifference() {
		// column
		if (tableModel.getRowCount() < 1)
			return 0;

		// Float division keeps the fraction: 7 over 2 rows gives 3.5.
		float count = 0;

		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// get Result
			String tmp = (String) tableModel.getValueAt(i, 8);
			count += Integer.parseInt(tmp);
		}
		// avarage
		count /= tableModel.getRowCount();

		return count;
	}

	/**
	 * 
	 * @param name
	 */
	public void changeUserName(String name) {

		// Reselecting the current player does nothing.
		if (this.playerName.equals(name))
			return;

		this.playerName = name;
		updateData();

		// Relies on the static fields of StatisticPan, so a StatisticPan must have been
		// constructed.
		StatisticPan.ovPan.updateOV();
		StatisticPan.diag.update(this);

	}

	/**
	 * 
	 * Deletes an entry from statistics
	 * @throws IOException
	 * 
	 * 
	 */
	public void deleteEntryFromStatistic() throws IOException {

		// no data?
		if (tableModel.getRowCount() < 1) {
			return;
		}

		// something selected?
		if (table.getSelectedRowCount() == 0) {
			return;
		}

		// get the numbers of the selected rows
		int[] rows = table.getSelectedRows();

		for (int i = 0; i < rows.length; i++) {
			// get rows bottom up
			int row = rows[rows.length - 1 - i];

			// delete last row
			db.deleteEntry(this.playerName, row + 1);
		}

		// clear table and update diagramm-pan
		updateData();
		table.clearSelection();
		
		// Observers are notified after the reload, so they read the new rows.
		updateObservers();
	}
	
	
	/**
	 * delete all entrys with given playername
	 */
	public void deleteAllEntrys() throws IOException {
		db.deleteEntry(this.playerName);
		updateData();
		updateObservers();
		
	}	
	
	private void updateObservers(){
		
		
		// An exception from any observer stops notification of the rest and is discarded.
		try{
		
			for(int i=0;i<this.observers.size();i++){
				this.observers.get(i).update();	
			}
		
		
		}catch(Exception e){
		}	
		
	}

	/**
	 * @see interfaces.Observerable#addObserver()
	 */
	public void addObserver(Observer obs) {
		// Duplicates are not checked; an observer added twice is updated twice.
		this.observers.add(obs);
	}

	
	/**
	 * @see interfaces.Observerable#removeObserver()
	 */
	public void removeObserver(Observer obs) {
		this.observers.remove(obs);
	}

}
