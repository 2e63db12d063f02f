package meng.chong.ycwuy;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Assigns the bound views to the activity's fields by view id.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity activity, View view) {

        // Each id must exist in activity_main with the matching view type, or the lookup fails.
        activity.viewPager = c.c(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        activity.tabSegment = c.c(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);

        activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
