/*
 * Backs a view pager whose page count and titles come from the tab_count given to the constructor,
 * which fills list with "Child 1" through "Child n"; getItem builds each page through
 * OneFragment.newInstance.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

    final int PAGE_COUNT = 1;
    ArrayList<String> list = new ArrayList<String>();
    private String tabTitles[] = new String[]{"Tab1 rtgftg grtgr"};

    public SampleFragmentPagerAdapter(FragmentManager fm, int tab_count) {
        super(fm);

        list = new ArrayList<String>();
        for (int i = 1; i <= tab_count; i++) {
            list.add("Child " + i);
        }
    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Fragment getItem(int position) {
        String title = null;

        switch (position){


            case 0 : title="First Tab";break;
            case 1:title="Second Tab";break;
            case 2:title="Third Tab";break;


        }
        // Positions past 2 get a null title, and the number passed is one-based, so position 0
        // sends 1.
        return OneFragment.newInstance(position + 1,title );
    }


    @Override
    public CharSequence getPageTitle(int position) {


        // The title for position p is "Child p+1", so position 2 gives "Child 3".
        return list.get(position);



    }

}
