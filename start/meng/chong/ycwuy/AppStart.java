// The start (not part of the app, and left out of the test run): serves the config server stand-in
// on 127.0.0.1, points api.baseUrl at it and runs the app in Robolectric the way Android starts it:
// App, then the manifest's launcher activity, then each activity that the app starts. It prints
// what each screen shows.
package meng.chong.ycwuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import configserver.ConfigServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(new String(
                Files.readAllBytes(Paths.get("stubs/configserver/config.json")), StandardCharsets.UTF_8));
        // Set before the first activity is built; finally stops the server even when a screen
        // throws.
        System.setProperty("api.baseUrl", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Follows each started activity in turn and ends once a screen starts none within the
            // wait.
            while (intent != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // runs the main thread for up to 30 s of the app's time, while its requests go out
                intent = null;
                // 300 rounds of 100 ms make the 30 s; the 10 ms real sleep, about 3 s in all,
                // gives work on other threads real time to finish.
                for (int i = 0; i < 300 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                    intent = shadowOf(app).getNextStartedActivity();
                }
                // Printed after the wait, so a screen shows what it held when it started the next
                // one or when the time ran out.
                System.out.println("== " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView(), "  ");
            }
        } finally {
            server.stop();
        }
    }

    /**
     * A matched view prints one line and its children are skipped; indent stays the same at every
     * depth.
     */
    private static void print(View view, String indent) {
        // only what is on the screen: a pager's other pages are left out
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof QMUITopBarLayout) {
            System.out.println(indent + "title: " + ((QMUITopBarLayout) view).getTopBar().getTitle());
        } else if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            StringBuilder labels = new StringBuilder();
            // Labels are joined with " | ": three tabs give "A | B | C".
            for (int i = 0; i < tabs.getTabCount(); i++) labels.append(i == 0 ? "" : " | ").append(tabs.getTab(i).getText());
            System.out.println(indent + "tabs: " + labels + " (selected: " + tabs.getSelectedIndex() + ")");
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "list: " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
