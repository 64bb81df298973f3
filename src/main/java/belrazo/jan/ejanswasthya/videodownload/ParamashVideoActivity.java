/*
 * Lists every .mp4 file under /sdcard/MYIJANVIDEO/essentialvideo/ and its subfolders in a grid.
 * onCreate sets the title and finds the grid, then starts VideoAllTask. The task shows a spinner
 * dialog, scans the folder on a background thread with getListFiles, and then dismisses the dialog
 * and hands the files to VideoAdapterShamtaPravadhan. Until the scan finishes, the grid has no
 * adapter.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class ParamashVideoActivity extends AppCompatActivity {
    public GridView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_download);
        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvtital = (TextView) toolbar.findViewById(R.id.textvidewtitle);
        tvtital.setText("परामर्श");
        listview = (GridView) findViewById(R.id.listview);

        final ProgressBar prograsbar = (ProgressBar) findViewById(R.id.prograsbar);
        // Runs the scan off the main thread; the grid gets its adapter only in onPostExecute.
        new VideoAllTask().execute();

    }


    /**
     * Depth first: files from each subdirectory are added where that directory appears in
     * listFiles() order. Only names ending exactly in lowercase ".mp4" are kept.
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

    /**
     * Wraps the scan with a transparent, title-less spinner dialog that outside touches cannot
     * close.
     */
    private class VideoAllTask extends AsyncTask<List<File>, Void, List<File>> {
        ProgressBar pbar = new ProgressBar(ParamashVideoActivity.this);
        Dialog progress = new Dialog(ParamashVideoActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            progress.setCanceledOnTouchOutside(false);
            // Must come before setContentView on the dialog, or Android rejects the feature
            // request.
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(pbar);
            progress.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progress.show();
        }

        @Override
        protected List<File> doInBackground(List<File>... params) {
            // A missing folder gives an empty list through the null check, so result stays null
            // only if the scan throws.
            List<File> result = null;
            try {
                result = getListFiles(new File("/sdcard/MYIJANVIDEO/essentialvideo/"));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            // Runs on the main thread, so the dialog can be dismissed and the adapter set here.
            progress.dismiss();
            VideoAdapterShamtaPravadhan videoAdapterShamtaPravadhan = new VideoAdapterShamtaPravadhan(ParamashVideoActivity.this, R.layout.video_downlond_inflate, result);
            listview.setAdapter(videoAdapterShamtaPravadhan);

        }
    }
}
