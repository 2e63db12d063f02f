/*
 * Hosts a two-page swipeable view with a bold tab strip above it. The pages are HomePageFragment1
 * and HomePageFragment2. initView fills the fragments list and hands that same list to the private
 * pager adapter. It then builds one tab per title and links the strip to the pager last, so
 * tapping a tab selects its page and swiping a page moves the tab. HomeFragment_ViewBinding fills
 * the two view fields.
 */
package meng.chong.ycwuy.fragment;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tab)
    QMUITabSegment mTabSegment;

    @BindView(R.id.viewPager)
    ViewPager mContentViewPager;

    /**
     * Page list that the adapter keeps a reference to, so its size is the page count and its order
     * is the page order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home_ui;
    }

    @Override
    protected void initView() {
        // Titles line up with the pages added below by index: index 0 titles HomePageFragment1.
        String[] tabs = new String[]{"静态壁纸","动态壁纸"};
        fragments.add(new HomePageFragment1());
        fragments.add(new HomePageFragment2());


        // The child fragment manager is used because the pages are nested inside this fragment.
        mContentViewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager(),fragments));
        // Passing false jumps to page 0 without a scroll animation.
        mContentViewPager.setCurrentItem(0,false);


        // One builder serves both tabs. Settings made on it carry over between iterations, and
        // each build call makes a new tab from its current state.
        QMUITabBuilder tabBuilder = mTabSegment.tabBuilder();
        // The same bold face is used for the unselected and the selected state.
        tabBuilder.setTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD);
        // The bound of 2 matches both the tabs array length and the number of pages added above.
        for (int j = 0; j < 2; j++) {
            tabBuilder.setText(tabs[j]);
            // The two sizes are given as 20 and 27, each passed through QMUIDisplayHelper.sp2px with the activity.
            tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getActivity(), 20), QMUIDisplayHelper.sp2px(getActivity(), 27));
            mTabSegment.addTab(tabBuilder.build(getActivity()));
        }
        // Scrollable mode lets each tab keep its own width and lets the strip scroll, instead of
        // splitting the width evenly.
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);

        // Passing false keeps the tabs built above instead of replacing them with adapter titles.
        // This call comes last so the strip already holds its tabs.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
    }

    /**
     * Serves the page instances that were built beforehand, by position; position 0 returns
     * HomePageFragment1.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public HomePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
