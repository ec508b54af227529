package gui;

import impl.game.FieldPosition;
import impl.game.GameSettings;
import impl.game.Stone;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import lib.GUICommands;

/**
 * Diese Klasse stellt den Reversi-Spielbereich in grafischer Form bereit und sorgt für die
 * Kommunikation mit dem Controller-Teil. Somit ist diese Klasse Teil des View und des Controller.
 */
public class GameFieldGUI extends JPanel implements ActionListener, MouseListener, KeyListener
{
	private static final long serialVersionUID = 1L;
	public static final Color 	COLOR_OUTER_PANEL = Color.white,
								COLOR_INNER_PANEL = new Color(0x339900),
								COLOR_SUGGESTED_PANEL = new Color(0x008000),
								COLOR_DENIED_PANEL = new Color(0xA92E22);
	
	private char []		gfids	= null;		//Identifikatoren für das Spielfeld 
	private FieldButton[][]	field		= null;		//Darstellung des Spielbereichs
	private ReversiGUI 	reversiGui	= null;		//Referenz auf das GUI-Hauptfenster
	private JTextField	tf			= null;		//Eingabemaske für Spielfeld
	private JPanel		gf			= null;		//Alle Komponenten, die über das Gridbaglayout verteilt werden, befinden sich in diesem Panel
	private int[]		currentPos	= null;		//speichert die aktuelle Position über die mit der Tastatur navigiert wird
	
	/**
	 * Konstruktor für die Klasse 
	 * @param reversiGui Referenz auf die aufrufende Klasse
	 */
	public GameFieldGUI(ReversiGUI reversiGui)
	{
		//Variablen setzen
		this.reversiGui = reversiGui;
		
		//Layout für dieses Panel erstellen
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		currentPos = new int[2];
		// Only index 0 is checked for validity: -1 there means no keyboard position exists, and
		// index 1 is then ignored.
		currentPos[0] = -1;							//die aktuelle Position ist invalid, weil nicht vor Benutzung der Tastatur der Mauszeiger über dem Spielfeld verweilte
		initGameFieldIdentifiers();					//die Identifikatoren für das Spielfeld werden erstellt
		
		//Spielbereich erstellen
		gf = new JPanel();
		configGridBagLayout();
						
		//Eingabepanel
		JPanel input = createAdvancedInputPanel();
		add(input);
				
		//Vorgang, um den gf wird mittig zu platzieren
		JPanel bgP = new JPanel();
		bgP.setLayout(new GridBagLayout());
		bgP.setBackground(COLOR_OUTER_PANEL);
		bgP.add(gf);
		add(bgP);
	}
	
	/**
	 * Diese Methode erstellt die Identifikatoren für das Spielfeld abhängig von der Größe
	 */
	private void initGameFieldIdentifiers()
	{
		int size = GameSettings.getFieldSize();
		gfids = new char[size];
		// Column letters start at 'A'. Sizes above 26 run past 'Z' into non-letter characters.
		for (int i = 0; i < size; ++i)
			gfids[i] = (char) ('A'+i);
	}
	
	/**
	 * Liefert ein Panel, dass die Hintergrundfarbe des äußeren Panels bekommt erstellt aber nichts darstellen soll
	 * @return ein "unsichtbares" Panel
	 */
	private JPanel getFiller()
	{
		JPanel filler = new JPanel();
		filler.setBackground(COLOR_OUTER_PANEL);
		return filler;
	}
	
	/**
	 * Liefert ein Panel, dass die Hintergrundfarbe des inneren Panels bekommt 
	 * @return ein "sichtbares" Panel
	 */
	private JPanel getInnerPanel()
	{
		JPanel inner = new JPanel();
		inner.setLayout(new BorderLayout());
		inner.setBackground(COLOR_INNER_PANEL);
		return inner;
	}
	
	/**
	 * Setzte einen Stein an einem bestimmten Platz
	 * @param row Reihe, in der der Stein gesetzt werden soll
	 * @param column Spalte, in der der Stein gesetzt werden soll
	 * @param stone Der grafisch darzustellende Stein
	 */
	public void setStoneAt(int row, int column, Stone stone)
	{
		if (field[row][column].isSuggested())
		{
			field[row][column].setSuggested(false);
			field[row][column].setBackground(COLOR_INNER_PANEL);
		}
		// The icon also marks the field as occupied, because the hover logic treats a field with
		// getIcon() == null as empty.
		field[row][column].setIcon(ImageLoader.createPlayerImageIcon(stone.getPlayer(), ImageLoader.ICON_BIG));
		repaint();
	}

