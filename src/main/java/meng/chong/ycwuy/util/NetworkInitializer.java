/*
 * Configures the shared HTTP stack once for the app. initNetwork builds an OkHttpClient with
 * file-backed cookies and 10-second timeouts, installs it through RxHttp.init, and enables debug
 * output. It then sets a size-limited response cache that is read only when the network request
 * fails. Requests sent through RxHttp use this client only after initNetwork has run.
 */
package meng.chong.ycwuy.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application app){
        // Cookies persist in an RxHttpCookie folder under the app's external cache directory.
        File cacheExternalDirectory = new File(app.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cacheExternalDirectory)) //设置Cookie缓存
                //说明：设置连接，读，写超时值
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okHttpClient);
        // Both debug switches are turned on.
        RxHttp.setDebug(true, true);


        // Responses are cached in RxHttpCache with a 100000-byte limit. The network is tried
        // first, and the cache is read only if the request fails.
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The time parameter is left out of cache keys, so requests that differ only in it share
        // one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }


}
