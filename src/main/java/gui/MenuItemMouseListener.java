package gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;

import lib.GUICommands;

public class MenuItemMouseListener implements MouseListener
{
	private ReversiGUI	gui = null;
	
	@Override
	public void mouseClicked(MouseEvent event) {}

	/**
	 * Konstruktor
	 * @param gui Referenz auf ReversiGUI
	 */
	public MenuItemMouseListener(ReversiGUI gui)
	{
		this.gui = gui;
	}
	
	/**
	 * Zeige die Beschreibung des aktuellen MenuItems in der Statusleiste
	 */
	@Override
	public void mouseEntered(MouseEvent event)
	{
		// The source must be a JMenuItem, and its text is used as the lookup key, so the item text
		// has to equal the command name.
		gui.setStatus(GUICommands.getCommanDescription(((JMenuItem)event.getComponent()).getText()));
	}

	/**
	 * Zeige die Informationen über den aktuellen Zustand des Spiels
	 */
	@Override
	public void mouseExited(MouseEvent event)
	{
		// A null name means no game is running, and the status is then set to a single space.
		if (gui.getCurrentPlayerNameIfGameIsRunning() != null)
			gui.setStatus("Spieler "+gui.getCurrentPlayerNameIfGameIsRunning()+" ist an der Reihe.");
		else gui.setStatus(" ");
	}

	@Override
	public void mousePressed(MouseEvent event) {}

	@Override
	public void mouseReleased(MouseEvent event) {}
}
