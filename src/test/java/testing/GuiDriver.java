package testing;

import gui.FieldButton;
import gui.GameFieldGUI;
import gui.ReversiGUI;

import impl.statistic.StatisticDB;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts ReversiGUI as main() does, with a temporary home, and answers its modal dialogs.
 */
public class GuiDriver {

	public static File home;

	// starts the program and chooses the player (created beforehand)
	public static ReversiGUI start(String player) throws Exception {
		startWithoutChoice(player);
		choosePlayer(dialog("Spielerauswahl"), player);
		return gui();
	}

	public static void startWithoutChoice(String... players) throws Exception {
		home = Files.createTempDirectory("rvc").toFile();
		System.setProperty("user.home", home.getPath());
		for (String p : players)
			new StatisticDB().createNewPlayer(p);
		new Thread(() -> ReversiGUI.main(null)).start();
	}

	public static void choosePlayer(JDialog d, String player) throws Exception {
		find(d, JList.class).setSelectedValue(player, false);
		press(d, "Spieler wählen");
	}

	public static ReversiGUI gui() throws Exception {
		return waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof ReversiGUI && f.isShowing())
					return (ReversiGUI) f;
			return null;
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

	// presses the button with the text, on the event thread, without waiting for it
	public static void press(Container c, String text) throws Exception {
		AbstractButton b = waitFor(() -> findButton(c, text));
		SwingUtilities.invokeLater(b::doClick);
	}

	public static void menu(ReversiGUI gui, String text) throws Exception {
		press(gui.getJMenuBar(), text);
	}

	private static AbstractButton findButton(Container c, String text) {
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
		return found.isEmpty() ? null : found.get(0);
	}

	// every component of the type below c, in the order shown
	public static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	// the stone shown on the board: 'W', 'B' or '.' for none
	public static char stone(ReversiGUI gui, int row, int column) throws Exception {
		return waitFor(() -> {
			GameFieldGUI field = find(gui.getContentPane(), GameFieldGUI.class);
			if (field != null)
				for (FieldButton b : all(field, FieldButton.class))
					if (b.getRow() == row && b.getColumn() == column)
						return b.getIcon() == null ? '.' : ((ImageIcon) b.getIcon()).getDescription().contains("white") ? 'W' : 'B';
			return null;
		});
	}

	// polls until the value is there (not null, not false), at most 60 s
	public static <T> T waitFor(Callable<T> value) throws Exception {
		for (int i = 0; i < 1200; i++) {
			T t = value.call();
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
