package gui;

import interfaces.Observer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

/**
 * Dieser Klasse dient der Auswertung der gespeicherten Spieldaten.
 */
public class StatisticDiagramm extends JPanel implements Observer {

	/** die Serial UID */
	private static final long serialVersionUID = 7L;
	private StatisticTablePan tablePan;
	private ChartPanel chart;

	/**
	 * Der Konstruktor nimmt die StatisticTablePan die den Unterbau für diese Klasse liefert entgegen
	 * und baut das Diagramm auf. Außerdem wird das Diagramm als Observer bei der übergebenen StatisticTablePan registriert.
	 * @param tablePan - die Statistik Tabelle 
	 */
	public StatisticDiagramm(StatisticTablePan tablePan) {
		this.tablePan = tablePan;
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		
		chart = getChart();
		add(chart);
		// From now on the no-arg update() rebuilds the chart from this same tablePan.
		this.tablePan.addObserver(this);
		
		setOpaque(false);
	}

	/**
	 * Nimmt die aktualisierte Statistik entgegen und baut das Diagramm neu auf.
	 * @param tablePan - die aktualisierte Statistik
	 */
	public void update(StatisticTablePan tablePan){
		this.tablePan = tablePan;
		// The old chart panel is removed so that only one chart is ever shown.
		removeAll();
		add(getChart());
		repaint();
	}
	
	/**
	 * Diese Methode baut das Diagramm auf.
	 * @return Ein Diagramm
	 */
	private ChartPanel getChart(){
			PieDataset dataset = createDataset();
	        JFreeChart chart = createChart(dataset);
	        ChartPanel chartPanel = new ChartPanel(chart);
	        chartPanel.setPreferredSize(new Dimension(296, 196));
	        chartPanel.setBackground(Color.GRAY);
	        return chartPanel;
	}
	
	/**
	 * Diese Methode liest die Daten aus der StatisticTablePan und erstellt ein Model für das aufgebaute Diagramm
	 * @return Ein Datenset für das Diagramm
	 */
	private PieDataset createDataset() {        
	        // These three keys are also the result names queried from tablePan and the keys
	        // coloured in createChart; they must match in all three places.
	        DefaultPieDataset result = new DefaultPieDataset();
	        result.setValue("Sieg", tablePan.getNumberOfGamesWithResult("Sieg"));
	        result.setValue("Niederlage", tablePan.getNumberOfGamesWithResult("Niederlage"));
	        result.setValue("Unentschieden", tablePan.getNumberOfGamesWithResult("Unentschieden"));
	        return result;        
	}
	
	/**
	 * Diese methode baut das Diagramm komplett auf.
	 * @param dataset - das zur verfügung stehende Datenset
	 * @return das aufgebaute Diagramm
	 */
	private JFreeChart createChart(PieDataset dataset) {
         JFreeChart chart = ChartFactory.createPieChart3D(
            "",  // Text der Überschrift
            dataset,                        // Datenset
            false,                           // ob eine legende angezeigt werden soll
            false,                   
            false
        );
         PiePlot3D plot = (PiePlot3D) chart.getPlot();
         plot.setSectionPaint("Niederlage", Color.RED);
         plot.setSectionPaint("Unentschieden", Color.blue);
         plot.setSectionPaint("Sieg", Color.GREEN);
         
         // The pie starts at 290 degrees and runs clockwise.
         plot.setStartAngle(290);
         plot.setDirection(Rotation.CLOCKWISE);
         plot.setForegroundAlpha(0.5f);
         // This message is shown instead of the pie when there is nothing to plot.
         plot.setNoDataMessage("Keine Einträge vorhanden");
         return chart;
    }
	
	/**
	 * Notifications with a mode are ignored; only the no-arg update() rebuilds the chart.
	 */
	@Override
	public void update(int mode, Object obj){
		
	}

	@Override
	public void update() {
		removeAll();
		add(getChart());
		// The chart panel was replaced, so the layout is redone before repainting.
		revalidate();
		repaint();
	}
}
