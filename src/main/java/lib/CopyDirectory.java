package lib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyDirectory {

	// kopiert den Stream in die Zieldatei, legt den Ordner bei Bedarf an
	public void copyFile(InputStream source, File target) throws FileNotFoundException, IOException {
		// getParentFile() is null for a bare file name, so target must name a parent directory.
		target.getParentFile().mkdirs();
		// The source stream is closed here as well, so the caller gives it up with this call.
		try (InputStream in = source; OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		}
	}
}
