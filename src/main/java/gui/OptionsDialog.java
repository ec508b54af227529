/*
 * Builds a modal Swing dialog that shows the current values from GameSettings and writes them back
 * when the user saves. The constructor stacks a title header, a two-column panel of controls and a
 * button bar, then places them over a background image. The dialog is the listener for all of its
 * own controls: any change enables the save button, the text field's document listener
 * re-validates the seconds value on each edit, and pressing save copies every control's value into
 * GameSettings. The saveChanges field is read by every handler, so its enabled state acts as the
 * "changes pending" flag.
 */
package gui;

import impl.game.GameSettings;

import interfaces.GameModes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lib.GUICommands;

/**
 * Stellt einen Dialog zur Verfuegung, mit dem verschiedene Parameter
 * der Anwendung justiert werden koennen.  
 *
 */

public class OptionsDialog extends JDialog implements ChangeListener, ActionListener, DocumentListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Created in createBotControlPanel, which the constructor calls after createOptionsPanel.
	 */
	private JButton saveChanges = null;
	private JLabel fieldSizeLabel = null;
	private JSlider fieldSizeSlider = null;
	private JRadioButton com_easy = null;
	private JRadioButton com_aver = null;
	private JRadioButton com_hard = null;
	private JComboBox langList = null;
	private JCheckBox soundBox = null;
	private JCheckBox speedGameOnBox = null;
	private JTextField  speedGameTimeTF = null;
	private JCheckBox autoSaveOn = null;
	
	/**
	 * The parent GUI only provides the background panel and is not kept.
	 */
	public OptionsDialog(ReversiGUI gui) {
		//Panel initialisieren
		JPanel content = new JPanel(new BorderLayout());
		content.add(createTopHeaderPanel(), BorderLayout.NORTH);
		content.add(createOptionsPanel(), BorderLayout.CENTER);
		content.add(createBotControlPanel(), BorderLayout.SOUTH);
		//Hintergrund generieren
		setTitle("ReversiVC - Optionen");
		// Modal, so the caller's setVisible(true) blocks until the close button hides the dialog
		// again.
		setModal(true);  	
		// The three sub-panels are non-opaque, so the background image drawn by the wrapping panel
		// shows through them.
		setContentPane(gui.getBackgroundPanel(content, ImageLoader.createImageIcon("rvc_options_bg.png")));
		setSize(new Dimension(580,420));
		setResizable(false);
		setLocationRelativeTo(null);
		setIconImage(ImageLoader.createImage("reversi_windowicon.png"));
	}
	
	//Panel fuer den Header
	private JPanel createTopHeaderPanel() {
		JPanel topPanel = new JPanel();
		// A preferred width of 0 lets BorderLayout stretch the header to the dialog width, while
		// the height is fixed at 40 pixels.
		topPanel.setPreferredSize(new Dimension(0,40));
		SpringLayout layout = new SpringLayout();	
		topPanel.setLayout(layout);
		topPanel.setOpaque(false);
		//Label
		JLabel titleLabel = new JLabel("Optionen ...");
		titleLabel.setFont(new Font("Verdana", Font.BOLD,20));
		topPanel.add(titleLabel);
		layout.putConstraint(SpringLayout.NORTH, titleLabel, 10, SpringLayout.NORTH, topPanel);
		layout.putConstraint(SpringLayout.WEST, titleLabel, 20, SpringLayout.WEST, topPanel);
		return topPanel;
	}
	
	//Panel, das global alle Optionen aufnimmt
	private JPanel createOptionsPanel() {
		JPanel options = new JPanel();
		options.setOpaque(false);
		SpringLayout layout = new SpringLayout();
		options.setLayout(layout);
		//Groesse des Spielfeldes
		JLabel fsTitle = new JLabel("Spielfeldgröße:");
		// Shows the current square board size, for example "(8x8)" for a size of 8; stateChanged
		// keeps this text in sync with the slider.
		fieldSizeLabel = new JLabel("(" + GameSettings.getFieldSize() + "x" + GameSettings.getFieldSize() + ")");
		// Range 6 to 12, starting at the stored size; with major ticks every 2 and snapping to
		// ticks, dragging settles on 6, 8, 10 or 12.
		fieldSizeSlider = new JSlider(JSlider.HORIZONTAL,6,12, GameSettings.getFieldSize());
		fieldSizeSlider.setMajorTickSpacing(2);  
		fieldSizeSlider.setPaintTicks(true);
		fieldSizeSlider.setPaintLabels(true);
		fieldSizeSlider.setSnapToTicks(true);
		fieldSizeSlider.addChangeListener(this);
		options.add(fsTitle);
		options.add(fieldSizeSlider);
		options.add(fieldSizeLabel);
		//Schwierigkeit des Computergegners
		JLabel comTitle = new JLabel("Schwierigkeit des Computergegners:");
		com_easy = new JRadioButton(GUICommands.getCommandName(GUICommands.COM_EASY));
		com_aver = new JRadioButton(GUICommands.getCommandName(GUICommands.COM_AVERAGE));
		com_hard = new JRadioButton(GUICommands.getCommandName(GUICommands.COM_HARD));
		com_easy.addActionListener(this);
		com_aver.addActionListener(this);
	    com_hard.addActionListener(this);
	    ButtonGroup com_group = new ButtonGroup();
	    com_group.add(com_easy);
	    com_group.add(com_aver);
	    com_group.add(com_hard);
	    JPanel radioP = new JPanel(new GridLayout(0,1));
	    radioP.setOpaque(false);
	    radioP.add(com_easy);
	    radioP.add(com_aver);
	    radioP.add(com_hard);
	    // Preselects the radio button that matches the stored difficulty; any other value leaves
	    // none selected, and saving then leaves comDifficulty unchanged.
	    switch(GameSettings.comDifficulty) {
	    	case GameModes.BEGINNER: com_easy.setSelected(true);
	    				break;
	    	case GameModes.ADVANCED: com_aver.setSelected(true);
						break;
	    	case GameModes.HARD: com_hard.setSelected(true);
						break;
	    	default: break;
	    }
	    options.add(comTitle);
	    options.add(radioP);
	    //Spracheinstellungen
	    JLabel langTitle = new JLabel("Voice Control - Sprache:");
	    // Entry i of the combo box is the display text of availableLanguages[i]; the save branch
	    // relies on this to map the selected index back to a language.
	    int alLength = GameSettings.availableLanguages.length;
	    String[] langStrings = new String[alLength];
	    for(int i = 0; i < alLength; i++) {
	    	langStrings[i] = GameSettings.getVoiceLang(GameSettings.availableLanguages[i]);
	    }
	    langList = new JComboBox(langStrings);
	    // The current language is turned into the same display text as the entries, so
	    // setSelectedItem can match it by equality.
	    langList.setSelectedItem(GameSettings.getVoiceLang(GameSettings.getVoiceLang()));
	    langList.addActionListener(this);
	    options.add(langTitle);
	    options.add(langList);
		//Sound
		JLabel soundTitle = new JLabel("Sound aktivieren:");
		soundBox = new JCheckBox();
		soundBox.setSelected(GameSettings.soundOn);
		soundBox.addActionListener(this);
		options.add(soundTitle);
		options.add(soundBox);
		//Speedgaming
		JLabel sgTitle = new JLabel("Speedgamingoptionen:"); //Ueberschrift
		//Speedgaming aktivieren
		JLabel sgOnTitle = new JLabel("Speedgaming aktivieren:");
		speedGameOnBox = new JCheckBox();
		speedGameOnBox.setSelected(GameSettings.speedGaming);
		speedGameOnBox.addActionListener(this);
		//Spielzeit
		JLabel sgTimeTitle = new JLabel("Spielzugzeit (min. 3 Sek.):");
		// The time frame is stored in milliseconds but shown in whole seconds; long division drops
		// the remainder, so 5500 is shown as "5", and saving multiplies back to 5000.
		speedGameTimeTF = new JTextField(GameSettings.getSpeedTimeFrame()/1000L + "");
		// Editable only while speed gaming is on; actionPerformed toggles this when the checkbox
		// changes.
		speedGameTimeTF.setEnabled(GameSettings.speedGaming);
		speedGameTimeTF.setHorizontalAlignment(JTextField.RIGHT);
		speedGameTimeTF.getDocument().addDocumentListener(this);
		JLabel sgTimeTFAd = new JLabel("Sekunden");
		//Hinzufuegen
		options.add(sgTitle);
		options.add(sgOnTitle);
		options.add(speedGameOnBox);
		options.add(sgTimeTitle);
		options.add(speedGameTimeTF);
		options.add(sgTimeTFAd);
		//Automatisches Speichern aktivieren
		JLabel autoSaveTitle = new JLabel("Automatisches Speichern aktivieren:");
		autoSaveOn = new JCheckBox();
		autoSaveOn.setSelected(GameSettings.autoSave);
		autoSaveOn.addActionListener(this);
		options.add(autoSaveTitle);
		options.add(autoSaveOn);
		
		//AbstandsVariablen setzen
		int margin = 20, secondLeftTotal = 300;
		//Springs addieren
		layout.putConstraint(SpringLayout.NORTH, fsTitle, 10, SpringLayout.NORTH, options);
		layout.putConstraint(SpringLayout.WEST, fsTitle, margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, fieldSizeSlider, 0, SpringLayout.NORTH, fsTitle);
		layout.putConstraint(SpringLayout.WEST, fieldSizeSlider, secondLeftTotal, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.EAST, fieldSizeSlider, -margin, SpringLayout.EAST, options);
		layout.putConstraint(SpringLayout.NORTH, fieldSizeLabel, 0, SpringLayout.NORTH, fsTitle);
		layout.putConstraint(SpringLayout.WEST, fieldSizeLabel, margin, SpringLayout.EAST, fsTitle);
		//Schwierigkeit des Computergegners
		layout.putConstraint(SpringLayout.NORTH, comTitle, 10, SpringLayout.SOUTH, fieldSizeSlider);
		layout.putConstraint(SpringLayout.WEST, comTitle, margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, radioP, 0, SpringLayout.NORTH, comTitle);
		layout.putConstraint(SpringLayout.WEST, radioP, secondLeftTotal, SpringLayout.WEST, options);
		//VoiceControl: Sprachauswahl
		layout.putConstraint(SpringLayout.NORTH, langTitle, 10, SpringLayout.SOUTH, radioP);
		layout.putConstraint(SpringLayout.WEST, langTitle, margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, langList, 0, SpringLayout.NORTH, langTitle);
		layout.putConstraint(SpringLayout.WEST, langList, secondLeftTotal, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.EAST, langList, -margin, SpringLayout.EAST, options);
		//Sound
		layout.putConstraint(SpringLayout.NORTH, soundTitle, 10, SpringLayout.SOUTH, langList);
		layout.putConstraint(SpringLayout.WEST, soundTitle, margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, soundBox, 0, SpringLayout.NORTH, soundTitle);
		layout.putConstraint(SpringLayout.WEST, soundBox, secondLeftTotal, SpringLayout.WEST, options);
		//Auto Save
		layout.putConstraint(SpringLayout.NORTH, autoSaveTitle, 10, SpringLayout.SOUTH, soundBox);
		layout.putConstraint(SpringLayout.WEST, autoSaveTitle, margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, autoSaveOn, 0, SpringLayout.NORTH, autoSaveTitle);
		layout.putConstraint(SpringLayout.WEST, autoSaveOn, secondLeftTotal, SpringLayout.WEST, options);
		//Speedgaming
		layout.putConstraint(SpringLayout.NORTH, sgTitle, 10, SpringLayout.SOUTH, autoSaveOn);
		layout.putConstraint(SpringLayout.WEST, sgTitle, margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, sgOnTitle, 10, SpringLayout.SOUTH, sgTitle);
		// The speed gaming sub-rows are indented by 2*margin, which is 40 pixels, to sit under
		// their heading.
		layout.putConstraint(SpringLayout.WEST, sgOnTitle, 2*margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, speedGameOnBox, 0, SpringLayout.NORTH, sgOnTitle);
		layout.putConstraint(SpringLayout.WEST, speedGameOnBox, secondLeftTotal, SpringLayout.WEST, options);
		// The label is anchored 5 pixels below the text field's top edge, so that its text lines
		// up with the taller field.
		layout.putConstraint(SpringLayout.NORTH, sgTimeTitle, 5, SpringLayout.NORTH, speedGameTimeTF);
		layout.putConstraint(SpringLayout.WEST, sgTimeTitle, 2*margin, SpringLayout.WEST, options);
		layout.putConstraint(SpringLayout.NORTH, speedGameTimeTF, 10, SpringLayout.SOUTH, speedGameOnBox);
		layout.putConstraint(SpringLayout.WEST, speedGameTimeTF, secondLeftTotal, SpringLayout.WEST, options);
		// The field spans from x=300 to 22 pixels left of the "Sekunden" label, which itself is
		// held 20 pixels from the right edge.
		layout.putConstraint(SpringLayout.EAST, speedGameTimeTF, -(margin+2), SpringLayout.WEST, sgTimeTFAd);
		layout.putConstraint(SpringLayout.NORTH, sgTimeTFAd, 0, SpringLayout.NORTH, sgTimeTitle);
		layout.putConstraint(SpringLayout.EAST, sgTimeTFAd, -margin, SpringLayout.EAST, options);
		
		return options;
	}
	
	//Unteres Panel mit dem Speichern- und Schliessen-Button
	private JPanel createBotControlPanel() {
		JPanel botPanel = new JPanel();
		SpringLayout layout = new SpringLayout();
		botPanel.setLayout(layout);
		botPanel.setPreferredSize(new Dimension(0,40));
		botPanel.setOpaque(false);
		//Buttons
		saveChanges = new JButton(GUICommands.getCommandName(GUICommands.OPTIONS_SAVE_CHANGES));
		saveChanges.addActionListener(this);
		// Starts disabled, so saving is only offered once a control has changed.
		saveChanges.setEnabled(false);
		JButton close = new JButton(GUICommands.getCommandName(GUICommands.CLOSE));
		close.addActionListener(this);
		//Buttons hinzufuegen
		botPanel.add(saveChanges);
		botPanel.add(close);
		
		layout.putConstraint(SpringLayout.SOUTH, saveChanges, -10, SpringLayout.SOUTH, botPanel);
		layout.putConstraint(SpringLayout.SOUTH, close, -10, SpringLayout.SOUTH, botPanel);
		// The save button runs from x=300 to 2 pixels left of the close button, which sits 14
		// pixels from the right edge; both end 10 pixels above the bottom.
		layout.putConstraint(SpringLayout.WEST, saveChanges, 300, SpringLayout.WEST, botPanel);
		layout.putConstraint(SpringLayout.EAST, saveChanges, -2, SpringLayout.WEST, close);
		layout.putConstraint(SpringLayout.EAST, close, -14, SpringLayout.EAST, botPanel);
		
		return botPanel;
	}
	
	//Wird benachrichtigt, wenn sich das Slider fuer die Spielfeldgroesse veraendert hat
	//*************************************************************************************************************
	
	@Override
	public void stateChanged(ChangeEvent event) {
		// The only ChangeListener registered by this class is on fieldSizeSlider, so the cast
		// holds.
		JSlider source = (JSlider)event.getSource();
		int value = source.getValue();
		// Odd values are rounded up for the label, so 7 is shown as "(8x8)" and 11 as "(12x12)".
		if(value % 2 != 0) {
			value++;
		}
		fieldSizeLabel.setText("(" + value + "x" + value + ")");
		saveChanges.setEnabled(true);
	}

	//Wird benachrichtigt, wenn die Uebernehmen- oder Abbrechen-Buttons gedueckt worden sind
	//*************************************************************************************************************
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Every action, including close, combo and checkbox changes, enables save first; the save
		// branch disables it again only on success.
		saveChanges.setEnabled(true);
		// Buttons are told apart by their action command text, which defaults to the label set
		// from GUICommands.
		if(e.getActionCommand().equals(GUICommands.getCommandName(GUICommands.CLOSE))) {
			// Only hides the dialog; unsaved control values stay in the dialog and are not written
			// back.
			this.setVisible(false);	//Dialog schliessen
		}
		else if(e.getActionCommand().equals(GUICommands.getCommandName(GUICommands.OPTIONS_SAVE_CHANGES))) {
			try {
				// Parsed before any setting is written, so non-numeric text reaches the catch
				// before GameSettings is touched and no option is partly applied; "7" becomes 7000
				// milliseconds.
				long speedTime = Long.parseLong(speedGameTimeTF.getText())*1000L;	//Zeit pro Spielzug, vor allen anderen geprueft
				//Optionen uebernehmen
				GameSettings.setFieldSize(fieldSizeSlider.getValue());	//Spielfeldgroesse
				if(com_easy.isSelected())	GameSettings.comDifficulty = GameModes.BEGINNER;
				else if(com_aver.isSelected())	GameSettings.comDifficulty = GameModes.ADVANCED;
				else if(com_hard.isSelected())	GameSettings.comDifficulty = GameModes.HARD;
				// Relies on the combo entries having the same order as availableLanguages.
				GameSettings.setVoiceLang(GameSettings.availableLanguages[langList.getSelectedIndex()]);	//Voice Control-Sprache
				GameSettings.soundOn = soundBox.isSelected();	//Sound an/aus
				GameSettings.speedGaming = speedGameOnBox.isSelected();	//Speedgaming
				GameSettings.autoSave = autoSaveOn.isSelected();	//automatisches Speichern
				GameSettings.setSpeedTimeFrame(speedTime);	//Zeit pro Spielzug
			}
			catch(Exception ex) {
				// Any exception here, not only a parse failure, shows the message about the move
				// time and returns with save still enabled.
				ex.printStackTrace();
				JOptionPane.showMessageDialog(this, "Die Optionen wurden nicht übernommen:\nDie Spielzugzeit muss eine Zahl sein.");
				return;
			}
			// Reached only after every setting was written, which marks the dialog as having no
			// pending changes.
			saveChanges.setEnabled(false);
		}
		else if(e.getSource().equals(speedGameOnBox)) //Checkbox fuer Speedgaming 
			speedGameTimeTF.setEnabled(speedGameOnBox.isSelected());
	}
	
	//Wird benachrichitgt, wenn im Textfeld der Spielzugzeit etwas veraendert wird
	//*************************************************************************************************************

	@Override
	public void changedUpdate(DocumentEvent e) {
	}
	/**
	 * Typing and deleting both re-validate; changedUpdate stays empty because attribute changes do
	 * not alter the text.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		checkSpeedGameTF();
	}
	@Override
	public void removeUpdate(DocumentEvent e) {
		checkSpeedGameTF();
	}
	
	//Prueft, ob der Textfeldinhalt nur Nummern beinhaltet ...
	private void checkSpeedGameTF() {
		// An empty field or one with non-digit text such as "12a" fails the parse, turns red and
		// disables save until the text parses again.
		try {
			Integer.parseInt(speedGameTimeTF.getText());
			speedGameTimeTF.setBackground(Color.white);
			saveChanges.setEnabled(true);
		}
		catch(NumberFormatException nfe) {
			// The red background marks invalid input; a valid edit resets it to white.
			speedGameTimeTF.setBackground(new Color(0xFF5555));
			saveChanges.setEnabled(false);
		}
	}
}