	/**
	 * Markiert ein Feld als Vorschlagsfeld
	 * @param row Reihe des Feldes
	 * @param column Spalte des Feldes
	 */
	public void markSuggestedField(int row, int column)
	{
		field[row][column].setSuggested(true);
		field[row][column].setBackground(COLOR_SUGGESTED_PANEL);
	}
	
	/**
	 * Macht alle Vorschläge rückgängig
	 */
	public void clearSuggestions()
	{
		// setSuggested(false) also resets every background to the inner colour, which clears any
		// hover highlight too.
		for (int i = 0; i < field.length; i++)
			for (int j = 0; j < field[i].length; j++)
				field[i][j].setSuggested(false);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		//Button im Spielbereich gedrückt
		if (e.getSource() instanceof FieldButton)
		{
			System.out.println("GameFieldGUI: btn pressed");
			tf.setText("");
			tf.setBackground(Color.white);
			// The text field is reset first, so red or yellow feedback from an earlier text entry
			// does not remain after a click.
			reversiGui.adviseObs(((FieldButton)e.getSource()).getRow(), ((FieldButton)e.getSource()).getColumn());
		} else if (e.getActionCommand().equals(GUICommands.getCommandName(GUICommands.STONE_SET)))
			checkTextInput();
		else if (e.getActionCommand().equals(GUICommands.getCommandName(GUICommands.STONE_SUGGEST)))
			showSuggestedStone();
	}
	
	public void mouseClicked(MouseEvent e) {}

	/**
	 * Wenn die Maus über einem Component gelangt, dann setze die aktuelle Position des Tastaturauswahlcursors zurück und
	 * hebe Markierung auf
	 * Dies führt dazu, dass wenn die Tastatur zur Navigation benutzt wird, sie von dem Punkt an aufsetzt, an welchem 
	 * die Maus zuletzt auftauchte.
	 */
	public void mouseEntered(MouseEvent e)
	{
		//wenn die Maus ein FieldButton betritt
		if (e.getComponent() instanceof FieldButton)
		{
			//wenn eine bestimmte Position schon bekannt ist
			if (currentPos[0] != -1)
			{
				//rufe mouseExited() für die aktuelle Position auf, um zur vorherigen zurückzukehren
				field[currentPos[0]][currentPos[1]].dispatchEvent(new MouseEvent(field[currentPos[0]][currentPos[1]], MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, 0, false));
				currentPos[0] = -1; //aktuelle Position setzen ungültig
			}
			
			// An empty field is brightened from its current colour, so a suggested field stays
			// distinct. An occupied field shows the denied colour.
			if (((FieldButton)e.getComponent()).getIcon() == null)
				((FieldButton)e.getComponent()).setBackground(((FieldButton)e.getComponent()).getBackground().brighter());
			else
				((FieldButton)e.getComponent()).setBackground(COLOR_DENIED_PANEL);
			
			// Focus follows the mouse so that arrow keys reach this button's key listener.
			e.getComponent().requestFocus();
		}
	}

