package meng.chong.ycwuy.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import meng.chong.ycwuy.R;

/** @noinspection all */
public class LauncherActivity_ViewBinding implements Unbinder {
    /**
     * Binds the splash container; R.id.splash_container must exist in activity_launcher.
     */
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = c.c(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}
