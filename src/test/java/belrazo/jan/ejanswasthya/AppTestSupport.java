package belrazo.jan.ejanswasthya;

import java.io.File;

import belrazo.jan.ejanswasthya.database.DBAdapter;

/** Gives each test a fresh copy of the asset database at DBAdapter's fixed path. */
public final class AppTestSupport {
    public static final File DB_DIR = new File("/data/data/belrazo.jan.ejanswasthya/databases");

    private AppTestSupport() {
    }

    public static void freshDatabase() {
        DBAdapter.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).myclose();
        DB_DIR.mkdirs();
        for (File f : DB_DIR.listFiles()) f.delete();
    }
}
