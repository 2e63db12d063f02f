package meng.chong.ycwuy.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import meng.chong.ycwuy.AppTestBase;
import meng.chong.ycwuy.MainActivity;
import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.AppConfig;

import org.junit.Before;
import org.junit.Test;

public class LauncherActivityTest extends AppTestBase {

    @Before
    public void resetConfig() {
        AppConfig.adDisabled = false;
        // The config fields are static and persist between tests; -1 marks the types unset so each
        // test sees only what the launcher wrote.
        AppConfig.vacation = AppConfig.splashType = AppConfig.feedType = -1;
    }

    private LauncherActivity openLauncher() throws Exception {
        // The launch intent of the package is used, as a tap on the home icon would send.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Serves the answer for the package key, starts the app and returns what the launcher goes on to. */
    private Intent startWith(String answer) throws Exception {
        // On a first start the launcher asks for the package name as the key.
        serveConfig("{'meng.chong.ycwuy':" + answer + "}");
        openLauncher();
        Intent next = runUntilStarted(10_000);
        assertNotNull(next);
        return next;
    }

    /** Runs the main thread, with real time for the request, until the condition holds. */
    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of 10 ms looper time plus 10 ms real time, about 10 s in all, before
        // the assertion fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void adsOffGoesToMainAfterOneSecond() throws Exception {
        serveConfig("{'meng.chong.ycwuy':{'code':200,'closeAd':1,'obj':{'three':'887'}}}");
        openLauncher();
        // The delay is measured only after the answer has turned ads off.
        waitFor(() -> AppConfig.adDisabled);

        // 985 ms is too early and 1005 ms is past the delay, so main starts about one second after
        // ads turn off, within the 10 ms steps of waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(985));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsOnShowTheSplashThenMain() throws Exception {
        serveConfig("{'meng.chong.ycwuy':{'code':200,'closeAd':0,'obj':{'three':'887','huawei':'1'}}}");
        LauncherActivity launcher = openLauncher();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        waitFor(() -> splash.getChildCount() > 0);

        // The splash ad's view is placed inside splash_container.
        assertEquals("广告", ((TextView) splash.getChildAt(0)).getText().toString());
        // Main must not start while the splash is still showing.
        assertNull(shadowOf(app).getNextStartedActivity());
        Intent next = runUntilStarted(3_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    private static void assertTypes(int vacation, int splashType, int feedType) {
        assertEquals(vacation, AppConfig.vacation);
        assertEquals(splashType, AppConfig.splashType);
        assertEquals(feedType, AppConfig.feedType);
    }

    @Test
    public void packageConfigRules() throws Exception {
        // status "1" keeps every start on the package key; huawei decides by closeAd alone
        startWith("{'code':200,'closeAd':0,'vacation':1,'obj':{'three':'887','huawei':'1'}}");
        // All these starts share the static fields, so each check depends on the answers before
        // it.
        assertFalse(AppConfig.adDisabled);
        assertTypes(1, 4, 3);
        startWith("{'code':200,'closeAd':1,'vacation':2,'obj':{'three':'887','huawei':'1'}}");
        assertTrue(AppConfig.adDisabled);
        assertTypes(2, 1, 1);
        // status "0" forces vacation 0; meizu then overrides the splash type, a non-number baidu is ignored
        startWith("{'code':200,'closeAd':0,'vacation':2,'obj':{'three':'887','huawei':'1','status':'0','meizu':'7','baidu':'x'}}");
        assertFalse(AppConfig.adDisabled);
        assertTypes(0, 7, 8);
        // a vacation outside 0-2 keeps the types; wandoujia comes last and wins over meizu and baidu
        startWith("{'code':200,'closeAd':0,'vacation':5,'obj':{'three':'887','huawei':'1','baidu':'6'}}");
        // Vacation 5 keeps splash type 7 from the previous start, while baidu 6 sets the feed
        // type.
        assertTypes(5, 7, 6);
        startWith("{'code':200,'closeAd':0,'vacation':0,'obj':{'three':'887','huawei':'1','meizu':'7','wandoujia':'2'}}");
        assertTypes(2, 1, 1);
        // a code other than 200 only reads closeAd
        startWith("{'code':500,'closeAd':1,'vacation':1}");
        assertTrue(AppConfig.adDisabled);
        // The types keep the values the previous start left.
        assertTypes(2, 1, 1);
        // without a code id no ad can be asked for
        startWith("{'code':200,'closeAd':0,'obj':{'huawei':'1'}}");
        assertTrue(AppConfig.adDisabled);
        // closeAd -1 turns ads off for huawei too when its key is "1.1"
        startWith("{'code':200,'closeAd':-1,'obj':{'three':'887','huawei':'1.1'}}");
        assertTrue(AppConfig.adDisabled);
    }

    @Test
    public void laterStartsAskForTheStoredChannelKey() throws Exception {
        // The first answer's obj supplies the key that is stored, so the next start asks for chan
        // instead of the package name.
        serveConfig("{'meng.chong.ycwuy':{'code':200,'closeAd':0,'vacation':1,'obj':{'three':'887','huawei':'chan'}},"
                + "'chan':{'code':200,'closeAd':0,'vacation':1,'obj':{'huawei':'x'}}}");
        openLauncher();
        assertNotNull(runUntilStarted(10_000));
        assertTypes(1, 4, 3);
        // the second start asks for "chan", whose vacation 1 maps the splash type to 3
        openLauncher();
        assertNotNull(runUntilStarted(10_000));
        assertFalse(AppConfig.adDisabled);
        assertTypes(1, 3, 3);
        // on that path status "0" with a "1.1" channel key turns ads off whatever closeAd says
        serveConfig("{'chan':{'code':200,'closeAd':0,'vacation':2,'obj':{'status':'0','huawei':'1.1'}}}");
        openLauncher();
        assertNotNull(runUntilStarted(10_000));
        assertTrue(AppConfig.adDisabled);
        // Status 0 forces vacation 0 here as on the package path.
        assertTypes(0, 10, 8);
    }

    @Test
    public void failedRequestsAreTriedThreeTimesThenTheAppGoesOn() throws Exception {
        // Every request, retries included, gets a 500.
        serveStatus(500, new byte[0]);
        openLauncher();
        Intent next = runUntilStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly three attempts before the launcher gives up.
        assertEquals(3, hits.get());
        // When no config arrives, ads stay off.
        assertTrue(AppConfig.adDisabled);
    }
}
