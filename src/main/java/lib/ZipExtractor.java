package lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

	// entpackt alle Eintraege des Archivs unterhalb von destDir
	public void extractArchive(File archive, File destDir) throws Exception {
		ZipFile zip = new ZipFile(archive);
		Enumeration<? extends ZipEntry> entries = zip.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			File target = new File(destDir, entry.getName());
			if (entry.isDirectory()) {
				target.mkdirs();
				continue;
			}
			target.getParentFile().mkdirs();
			InputStream in = zip.getInputStream(entry);
			OutputStream out = new FileOutputStream(target);
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
			out.close();
			in.close();
		}
		zip.close();
	}
}
