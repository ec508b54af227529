/*
 * Reads board moves by speech on its own thread and hands each one to observers. run starts the
 * microphone and loops: getFieldPos asks the recognizer for a column and row, waits for a spoken
 * yes or ja, and parses the text with getFieldPosOfString. The result is stored in pos and sent to
 * every observer with the VC type. stopVoice sets a volatile flag that ends both loops, and run
 * then stops the microphone.
 */
package impl.voice;

import edu.cmu.sphinx.frontend.util.Microphone;
import edu.cmu.sphinx.recognizer.Recognizer;
import edu.cmu.sphinx.result.Result;

import gui.ReversiGUI;

import impl.game.FieldPosition;

import interfaces.InputType;
import interfaces.Observer;
import interfaces.Observerable;

import java.util.ArrayList;

public class Voice extends Thread implements InputType, Observerable {
	public static final int ENG = 0;
	public static final int GER = 1;

	/**
	 * Last position produced by run; null until the first recognition completes, and null again if
	 * stopping cut one short.
	 */
	private FieldPosition pos;
	private ArrayList<Observer> obs = new ArrayList<Observer>(0);
	private int lang = ENG;
	/**
	 * Volatile so that a stopVoice call from another thread is seen by the loops in run and
	 * getFieldPos.
	 */
	private volatile boolean stop;

	private Recognizer recognizer;
	private Microphone microphone;
	private ReversiGUI gui;

	public Voice(int lang, Recognizer recognizer, Microphone microphone,
			ReversiGUI gui) {
		this.lang = lang;
		this.microphone = microphone;
		this.recognizer = recognizer;
		this.gui = gui;
	}

	@Override
	public void run() {
		pos = null;
		stop = false;
		startMicrophon();

		while (!stop) {
			// Blocks until a confirmed position parses or stop is set; in the latter case null is
			// passed on to the observers.
			pos = getFieldPos();	
			informObs();
		}

		stopMicrophon();
	}

	private void informObs() {
		for (int i = 0; i < obs.size(); i++)
			synchronized (obs) {
				obs.get(i).update(VC, pos);
			}
	}

	public void stopVoice() {
		// Only sets the flag; a recognize call already in progress still finishes before either
		// loop sees it.
		stop = true;
	}

	// starts the microphon for listening
	private boolean startMicrophon() {
		if (!microphone.startRecording()) {
			return false;
		}
		return true;
	}

	// stops the microphon
	private void stopMicrophon() {
		microphone.stopRecording();
	}

	/* 					get Functions */
	
