/*
 * Binds LauncherActivity's splash container: the constructor looks up R.id.splash_container in the
 * given root as a FrameLayout, and unbind clears that field and the target reference.
 */
package meng.chong.ycwuy.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import meng.chong.ycwuy.R;

/** @noinspection all */
public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.mSplashContainer = null;
        target = null;
    }
}
