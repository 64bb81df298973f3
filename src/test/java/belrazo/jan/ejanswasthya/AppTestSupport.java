package belrazo.jan.ejanswasthya;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.robolectric.Shadows.shadowOf;

/** Shared test steps: a fresh asset database at DBAdapter's fixed path, the next started screen, screenshots. */
public final class AppTestSupport {
    public static final File DB_DIR = new File("/data/data/belrazo.jan.ejanswasthya/databases");

    private AppTestSupport() {
    }

    /** Empties DBAdapter's fixed folder; the helper's own databases folder points at it, as on a device. */
    /** Also stops the upload pollers that earlier tests' home screens left running, and their unanswered upload. */
    public static void freshDatabase() throws IOException {
        stopUploadPollers();
        try {
            Field sending = Connectivity.class.getDeclaredField("sending");
            sending.setAccessible(true);
            sending.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DB_DIR.mkdirs();
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).myclose();
        for (File f : DB_DIR.listFiles()) f.delete();
        Path helperDir = RuntimeEnvironment.getApplication().getDatabasePath(DBAdapter.DATABASE_NAME).getParentFile().toPath();
        if (!Files.isSymbolicLink(helperDir)) {
            if (Files.exists(helperDir)) {
                for (File f : helperDir.toFile().listFiles()) f.delete();
                Files.delete(helperDir);
            }
            Files.createDirectories(helperDir.getParent());
            Files.createSymbolicLink(helperDir, DB_DIR.toPath());
        }
    }

    /** Stops the upload pollers the home screens start (each a HandlerThread named "HandlerThread"). */
    public static void stopUploadPollers() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof HandlerThread && t.getName().equals("HandlerThread")) ((HandlerThread) t).quit();
        }
    }

    /** Sends the pend_web queue as the app does (the main looper idled between tries) until it is empty or the milliseconds pass. */
    public static void uploadQueue(long millis) throws InterruptedException {
        DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + millis;
        while (!db.getPendWeb().equals("0") && System.currentTimeMillis() < end) {
            Connectivity.upload_data(RuntimeEnvironment.getApplication());
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Starts the server replacement on free loopback ports with an empty data folder, points the app at it and returns that folder. */
    public static File startServer() throws Exception {
        File dir = Files.createTempDirectory("stubserver").toFile();
        stubserver.StubServer.start(0, -1, dir);
        DBAdapter.resturl = stubserver.StubServer.url();
        return dir;
    }

    /** A fresh database, the server started, this ASHA's database restored and her login stored, as after her login; returns the server's data folder. */
    public static File ashaLoggedIn(String number) throws Exception {
        freshDatabase();
        File dir = startServer();
        restoreFromServer(number);
        Fxn.setPrefsASHA(RuntimeEnvironment.getApplication().getString(R.string.SPLASH_ASHA_LOGIN), Long.parseLong(number), RuntimeEnvironment.getApplication());
        return dir;
    }

    /** Puts the server's database for this login number where the app keeps appejan.db, as a login and restore do. */
    public static void restoreFromServer(String number) throws IOException {
        try (InputStream in = new URL(DBAdapter.resturl + "pdo_sqlite.php?asha=" + number).openStream()) {
            Files.copy(in, new File(DB_DIR, DBAdapter.DATABASE_NAME).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Waits (idling the main looper) until the app starts an activity, up to the given milliseconds. */
    public static Intent awaitStartedActivity(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Saves the activity's window as target/screens/NAME.png and returns the texts it shows. */
    public static List<String> screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
