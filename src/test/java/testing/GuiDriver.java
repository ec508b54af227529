package testing;

import gui.FieldButton;
import gui.GameFieldGUI;
import gui.ReversiGUI;

import impl.statistic.StatisticDB;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Test helper: starts ReversiGUI as main() does, with a temporary home, and answers its modal dialogs.
 */
public class GuiDriver {

	/**
	 * the temporary home of the last start; user.home points here
	 */
	public static File home;

	// starts the program and chooses the player (created beforehand)
	public static ReversiGUI start(String player) throws Exception {
		startWithoutChoice(player);
		choosePlayer(dialog("Spielerauswahl"), player);
		return gui();
	}

	public static void startWithoutChoice(String... players) throws Exception {
		// windows of an earlier start are disposed, so gui() and dialog() find only the new ones
		for (Frame f : Frame.getFrames())
			f.dispose();
		home = Files.createTempDirectory("rvc").toFile();
		// set before the players are created and the program starts
		System.setProperty("user.home", home.getPath());
		for (String p : players)
			new StatisticDB().createNewPlayer(p);
		new Robot().mouseMove(0, 0);	// keeps the pointer off the buttons, whose hover changes the status
		// main runs on its own thread, so the test thread stays free to answer the modal dialogs
		new Thread(() -> ReversiGUI.main(null)).start();
	}

	public static void choosePlayer(JDialog d, String player) throws Exception {
		// false: the list is not scrolled to the entry
		find(d, JList.class).setSelectedValue(player, false);
		press(d, "Spieler wählen");
	}

	// the newest program window
	public static ReversiGUI gui() throws Exception {
		// the last showing ReversiGUI in Frame.getFrames() order is returned
		return waitFor(() -> {
			ReversiGUI gui = null;
			for (Frame f : Frame.getFrames())
				if (f instanceof ReversiGUI && f.isShowing())
					gui = (ReversiGUI) f;
			return gui;
		});
	}

	// waits for a showing dialog whose title contains the text
	public static JDialog dialog(String title) throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().contains(title))
					return (JDialog) w;
			return null;
		});
	}

	// the showing message or question dialog
	public static JOptionPane optionPane() throws Exception {
		return waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JOptionPane.class) != null)
					return find((JDialog) w, JOptionPane.class);
			return null;
		});
	}

	public static void pressOk(JOptionPane pane) throws Exception {
		// the look and feel's own OK text, so the button is found whatever the locale
		press(pane, UIManager.getString("OptionPane.okButtonText"));
	}

	// answers the file chooser of Spiel laden / Replay laden
	public static void chooseFile(File file) throws Exception {
		JFileChooser chooser = find(dialog("Spiel laden"), JFileChooser.class);
		// select and approve on the event thread; this returns before the chooser has closed
		SwingUtilities.invokeLater(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	// presses the button with the text, on the event thread, without waiting for it
	public static void press(Container c, String text) throws Exception {
		AbstractButton b = waitFor(() -> findButton(c, text));
		// invokeLater, not invokeAndWait: a click that opens a modal dialog would block until that
		// dialog closes
		SwingUtilities.invokeLater(b::doClick);
	}

	public static void menu(ReversiGUI gui, String text) throws Exception {
		press(gui.getJMenuBar(), text);
	}

	private static AbstractButton findButton(Container c, String text) {
		// a JMenu keeps its items in its popup, not in getComponents(), so menus are searched
		// through getMenuComponents(); the first match depth-first wins
		Component[] children = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents();
		for (Component child : children) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container) {
				AbstractButton b = findButton((Container) child, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	public static <T> T find(Container c, Class<T> type) {
		List<T> found = all(c, type);
		// null when nothing matches, otherwise the first in depth-first order
		return found.isEmpty() ? null : found.get(0);
	}

	// every component of the type below c, in the order shown
	public static <T> List<T> all(Container c, Class<T> type) {
		// depth-first: a match's own children come after it and before its next sibling
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	// the board's fields, none while no game is shown
	public static List<FieldButton> fields(ReversiGUI gui) {
		GameFieldGUI field = find(gui.getContentPane(), GameFieldGUI.class);
		// an empty list, not null, so counts give 0 and waitFor keeps polling
		return field == null ? new ArrayList<FieldButton>() : all(field, FieldButton.class);
	}

	public static FieldButton field(ReversiGUI gui, int row, int column) throws Exception {
		return waitFor(() -> {
			for (FieldButton b : fields(gui))
				if (b.getRow() == row && b.getColumn() == column)
					return b;
			return null;
		});
	}

	// the stone shown on the board: 'W', 'B' or '.' for none
	public static char stone(ReversiGUI gui, int row, int column) throws Exception {
		Icon icon = field(gui, row, column).getIcon();
		// the colour comes from the icon's description: containing "white" means W, any other icon
		// B
		return icon == null ? '.' : ((ImageIcon) icon).getDescription().contains("white") ? 'W' : 'B';
	}

	public static int count(ReversiGUI gui, char stone) throws Exception {
		int n = 0;
		for (FieldButton b : fields(gui))
			if (stone(gui, b.getRow(), b.getColumn()) == stone)
				n++;
		return n;
	}

	// polls until the value is there (not null, not false), at most 60 s
	public static <T> T waitFor(Callable<T> value) throws Exception {
		// 1200 polls of 50 ms = 60 s, plus the time the calls themselves take
		for (int i = 0; i < 1200; i++) {
			T t = value.call();
			// Boolean.FALSE counts as absent, so a Callable<Boolean> waits for true
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
