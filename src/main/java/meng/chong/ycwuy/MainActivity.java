/*
 * Main screen: a non-swipeable pager of three fragments driven by a tab segment, with an optional
 * banner. init builds the tabs first, then creates the fragments and adapter and links the segment
 * to the pager, then shows the banner unless ads are disabled. The tabs added in initTabs must
 * stay in the same order as the fragments in initViewPager, because tab index N selects page N.
 */
package meng.chong.ycwuy;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import meng.chong.ycwuy.ad.AdActivity;
import meng.chong.ycwuy.ad.AppConfig;
import meng.chong.ycwuy.ad.BannerManager;
import meng.chong.ycwuy.base.BaseFragment;
import meng.chong.ycwuy.fragment.HomeFragment;
import meng.chong.ycwuy.fragment.MineFragment;
import meng.chong.ycwuy.fragment.Tab2Fragment;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;


    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The three page fragments in tab order; the adapter is given this same list, not a copy.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {

        // Applies a fade animation for this screen's entrance.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();

        initViewPager();

        initBanner();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViewPager() {

        fragments = new ArrayList<>();

        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new MineFragment());

        // With swiping off, pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        // Passing false means the segment does not take its titles from the adapter, so the tabs
        // built in initTabs are kept.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all three tabs, so the settings made here (bold typeface, 13sp
        // text, selected icon scale 1.0) carry over to every tab built from it. Only the drawables
        // and the text change between build calls.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();

        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // The normal and selected sizes are equal, so the label does not change size when its tab
        // is selected.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));


        // Icon tinting is turned off, so the separate normal and selected drawables are shown as
        // they are.
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("攻略");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);

        // Needed after addTab so the segment lays out the tabs it now holds.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are disabled the method returns early, the banner manager is never touched and
        // bannerView stays empty.
        if (AppConfig.adDisabled) return;

        // The shared BannerManager is pointed at this activity and unhidden before showBanner,
        // inherited from AdActivity, fills the container.
        BannerManager bannerManager = BannerManager.getInstance();
        bannerManager.setActivity(this);
        bannerManager.setHidden(false);

        showBanner(bannerView);
    }

    /**
     * Pager adapter that serves fragments from the given list by position, so getCount is the list
     * size, which is 3 here.
     */
    private class FragmentTabAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }
    }
}
