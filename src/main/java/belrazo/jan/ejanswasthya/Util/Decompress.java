/*
 * Unpacks the zip at zipFile into the folder location in one pass over a ZipInputStream. Each
 * entry is resolved under the target folder, folder entries are created, and file bodies are
 * copied through an 8 KB buffer. Any IOException, including a rejected entry, ends the unpacking
 * and is only logged, so entries written before it stay on disk and unzip returns normally.
 */
package belrazo.jan.ejanswasthya.Util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file into a folder, keeping the entries' sub-folders.
 */
public class Decompress {
    private final String zipFile, location;

    public Decompress(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
    }

    public void unzip() {
        try {
            ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
            try {
                byte[] buffer = new byte[8192];
                // Canonical paths resolve ".." and links, so an entry named like "../x" ends up
                // above base and the check below rejects it.
                String base = new File(location).getCanonicalPath();
                for (ZipEntry ze; (ze = zin.getNextEntry()) != null; ) {
                    File f = new File(location, ze.getName());
                    String path = f.getCanonicalPath();
                    if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                        throw new IOException("Entry outside target folder: " + ze.getName());
                    }
                    if (ze.isDirectory()) {
                        f.mkdirs();
                        continue;
                    }
                    // Creates the folders of a file entry whose parent folder has no entry of its
                    // own in the archive.
                    f.getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(f);
                    try {
                        for (int n; (n = zin.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                    zin.closeEntry();
                }
            } finally {
                zin.close();
            }
        } catch (IOException e) {
            Log.e("Decompress", "unzip", e);
        }
    }
}
