/*
 * Builds a grid of downloadable videos from the shared, already-loaded `Videos.modelObject1`,
 * picking one of its four lists by the static `CategoryModel.indexfromarry`. Each source item
 * becomes an `OtherDownloadModel` carrying its category, URL, title and a file extension cut from
 * the URL. The finished list and the "tital" extra go to a `VideoAdapterParamarash`, and the
 * spinner is hidden. A nested `AsyncTask` can instead scan a fixed folder for .mp4 files off the
 * UI thread and swap in a `VideoAdapterShamtaPravadhan` once the scan ends.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class VIdeosDownloadACtivity extends AppCompatActivity implements View.OnClickListener {

    public GridView listview;
    /**
     * Rebuilt in `onCreate`, where every branch clears it before filling it, so re-running the
     * loop cannot leave duplicates; the adapter receives this same list object.
     */
    ArrayList<OtherDownloadModel> otherDownloadModels = new ArrayList<>();
    ImageView back_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_download_new);
        back_icon = findViewById(R.id.back_icon);
        back_icon.setOnClickListener(this);
        // The "tital" extra is shown in the header here and is read again when the adapter is
        // built below.
        Intent intent = getIntent();
        if (intent != null) {
            String tital = intent.getStringExtra("tital");
            TextView textView = (TextView) findViewById(R.id.textvidewtitle);
            textView.setText(tital);
        }

        listview = findViewById(R.id.grid_view_video_downlaod);
        // One catch covers all four branches: an exception prints its trace, and the grid still
        // gets whatever entries were added before it. An index outside 0 to 3 leaves the list
        // empty.
        try {
            if (CategoryModel.indexfromarry == 0) {
                otherDownloadModels.clear();
                for (int i = 0; i < Videos.modelObject1.getData().get(0).getFamily_welfare().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(Videos.modelObject1.getData().get(0).getFamily_welfare().get(i).getCategory());
                    otherDownloadModel.setFileurl(Videos.modelObject1.getData().get(0).getFamily_welfare().get(i).getVideoname());
                    // `filetype` actually holds the item's title, which is stored as the entry's
                    // file name; the real type comes from the URL two lines down.
                    String filetype = Videos.modelObject1.getData().get(0).getFamily_welfare().get(i).getTitlename();
                    String url = Videos.modelObject1.getData().get(0).getFamily_welfare().get(i).getVideoname();
                    // The extension is the text after the last dot in the URL. For example, for
                    // "v/clip.mp4" the substring is ".mp4" and removing dots gives "mp4". A URL
                    // with no dot makes `lastIndexOf` return -1, and `substring(-1)` throws, which
                    // ends the loop through the catch below.
                    otherDownloadModel.setFiletype(url.substring(url.lastIndexOf(".")).replace(".", ""));
                    otherDownloadModel.setFilename(filetype);
                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 1) {
                otherDownloadModels.clear();
                for (int i = 0; i < Videos.modelObject1.getData().get(0).getANC().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(Videos.modelObject1.getData().get(0).getANC().get(i).getCategory());
                    otherDownloadModel.setFileurl(Videos.modelObject1.getData().get(0).getANC().get(i).getVideoname());
                    String filetype = Videos.modelObject1.getData().get(0).getANC().get(i).getTitlename();
                    String url = Videos.modelObject1.getData().get(0).getANC().get(i).getVideoname();
                    otherDownloadModel.setFiletype(url.substring(url.lastIndexOf(".")).replace(".", ""));
                    otherDownloadModel.setFilename(filetype);
                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 2) {

                otherDownloadModels.clear();
                for (int i = 0; i < Videos.modelObject1.getData().get(0).getPNC().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(Videos.modelObject1.getData().get(0).getPNC().get(i).getCategory());
                    otherDownloadModel.setFileurl(Videos.modelObject1.getData().get(0).getPNC().get(i).getVideoname());
                    String filetype = Videos.modelObject1.getData().get(0).getPNC().get(i).getTitlename();
                    String url = Videos.modelObject1.getData().get(0).getPNC().get(i).getVideoname();
                    otherDownloadModel.setFiletype(url.substring(url.lastIndexOf(".")).replace(".", ""));
                    otherDownloadModel.setFilename(filetype);
                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 3) {
                otherDownloadModels.clear();
                for (int i = 0; i < Videos.modelObject1.getData().get(0).getIMNCI().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(Videos.modelObject1.getData().get(0).getIMNCI().get(i).getCategory());
                    otherDownloadModel.setFileurl(Videos.modelObject1.getData().get(0).getIMNCI().get(i).getVideoname());
                    String filetype = Videos.modelObject1.getData().get(0).getIMNCI().get(i).getTitlename();
                    String url = Videos.modelObject1.getData().get(0).getIMNCI().get(i).getVideoname();
                    otherDownloadModel.setFiletype(url.substring(url.lastIndexOf(".")).replace(".", ""));
                    otherDownloadModel.setFilename(filetype);
                    otherDownloadModels.add(otherDownloadModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is built after the try, whether or not filling succeeded, and receives the
        // title extra as well.
        VideoAdapterParamarash videoAdapter = new VideoAdapterParamarash(this,
                R.layout.video_download_child, otherDownloadModels, intent.getStringExtra("tital"));
        listview.setAdapter(videoAdapter);
        // The list is built synchronously above, so the spinner can be hidden as soon as the
        // adapter is set.
        ProgressBar progressBar = findViewById(R.id.prograsbar);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
        }
    }

    /**
     * Walks the tree depth-first, descending into every subdirectory and keeping only files whose
     * names end in ".mp4". The match is case-sensitive, and the order follows what `listFiles`
     * returns at each level.
     */
    private List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();
        File[] files = parentDir.listFiles();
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
     * Shows a transparent, modal spinner dialog, lists .mp4 files under a fixed folder on a
     * background thread, then dismisses the dialog and replaces the grid's adapter with the
     * results. The varargs passed to `execute` are ignored.
     */
    private class VideoAllTask extends AsyncTask<List<File>, Void, List<File>> {
        ProgressBar pbar = new ProgressBar(VIdeosDownloadACtivity.this);
        Dialog progress = new Dialog(VIdeosDownloadACtivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            progress.setCanceledOnTouchOutside(false);
            // `requestWindowFeature` must come before `setContentView` on a dialog, because
            // Android rejects feature requests once content has been added.
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(pbar);
            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progress.show();
        }

        @SafeVarargs
        @Override
        protected final List<File> doInBackground(List<File>... lists) {
            // Stays null if the scan throws, and that null is what `onPostExecute` hands to the
            // adapter.
            List<File> result = null;
            try {
                result = getListFiles(new File("/sdcard/MYIJANVIDEO/galleryVideo/"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            // Runs on the UI thread, so the dialog is closed and the grid adapter replaced
            // directly.
            progress.dismiss();

            VideoAdapterShamtaPravadhan videoAdapter = new VideoAdapterShamtaPravadhan(VIdeosDownloadACtivity.this, R.layout.video_downlond_inflate, result);
            listview.setAdapter(videoAdapter);

        }

    }
}
