/*
 * Connects HomeFragment's tab strip and pager fields to views found in the given root view, and
 * clears those fields again on unbind.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import meng.chong.ycwuy.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        // Throws, quoting the field description, if the id is missing or the view has another
        // type.
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabSegment'", QMUITabSegment.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mContentViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Nulling both fields and the target drops the fragment's hold on the views.
        target.mTabSegment = null;
        target.mContentViewPager = null;
        target = null;
    }
}
