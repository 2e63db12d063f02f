/*
 * Application subclass that keeps the application context in a static field and runs startup setup
 * in a fixed order. MultiDex is installed in attachBaseContext, before onCreate runs. onCreate
 * then stores the context, prepares ImgModel data, and configures permissions, swipe-back,
 * networking and the analytics pre-init. Any code that calls getContext before onCreate gets null.
 */
package meng.chong.ycwuy;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import com.hjq.permissions.XXPermissions;

import meng.chong.ycwuy.ad.AppConfig;
import meng.chong.ycwuy.entity.ImgModel;
import meng.chong.ycwuy.util.NetworkInitializer;

public class App extends Application {

    /**
     * Set only in onCreate and never cleared, so it lives as long as the process.
     */
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ImgModel.initDongTaiData();

        XXPermissions.setScopedStorage(true);
        QMUISwipeBackActivityManager.init(this);
        NetworkInitializer.initNetwork(this);
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }
}