	/**
	 * Wenn die Maus ein Component verlässt, wird dessen Hintergrundfarbe zurückgesetzt
	 */
	public void mouseExited(MouseEvent e)
	{		
		//wenn die Maus ein FieldButton verläßt
		if (e.getComponent() instanceof FieldButton)
		{
			//wenn das Feld ein Feld ist, dass kein Stein inne hat UND Vorschlagsfeld ist,
			//dann färbe es wieder ein, denn es ist da ja nicht weg
			if  (((FieldButton)e.getComponent()).getIcon() == null &&	//es ist leer UND
					((FieldButton)e.getComponent()).isSuggested())		//ist Vorschlagsfeld
				((FieldButton)e.getComponent()).setBackground(COLOR_SUGGESTED_PANEL);
			else
				((FieldButton)e.getComponent()).setBackground(COLOR_INNER_PANEL);
		}				
	}
	
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	
	/**
	 * Erstellt das erweiterte JPanel, welches die Textmaske und die Buttons enthält
	 * @return Das Panel, welches oberhalb des Feldes platziert werden soll
	 */
	private JPanel createAdvancedInputPanel()
	{
		//Textfeld für die Feldeingabe
		tf = createTF();
		
		//Button zum setzen eines Steins
		JButton setStone = new JButton(GUICommands.getCommandName(GUICommands.STONE_SET));
		setStone.addActionListener(this);
		
		//Button für empfohlenes Feld zeichnen
		JButton showSuggestion = new JButton(GUICommands.getCommandName(GUICommands.STONE_SUGGEST));
		showSuggestion.addActionListener(this);
		
		JPanel input = new JPanel();
		// The fixed 80 px height must match the 80 px that paintComponent subtracts for the board
		// area.
		input.setMaximumSize(new Dimension(Integer.MAX_VALUE, 100));
		input.setMinimumSize(new Dimension(0, 80));
		input.setPreferredSize(new Dimension(0, 80));
		input.setBackground(COLOR_OUTER_PANEL);
		SpringLayout layout = new SpringLayout();
		input.setLayout(layout);
		input.add(tf);
		input.add(setStone);
		input.add(showSuggestion);
		layout.putConstraint(SpringLayout.NORTH, tf, 0, SpringLayout.NORTH, input);
		layout.putConstraint(SpringLayout.WEST, tf, 0, SpringLayout.WEST, input);
		layout.putConstraint(SpringLayout.EAST, tf, 0, SpringLayout.WEST, setStone);
		// The text field's bottom is tied to the lower button, so it spans the height of both
		// stacked buttons.
		layout.putConstraint(SpringLayout.SOUTH, tf, 0, SpringLayout.SOUTH, showSuggestion);
		
		layout.putConstraint(SpringLayout.NORTH, setStone, 0, SpringLayout.NORTH, input);
		layout.putConstraint(SpringLayout.EAST, setStone, 0, SpringLayout.EAST, input);
		// The set button is 140 px wide and anchored right. The suggestion button sits below it
		// with the same west edge.
		layout.putConstraint(SpringLayout.WEST, setStone, -140, SpringLayout.EAST, input);
		
		layout.putConstraint(SpringLayout.NORTH, showSuggestion, 0, SpringLayout.SOUTH, setStone);
		layout.putConstraint(SpringLayout.EAST, showSuggestion, 0, SpringLayout.EAST, input);
		layout.putConstraint(SpringLayout.WEST, showSuggestion, 0, SpringLayout.WEST, setStone);
		
		return input;
	}
	
	/**
	 * Alle durch Text gesteuerte Eingaben werden an ReversiGUI weitergeleitet
	 */
	private void checkTextInput()
	{
		//die Eingabe hat nicht die Form eines Feldnamens
		if (tf.getText().length() != 2) tf.setBackground(Color.red);
		else											//es wurde ein Feld angegeben
		{
			//Spalte aus dem Buchstaben, Reihe aus der Ziffer
			tf.setBackground(Color.yellow);
			// The row comes from the digit and the column from the letter, with both 0-based. For
			// example, "c4" becomes "C4", giving row '4'-'1' = 3 and column 'C'-'A' = 2. Because
			// exactly two characters are required, only rows 1 to 9 can be entered. A false result
			// from adviseObs turns the field red.
			if (!reversiGui.adviseObs(tf.getText().toUpperCase().charAt(1)-'1', tf.getText().toUpperCase().charAt(0)-'A'))
				tf.setBackground(Color.red);
		}
	}
	
	/**
	 * Setzt das Textfeld zurück - Erfolg-/Mißerfolgfärbung wird wieder deaktiviert
	 */
	public void clearTextField()
	{
		tf.setText("");
		tf.setBackground(Color.white);
	}
	
	/**
	 * Erstellt das Textfeld für die Feldeingabe 
	 * @return Ein Textfeld
	 */
	private JTextField createTF()
	{
		JTextField jtf = new JTextField(20);
		jtf.addKeyListener(new KeyListener() {
			
			public void keyTyped(KeyEvent e)
			{
				// Enter in the text field acts like the set button.
				if (e.getKeyChar() == '\n' || e.getKeyChar() == '\r')
					checkTextInput();
			}
			
			public void keyReleased(KeyEvent e) {}
			public void keyPressed(KeyEvent e) {}
		});
		return jtf;
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// The centring panel gets the whole height minus the 80 px input strip.
		gf.getParent().setSize(new Dimension(this.getWidth(), this.getHeight()-80));
		
		// The smaller side of the area decides the square's edge, less a 10 px margin. Resizing
		// happens only when the board's width differs from that target.
		if (gf.getParent().getWidth() <= gf.getParent().getHeight())
		{
			if (gf.getWidth()+10 > gf.getParent().getWidth() ||	//der gf ist zu groß
					gf.getWidth()+10 < gf.getParent().getWidth())//der gf ist zu klein
			{
				gf.setMinimumSize(new Dimension(gf.getParent().getWidth()-10, gf.getParent().getWidth()-10));
		
				for (int i = 0; i < gf.getComponentCount(); i++)
				{
					// Only cells with children (labels and buttons) get a minimum size. The cell
					// edge is the board size divided by fieldSize+2, because the grid includes the
					// label row and columns. For example, 500 px with size 8 gives 500/10 = 50 px.
					if (((JComponent)gf.getComponent(i)).getComponentCount() > 0)
						((JPanel)gf.getComponent(i)).setMinimumSize(new Dimension(gf.getWidth()/(GameSettings.getFieldSize()+2), gf.getWidth()/(GameSettings.getFieldSize()+2)));
				}
			}
		}
		else if (gf.getHeight()+10 < gf.getParent().getHeight() ||	//der gf ist zu klein
				gf.getHeight()+10 > gf.getParent().getHeight())		//der gf ist zu groß
		{
			// This is the same sizing as above, driven by the height when the area is wider than
			// tall.
			gf.setMinimumSize(new Dimension(gf.getParent().getHeight()-10, gf.getParent().getHeight()-10));
	
			for (int i = 0; i < gf.getComponentCount(); i++)
				if (((JComponent)gf.getComponent(i)).getComponentCount() > 0)
					((JPanel)gf.getComponent(i)).setMinimumSize(new Dimension(gf.getHeight()/(GameSettings.getFieldSize()+2), gf.getHeight()/(GameSettings.getFieldSize()+2)));
		}
	}

