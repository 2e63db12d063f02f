/*
 * Checks the order in which the three home fragments run two queued taps. Each fragment is
 * subclassed so that `triggerPendingAction` does nothing, which leaves every tap queued until the
 * test calls `dispatchPendingAction` itself. `show` hosts a fragment in a fresh activity and
 * drains the main looper. `tapRowAndMenu` queues a row tap and a menu tap. `dispatched` runs one
 * dispatch and reads which activity the app was then asked to start.
 */
package meng.chong.ycwuy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import meng.chong.ycwuy.AppTestBase;
import meng.chong.ycwuy.R;
import meng.chong.ycwuy.activty.ImgListActivity;
import meng.chong.ycwuy.activty.ImgListActivity1;
import meng.chong.ycwuy.activty.SimplePlayer;
import meng.chong.ycwuy.activty.SimplePlayer1;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Clicks are kept as pending actions; these fragments hold them back so that two are pending at once. */
public class PendingActionsTest extends AppTestBase {

    /**
     * The empty override keeps each click queued instead of running it, so the test alone decides
     * when each one runs.
     */
    public static class HeldPage1 extends HomePageFragment1 {
        @Override
        protected void triggerPendingAction() {
        }
    }

    public static class HeldPage2 extends HomePageFragment2 {
        @Override
        protected void triggerPendingAction() {
        }
    }

    public static class HeldGuide extends Tab2Fragment {
        @Override
        protected void triggerPendingAction() {
        }
    }

    /**
     * Each call builds its own host activity, so fragments shown one after another never share a
     * fragment manager.
     */
    private <T extends Fragment> T show(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs what the commit posted, such as the list's first layout; without it
        // `findViewHolderForAdapterPosition(0)` could find no row and the click would throw.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Taps the first row and a menu, both pending until dispatched. */
    private static void tapRowAndMenu(Fragment page) {
        ((RecyclerView) page.getView().findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        page.getView().findViewById(R.id.menu2).performClick();
    }

    /** What one dispatch starts, or null. */
    private String dispatched(Runnable dispatch) {
        dispatch.run();
        // `getNextStartedActivity` takes the oldest recorded start off the shadow application's
        // list, so each call sees at most one new intent, and null when nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void staticPageRunsTheMenuFirstLivePageTheVideoFirstGuideOnce() {
        HeldPage1 page1 = show(new HeldPage1());
        // Both taps stay queued here; nothing starts until the first dispatch below.
        tapRowAndMenu(page1);
        assertEquals(ImgListActivity.class.getName(), dispatched(page1::dispatchPendingAction));
        assertEquals("cc.shinichi.library.view.ImagePreviewActivity", dispatched(page1::dispatchPendingAction));
        // A third dispatch starts nothing, which shows that exactly two actions were queued and
        // each ran once.
        assertNull(dispatched(page1::dispatchPendingAction));

        // Runs whatever the first page's dispatches left posted, so it cannot surface while the
        // second page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        HeldPage2 page2 = show(new HeldPage2());
        tapRowAndMenu(page2);
        // The taps were queued in the same order as on the first page, yet `SimplePlayer1` comes
        // first here, so the order of queued actions depends on the fragment and not on tap order
        // alone.
        assertEquals(SimplePlayer1.class.getName(), dispatched(page2::dispatchPendingAction));
        assertEquals(ImgListActivity1.class.getName(), dispatched(page2::dispatchPendingAction));
        assertNull(dispatched(page2::dispatchPendingAction));

        // The guide page gets only a row tap, so one dispatch starts `SimplePlayer` and the next
        // starts nothing.
        HeldGuide guide = show(new HeldGuide());
        ((RecyclerView) guide.getView().findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SimplePlayer.class.getName(), dispatched(guide::dispatchPendingAction));
        assertNull(dispatched(guide::dispatchPendingAction));
    }
}
