/*
 * Unpacks every entry of a ZIP archive under a target folder, making folders for directory entries
 * and handing file entries to CopyDirectory, which also creates missing parent folders.
 */
package lib;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

	// entpackt alle Eintraege des Archivs unterhalb von destDir; ein Eintrag ausserhalb davon wird abgelehnt
	public void extractArchive(File archive, File destDir) throws Exception {
		try (ZipFile zip = new ZipFile(archive)) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File target = new File(destDir, entry.getName());
				// Canonical paths resolve any .. segments, so an entry such as ../x ends up
				// outside and aborts the whole extraction.
				if (!target.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator))
					throw new IOException("Eintrag ausserhalb des Zielordners: " + entry.getName());
				if (entry.isDirectory())
					target.mkdirs();
				else
					new CopyDirectory().copyFile(zip.getInputStream(entry), target);
			}
		}
	}
}
