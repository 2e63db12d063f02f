/*
 * Binds MainActivity's pager, tab segment and banner container by looking up each id in the given
 * view and assigning the result to the matching field. findRequiredViewAsType fails if a view is
 * missing or has the wrong type. unbind nulls those fields and the target reference.
 */
package meng.chong.ycwuy;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity activity, View view) {
        this.target = activity;

        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        activity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);

        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.viewPager = null;
        target.tabSegment = null;
        target.bannerView = null;
        target = null;
    }
}
