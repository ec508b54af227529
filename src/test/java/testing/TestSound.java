/*
 * Plays the five sounds named in GameSettings one after another through SoundPlayer, joining each
 * thread with a 5 s limit, while System.err is captured so that any stack trace from SoundPlayer's
 * catch fails the test.
 */
package testing;

import impl.game.GameSettings;
import impl.game.SoundPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;

import junit.framework.TestCase;

/**
 * Sounds: each sound the program names plays to its end through SoundPlayer (on the stand-in speaker).
 */
public class TestSound extends TestCase {

	public void testEverySoundPlaysToTheEnd() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			for (URL sound : new URL[] { GameSettings.startGame, GameSettings.urTurn, GameSettings.fail,
					GameSettings.gameOver, GameSettings.warning }) {
				SoundPlayer player = new SoundPlayer(sound);
				player.start();
				player.join(5000);
				assertFalse(player.isAlive());
			}
		} finally {
			// Restored in finally so later tests print to the real error stream even after a
			// failed assertion.
			System.setErr(old);
		}
		assertEquals("no exception while playing", "", err.toString());
	}
}
