/*
 * Static helpers with no shared state of their own: turning a JSON string into an object of a
 * given class, copying a file, creating a folder under external storage, reading the app's version
 * name, and storing or reading values in the default shared preferences. Every preference pair
 * uses that same default store, so a value written by one setter can be read by any getter of the
 * matching type under the same key.
 */
package belrazo.jan.ejanswasthya.Util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class Fxn {

    /**
     * Builds a new Gson on each call and maps the string onto claas; on a parse error or any other
     * exception it prints the trace and returns null, so callers must check for null and cast the
     * result themselves.
     */
    public static Object getJsonToClassObject(String string,Class<?> claas)
    {
        Object startupData = null;
        try{
            Gson json = new GsonBuilder()
                    .create();
            startupData = json.fromJson(string, claas);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return startupData;
    }

    /**
     * Copies the file from into to, replacing what to held. Both files are closed whether or not
     * the copy succeeds.
     */
    public static void copyFile(File from, File to) throws IOException {
        FileChannel src = new FileInputStream(from).getChannel();
        try {
            FileChannel dst = new FileOutputStream(to).getChannel();
            try {
                dst.transferFrom(src, 0, src.size());
            } finally {
                dst.close();
            }
        } finally {
            src.close();
        }
    }

    /**
     * path is taken relative to the external storage root. Returns true when something already
     * exists at that path or mkdirs creates the folder, and false only when creation fails; an
     * existing plain file at the path also yields true.
     */
    public static boolean createDirIfNotExists(String path) {
        boolean ret = true;
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("Storage", "Problem creating folder");
                ret = false;
            }
        }
        return ret;
    }
    /**
     * Returns the installed versionName of this package, or "?" when the package manager cannot
     * find the package.
     */
    public static String getVersion(Context ApplicationContext)
    {
        String pkg = ApplicationContext.getPackageName();
        String mVersionNumber = "?";
        try {
            mVersionNumber = ApplicationContext.getPackageManager().getPackageInfo(pkg, 0).versionName;
            return mVersionNumber;
        } catch (PackageManager.NameNotFoundException e) {
            return mVersionNumber;
        }
    }


    public static void setPreUpdateDate(String DateTime,String value,Context context)
    {
        // commit writes synchronously and waits until the value is saved, unlike setPrefs, which
        // uses apply; the paired getter returns the empty string for a missing key.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(DateTime,value).commit();
    }
    public static String getPreUpdateDate(String DateTime,Context context)
    {
        String DateTimeString=PreferenceManager.getDefaultSharedPreferences(context).getString(DateTime,"");
        return DateTimeString;
    }
    /*
     *Preference functions
     */

    /*---- for prefences start----*/
    public static void setPrefs(String Value1,String value,Context context)
    {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Value1,value).apply();
    }
    public static String getPrefs(String Value1,Context context)
    {
        String valueChange=PreferenceManager.getDefaultSharedPreferences(context).getString(Value1,"");
        return valueChange;
    }
    /*---- for prefences start ANM----*/
    public static void setPrefsANM(String Value1,Long value,Context context)
    {
        // The Long value is unboxed for putLong, so passing null throws NullPointerException; the
        // getters return 0 for a missing key. The ANM, ASHA and Aganwari pairs share one store, so
        // the same key used by two of them overwrites the other's value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(Value1,value).apply();
    }
    public static Long getPrefsLongANM(String Value1,Context context)
    {
        Long valueChange=PreferenceManager.getDefaultSharedPreferences(context).getLong(Value1,0);
        return valueChange;
    }
    /*---- for preferences start ASHA----*/
    public static void setPrefsASHA(String Value1,Long value,Context context)
    {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(Value1,value).apply();
    }
    public static Long getPrefsLongASHA(String Value1,Context context)
    {
        Long valueChange=PreferenceManager.getDefaultSharedPreferences(context).getLong(Value1,0);
        return valueChange;
    }

    /*---- for prefences Aganwari----*/
    public static void setPrefsAganwari(String Value1,Long value,Context context)
    {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(Value1,value).apply();
    }
    public static Long getPrefsLongAganwari(String Value1,Context context)
    {
        Long valueChange=PreferenceManager.getDefaultSharedPreferences(context).getLong(Value1,0);
        return valueChange;
    }


}
