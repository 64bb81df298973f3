package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Day spinner of Custom_Adapter's rows; resource is a layout whose root is the TextView.
 */
public class Spinner_adapter extends ArrayAdapter<String> {
    public Spinner_adapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }
}
