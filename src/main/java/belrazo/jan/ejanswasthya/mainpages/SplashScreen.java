/*
 * Splash screen that shows the app version and builds today's date as yyyy-MM-dd. It starts crash
 * reporting, then waits three seconds on a background thread. It then opens the home screen for
 * whichever stored login is nonzero: ANM first, then ASHA, then Aganwari. With no stored login it
 * falls back to MainActivity. The date is passed to the chosen home screen as cdate.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.Util.MyService;

public class SplashScreen extends Activity {

    private int year;
    private int month;
    private int day;
    private PendingIntent pendingIntent;
    private String cdate;
    private TextView tex_app_version;

    private int yearmc;
    private int monthmc;
    private int daymc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.splesh_screen);
        tex_app_version = (TextView) findViewById(R.id.tex_app_version);
        tex_app_version.setText("Version " + getapp_version());

        // Get current date by calender

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // format current date as yyyy-MM-dd
        cdate = String.format("%04d-%02d-%02d", year, (month + 1), day);

// Crash reporting is initialised before init starts the delayed navigation.
Fabric.with(this, new Crashlytics());
        init();

    }

    public void init() {

        // Sleeps off the UI thread and then checks roles in a fixed order, so a stored ANM login
        // wins over the others. Each branch finishes the splash so back cannot return to it. If
        // the sleep is interrupted, the trace is printed and no screen opens.
        Thread thread = new Thread() {

            @Override
            public void run() {
                try {
                    sleep(3000);

                    if (Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), SplashScreen.this) != 0) {
                        Intent i = new Intent(SplashScreen.this, HomeActivity.class);

                        // The ANM id goes as text under subId; the ASHA and Aganwari ids go as
                        // longs under aid. Home_asha reads its id from preferences and uses only
                        // cdate from these extras.
                        i.putExtra("subId", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), SplashScreen.this));
                        i.putExtra("cdate", cdate);
                        startActivity(i);
                        finish();
                    } else if (Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN),
                            SplashScreen.this) != 0) {
                        Intent i = new Intent(SplashScreen.this, Home_asha.class);

                        i.putExtra("aid", Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN),
                                SplashScreen.this));
                        i.putExtra("cdate", cdate);
                        startActivity(i);
                        finish();

                    } else if (Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN),
                            SplashScreen.this) != 0) {

                        Intent i = new Intent(SplashScreen.this, HomeAganwari.class);

                        i.putExtra("aid", Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN),
                                SplashScreen.this));
                        i.putExtra("cdate", cdate);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /**
     * Returns the versionName of this package from PackageManager and logs it.
     */
    public String getapp_version() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
        Log.d("version", version);
        return version;
    }

    /**
     * Starts MyService through the base context.
     */
    public void startService() {
        startService(new Intent(getBaseContext(), MyService.class));
    }
}