	/**
	 * Erstellt das Spielbereich 
	 */
	private void configGridBagLayout()
	{
		int rows    = GameSettings.getFieldSize(),
			columns = GameSettings.getFieldSize();		
		GridBagLayout layout = new GridBagLayout();
		gf.setLayout(layout);
		GridBagConstraints gbc = new GridBagConstraints();
				
		//Spielfeld diesmal färben
		gf.setBackground(COLOR_OUTER_PANEL);
		
		//Einträge sollen Layout komplett ausfüllen
		gbc.fill = GridBagConstraints.BOTH;
		
		//## erste Reihe - ein Filler
		gbc.weighty = 1d;
		gbc.weightx = 1d;
		// With gridwidth still 1, this filler takes column 0 of the letter row, as the corner to
		// the left of 'A'.
		JPanel tempP = getFiller();
		layout.setConstraints(tempP, gbc);
		gf.add(tempP);
		
		//## zweite Reihe - Spaltenidentifikatoren
		gbc.weightx = 1d;
		gbc.gridwidth = 1;
		JLabel tempL = null;
		for (int i = 1; i <= columns; ++i)
		{
			tempL = new JLabel(""+gfids[i-1]);
			tempL.setHorizontalAlignment(JLabel.CENTER);
			
			JPanel p = getFiller();
			p.setLayout(new BorderLayout());
			p.add(tempL, BorderLayout.SOUTH);
			layout.setConstraints(p, gbc);
			gf.add(p);
		}
		
		//Filler für Reihenidentifikatoren rechts
		gbc.weightx = 1d;
		// REMAINDER closes the letter row after the right-hand filler.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		tempP = getFiller();
		layout.setConstraints(tempP, gbc);
		gf.add(tempP);
		
		//## die mittleren Reihen - Reihenidentifikatoren
		gbc.weighty = 1d;
		gbc.gridheight = 1;
		field	=	new FieldButton[rows][columns];	//Spielbereich erstellen
		FieldButton btn = null;
		JComponent currentPanel = null;
		int currentColumn = 0,
			currentRow = 0,
			totalGrids = rows*(columns+2);
		
		// Each board row has columns+2 cells: the number label, the buttons, and a right-hand
		// filler. For an 8x8 board that is 80 cells. For example, i = 9 is the right filler of row
		// 0, and i = 10 starts row 1.
		for (int i = 0; i < totalGrids; i++)
		{
			currentColumn = i%(columns+2);
			currentRow = i/(columns+2);
			if (currentColumn == 0 || currentColumn == columns+1)
			{
				//Filler erstellen, wo kein Stein platziert werden soll
				gbc.weightx = 1d;
				currentPanel = getFiller();
				
				//linker und rechter Filler unterscheiden
				if (currentColumn == 0)
				{ 
					gbc.gridwidth = 1;
					//Information im linken Filler anzeigen
					JLabel l = new JLabel((currentRow+1)+" ");
					l.setVerticalAlignment(JLabel.CENTER);
					l.setHorizontalAlignment(JLabel.RIGHT);

					currentPanel.setLayout(new BorderLayout());
					currentPanel.add(l);
				}
				else gbc.gridwidth = GridBagConstraints.REMAINDER;
			}
			else //btn erstellen
			{
				gbc.weightx = 1d;
				gbc.gridwidth = 1;
				currentPanel = getInnerPanel();
				
				//Button erstellen
				btn = new FieldButton(currentRow, currentColumn-1, rows, columns);
				btn.addActionListener(this);
				btn.addMouseListener(this);
				btn.addKeyListener(this);
				field[currentRow][currentColumn-1] = btn;								
				currentPanel.add(btn, BorderLayout.CENTER);
			}
			layout.setConstraints(currentPanel, gbc);
			gf.add(currentPanel);
		}
		
		//letzte Reihe
		gbc.weightx = 1d;
		gbc.weighty = 1d;
		// The closing filler spans the full width of columns+2 cells.
		gbc.gridwidth = columns+2;
		gbc.gridheight = GridBagConstraints.RELATIVE;
		tempP = getFiller();
		layout.setConstraints(tempP, gbc);
		gf.add(tempP);
	}
	
