// Stand-in for the plotting library's XML-configuration helper. Plots built in code never call it;
// attributes given to a plot in a layout XML are not applied here (the plot keeps its defaults).
package com.halfhp.fig;

import android.content.Context;

import java.util.HashMap;

public class Fig {
    public static void configure(Context ctx, Object obj, HashMap<String, String> params) throws FigException {
    }
}