	/**
	 * recognizes a fieldposition, confirm and changes the coordinate to FieldPosition
	 *
	 * @return FieldPosition
	 */
	protected FieldPosition getFieldPos() {
		FieldPosition pos = null;
		boolean check = true;

		while (check && !stop) {
			// measures how long recognition takes; a too quick return means it is not working
			long start = System.currentTimeMillis();
			
			gui.updateVoiceBox("Bitte: <column> <row>");
			Result result = null;

			if (lang == ENG)
				result = recognizer.recognize("set stone at _ _ ");
			else
				result = recognizer.recognize("setze stein auf _ _ ");

			if (result != null) {
				String resultText = result.getBestFinalResultNoFiller();
				// An empty recognition becomes ERROR for display; if the user confirms it, that
				// single word has no column and row to read, so parsing fails and the loop asks
				// again.
				if (resultText.equalsIgnoreCase("")) {
					resultText = "ERROR";
				}
				gui.updateVoiceBox("Sie sagten: " + resultText + "\n");
				System.out.println("Please Confirm with yes|no");

				// The second recognition is the confirmation; only yes or ja, in any case, accepts
				// the first result.
				result = recognizer.recognize("_");

				// confirm part
				if (result != null
						&& (result.getBestFinalResultNoFiller().equalsIgnoreCase("yes")
						|| result.getBestFinalResultNoFiller()
								.equalsIgnoreCase("ja"))) {
					pos = getFieldPosOfString(resultText);
					if (pos != null)
						check = false;
				}
			}
			
			long end = System.currentTimeMillis();
			
			// An iteration under 500 ms is taken as a recognizer that is not working, so the
			// status box says so and the thread waits 5 s before retrying instead of spinning.
			if ((end-start)<500) {
				try {
					gui.updateVoiceBox("Funktioniert nicht!");
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
		}

		return pos;
	}

	public boolean getConfirmation() {
		startMicrophon();

		boolean confirm = false;
		System.out.println("Please confirm your input: <column> <row>");
		Result result = recognizer.recognize("<ack>");

		if (result != null) {
			String resultText = result.getBestFinalResultNoFiller();
			System.out.println("You said: " + resultText + '\n');

			// Accepts the English or German affirmative, ignoring case; a null result or any other
			// word yields false.
			if (resultText.equalsIgnoreCase("yes") || resultText.equalsIgnoreCase("ja")) {
				confirm = true;
			}
		}
		stopMicrophon();

		return confirm;
	}

	// changes a string to fieldposition
	private FieldPosition getFieldPosOfString(String value) {
		FieldPosition pos = null;

		try {
			String[] list = value.split(" ");

			// Only the last two words are used, so text ending in "c four" gives column "c" and
			// row "four" and finally FieldPosition(3, 2); fewer than two words throws, and the
			// catch returns null.
			String column = list[list.length - 2];
			String row = list[list.length - 1];

			int c = -1;
			int r = -1;

			// change char
			if (column.startsWith("a")) {
				// Columns a to l map to 0 to 11 by first letter; no match leaves c at -1.
				c = 0;
			} else if (column.startsWith("b")) {
				c = 1;
			} else if (column.startsWith("c")) {
				c = 2;
			} else if (column.startsWith("d")) {
				c = 3;
			} else if (column.startsWith("e")) {
				c = 4;
			} else if (column.startsWith("f")) {
				c = 5;
			} else if (column.startsWith("g")) {
				c = 6;
			} else if (column.startsWith("h")) {
				c = 7;
			} else if (column.startsWith("i")) {
				c = 8;
			} else if (column.startsWith("j")) {
				c = 9;
			} else if (column.startsWith("k")) {
				c = 10;
			} else if (column.startsWith("l")) {
				c = 11;
			}
			// change row
			// 0 numbers
			if (row.startsWith("o") || row.startsWith("ei")) {
				// The row checks are not exclusive: each later match overwrites r, so their order
				// matters. Traces: "eight" hits ei (0) then e (7), "twelve" hits tw (1) then twe
				// (11), and "sieben" hits si (5) then sie (6).
				r = 0;
			}
			// 1 numbers
			if (row.startsWith("tw") || row.startsWith("z")) {
				r = 1;
			}
			// 2 numbers
			if (row.startsWith("th") || row.startsWith("d")) {
				r = 2;
			}
			// 3 numbers
			if (row.startsWith("fo") || row.startsWith("v")) {
				r = 3;
			}
			// 4 numbers
			if (row.startsWith("fi") || row.startsWith("fu")) {
				r = 4;
			}
			// 5 numbers
			if (row.startsWith("si") || row.startsWith("sec")) {
				r = 5;
			}
			// 6 numbers
			if ((row.startsWith("se") && !row.startsWith("sec")) || row.startsWith("sie")) {
				r = 6;
			}
			// 7 numbers
			if ((row.startsWith("e") && !row.startsWith("ein")) || row.startsWith("a")) {
				r = 7;
			}
			// 8 numbers
			if (row.startsWith("n") || row.startsWith("n")) {
				r = 8;
			}
			// 9 numbers
			if (row.startsWith("te") || row.startsWith("ze")) {
				r = 9;
			}
			// 10 numbers
			if (row.startsWith("el") || row.startsWith("el")) {
				r = 10;
			}
			// 11 numbers
			if (row.startsWith("twe") || row.startsWith("zwo")) {
				r = 11;
			}

			pos = new FieldPosition(r, c);
		} catch (Exception e) {
		}

		return pos;
	}

	/*					Implement Observerable*/
	
	@Override
	public void addObserver(Observer obs) {
		this.obs.add(obs);
	}

	@Override
	public void removeObserver(Observer obs) {
		if (this.obs.contains(obs))
			this.obs.remove(obs);
	}

	/*					get & set*/
	
	public FieldPosition getPos() {
		return pos;
	}
}
