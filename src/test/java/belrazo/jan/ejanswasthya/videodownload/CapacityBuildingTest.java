/*
 * Reuses VideosTest's login, stub-server directory and helpers, and adds three media rows to the
 * server's SQLite database. It then walks the capacity-building categories reached from the MCHN
 * day screen. In each category one file is downloaded, its bytes are compared with the server row,
 * and the icon of the reopened screen is tapped. A JPEG is expected to open in a
 * ZoomimageForCapicity dialog, a PDF as an ACTION_VIEW intent of type application/pdf, and an mp4
 * in VideoPlayOffline on the downloaded path.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.ZoomimageForCapicity;

import static belrazo.jan.ejanswasthya.videodownload.VideosTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MCHN-day "capacity building": the training files of each category, downloaded and opened by their type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapacityBuildingTest {
    /**
     * The setup and teardown of the VideosTest instance run here; its setUp also sets the static
     * serverDir that the inserts and serverBody read.
     */
    VideosTest base = new VideosTest();

    @Before
    public void setUp() throws Exception {
        // Must run first: it logs in and sets serverDir, which the inserts below need.
        base.setUp();
        // A 40×30 red bitmap is compressed to JPEG at quality 90; the width 40 is checked again
        // once the zoom dialog shows the downloaded file.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            PreparedStatement s = c.prepareStatement("insert into media (category, district, titlename, body) values (?, ?, ?, ?)");
            // The third row differs from the first only in district and title; the PDF row has no
            // district.
            Object[][] rows = {{"iec_material", "टोंक", "poshan_chitra.jpg", jpg.toByteArray()},
                    {"orders_circulars", null, "aadesh_2024.pdf", "%PDF-1.4\n%%EOF\n".getBytes("UTF-8")},
                    {"iec_material", "अजमेर", "doosra_zila.jpg", jpg.toByteArray()}};
            for (Object[] r : rows) {
                // JDBC parameters are numbered from 1, so column k of the row goes to parameter k
                // + 1.
                for (int k = 0; k < 4; k++) s.setObject(k + 1, r[k]);
                s.executeUpdate();
            }
        }
    }

    @After
    public void tearDown() {
        base.tearDown();
    }

    /** Opens category pos of the capacity-building list and returns its file screen with the row texts. */
    static CapacityBuildingVIdeoDownload category(CapacityBuilding cb, int pos, int files, String shot) throws Exception {
        // Taps list row pos, builds the file screen from the started intent and waits until it has
        // exactly files rows.
        row(cb, R.id.video_list, pos).performClick();
        CapacityBuildingVIdeoDownload d = Robolectric.buildActivity(CapacityBuildingVIdeoDownload.class, next(CapacityBuildingVIdeoDownload.class)).setup().get();
        rows(d, R.id.grid_view_video_downlaod, files, shot);
        return d;
    }

    /** Downloads row pos, then taps the reopened screen's icon of that row. */
    static CapacityBuildingVIdeoDownload downloadAndOpen(CapacityBuildingVIdeoDownload d, int pos, String name, int files) throws Exception {
        // Downloads go to the ejan folder on external storage under the file's own title.
        File f = new File(Environment.getExternalStorageDirectory(), "ejan/" + name);
        Intent again = download(d, R.id.grid_view_video_downlaod, pos, f);
        assertArrayEquals(serverBody(name), java.nio.file.Files.readAllBytes(f.toPath()));
        // The download finishes the old screen, so the reopened instance is built from the intent
        // it started.
        CapacityBuildingVIdeoDownload d2 = Robolectric.buildActivity(CapacityBuildingVIdeoDownload.class, again).setup().get();
        rows(d2, R.id.grid_view_video_downlaod, files, "capacity_" + name);
        row(d2, R.id.grid_view_video_downlaod, pos).findViewById(R.id.ivIcon).performClick();
        return d2;
    }

    @Test
    public void filesDownloadAndOpenAsPictureDocumentAndVideo() throws Exception {
        Intent i = fromMchnDay(R.id.ralative_capaciy_builing, CapacityBuilding.class);
        CapacityBuilding cb = Robolectric.buildActivity(CapacityBuilding.class, i).setup().get();
        // Five category rows are awaited; the texts returned cover the whole screen.
        List<String> shown = rows(cb, R.id.video_list, 5, "capacity");
        assertTrue(shown.containsAll(Arrays.asList("प्रशिक्षण विडियो", "प्रपत्र", "मार्गदर्शिका", "IEC सामग्री", "आदेश/परिपत्र", "विडियो")));

        // Category positions used here: 2 is IEC material, 3 orders and circulars, 4 video.
        CapacityBuildingVIdeoDownload iec = category(cb, 2, 2, "capacity_iec");
        assertEquals("IEC सामग्री", ((android.widget.TextView) iec.findViewById(R.id.textvidewtitle)).getText().toString());
        downloadAndOpen(iec, 1, "poshan_chitra.jpg", 2);
        Dialog z = ShadowDialog.getLatestDialog();
        assertTrue(z instanceof ZoomimageForCapicity && z.isShowing());
        // The zoomed image is read from the first child of the dialog's content frame.
        ImageView img = (ImageView) ((android.view.ViewGroup) z.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(40, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        z.dismiss();

        CapacityBuildingVIdeoDownload orders = category(cb, 3, 2, "capacity_orders");
        downloadAndOpen(orders, 1, "aadesh_2024.pdf", 2);
        Intent view = belrazo.jan.ejanswasthya.AppTestSupport.awaitStartedActivity(2000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The view intent must point at the file in the ejan folder, not at the server.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "ejan/aadesh_2024.pdf")), view.getData());

        CapacityBuildingVIdeoDownload video = category(cb, 4, 1, "capacity_video");
        downloadAndOpen(video, 0, "mchn_prashikshan.mp4", 1);
        // The mp4 icon starts VideoPlayOffline rather than an outside viewer.
        Intent play = next(VideoPlayOffline.class);
        VideoPlayOffline p = Robolectric.buildActivity(VideoPlayOffline.class, play).setup().get();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ejan/mchn_prashikshan.mp4").getPath(),
                shadowOf((VideoView) p.findViewById(R.id.myvideoview)).getVideoURIString());
    }
}
