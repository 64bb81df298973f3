/*
 * Lets the user pick a month and year, download a Form 6 spreadsheet for the subcenter given by
 * the subId extra, and open it in an external spreadsheet viewer. Picking a month through
 * MonthYearPicker rewrites both the label and the date field. The download button refuses to run
 * while the label still holds the placeholder; otherwise it builds the request URL from subId and
 * date and calls dawnloadfile. That method writes into the ejan folder on external storage, and
 * the icon click later opens the same Form6_<subId>.xls path, so both must agree on folder and
 * name.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.view.View;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.MonthYearPicker;

public class MprDawnload extends Activity {
    TextView tvName;
    Button btnDownload,btn_mpr;
    ImageView imageView,back_icon;
    ProgressBar progressBar;
    TextView txt_download,txt_mpr;
    String subId;
    MonthYearPicker myp;
    /**
     * Sent as the date query parameter; the picker callback replaces it with "01-" + month name +
     * "-" + year, so the request names the first day of the chosen month.
     */
    String date="00-00-0000";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpr_dawnload);
        subId= getIntent().getStringExtra("subId");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        imageView = findViewById(R.id.ivIcon);
        imageView.setImageResource(R.drawable.excel_icn);

        btnDownload = findViewById(R.id.btnDownload);
        back_icon = findViewById(R.id.back_icon);
        btn_mpr = findViewById(R.id.btn_mpr);
        progressBar = findViewById(R.id.progressBar);
        txt_download=findViewById(R.id.txt_download);
        txt_mpr=findViewById(R.id.txt_mpr);
        tvName = findViewById(R.id.tvName);
        progressBar.setVisibility(View.GONE);
        txt_download.setVisibility(View.GONE);
        myp = new MonthYearPicker(this);


        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback overwrites this label, so finding the DD/MM/YYYY placeholder
                // text means no month has been chosen and nothing is requested.
                if(txt_mpr.getText().toString().equals("DD/MM/YYYY")){
                    showAlert("First select date");
                }else {
                    String resource = "http://mpr-reports.example/admin/form6_excel_android.php?searchsubcenterid="+subId+"&date="+date;
                    String main_dir_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    // The file name depends only on subId, so downloading another month overwrites
                    // the earlier file for the same subcenter.
                    String file_name = "Form6_" + subId + ".xls";
                    // Progress views are shown here and hidden again by either download callback.
                    progressBar.setVisibility(View.VISIBLE);
                    txt_download.setVisibility(View.VISIBLE);
                    dawnloadfile(resource, main_dir_path, file_name);
                }
            }
        });

        // Runs when the picker's positive button is pressed; it updates both the visible label
        // (month >> year) and the date that the next download sends.
        myp.build(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        txt_mpr.setText(myp.getSelectedMonthName()+" >> "+myp.getSelectedYear());
                        date="01-"+myp.getSelectedMonthName()+"-"+myp.getSelectedYear();
                    }
                }, null);


        btn_mpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        myp.show();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existence is checked on the exact path dawnloadfile writes to; a failed download
                // deletes that file, so this branch then asks for the MPR to be downloaded first.
                File wallpaperDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/Form6_"+subId+".xls");
                if (wallpaperDirectory.exists()) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/", "Form6_"+subId+".xls");
                    Uri path = Uri.fromFile(file);
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    String type = "application/vnd.ms-excel";
                    intent.setDataAndType(path, type);
                    // If no app handles the spreadsheet type, the user is sent to a fixed store
                    // listing, first through the market: scheme and, when no store app handles
                    // that, through the web store page.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast.makeText(MprDawnload.this, "No Application Available to View Word File\nPlease Download App", Toast.LENGTH_SHORT).show();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "cn.wps.moffice_eng")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "cn.wps.moffice_eng")));
                        }
                    }
                }else {
                    showAlert("First Download MPR");
                }
            }
        });

        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            MprDawnload.this.finish();
            }
        });
    }

    /**
     * Creates the ejan folder if missing, then opens and closes a FileOutputStream on the target,
     * which creates it or truncates it to zero bytes before AndroidNetworking writes the body
     * under the same folder and name.
     */
    private void dawnloadfile(String resource, String dirPath, final String fileName) {

        File wallpaperDirectory = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/");
        wallpaperDirectory.mkdirs();
        final File outputFile = new File(wallpaperDirectory, fileName);
        try {
            new FileOutputStream(outputFile).close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        AndroidNetworking.download(resource, Environment.getExternalStorageDirectory().getAbsolutePath() + "/ejan/", fileName )
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // Percent is bytesDownloaded × 100 / 65000 in long arithmetic, so 32500
                        // bytes shows 50% and larger files show values above 100.
                        long f=(bytesDownloaded*100)/65000;
                        txt_download.setText((int)f+"%");
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        progressBar.setVisibility(View.GONE);
                        txt_download.setVisibility(View.GONE);
                    }
                    @Override
                    public void onError(ANError error) {
                        progressBar.setVisibility(View.GONE);
                        txt_download.setVisibility(View.GONE);
                        outputFile.delete();
                        Toast.makeText(MprDawnload.this, "Download failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns a Calendar for the first day of the current month: on day 15 it subtracts 14 days,
     * and the time of day stays the current time.
     */
    private Calendar getMin() {
        Calendar c_dob_date = Calendar.getInstance();
        String year = "" + c_dob_date.get(Calendar.YEAR);
        String month = "" + c_dob_date.get(Calendar.MONTH);
        String day = "" + c_dob_date.get(Calendar.DAY_OF_MONTH);
        c_dob_date.set(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        c_dob_date.add(Calendar.DATE, -(Integer.parseInt(day)-1));
        return c_dob_date;

    }

    /**
     * Same modal helper; the empty OK listener relies on the dialog dismissing itself.
     */
    private void showAlert(String msg) {

        new AlertDialog.Builder(this)

                .setTitle("Alert").setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                })
                .show();
    }
}
