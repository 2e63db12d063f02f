/*
 * Drives the main screen, and the screens it leads to, the way a user would, with ads off. Before
 * each test, openMain builds a fresh MainActivity. Fragments are then found by type in the
 * fragment managers, and rows or views are tapped. Each test checks the Intent a tap starts before
 * opening it with open. Taps go through runUntilStarted(0), which idles the main looper for one 50
 * ms step and returns the started activity, or null if nothing started.
 */
package meng.chong.ycwuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import meng.chong.ycwuy.activty.AboutActivity;
import meng.chong.ycwuy.activty.FeedBackActivity;
import meng.chong.ycwuy.activty.ImgListActivity;
import meng.chong.ycwuy.activty.ImgListActivity1;
import meng.chong.ycwuy.activty.PrivacyActivity;
import meng.chong.ycwuy.activty.SimplePlayer;
import meng.chong.ycwuy.activty.SimplePlayer1;
import meng.chong.ycwuy.ad.AppConfig;
import meng.chong.ycwuy.entity.ImgModel;
import meng.chong.ycwuy.entity.VideoModel;
import meng.chong.ycwuy.fragment.HomeFragment;
import meng.chong.ycwuy.fragment.HomePageFragment1;
import meng.chong.ycwuy.fragment.HomePageFragment2;
import meng.chong.ycwuy.fragment.MineFragment;
import meng.chong.ycwuy.fragment.Tab2Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainScreensTest extends AppTestBase {

    /**
     * Rebuilt before every test, so a tab change in one test cannot carry over into the next.
     */
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        AppConfig.adDisabled = true;
        main = open(new Intent(app, MainActivity.class));
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Returns the first attached fragment of the type. Optional.get throws
        // NoSuchElementException when there is none, which fails the test.
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView list(Fragment fragment) {
        // getView is null until the fragment has created its view, and this call would then end in
        // a NullPointerException.
        return fragment.getView().findViewById(R.id.list);
    }

    /** Taps the row at the position, as the user would. */
    private Intent tap(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the tapped
        // position must be among them.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return runUntilStarted(0);
    }

    private Intent click(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
        view.performClick();
        return runUntilStarted(0);
    }

    private static List<String> movUrls(List<ImgModel> models) {
        // Reduces models to their URLs, so two lists can be compared by content instead of by
        // identity.
        return models.stream().map(model -> model.movUrl).collect(Collectors.toList());
    }

    @Test
    public void mainScreenHasThreeTabsOverAPagerThatDoesNotSwipe() throws Exception {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("首页", "攻略", "我的"),
                Arrays.asList(tabs.getTab(0).getText(), tabs.getTab(1).getText(), tabs.getTab(2).getText()).stream()
                        .map(CharSequence::toString).collect(Collectors.toList()));
        // A down event at (100, 100) must be refused by both handlers, which shows the pager takes
        // no swipes.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 100, 100, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        tabs.selectTab(2);
        // The looper is idled so the work queued by the tab change runs before the pager's page is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(fragment(main.getSupportFragmentManager(), MineFragment.class).isVisible());

        // the banner container fills only with ads on
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
        // With ads on and a code id saved, a new MainActivity requests a banner. Exactly one child
        // in the container shows it was placed once.
        AppConfig.adDisabled = false;
        AppConfig.setThreeKey("887");
        MainActivity withAds = open(new Intent(app, MainActivity.class));
        assertEquals(1, ((FrameLayout) withAds.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void staticWallpapersOpenThePreview() throws Exception {
        // HomePageFragment1 lives in HomeFragment's child manager, not in the activity's.
        HomePageFragment1 page = fragment(fragment(main.getSupportFragmentManager(), HomeFragment.class).getChildFragmentManager(),
                HomePageFragment1.class);
        Intent preview = tap(list(page), 1);
        assertEquals("cc.shinichi.library.view.ImagePreviewActivity", preview.getComponent().getClassName());
        // Tapping a row on the home page previews only that one image, so the list has one URL and
        // the index is 0.
        assertEquals(Arrays.asList(ImgModel.getTab1Data1().get(1).movUrl), ImagePreview.getInstance().getImageList());
        assertEquals(0, ImagePreview.getInstance().getIndex());

        // menu2 must open the image list screen, with the title and data checked next.
        Intent menu = click(page.getView().findViewById(R.id.menu2));
        assertEquals(ImgListActivity.class.getName(), menu.getComponent().getClassName());
        ImgListActivity screen = open(menu);
        assertEquals("人气", ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals(movUrls(ImgModel.getTab1Data3()), movUrls(((BaseQuickAdapter<ImgModel, ?>) list.getAdapter()).getData()));
        tap(list, 2);
        // On the list screen the whole list goes to the preview, and the index follows the tapped
        // row, here 2.
        assertEquals(movUrls(ImgModel.getTab1Data3()), ImagePreview.getInstance().getImageList());
        assertEquals(2, ImagePreview.getInstance().getIndex());
    }

    @Test
    public void liveWallpapersPlayTheVideo() throws Exception {
        HomePageFragment2 page = fragment(fragment(main.getSupportFragmentManager(), HomeFragment.class).getChildFragmentManager(),
                HomePageFragment2.class);
        // Row 0 has a view holder only if the list has items.
        assertTrue(list(page).getAdapter().getItemCount() > 0);
        Intent play = tap(list(page), 0);
        assertEquals(SimplePlayer1.class.getName(), play.getComponent().getClassName());
        // The video URL reaches the player in the "rawId" extra.
        assertEquals(ImgModel.dongtaiData1.get(0).movUrl, play.getStringExtra("rawId"));

        // menu4 leads to the video list, which must show dongtaiData5 as it is.
        ImgListActivity1 screen = open(click(page.getView().findViewById(R.id.menu4)));
        assertEquals("发现", ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals(ImgModel.dongtaiData5, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        assertEquals(ImgModel.dongtaiData5.get(0).movUrl, tap(list, 0).getStringExtra("rawId"));
    }

    @Test
    public void guideListsFourteenRowsAndPlaysOne() throws Exception {
        RecyclerView list = list(fragment(main.getSupportFragmentManager(), Tab2Fragment.class));
        assertEquals(14, list.getAdapter().getItemCount());
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        int[] spans = new int[14];
        for (int i = 0; i < 14; i++) spans[i] = grid.getSpanSizeLookup().getSpanSize(i);
        // The first four rows take two spans and the other ten take one each.
        assertEquals("[2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1]", Arrays.toString(spans));

        Intent play = tap(list, 1);
        // Row 1 maps to entry 1 of VideoModel.getData(), so the rows and the data share positions.
        VideoModel video = VideoModel.getData().get(1);
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(video.title, play.getStringExtra("title"));
        assertEquals(video.url, play.getStringExtra("rawId"));
    }

    /** The page of its type, under its title; once loaded, the app name and company are filled in. */
    private static void assertPage(PrivacyActivity privacy, String title, String page) {
        assertEquals(title, ((QMUITopBarLayout) privacy.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        WebView web = privacy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals("setCompany('萌宠壁纸工作室')", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void mineOpensEachScreen() throws Exception {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        View mine = fragment(main.getSupportFragmentManager(), MineFragment.class).getView();

        assertPage(open(click(mine.findViewById(R.id.privacy))), "隐私政策", "privacy_policy.html");
        assertPage(open(click(mine.findViewById(R.id.userrule))), "用户协议", "user_agreement.html");
        // Type 2 is started directly through PrivacyActivity.start and must load vip.html.
        PrivacyActivity.start(main, 2);
        assertPage(open(runUntilStarted(0)), "购买须知", "vip.html");

        FeedBackActivity feedback = open(click(mine.findViewById(R.id.feedback)));
        // Submitting must show the thank-you toast and finish the screen.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        AboutActivity about = open(click(mine.findViewById(R.id.about)));
        // The version is checked as the text shown on the screen.
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }
}
