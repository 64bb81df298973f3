/*
 * Lists every .mp4 file under /sdcard/MYIJANVIDEO/ and its subfolders, including essentialvideo,
 * in a grid through VideoAdapterShamtaPravadhan. The scan runs directly in onCreate on the main
 * thread with no progress dialog, so the list is filled only after the whole tree has been walked.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class ShamtaPRavadanVideo extends AppCompatActivity {
    public GridView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_download);
        listview = (GridView) findViewById(R.id.listview);




        // A missing or unreadable folder yields an empty list rather than null, so the adapter
        // always gets a list.
        List<File> result = getListFiles(new File("/sdcard/MYIJANVIDEO/"));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvtital = (TextView) toolbar.findViewById(R.id.textvidewtitle);
        tvtital.setText("क्षमता प्रवर्धन");

        VideoAdapterShamtaPravadhan videoAdapterShamtaPravadhan = new VideoAdapterShamtaPravadhan(ShamtaPRavadanVideo.this, R.layout.video_downlond_inflate, result);
        listview.setAdapter(videoAdapterShamtaPravadhan);


    }
    /**
     * Recurses depth first into subfolders and keeps only names ending exactly in lowercase
     * ".mp4", e.g. clip.mp4 but not clip.MP4.
     */
    private List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<File>();
        File[] files = parentDir.listFiles();
        // listFiles() returns null when the directory is missing or unreadable
        if (files == null) {
            return inFiles;
        }
        for (File file : files) {

            if (file.isDirectory()) {
                inFiles.addAll(getListFiles(file));
            } else {
                if (file.getName().endsWith(".mp4")) {
                    inFiles.add(file);
                }
            }
        }
        return inFiles;
    }
}
