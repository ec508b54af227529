package gui;

import impl.players.Player;

import java.awt.Color;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Diese Klasse hält die Bildressourcen für die Brettspiel-GUI vor und stellt statische Methoden bereit, 
 * um die Bildressourcen in Form von ImageIcons oder Images zu erhalten.
 */
public class ImageLoader
{
	public static final int ICON_SMALL = 0,
							ICON_BIG = 1;	//Konstanten für die Bildgröße
		
	/**
	 * The leading slash makes getResource resolve from the classpath root instead of relative to
	 * package gui.
	 */
	public static final String	IMG_PATH 		= "/gui/img/"; 			//Pfad zum Verzeichnis, in dem die Icons gespeichert sind
	
	/**
	 * Diese Methode liefert ein ImageIcon für die Iconressource, die mitgegeben wurde
	 * @param iconName Name des Icons, dass benötigt wird, z.B. "icon.gif"
	 * @return ImageIcon, wenn Icon geladen werden konnte, null wenn das Icon nicht gefunden werden konnte
	 */
	public static ImageIcon createImageIcon(String iconName)
	{
		// A missing resource only logs and returns null. The stone then has no icon, and the hover
		// logic treats the field as empty.
		URL imgURL = ImageLoader.class.getResource(IMG_PATH+iconName);
        if (imgURL != null)
            return new ImageIcon(imgURL);
        else
        {
            System.err.println("Icondatei nicht gefunden: " + iconName);
            return null;
        }
	}
	
	/**
	 * Liefert ein Image für eine vorhandene Iconressource
	 * @param iconName Name des Icons, das geladen werden soll, z.B. "icon.gif"
	 * @return Image, wenn Icon geladen wurde, null wenn das Image nicht geladen werden konnte
	 */
	public static Image createImage(String iconName)
	{
		ImageIcon icon = createImageIcon(iconName);
		if (icon != null)
			return icon.getImage();
		return null;
	}
	
	/**
	 * Diese Methode lädt je nach PlayerColor die Bildressource für den Spieler 1 oder 2 mit
	 * der angefragten Image-Größe
	 * @param playerColor Player.PLAYER1 oder .PLAYER2
	 * @param iconSize ICON_SMALL/ICON_BIG gewünschte Iconsize 
	 * @return null, wenn Icon nicht geladen werden konnte, sonst ImageIcon
	 */
	public static ImageIcon createPlayerImageIcon(Color playerColor, int iconSize)
	{
		String size = "";
		// Any size other than ICON_SMALL loads the big image without a suffix. For example, small
		// white resolves to "reversi_stone_white_s.png".
		if (iconSize == ICON_SMALL) size = "_s";
		// Any colour other than PLAYER1 gets the black stone.
		if (playerColor.equals(Player.PLAYER1))
			return ImageLoader.createImageIcon("reversi_stone_white"+size+".png");
		else
			return ImageLoader.createImageIcon("reversi_stone_black"+size+".png");
	}
}