	/**
	 * Diese Methode wird aufgerufen, wenn eine Taste im GameFieldGUI gedrückt wird. Sie dient dazu Komponenten mit der
	 * Tastatur zu navigieren
	 */
	public void keyPressed(KeyEvent e)
	{
		//Es liegt ein FieldButton vor
		if (e.getComponent() instanceof FieldButton)
		{
			//Tastaturevent ist ein Navigationsevent
			if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN ||
					e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT ||
					e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				int row = 0, column = 0;
				
				//simuliere Maus: entferne den Fokus
				e.getComponent().
					dispatchEvent(
							new MouseEvent(e.getComponent(),
							MouseEvent.MOUSE_EXITED,
							1L,
							MouseEvent.BUTTON1_MASK,
							e.getComponent().getX(), e.getComponent().getY(), 0,
							false));

				// Navigation wraps around. For example, on an 8-wide board RIGHT at column 7 goes
				// to column 0, and UP at row 0 goes to row 7.
				int gameFieldSizeBorder = GameSettings.getFieldSize()-1;
				if (e.getKeyCode() == KeyEvent.VK_RIGHT)
				{
					row = ((FieldButton)e.getComponent()).getRow();
					column = ((FieldButton)e.getComponent()).getColumn() == gameFieldSizeBorder ? 0 : ((FieldButton)e.getComponent()).getColumn()+1;
				}
				else if (e.getKeyCode() == KeyEvent.VK_LEFT)
				{
					row = ((FieldButton)e.getComponent()).getRow();
					column = ((FieldButton)e.getComponent()).getColumn() == 0 ? gameFieldSizeBorder : ((FieldButton)e.getComponent()).getColumn()-1;
				}
				else if (e.getKeyCode() == KeyEvent.VK_UP)
				{
					column = ((FieldButton)e.getComponent()).getColumn();
					row = ((FieldButton)e.getComponent()).getRow() == 0 ? gameFieldSizeBorder : ((FieldButton)e.getComponent()).getRow()-1;
				}
				else if (e.getKeyCode() == KeyEvent.VK_DOWN)
				{
					column = ((FieldButton)e.getComponent()).getColumn();
					row = ((FieldButton)e.getComponent()).getRow() == gameFieldSizeBorder ? 0 : ((FieldButton)e.getComponent()).getRow()+1;
				}
				
				// The synthetic enter runs mouseEntered, which highlights the target and resets
				// currentPos to -1. That is why the new position is stored only afterwards.
				if (e.getKeyCode() != KeyEvent.VK_ENTER) //Navigationsknopf wurde gedrückt
				{
					//simuliere Maus: führe den Fokus
					field[row][column].
						dispatchEvent(
								new MouseEvent(field[row][column],
								MouseEvent.MOUSE_ENTERED,
								1L,
								MouseEvent.BUTTON1_MASK,
								field[row][column].getX(), field[row][column].getY(), 0,
								false));
				}
				else
				{
					//simuliere actionEvent: führe die Zugabgabe durch
					row = ((FieldButton)e.getComponent()).getRow();
					column = ((FieldButton)e.getComponent()).getColumn();
					reversiGui.adviseObs(row, column);
				}
				
				field[row][column].requestFocus();
				
				//Speicher die neue aktuelle Position, da von dieser Position ausgehend mit der Tastatur navigiert wurde
				currentPos[0] = row;
				currentPos[1] = column;
			}
		}
	}
	
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}
	
	/**
	 * Färbt das derzeitige Vorschlagsfeld dunkel auf Anfordern des Benutzers
	 */
	private void showSuggestedStone()
	{
		FieldPosition fp = reversiGui.getSuggestedFieldPosition();
		// Only the background is darkened, and the suggested flag is left unchanged. A later
		// mouseExited therefore resets an unflagged field to the inner colour.
		field[fp.getRow()][fp.getColumn()].setBackground(COLOR_SUGGESTED_PANEL.darker());
	}
}
