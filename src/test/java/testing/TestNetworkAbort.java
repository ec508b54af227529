package testing;

import gui.ReversiGUI;

import junit.framework.TestCase;

/**
 * Netzwerkspiel anlegen, then Abbrechen while waiting: the status says so and the port is free again.
 */
public class TestNetworkAbort extends TestCase {

	public void testAbortWhileWaiting() throws Exception {
		ReversiGUI gui = GuiDriver.start("Alice");
		GuiDriver.menu(gui, "Netzwerkspiel anlegen");
		GuiDriver.press(GuiDriver.dialog("Netzwerkspiel anlegen"), "Abbrechen");
		GuiDriver.waitFor(() -> gui.getStatus().equals("Netzwerkspiel anlegen abgebrochen."));

		// repeated once: the second anlegen reaches its dialog only if the first abort freed the
		// port
		GuiDriver.menu(gui, "Netzwerkspiel anlegen");
		GuiDriver.press(GuiDriver.dialog("Netzwerkspiel anlegen"), "Abbrechen");
		GuiDriver.waitFor(() -> gui.getStatus().equals("Netzwerkspiel anlegen abgebrochen."));
	}
}
