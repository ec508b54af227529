package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Diese Klasse ist für die Darstellung der Spielerboxen vor dem Spielfeld zuständig. 
 * Es gibt eine Box, in der ein Text stehen kann und eine Box, in der ein Bild angezeigt werden kann.
 * Desweiteren kann man diese Klasse so einstellen, dass sie verbergbar ist oder nicht. 
 * Bei beiden ändert sich dann das Aussehen, wenn die Spielerbox "aktiviert" wird, d.h. wenn der Spieler an der Reihe ist.
 *
 */
public class PlayerStatisticBox extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

	private JLabel contentLabel = null;
	private boolean hideable =  false;
	private boolean isHidden = false;
	private JButton hide = null;
	private JLabel bgImg = null;
	
	/**
	 * The normal color is used for the matte border and the active color for the bevel border.
	 */
	private final Color 	BORDER_COLOR_NORMAL = Color.black,
							BORDER_COLOR_ACTIVE = Color.RED;
	
	/**
	 * Konstruktor
	 * @param title
	 * Der Titel der Box.
	 * @param content
	 * Der erste Inhalt der Box.
	 * @param hideable
	 * Gibt an, ob die Box verbergbar sein soll.
	 */
	public PlayerStatisticBox(String title, String content, boolean hideable) {
		// When hideable is false, no hide button is created and hide stays null.
		this.hideable = hideable;//Prüfe, ob sie verbergbar sein soll    
		//PanelConfigs(Lage und Komponentenverteilung)
		setPanelConfigs();
		SpringLayout layout = new SpringLayout();
		this.setLayout(layout);
		//TitelLabel erstellen
		JLabel titleL = new JLabel(title);
		titleL.setFont(titleL.getFont().deriveFont(Font.BOLD));
		//Inhaltslabel erstellen
		contentLabel = new JLabel(content);
		contentLabel.setHorizontalAlignment(JLabel.CENTER);
		//Hintergrundbild setzen
		bgImg = new JLabel(ImageLoader.createImageIcon("rvc_boxbg.png"));
		//alle Komponenten hinzufügen
		this.add(titleL);
		this.add(contentLabel);
		// The background label is added last. Swing paints later children first, so it lies
		// beneath the title and content.
		this.add(bgImg);
		//Constraintslinke obere Ecke
		layout.putConstraint(SpringLayout.NORTH, titleL, 0, SpringLayout.NORTH, this);
		layout.putConstraint(SpringLayout.SOUTH, titleL, 25, SpringLayout.NORTH, this);
		layout.putConstraint(SpringLayout.WEST, titleL,10, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, titleL, 0, SpringLayout.EAST, this);
		//Inhalt nach Titel anordnen
		layout.putConstraint(SpringLayout.NORTH, contentLabel,0, SpringLayout.SOUTH, titleL);
		layout.putConstraint(SpringLayout.SOUTH, contentLabel,0, SpringLayout.SOUTH, this);
		layout.putConstraint(SpringLayout.WEST, contentLabel,0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.EAST, contentLabel,0, SpringLayout.EAST, this);
		//Ist die Box verbergbar, so erstelle den Button
		if(hideable) {
			// This replaces the earlier east constraint of the title to leave 25 pixels for the
			// hide button at the right.
			layout.putConstraint(SpringLayout.EAST, titleL, -25, SpringLayout.EAST, this);
			hide = new JButton(ImageLoader.createImageIcon("rvc_hide.png"));
			hide.setMinimumSize(new Dimension(20,20));
			hide.setPreferredSize(new Dimension(25,25));
			hide.addActionListener(this);
			this.add(hide);
			layout.putConstraint(SpringLayout.NORTH, hide, 0,SpringLayout.NORTH, this);
			layout.putConstraint(SpringLayout.SOUTH, hide, 25, SpringLayout.NORTH, this);
			layout.putConstraint(SpringLayout.WEST,hide, 0,SpringLayout.EAST, titleL);
			layout.putConstraint(SpringLayout.EAST, hide, 0,SpringLayout.EAST, this);
		}
	}
	/**
	 * Setzt die generellen Eigenschaften für diese Box.
	 */
	private void setPanelConfigs() {
		this.setOpaque(false);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,60));
		this.setMinimumSize(new Dimension(50,40));
		this.setPreferredSize(new Dimension(200,50));
		// There is no border until setActive is first called.
		this.setSize(new Dimension(200,50));
	}
	
	private void createBorder() {
		this.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 2, 1, 2, BORDER_COLOR_NORMAL));
	}
	
	public void setContent(String content) {
		contentLabel.setText(content);
	}
	/**
	 * Diese Methode wird verwendet, wenn eine Bilddarstellung generiert werden soll.
	 * @param icon
	 * Das Bild (schon in Icon umgewandelt).
	 */
	public void setContent(ImageIcon icon) {
		// The text is cleared so that only the icon shows.
		contentLabel.setText("");
		contentLabel.setIcon(icon);
	}
	
	public String getContent() {
		// When an icon is set, the icon's string form is returned instead of the text.
		if(contentLabel.getIcon() != null)
			return contentLabel.getIcon().toString();
		else
			return contentLabel.getText();
	}
	
	public boolean isHideAble() {
		return hideable;
	}
	
	/**
	 * Shrinks the box to 25 pixels, the height of the title row, so only the title and button
	 * remain visible.
	 */
	public void hideBox() {
		if(!isHideAble())
			return;
		isHidden = true;
		hide.setIcon(ImageLoader.createImageIcon("rvc_unhide.png"));
		this.setMinimumSize(new Dimension(50,25));
		// The current width is kept and only the height changes.
		this.setSize(new Dimension(this.getWidth(),25));
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,25));
	}
	
	/**
	 * Restores the 50-pixel height and the minimum size from setPanelConfigs.
	 */
	public void unhide() {
		isHidden = false;
		hide.setIcon(ImageLoader.createImageIcon("rvc_hide.png"));
		this.setMinimumSize(new Dimension(50,40));
		this.setSize(new Dimension(this.getWidth(),50));
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,50));
	}
	/**
	 * Setzt die Box auf aktiv, so ändert sich ihr Aussehen,
	 * ansosnten setzt man sie auf inaktiv (normales Aussehen).
	 * @param isActive
	 * Ist sie aktiv?
	 */
	public void setActive(boolean isActive) {
		if(isActive) {
			// Lowered bevel in a lighter and a darker red marks the box of the player whose turn
			// it is.
			this.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED,BORDER_COLOR_ACTIVE.brighter(),BORDER_COLOR_ACTIVE.darker()));
			bgImg.setIcon(ImageLoader.createImageIcon("rvc_boxbg_active.gif"));
		}
		else {
			createBorder();
			bgImg.setIcon(ImageLoader.createImageIcon("rvc_boxbg.png"));
		}	
	}
	
	/**
	 * Only the hide button is registered here, so this runs only for hideable boxes.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if(isHidden) {
			unhide();
		}
		else {
			hideBox();
		}
		//das Panel setzt beim Zeichnen die Constraints der Boxen, danach wird es neu angeordnet
		this.getParent().paint(this.getParent().getGraphics());
		this.getParent().revalidate();
	}
}
