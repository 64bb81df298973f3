package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip over FragmentActivity's ViewPager (one tab per child page), from the
 * pagerslidingtabstrip library.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
