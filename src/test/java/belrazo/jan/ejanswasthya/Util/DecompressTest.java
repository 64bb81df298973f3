/*
 * Builds a zip holding a folder entry, a top-level file and a file inside that folder, unzips it
 * with Decompress, and checks each file's bytes and that the folder exists. A second call names a
 * zip that does not exist and expects no exception and no target folder.
 */
package belrazo.jan.ejanswasthya.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DecompressTest {
    @Test
    public void unzipsEveryEntryKeepingItsFoldersAndIgnoresAMissingZip() throws Exception {
        File dir = Files.createTempDirectory("unzip").toFile(), zip = new File(dir, "v.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A name ending in "/" is a folder entry with no data.
            out.putNextEntry(new ZipEntry("counsel/"));
            out.putNextEntry(new ZipEntry("ANC 1"));
            out.write("anc".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("counsel/PNC 1"));
            out.write("pnc".getBytes(StandardCharsets.UTF_8));
        }
        // java.io.File drops the trailing slash, so a single "/" is appended when the target is
        // passed to Decompress.
        File to = new File(dir, "ejan/");
        new Decompress(zip.getPath(), to.getPath() + "/").unzip();
        assertEquals("anc", new String(Files.readAllBytes(new File(to, "ANC 1").toPath()), StandardCharsets.UTF_8));
        assertEquals("pnc", new String(Files.readAllBytes(new File(to, "counsel/PNC 1").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(to, "counsel").isDirectory());
        // If unzip threw for the missing zip, the test would fail here.
        new Decompress(new File(dir, "none.zip").getPath(), new File(dir, "other").getPath()).unzip();
        assertFalse(new File(dir, "other").exists());
    }
}
