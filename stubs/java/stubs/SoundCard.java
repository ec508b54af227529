package stubs;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * STAND-IN for a sound card, for machines that have none. Registered as a Java Sound MixerProvider.
 * Its microphone (TargetDataLine) delivers the PCM data of the WAV file named by the system property
 * stubs.microphone (16 kHz, 16 bit, mono, signed, little-endian), paced at real time, then silence;
 * its speaker (SourceDataLine) takes what is written and drops it.
 */
public class SoundCard extends MixerProvider {

	private static final Mixer.Info INFO = new Mixer.Info("Stand-in sound card", "stubs", "no real device", "1.0") {
	};

	private static final Mixer MIXER = (Mixer) proxy(Mixer.class, null);

	// the spoken file is read once per run, across all microphone lines
	private static InputStream speech;

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		return info == null || info == INFO ? MIXER : null;
	}

	private static Object proxy(Class<?> type, Line.Info lineInfo) {
		final AudioFormat[] format = { null };
		final boolean[] running = { false, false };	// started, open
		final long[] delivered = { 0, 0 };			// bytes read, start time
		return Proxy.newProxyInstance(SoundCard.class.getClassLoader(), new Class<?>[] { type },
				(self, m, args) -> {
					switch (m.getName()) {
					case "getMixerInfo":
						return INFO;
					case "isLineSupported":
						Class<?> c = ((Line.Info) args[0]).getLineClass();
						return c == TargetDataLine.class || c == SourceDataLine.class;
					case "getLine":
						Line.Info info = (Line.Info) args[0];
						return proxy(info.getLineClass(), info);
					case "getSourceLineInfo":
					case "getTargetLineInfo":
					case "getSourceLines":
					case "getTargetLines":
						return java.lang.reflect.Array.newInstance(m.getReturnType().getComponentType(), 0);
					case "getControls":
						return new Control[0];
					case "getLineInfo":
						return lineInfo;
					case "open":
						format[0] = args != null && args.length > 0 ? (AudioFormat) args[0] : null;
						running[1] = true;
						return null;
					case "close":
						running[0] = running[1] = false;
						return null;
					case "isOpen":
						return running[1] || type == Mixer.class;
					case "start":
						running[0] = true;
						return null;
					case "stop":
						running[0] = false;
						return null;
					case "isRunning":
					case "isActive":
						return running[0];
					case "getFormat":
						return format[0];
					case "getBufferSize":
						return 32000;
					case "available":
						return 3200;
					case "write":
						return args[2];
					case "read":
						// a stopped line has nothing more to give
						return running[0] ? read((byte[]) args[0], (Integer) args[1], (Integer) args[2], format[0], delivered) : 0;
					default:
						return defaultValue(m);
					}
				});
	}

	// microphone: the next bytes of the spoken file, then silence, no faster than real time
	private static synchronized int read(byte[] b, int off, int len, AudioFormat format, long[] delivered)
			throws Exception {
		if (delivered[1] == 0)
			delivered[1] = System.currentTimeMillis();
		long due = delivered[1] + (long) (delivered[0] * 1000 / (format.getFrameRate() * format.getFrameSize()));
		Thread.sleep(Math.max(0, due - System.currentTimeMillis()));
		String file = System.getProperty("stubs.microphone");
		if (speech == null && file != null) {
			speech = AudioSystem.getAudioInputStream(new File(file));
			System.out.println("Stand-in microphone speaks " + file);
		}
		int n = 0;
		if (speech != null)
			n = Math.max(0, speech.read(b, off, len));
		Arrays.fill(b, off + n, off + len, (byte) 0);
		delivered[0] += len;
		return len;
	}

	private static Object defaultValue(Method m) {
		Class<?> r = m.getReturnType();
		if (r == boolean.class)
			return false;
		if (r == int.class)
			return 0;
		if (r == long.class)
			return 0L;
		if (r == float.class)
			return 0f;
		return null;
	}
}
