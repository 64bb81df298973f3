/*
 * Binds each `VideoModel.Data` row to a title, an icon, a download button and a progress bar. For
 * every bind, `getView` looks in a fixed folder for the title with a ".3gp" extension, then with
 * ".mp4". If a file is found, tapping the icon opens `VideoPlayOffline` with its path; otherwise
 * the download button is shown. `downalod` fetches the URL into that folder as title.mp4, stores
 * progress on the row's data object and calls `notifyDataSetChanged`, so the next `getView`
 * redraws from those stored values.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class VideoAdapter extends ArrayAdapter<VideoModel.Data> implements View.OnClickListener {

    private Activity context;
    private int resource;
    private List<VideoModel.Data> objects;
    /**
     * Holds only the holder of the row bound most recently; each `getView` call overwrites it.
     */
    ViewHolder vH;

    public VideoAdapter(Activity context, int resource, List<VideoModel.Data> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A holder is created once per inflated view and kept as its tag, so recycled views skip
        // the `findViewById` lookups.
        if (v == null) {
            vH = new ViewHolder();
            v = LayoutInflater.from(context).inflate(resource, parent, false);
            vH.name = (TextView) v.findViewById(R.id.tvName);
            vH.btnDownload = (Button) v.findViewById(R.id.btnDownload);
            // Keeps the button's layout label so a recycled view that showed "Downloaded" can be
            // reset to it when the view is reused for a row not yet downloaded.
            vH.downloadText = vH.btnDownload.getText();
            vH.imageView = (ImageView) v.findViewById(R.id.ivIcon);
            vH.progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            v.setTag(vH);
        } else {
            vH = (ViewHolder) v.getTag();
        }

        // The .3gp file is checked first, so if both files exist the .3gp one is played. Downloads
        // only ever write the .mp4 name.
        final File file = new File("/sdcard/MYIJANVIDEO/essentialvideo/" + objects.get(position).getTitlename() + ".3gp");
        final File file1 = new File("/sdcard/MYIJANVIDEO/essentialvideo/" + objects.get(position).getTitlename() + ".mp4");

        // Every branch sets or clears the icon's click listener, because a recycled view would
        // otherwise keep the previous row's listener.
        if (file.exists()) {
            // tvStatus is never bound to a view
            if (vH.tvStatus != null) {
                vH.tvStatus.setText("");
            }
            vH.btnDownload.setText("Downloaded");
            vH.progressBar.setVisibility(View.GONE);
            vH.imageView.setImageResource(R.drawable.completevideo);

            vH.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayOffline.class);
                    intent.putExtra("path", file.getPath());
                    context.startActivity(intent);
                }
            });

        } else if (file1.exists()) {
            vH.btnDownload.setText("Downloaded");
            vH.btnDownload.setVisibility(View.GONE);
            Uri.parse(file1.getPath());
            // `createVideoThumbnail` returns null when no frame can be read. In that case the
            // placeholder is shown and the progress bar's visibility is left as it was.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file1.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
            if (bitmap == null) {
                vH.imageView.setImageResource(R.drawable.completevideo);
            } else {
                vH.imageView.setImageBitmap(bitmap);
                vH.progressBar.setVisibility(View.GONE);
            }

            vH.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayOffline.class);
                    intent.putExtra("path", file1.getPath());
                    context.startActivity(intent);
                }
            });

        } else {
            vH.btnDownload.setText(vH.downloadText);
            vH.btnDownload.setVisibility(View.VISIBLE);
            vH.progressBar.setVisibility(View.VISIBLE);
            // `getCityimage` is a drawable resource id; during a download it is switched to the
            // progress drawable.
            vH.imageView.setImageResource(objects.get(position).getCityimage());
            vH.imageView.setOnClickListener(null);
        }

        vH.name.setText(objects.get(position).getTitlename());
        // Both values are in 1024-byte units set by the progress callback. For example,
        // `totalBytes` of 5,242,880 gives a max of 5120, and 1,048,576 bytes downloaded gives
        // 1024, so the bar shows 20%.
        vH.progressBar.setMax(objects.get(position).getCitytototalprogress());
        vH.progressBar.setProgress(objects.get(position).getCityprogress());


        // The listener is reattached on each bind so it captures this call's position rather than
        // the recycled view's earlier one.
        vH.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downalod(position, objects.get(position).getVideoname(), objects.get(position).getTitlename());
            }
        });

        return v;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Resolves folder/filename.mp4 and returns silently when it falls outside the folder, for
     * example a title containing "../". Otherwise it starts the download into that folder under
     * the same name.
     */
    public void downalod(final int position, String url, String filename) {
        File folder = new File("/sdcard/MYIJANVIDEO/essentialvideo/");
        if (!isInsideFolder(folder, new File(folder, filename + ".mp4"))) {
            return;
        }
        AndroidNetworking.download(url, "/sdcard/MYIJANVIDEO/essentialvideo/", filename + ".mp4")
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        System.out.println(bytesDownloaded + " / " + totalBytes);
                        // The cast applies before the division, so the byte count is truncated to
                        // an int first and then divided by 1024.
                        int values = (int) bytesDownloaded / 1024;
                        Log.e("Total:" + (int) (totalBytes / 1024), "Progress:" + values);
                        objects.get(position).setCityimage(R.drawable.progressvideo);
                        objects.get(position).setCityprogress(values);
                        objects.get(position).setCitytototalprogress((int) (totalBytes / 1024));
                        // `runOnUiThread` runs the block at once if already on the UI thread and
                        // posts it otherwise; `notifyDataSetChanged` must run on the UI thread.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                                // Stuff that updates the UI
                            }
                        });
                    }
                })
                .startDownload(new DownloadListener() {
                    // No row state changes here: the finished state comes from the file check in
                    // `getView` the next time the row is bound. On error, the last stored progress
                    // values remain.
                    @Override
                    public void onDownloadComplete() {

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }


    /**
     * Appending the separator stops a sibling such as "/x/essentialvideo2/a.mp4" from matching the
     * prefix "/x/essentialvideo". Canonical paths resolve ".." first, and a failure to resolve
     * counts as outside, so the download is refused.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Caches one row's child views so a recycled view can be rebound without looking them up
     * again.
     */
    private class ViewHolder {
        public TextView name, ec;
        public ImageView imageView;
        LinearLayout backColor;
        public Button btnDownload;
        public ProgressBar progressBar;
        public TextView tvStatus;
        public CharSequence downloadText;

    }

}
