/*
 * Builds the list of downloadable items for one category and shows it in a grid through
 * VideoAdapterParamarash. The category comes from the static CategoryModel.indexfromarry, which
 * CategoryAdapter sets on tap. The items come from the static CapacityBuilding.modelObject1,
 * parsed earlier, so both must be set before this activity starts. Each branch reads a different
 * list from the first data entry. For each item it copies the category, file URL, title and a file
 * type taken from the file name's extension into an OtherDownloadModel. A separate background task
 * can instead scan /sdcard/ejan/ for .mp4 files and swap in VideoAdapterShamtaPravadhan.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Dialog;
import android.content.Intent;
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

public class CapacityBuildingVIdeoDownload extends AppCompatActivity implements View.OnClickListener {
    public GridView listview;
    /**
     * Rows handed to the grid adapter; each branch clears it first so it holds one category's
     * items.
     */
    ArrayList<OtherDownloadModel> otherDownloadModels = new ArrayList<OtherDownloadModel>();

    ImageView back_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_download_new);
        final Intent intent = getIntent();
        if (intent != null) {
            // Label of the tapped category, set by CategoryAdapter; it is reused as the adapter's
            // title further down.
            String tital = intent.getStringExtra("tital");


            TextView tvtital = (TextView) findViewById(R.id.textvidewtitle);
            tvtital.setText(tital);
            back_icon = (ImageView) findViewById(R.id.back_icon);
            back_icon.setOnClickListener(this);
        }
        listview = (GridView) findViewById(R.id.grid_view_video_downlaod);

        // indexfromarry is the category position chosen in CategoryAdapter
        try {
            // The five branches differ only in which list of getData().get(0) they read; the
            // indices match the label order in CapacityBuilding.showCategories. Any other index
            // leaves the list empty.
            if (CategoryModel.indexfromarry == 0) {
                otherDownloadModels.clear();
                // Only the first data entry is read. If modelObject1 is null or data is empty, the
                // exception is caught below and the grid shows no rows.
                for (int i = 0; i < CapacityBuilding.modelObject1.getData().get(0).getFormats().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(CapacityBuilding.modelObject1.getData().get(0).getFormats().get(i).getCategory());
                    otherDownloadModel.setFileurl(CapacityBuilding.modelObject1.getData().get(0).getFormats().get(i).getVideoname());

                    // s is the title shown for the row; s1, the server's file name, is used both
                    // as the URL and for the type.
                    String s = CapacityBuilding.modelObject1.getData().get(0).getFormats().get(i).getTitlename();
                    String s1= CapacityBuilding.modelObject1.getData().get(0).getFormats().get(i).getVideoname();
                    // The type is the text after the last dot: "intro.mp4" gives ".mp4", stored as
                    // "mp4". With no dot, the type is left empty and the row is still added.
                    String origin = s1.lastIndexOf(".") < 0 ? "" : s1.substring(s1.lastIndexOf("."));
                    otherDownloadModel.setFiletype(origin.replace(".",""));
                    otherDownloadModel.setFilename(s);


                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 1) {
                otherDownloadModels.clear();
                for (int i = 0; i < CapacityBuilding.modelObject1.getData().get(0).getGuideline().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(CapacityBuilding.modelObject1.getData().get(0).getGuideline().get(i).getCategory());
                    otherDownloadModel.setFileurl(CapacityBuilding.modelObject1.getData().get(0).getGuideline().get(i).getVideoname());

                    String s = CapacityBuilding.modelObject1.getData().get(0).getGuideline().get(i).getTitlename();
                    String s1= CapacityBuilding.modelObject1.getData().get(0).getGuideline().get(i).getVideoname();
                    String origin = s1.lastIndexOf(".") < 0 ? "" : s1.substring(s1.lastIndexOf("."));
                    otherDownloadModel.setFiletype(origin.replace(".",""));
                    otherDownloadModel.setFilename(s);


                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 2) {
                otherDownloadModels.clear();
                for (int i = 0; i < CapacityBuilding.modelObject1.getData().get(0).getIec_material().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(CapacityBuilding.modelObject1.getData().get(0).getIec_material().get(i).getCategory());
                    otherDownloadModel.setFileurl(CapacityBuilding.modelObject1.getData().get(0).getIec_material().get(i).getVideoname());

                    String s = CapacityBuilding.modelObject1.getData().get(0).getIec_material().get(i).getTitlename();
                    String s1= CapacityBuilding.modelObject1.getData().get(0).getIec_material().get(i).getVideoname();
                    String origin = s1.lastIndexOf(".") < 0 ? "" : s1.substring(s1.lastIndexOf("."));
                    otherDownloadModel.setFiletype(origin.replace(".",""));
                    otherDownloadModel.setFilename(s);


                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 3) {
                otherDownloadModels.clear();
                for (int i = 0; i < CapacityBuilding.modelObject1.getData().get(0).getOrders_circulars().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(CapacityBuilding.modelObject1.getData().get(0).getOrders_circulars().get(i).getCategory());
                    otherDownloadModel.setFileurl(CapacityBuilding.modelObject1.getData().get(0).getOrders_circulars().get(i).getVideoname());

                    String s = CapacityBuilding.modelObject1.getData().get(0).getOrders_circulars().get(i).getTitlename();
                    String s1= CapacityBuilding.modelObject1.getData().get(0).getOrders_circulars().get(i).getVideoname();
                    String origin = s1.lastIndexOf(".") < 0 ? "" : s1.substring(s1.lastIndexOf("."));
                    otherDownloadModel.setFiletype(origin.replace(".",""));
                    otherDownloadModel.setFilename(s);


                    otherDownloadModels.add(otherDownloadModel);
                }
            } else if (CategoryModel.indexfromarry == 4) {
                otherDownloadModels.clear();
                for (int i = 0; i < CapacityBuilding.modelObject1.getData().get(0).getVideo().size(); i++) {
                    OtherDownloadModel otherDownloadModel = new OtherDownloadModel();
                    otherDownloadModel.setCategotyname(CapacityBuilding.modelObject1.getData().get(0).getVideo().get(i).getCategory());
                    otherDownloadModel.setFileurl(CapacityBuilding.modelObject1.getData().get(0).getVideo().get(i).getVideoname());

                    String s = CapacityBuilding.modelObject1.getData().get(0).getVideo().get(i).getTitlename();
                    String s1= CapacityBuilding.modelObject1.getData().get(0).getVideo().get(i).getVideoname();
                    String origin = s1.lastIndexOf(".") < 0 ? "" : s1.substring(s1.lastIndexOf("."));
                    otherDownloadModel.setFiletype(origin.replace(".",""));
                    otherDownloadModel.setFilename(s);


                    otherDownloadModels.add(otherDownloadModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The header title is passed to the adapter together with the rows.
        VideoAdapterParamarash videoAdapter = new VideoAdapterParamarash(CapacityBuildingVIdeoDownload.this, R.layout.video_download_child, otherDownloadModels, intent.getStringExtra("tital"));
        listview.setAdapter(videoAdapter);

        final ProgressBar prograsbar = (ProgressBar) findViewById(R.id.prograsbar);

        // The list was built synchronously above, so the spinner is hidden at once.
        prograsbar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
        }
    }

    /**
     * Walks the tree depth first, recursing into each subdirectory. Only names ending exactly in
     * lowercase ".mp4" are kept: for a/b.mp4 and a/c.MP4 only b.mp4 is returned. listFiles() gives
     * null for a missing or unreadable directory, so the loop then throws, and doInBackground's
     * catch turns that into a null result.
     */
    private List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<File>();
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
     * Shows a transparent, title-less spinner dialog and scans /sdcard/ejan/ off the main thread.
     * It then dismisses the dialog and replaces the grid's adapter with the found files.
     */
    private class VideoAllTask extends AsyncTask<List<File>, Void, List<File>> {
        ProgressBar pbar = new ProgressBar(CapacityBuildingVIdeoDownload.this);
        Dialog progress = new Dialog(CapacityBuildingVIdeoDownload.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // Touching outside does not close the dialog, so it stays up until onPostExecute
            // dismisses it.
            progress.setCanceledOnTouchOutside(false);
            // requestWindowFeature has to come before setContentView on the dialog, or Android
            // rejects the feature request.
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(pbar);
            progress.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progress.show();
        }

        @Override
        protected List<File> doInBackground(List<File>... params) {
            // Stays null when the scan throws; that null is what onPostExecute passes to the
            // adapter.
            List<File> result = null;
            try {
                result = getListFiles(new File("/sdcard/ejan/"));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            progress.dismiss();
            VideoAdapterShamtaPravadhan videoAdapterShamtaPravadhan = new VideoAdapterShamtaPravadhan(CapacityBuildingVIdeoDownload.this, R.layout.video_downlond_inflate, result);
            listview.setAdapter(videoAdapterShamtaPravadhan);

        }
    }
}
