/*
 * Application subclass that installs MultiDex as soon as its base context is attached, before
 * onCreate runs.
 */
package belrazo.jan.ejanswasthya;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class Ejan extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
