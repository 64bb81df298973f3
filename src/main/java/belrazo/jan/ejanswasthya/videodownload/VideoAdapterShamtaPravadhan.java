/*
 * Shows a list of local files, one row per file with its name. When the file exists, the row shows
 * a video thumbnail that opens VideoPlayOffline with the file's path on tap. Row views are looked
 * up once per inflated row and kept in a ViewHolder stored as the view's tag, so reused rows skip
 * findViewById. The vH field holds the holder of the most recently bound row and is reassigned on
 * every getView call.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Activity;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class VideoAdapterShamtaPravadhan extends ArrayAdapter<File> implements View.OnClickListener{
    private Activity context;
    private int resource;
    private List<File> objects;


    public VideoAdapterShamtaPravadhan(Activity context, int resource, List<File> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        if (v == null) {
            vH = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(resource, parent, false);
            vH.name = (TextView) v.findViewById(R.id.tvName);
            vH.btnDownload = (Button) v.findViewById(R.id.btnDownload);
            vH.imageView = (ImageView) v.findViewById(R.id.ivIcon);
            vH.progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            v.setTag(vH);
        } else {
            vH = (ViewHolder) v.getTag();
        }
        // Rows whose file exists hide the download button and progress and get a click handler for
        // playback; other rows show the download button with no thumbnail or playback handler.
        if (objects.get(position).exists()) {
            vH.btnDownload.setText("Downloaded");
            vH.btnDownload.setVisibility(View.GONE);
            vH.progressBar.setVisibility(View.GONE);
            // The thumbnail is built synchronously from the file path during binding. A file that
            // cannot be read as video gives a null bitmap and so an empty image.
            vH.imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(objects.get(position).getPath(), MediaStore.Video.Thumbnails.MINI_KIND));
            vH.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, VideoPlayOffline.class);
                    // The "path" extra is the key VideoPlayOffline reads to find the file it
                    // plays.
                    intent.putExtra("path",objects.get(position).getPath());
                    context.startActivity(intent);
                }
            });
        } else {
            vH.btnDownload.setVisibility(View.VISIBLE);
            // Clearing the image and listener removes what a reused row kept from binding a
            // present file.
            vH.imageView.setImageBitmap(null);
            vH.imageView.setOnClickListener(null);
        }
        // The name shown is the file's own name, whether or not the file exists.
        vH.name.setText(objects.get(position).getName());
        return v;
    }

    @Override
    public void onClick(View v) {

    }

    private class ViewHolder {
        LinearLayout backColor;
        public TextView name,ec,tvStatus;
        public Button btnDownload;
        public ProgressBar progressBar;
        public ImageView imageView;

    }

    ViewHolder vH;


}
