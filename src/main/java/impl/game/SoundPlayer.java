/*
 * Plays the audio at a URL once on its own thread, copying the decoded stream in 4096-byte chunks
 * into a speaker line opened in the stream's format.
 */
package impl.game;

import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

/**
 * Spielt eine WAV-Datei einmal in einem eigenen Thread ab.
 */
public class SoundPlayer extends Thread {

	private URL url;

	public SoundPlayer(URL url) {
		this.url = url;
	}

	public void run() {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(url);
				SourceDataLine line = AudioSystem.getSourceDataLine(in.getFormat())) {
			line.open(in.getFormat());
			line.start();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0)
				line.write(buffer, 0, n);
			// Blocks until the queued bytes have played, so the line is not closed while sound is
			// still pending.
			line.drain();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
