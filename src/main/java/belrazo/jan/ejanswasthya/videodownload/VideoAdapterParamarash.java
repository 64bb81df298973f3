/*
 * Binds downloadable files to list rows and downloads them into the ejan folder on external
 * storage. getView checks whether the entry's filename already exists there. If so, it hides the
 * download controls, shows a video thumbnail or a type icon, and makes the icon open the file by
 * its type. Otherwise it shows the type icon and a download button. That button calls downalod,
 * which refuses filenames that resolve outside the folder, creates an empty target and streams the
 * URL into it. Progress goes to the row text, the shared prograss_text field and the model.
 * Completion restarts the hosting activity with the stored title.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.ZoomimageForCapicity;

public class VideoAdapterParamarash extends ArrayAdapter<OtherDownloadModel> {
    private Activity context;
    private int resource;
    private List<OtherDownloadModel> objects;
     /**
      * Holds the last percentage reported by any download, such as "25%", and starts at "0".
      * getView writes it into the progress text of every row it binds, so all rows show the same
      * value.
      */
     String prograss_text="0";
    /**
     * Passed back as the "tital" extra when a finished download restarts the hosting activity.
     */
    private String title;

    public VideoAdapterParamarash(Activity context, int resource, List<OtherDownloadModel> objects, String title) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
        this.title=title;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A row is inflated only when no view is passed back in for reuse. Binding happens for
        // every call.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(resource, parent, false);
        }
        {
            TextView name = (TextView) v.findViewById(R.id.tvName);
            final Button btnDownload = (Button) v.findViewById(R.id.btnDownload);
            final ImageView imageView = (ImageView) v.findViewById(R.id.ivIcon);
            final ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            final TextView txt_download = (TextView) v.findViewById(R.id.txt_download);
            txt_download.setText(prograss_text);


            // The local path is built only from the entry's filename. Two entries with the same
            // name map to one file, and both rows show as downloaded once it exists.
            final File file1= new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/" + objects.get(position).getFilename());

            if (file1.exists()) {
                btnDownload.setText("Downloaded");
                btnDownload.setVisibility(View.GONE);
                txt_download.setVisibility(View.GONE);
                Uri.parse(file1.getPath());

                // Files without a video thumbnail get an icon by file type
                Bitmap Image=ThumbnailUtils.createVideoThumbnail(file1.getPath(),MediaStore.Video.Thumbnails.MINI_KIND);
                // createVideoThumbnail yields null when the file cannot be read as video, such as
                // a pdf, so the type lists below pick the icon. Matching is exact and
                // case-sensitive: "PDF" or "jpeg" match no list, and a type in none of the lists
                // sets no image.
                if(Image==null){
                    String[] extentiondoc = {"pdf"};
                    List<String> listdoc = Arrays.asList(extentiondoc);
                    if(listdoc.contains(objects.get(position).getFiletype()))
                    {
                        imageView.setImageResource(R.drawable.pdf_icn);
                    }else {
                        String[] extentiondocword = {"docx", "docm", "dotx", "dotm"};
                        List<String> listdocword = Arrays.asList(extentiondocword);
                        if(listdocword.contains(objects.get(position).getFiletype()))
                        {
                            imageView.setImageResource(R.drawable.word_icn);
                        }else {
                            String[] extentionvideo = {"mp4", "3gp"};
                            List<String> listvideo = Arrays.asList(extentionvideo);
                            if(listvideo.contains(objects.get(position).getFiletype()))
                            {
                                imageView.setImageResource(R.drawable.progressvideo);

                            }else {
                                String[] extentionimage = {"jpg", "bmp"};
                                List<String> listimage = Arrays.asList(extentionimage);
                                if(listimage.contains(objects.get(position).getFiletype()))
                                {
                                    imageView.setImageResource(R.drawable.image_icn);
                                }else {
                                    String[] extentionexcel = {"xlsx", "xlsm", "xltx", "xltm"};
                                    List<String> listexcel = Arrays.asList(extentionexcel);
                                    if(listexcel.contains(objects.get(position).getFiletype()))
                                    {
                                        imageView.setImageResource(R.drawable.excel_icn);
                                    }
                                }
                            }
                        }
                    }
                }else{
                    // A file readable as video gets its mini-kind frame as the icon.
                    imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(file1.getPath(), MediaStore.Video.Thumbnails.MINI_KIND));
                }

                // Tapping the icon opens the file by type. Pdf, Word and Excel types go to an
                // external viewer through ACTION_VIEW with a MIME type. Video goes to
                // VideoPlayOffline, and jpg or bmp are decoded and shown in a ZoomimageForCapicity
                // dialog. The type lists are the same ones used for the icons.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] extention = {"pdf"};
                        List<String> list = Arrays.asList(extention);
                        if(list.contains(objects.get(position).getFiletype()))
                        {
                            File retmFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/ejan/" , objects.get(position).getFilename());
                            Uri path = Uri.fromFile(retmFile);
                            Intent pdfOpenintent = new Intent();
                            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pdfOpenintent.setAction(Intent.ACTION_VIEW);
                            pdfOpenintent.setDataAndType(path, "application/pdf");
                            try {
                                context.startActivity(pdfOpenintent);
                            }
                            catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "No Application Available to View Word File\nPlease Download App", Toast.LENGTH_SHORT).show();
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.wps.moffice_eng")));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=cn.wps.moffice_eng")));
                                }
                            }
                        }else{
                            String[] extentiondocword = {"docx", "docm", "dotx", "dotm"};
                            List<String> listdocword = Arrays.asList(extentiondocword);
                            if(listdocword.contains(objects.get(position).getFiletype()))
                            {
                                File retmFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/ejan/" , objects.get(position).getFilename());
                                Uri path = Uri.fromFile(retmFile);
                                Intent pdfOpenintent = new Intent();
                                pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                pdfOpenintent.setAction(Intent.ACTION_VIEW);
                                // Every Word type, including the macro and template variants, is
                                // sent with the single application/msword MIME type.
                                pdfOpenintent.setDataAndType(path, "application/msword");
                                try {
                                    context.startActivity(pdfOpenintent);
                                }
                                catch (ActivityNotFoundException e) {
                                    Toast.makeText(context, "No Application Available to View Word File\nPlease Download App", Toast.LENGTH_SHORT).show();
                                    try {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.wps.moffice_eng")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=cn.wps.moffice_eng")));
                                    }
                                }
                            }else{
                                String[] extentionvideo = {"mp4", "3gp"};
                                List<String> listvideo = Arrays.asList(extentionvideo);
                                if(listvideo.contains(objects.get(position).getFiletype()))
                                {
                                    // The "path" extra is the key VideoPlayOffline reads to find
                                    // the file it plays.
                                    Intent intent=new Intent(context, VideoPlayOffline.class);
                                    intent.putExtra("path",file1.getPath());
                                    context.startActivity(intent);
                                }else{
                                    String[] extentionimage = {"jpg", "bmp"};
                                    List<String> listimage = Arrays.asList(extentionimage);
                                    if(listimage.contains(objects.get(position).getFiletype()))
                                    {
                                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                                        // The whole image is decoded at full size with default
                                        // options before being handed to the dialog.
                                        Bitmap bitmap = BitmapFactory.decodeFile(file1.getAbsolutePath(), bmOptions);
                                        ZoomimageForCapicity cdd = new ZoomimageForCapicity(context, bitmap);
                                        cdd.show();
                                    }else {
                                        String[] extentionexcel = {"xlsx", "xlsm", "xltx", "xltm"};
                                        List<String> listexcel = Arrays.asList(extentionexcel);
                                        if(listexcel.contains(objects.get(position).getFiletype()))
                                        {
                                            File retmFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/ejan/" , objects.get(position).getFilename());
                                            Uri path = Uri.fromFile(retmFile);
                                            Intent pdfOpenintent = new Intent();
                                            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            pdfOpenintent.setAction(Intent.ACTION_VIEW);
                                            // Every Excel type listed shares the
                                            // application/vnd.ms-excel MIME type.
                                            pdfOpenintent.setDataAndType(path, "application/vnd.ms-excel");
                                            try {
                                                context.startActivity(pdfOpenintent);
                                            }
                                            catch (ActivityNotFoundException e) {
                                                Toast.makeText(context, "No Application Available to View Word File\nPlease Download App", Toast.LENGTH_SHORT).show();
                                                try {
                                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.wps.moffice_eng")));
                                                } catch (android.content.ActivityNotFoundException anfe) {
                                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=cn.wps.moffice_eng")));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });


            } else {
                // A missing file shows the download controls and a type icon chosen by the same
                // extension lists as above.
                btnDownload.setVisibility(View.VISIBLE);
                txt_download.setVisibility(View.VISIBLE);
                String[] extention = {"pdf"};
                List<String> list = Arrays.asList(extention);
                if(list.contains(objects.get(position).getFiletype()))
                {
                    imageView.setImageResource(R.drawable.pdf_icn);
                }else{
                    String[] extentiondocword = {"docx", "docm", "dotx", "dotm"};
                    List<String> listdocword = Arrays.asList(extentiondocword);
                    if(listdocword.contains(objects.get(position).getFiletype()))
                    {
                        imageView.setImageResource(R.drawable.word_icn);
                    }else{
                        String[] extentionvideo = {"mp4", "3gp"};
                        List<String> listvideo = Arrays.asList(extentionvideo);
                        if(listvideo.contains(objects.get(position).getFiletype()))
                        {
                            imageView.setImageResource(R.drawable.progressvideo);

                        }else{
                            String[] extentionimage = {"jpg", "bmp"};
                            List<String> listimage = Arrays.asList(extentionimage);
                            if(listimage.contains(objects.get(position).getFiletype()))
                            {
                                imageView.setImageResource(R.drawable.image);
                            }else{
                                String[] extentionexcel = {"xlsx", "xlsm", "xltx", "xltm"};
                                List<String> listexcel = Arrays.asList(extentionexcel);
                                if(listexcel.contains(objects.get(position).getFiletype()))
                                {
                                    imageView.setImageResource(R.drawable.excel_icn);
                                }
                            }
                        }
                    }
                }
                // Clears any open-file listener that a reused row kept from binding a downloaded
                // entry, so tapping the icon of a missing file does nothing.
                imageView.setOnClickListener(null);
            }
            name.setText(objects.get(position).getFilename());
            // The listener is set on every bind, including downloaded rows where the button is
            // hidden. It captures this bind's position, progress bar and text view.
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressBar.setVisibility(View.VISIBLE);
                    txt_download.setVisibility(View.VISIBLE);

                    downalod(position,objects.get(position).getFileurl() ,objects.get(position).getFilename(),progressBar,txt_download);
                }
            });
        }
        return v;
    }

    /**
     * The filename must resolve inside the ejan folder. Otherwise the row's progress is hidden, a
     * toast is shown, and the method returns before any file is created or request sent. The
     * request is asynchronous: the method returns right after startDownload, and the listeners
     * below run later.
     */
    public void downalod(final int position, String url, final String filename, final ProgressBar progressBar, final TextView txt_download) {
        Log.d("viderp_url",url);
        final File wallpaperDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/");
        wallpaperDirectory.mkdirs();
        final File outputFile = new File(wallpaperDirectory, filename);
        // A filename such as "../other.mp4" resolves above ejan and is rejected here.
        if (!isInsideDirectory(wallpaperDirectory, outputFile)) {
            progressBar.setVisibility(View.GONE);
            txt_download.setVisibility(View.GONE);
            Toast.makeText(context,"Can't download video",Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Opening and closing a stream creates the target, or truncates an existing one to
            // zero bytes. An IOException here is only printed, and the download still starts.
            new FileOutputStream(outputFile).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The directory and filename given here match outputFile's, so the transfer writes to the
        // file just created. The tag groups this request under one name inside the networking
        // library.
        AndroidNetworking.download(url,Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/",filename)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // Worked example: 512000 of 2048000 bytes gives 512000 * 100 / 2048000 =
                        // 25, shown as "25%". The multiplication is done in long before the int
                        // cast.
                        int per=(int) (bytesDownloaded * 100L / totalBytes);
                        txt_download.setText(String.valueOf(per)+"%");
                        prograss_text=String.valueOf(per)+"%";
                        System.out.println(bytesDownloaded + " / " + totalBytes);
                        // Progress is kept in KiB: 512000 bytes becomes 500, and a 2048000-byte
                        // total becomes 2000. Both are stored on the model at this row's position.
                        int on = (int)bytesDownloaded / 1024;
                        Log.e("Total:" + (int)(totalBytes / 1024), "Progress:" + on);

                        objects.get(position).setCityprogress(on);
                        objects.get(position).setCitytototalprogress((int)(totalBytes / 1024L));
                    // notifyDataSetChanged is posted through runOnUiThread so the list redraws on
                    // the UI thread. Each redraw rebinds the visible rows and writes prograss_text
                    // into them.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        progressBar.setVisibility(View.GONE);
                       notifyDataSetChanged();
                        if(context instanceof CapacityBuildingVIdeoDownload){
                            Intent i=new Intent(context, CapacityBuildingVIdeoDownload.class);
                            i.putExtra("tital",title);
                            context.startActivity(i);
                            context.finish();
                        }else{
                            Intent i=new Intent(context, VIdeosDownloadACtivity.class);
                            i.putExtra("tital",title);
                            context.startActivity(i);
                            context.finish();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // remove the partial file
                        Log.e("Error",error.toString());
                        // Deleting the file at the download path puts the row back in the
                        // not-downloaded state on its next bind. The delete result is only logged.
                        File f = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() +"/ejan/" +filename);
                        boolean deleted = f.delete();
                        Log.d("deleted",deleted+"");
                        progressBar.setVisibility(View.GONE);
                        txt_download.setVisibility(View.GONE);
                        Toast.makeText(context,"Can't download video",Toast.LENGTH_SHORT).show();
                    }
                });



    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The appended separator
     * stops a sibling such as ejan2/x.mp4 from counting as inside ejan.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            return file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            // A path whose canonical form cannot be resolved counts as outside, so downalod
            // refuses it.
            return false;
        }
    }

    private static void downloadFile(String fileURL, File directory) {
        try {
            URL u = new URL(fileURL);
            URLConnection conn = u.openConnection();
            int contentLength = conn.getContentLength();

            DataInputStream stream = new DataInputStream(u.openStream());

            byte[] buffer = new byte[contentLength];
            stream.readFully(buffer);
            stream.close();

            DataOutputStream fos = new DataOutputStream(new FileOutputStream(directory));
            fos.write(buffer);
            fos.flush();
            fos.close();
        }  catch(FileNotFoundException e) {
            return; // swallow a 404
        } catch (IOException e) {
        }
    }
}
