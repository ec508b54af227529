package impl.statistic;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Klasse die einfache Dateioperation auf der Statistikdatenbank ausführt
 * 
 * 
 *
 */
public class StatisticDB {
	/**
	 * Ordner der Statistikdatenbank
	 */
    private File folder = new File(System.getProperty("user.home")+"/Reversi/Statistic//");
        
    /**
     * Konstruktor
     */
    public StatisticDB() {if (!folder.exists())	folder.mkdirs();}
    
    /**
     * @return String-Array mit Spielernamen im Ordner
     */
    public String[] getKnownNames() {return folder.list();}
    
    /**
     * Methode zum Eintagen eines Komplettergebnisses
     * @param entry Eintragung in der Form: 
     * Spieler;Spieler-Color;Gegner;Gegner-Color;SpielArt;GesetzerteSteine
     * @throws IOEception
     */
    public void addEntry(String entry) throws IOException {
        // Fields are separated by ';'; only the first, the player name, selects the file.
        String [] list = entry.split(";");
        
        String [] konwnPlayers = getKnownNames();
        boolean known = false;
        String fileName = list[0];
        // Names match ignoring case, so an existing file keeps its stored spelling and no second
        // file arises for another case.
        for (int i=0; i<konwnPlayers.length; i++)
			if (list[0].equalsIgnoreCase(konwnPlayers[i])) {
				known=true;
				fileName = konwnPlayers[i];	// Datei des Spielers, wie sie gespeichert ist
				break;
			}
        
        File file;
        if (known)
        	 file = new File(folder.getAbsolutePath()+"/"+fileName);
        else {
        	file = new File(folder.getAbsolutePath()+"/"+list[0]);
        	file.createNewFile();
        }
        
    	// Existing lines are counted to number the new entry: a file with 3 lines gets "4;" in
    	// front of entry.
    	DataInputStream in = new DataInputStream(new FileInputStream(file));    	

    	// Append mode keeps the earlier lines.
    	FileWriter wr = new FileWriter(file, true);
    	int counter = 1;
    	
    	while (in.readLine()!=null)
    		counter++;
    	in.close();
    	
    	wr.append(counter + ";" + entry + "\n");
    	wr.close();
    }
    
    /**
     * Methode zum Einlesen aller Eintagen von einem Spieler in 
     * das Statistik-Replay Fenster
     * @param playerName Spielername in der Statistikdatenbank
     * @return String-Array von Eintragungen in der Form:
     * Spieler;Spieler-Color;Gegner;Gegner-Color;SpielArt;GesetzerteSteine
     * @throws IOException
     */
	public String[] getAllEntrysForPlayer (String playerName) throws IOException {
		String [] data;
		int i = 0;
		int counter = 0;
		String zeile;
		
		File file = new File(folder.getAbsolutePath()+"/"+playerName);
    	DataInputStream in = new DataInputStream(new FileInputStream(file));
		// Two passes: the first counts lines to size the array, the second fills it.
		while ((zeile=in.readLine())!=null)
			counter++;
		in.close();
		
		DataInputStream in2 = new DataInputStream(new FileInputStream(file));
		
		// An empty file yields an empty array, not null.
		data = new String[counter];
		while ((zeile=in2.readLine())!=null) {
			data[i]=zeile;
			i++;
		}
		in2.close();
		return data;
	}
	
	/**
	 * Erstellt einen SpielerDatei in der Statsitikdatenbank
	 * @param name Spielername
	 * @return true bei erfolgreichen Erstellen des Spielernames,
	 * ansonten false
	 */
	public boolean createNewPlayer (String name) {
		// Names are unique ignoring case; null, empty or already known names return false and
		// create no file.
		if (name == null) return false;
		if (name.equals("")) return false;
		
		String [] konwnPlayers = getKnownNames();
        
		for (int i=0; i<konwnPlayers.length; i++)
			if (name.equalsIgnoreCase(konwnPlayers[i])) return false;
		
		File file = new File(folder.getAbsolutePath()+"/"+name);
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Löscht die Eintragung
	 * @param playerName Spielername in Statistikdatenbank
	 * @param toDelete auszulöschende Eintragungsnummer
	 * @throws IOException
	 */
	public void deleteEntry (String playerName, int toDelete) throws IOException {
		String zeile;
		String [] data;
		int i = 0;
		int counter = 0;
   
    	File stat = new File(folder.getAbsolutePath()+"/"+playerName);
    	DataInputStream in = new DataInputStream(new FileInputStream(stat));
    	
		// The prefix includes ';', so deleting entry 1 keeps entries 10 and 11.
		while ((zeile=in.readLine())!=null)
			if (!zeile.startsWith(toDelete+";"))
				counter++;
		in.close();
		
		DataInputStream in2 = new DataInputStream(new FileInputStream(stat));
		
		data = new String [counter];
		
		while ((zeile=in2.readLine())!=null)
			if (!zeile.startsWith(toDelete+";")) {
				data[i]=zeile;
				i++;
			}
		in2.close();
		
		// The file is rewritten from scratch and entries are renumbered from 1: entries 1, 2, 3
		// minus 2 become 1, 2.
		stat.delete();

		File newFile = new File(folder.getAbsolutePath()+"/"+playerName);
		newFile.createNewFile();
		DataOutputStream out = new DataOutputStream(new FileOutputStream(newFile));
		
		/* Eintragungen neu durchnummerieren */
		int cut;
		for (int j = 0; j < data.length; j++) {
			cut = data[j].indexOf(';');
			// Keeps everything after the first ';' and puts the new number in front.
			data[j] = (j+1)+";"+data[j].substring(cut+1, data[j].length());
			// writeBytes keeps only the low byte of each char.
			out.writeBytes(data[j]+"\n");
		}
		out.close();
	}

	/**
	 * Löscht die gesamte Eintragungen von einem Spieler
	 * @param playerName Spielername in der Statistikebank
	 */
	public void deleteEntry(String playerName) {
		File stat = new File(folder.getAbsolutePath()+"/"+playerName);
		if (stat.exists()) {
			stat.delete();
		}
		// Deleting all entries leaves an empty file, so the player stays known; a missing file is
		// created.
		createNewPlayer(playerName);
	}
}
