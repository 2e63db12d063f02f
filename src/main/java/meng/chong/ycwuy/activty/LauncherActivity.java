/*
 * Runs the launch screen: it fetches remote ad configuration, writes it into the static AppConfig
 * fields, then either shows a full-screen splash ad or goes straight to MainActivity. initView
 * picks one of two config requests, based on AppConfig.getConfigStatus() and the stored code id.
 * Each request calls proceedToSplash on any reply or after its retries run out, and
 * proceedToSplash posts startSplashAd one second later on the shared handler. startSplashAd
 * initialises analytics and the ad SDK when ads are enabled, then calls loadSplashAd. SDK init
 * failure, load error, timeout, skip, countdown end or a missing view each lead to goMainActivity,
 * which finishes this screen.
 */
package meng.chong.ycwuy.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

import meng.chong.ycwuy.MainActivity;
import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.AdManager;
import meng.chong.ycwuy.ad.AppConfig;
import meng.chong.ycwuy.ad.ScreenUtils;
import meng.chong.ycwuy.base.BaseActivity;
import meng.chong.ycwuy.entity.AdConfigModel;
import meng.chong.ycwuy.entity.ApiConfig;

public class LauncherActivity extends BaseActivity {

    /**
     * Created in loadSplashAd from AdManager's TT manager and used for the splash request.
     */
    private TTAdNative mTtAdNative;
    /**
     * Filled in by LauncherActivity_ViewBinding; holds the splash ad view and is emptied in
     * onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Attempt counter shared by both config requests; starting at 1, an error retries while it is
     * 1 or 2, so a request is tried three times before proceedToSplash runs anyway.
     */
    private int retry = 1;
    /**
     * When true, loadSplashAd shrinks the requested express and image heights to four fifths.
     */
    private boolean mIsExpress = false;
    /**
     * Created along with the activity on the UI thread, so delayed posts run on the main thread;
     * used to delay startSplashAd and cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    /** 跳转到主页面 */
    private void goMainActivity() {
        Intent intent = new Intent(context,MainActivity.class);
        startActivity(intent);
        // Finishing removes the launcher from the back stack, so back from MainActivity does not
        // return to the splash.
        this.finish();
    }

    /**
     * Every finish, including the one in goMainActivity and the early exit in initView, runs
     * without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        //去掉页面切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content is set, so the title-bar
        // removal and full-screen flags come ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests the config stored under the fixed package key and maps its string map into
     * AppConfig before moving on; initView uses it when the config status is "1" or no code id is
     * stored yet.
     */
    private void fetchAppConfig(){
        RxHttp request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", "meng.chong.ycwuy");
        // RxLife.asOnMain delivers results on the main thread and disposes the request when this
        // activity ends, so the callbacks can touch views and start activities.
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only a success code with a non-null map updates keys and ad types; any
                        // other response sets only adDisabled from closeAd == 1 and leaves the
                        // types as they were.
                        if(adConfigModel.getCode() == AdConfigModel.SUCCESSCODE){
                            Map<String, String> keyMaps = adConfigModel.getObj();
                            if(keyMaps!=null){
                                // Each setter receives null when its key is absent from the map.
                                AppConfig.setAppName(keyMaps.get("appName"));
                                AppConfig.setHuaweiKey(keyMaps.get("huawei"));
                                AppConfig.setVivoKey(keyMaps.get("vivo"));
                                AppConfig.setXiaomiKey(keyMaps.get("xiaomi"));
                                AppConfig.setOppoKey(keyMaps.get("oppo"));
                                AppConfig.setThreeKey(keyMaps.get("three"));

                                String channelName = getString(R.string.channel);
                                // With closeAd -1, or for any channel other than huawei and vivo,
                                // adDisabled is true only when the map value under this build's
                                // channel name equals "1.1", ignoring case; huawei and vivo builds
                                // with another closeAd use closeAd == 1. Example: channel xiaomi,
                                // closeAd 1, map value "1.0" gives false.
                                AppConfig.adDisabled = adConfigModel.getCloseAd() == -1?"1.1".equalsIgnoreCase(keyMaps.get(getString(R.string.channel))):
                                        ("huawei".equals(channelName) || "vivo".equals(channelName))?adConfigModel.getCloseAd() == 1:"1.1".equalsIgnoreCase(keyMaps.get(getString(R.string.channel)));
                                AppConfig.vacation = adConfigModel.getVacation();
                                // A status of "0" forces vacation 0 with splash type 10 and feed
                                // type 8; otherwise vacation 0, 1 and 2 map to (10, 8), (4, 3) and
                                // (1, 1), and any other vacation keeps the previous types.
                                String status = keyMaps.get("status");
                                if("0".equals(status)){
                                    AppConfig.vacation = 0;
                                    AppConfig.splashType = 10;
                                    AppConfig.feedType = 8;
                                }else {
                                    switch (AppConfig.vacation){
                                        case 0:
                                            AppConfig.splashType = 10;
                                            AppConfig.feedType = 8;
                                            break;
                                        case 1:
                                            AppConfig.splashType = 4;
                                            AppConfig.feedType = 3;
                                            break;
                                        case 2:
                                            AppConfig.splashType = 1;
                                            AppConfig.feedType = 1;
                                            break;
                                    }
                                }

                                // Numeric overrides applied after the vacation mapping: the
                                // "meizu" value replaces splashType and "baidu" replaces feedType;
                                // a non-number is logged and ignored. Example: vacation 1 gives
                                // splash 4, then meizu "7" makes it 7.
                                String splashType = keyMaps.get("meizu");
                                if(!TextUtils.isEmpty(splashType)){
                                    try {
                                        AppConfig.splashType = Integer.parseInt(splashType);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                }
                                String feedType = keyMaps.get("baidu");
                                if(!TextUtils.isEmpty(feedType)){
                                    try {
                                        AppConfig.feedType = Integer.parseInt(feedType);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                }
                                // Applied last, so it wins over everything above: "1" sets
                                // vacation 1 with types (3, 3), "2" sets vacation 2 with types (1,
                                // 1), and other values change nothing.
                                String three = keyMaps.get("wandoujia");
                                if("1".equals(three)){
                                    AppConfig.vacation = 1;
                                    AppConfig.splashType = 3;
                                    AppConfig.feedType = 3;
                                } else if("2".equals(three)) {
                                    AppConfig.vacation = 2;
                                    AppConfig.splashType = 1;
                                    AppConfig.feedType = 1;
                                }
                            }else{
                                AppConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }

                        }else{
                            AppConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        // Runs for every response, success code or not, so any reply moves the
                        // launch on.
                        proceedToSplash();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Gives up after the third failed attempt and continues with whatever
                        // AppConfig already holds.
                        if(retry > 2){
                            proceedToSplash();
                        }else{
                            retry++;
                            // Starts a new request with a new observer; this one has already
                            // terminated with the error.
                            fetchAppConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as fetchAppConfig but keyed by AppConfig.getConfigStatus(), with two differences:
     * status "0" together with a channel value of "1.1" disables ads outright, and vacation 1 maps
     * to splash type 3 instead of 4.
     */
    private void fetchChannelConfig(){
        RxHttp request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", AppConfig.getConfigStatus());
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if(adConfigModel.getCode() == AdConfigModel.SUCCESSCODE){
                            Map<String, String> keyMaps = adConfigModel.getObj();
                            if(keyMaps!=null){
                                //广告是否显示
                                String status = keyMaps.get("status");
                                if("0".equals(status) && "1.1".equalsIgnoreCase(keyMaps.get(getString(R.string.channel)))){
                                    AppConfig.adDisabled = true;
                                }else{
                                    String channelName = getString(R.string.channel);
                                    AppConfig.adDisabled = adConfigModel.getCloseAd() == -1?"1.1".equalsIgnoreCase(keyMaps.get(getString(R.string.channel))):
                                            ("huawei".equals(channelName) || "vivo".equals(channelName))?adConfigModel.getCloseAd() == 1:"1.1".equalsIgnoreCase(keyMaps.get(getString(R.string.channel)));
                                }

                                // Example: status "2", vacation 1 and no overrides give splashType
                                // 3 and feedType 3; adding wandoujia "2" turns both into 1 and
                                // vacation into 2.
                                AppConfig.vacation = adConfigModel.getVacation();
                                //广告数据更新
                                if("0".equals(status)){
                                    AppConfig.vacation = 0;
                                    AppConfig.splashType = 10;
                                    AppConfig.feedType = 8;
                                }else{
                                    switch (AppConfig.vacation){
                                        case 0:
                                            AppConfig.splashType = 10;
                                            AppConfig.feedType = 8;
                                            break;
                                        case 1:
                                            AppConfig.splashType = 3;
                                            AppConfig.feedType = 3;
                                            break;
                                        case 2:
                                            AppConfig.splashType = 1;
                                            AppConfig.feedType = 1;
                                            break;
                                    }
                                }
                                String splashType = keyMaps.get("meizu");
                                if(!TextUtils.isEmpty(splashType)){
                                    try {
                                        AppConfig.splashType = Integer.parseInt(splashType);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                }
                                String feedType = keyMaps.get("baidu");
                                if(!TextUtils.isEmpty(feedType)){
                                    try {
                                        AppConfig.feedType = Integer.parseInt(feedType);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                }
                                String three = keyMaps.get("wandoujia");
                                if("1".equals(three)){
                                    AppConfig.vacation = 1;
                                    AppConfig.splashType = 3;
                                    AppConfig.feedType = 3;
                                } else if("2".equals(three)) {
                                    AppConfig.vacation = 2;
                                    AppConfig.splashType = 1;
                                    AppConfig.feedType = 1;
                                }
                            }else{
                                AppConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }

                        }else{
                            AppConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        // As in fetchAppConfig, every response leads on to the splash step.
                        proceedToSplash();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shares the retry counter with fetchAppConfig, though initView starts
                        // only one of the two.
                        if(retry > 2){
                            proceedToSplash();
                        }else{
                            retry++;
                            fetchChannelConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets up statistics with this build's channel name and automatic page tracking, and passes
     * the mCallNativeDefaultHandler flag as true to the crash SDK; reached only when ads are
     * enabled.
     */
    private void initAnalytics() {
        UMConfigure.init(this, AppConfig.umengAppKey
                , getString(R.string.channel)
                , UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(bundle);
    }

    private void loadSplashAd() {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);

        // The express size comes from ScreenUtils as floats and the image size in pixels, both
        // from the screen dimensions.
        float expressViewWidth = ScreenUtils.getScreenWidth(this);
        int imageWidthPx = ScreenUtils.getScreenWidthPx(this);
        int imageHeightPx = ScreenUtils.getScreenHeightPx(this);
        float expressViewHeight = ScreenUtils.getExpressHeight(this,imageHeightPx);
        // Example: a 2000 px image height becomes 1600 px, and the express height is scaled the
        // same way.
        if(mIsExpress){
            expressViewHeight = expressViewHeight * 4 / 5f;
            imageHeightPx = (int) (imageHeightPx * 4 / 5f);
        }

        mTtAdNative = AdManager.getTTAdManager().createAdNative(this);
        // The code id comes from AppConfig, and the download type is 1 only when vacation is 0,
        // otherwise 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageWidthPx, imageHeightPx)
                .setDownloadType(AppConfig.vacation == 0 ? 1 : 0)
                .build();
        // The trailing 3000 is the load timeout in milliseconds, after which onTimeout fires.
        mTtAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors and timeouts both skip the ad and open the main screen.
                Log.d("广告TAG", String.valueOf(message));
                goMainActivity();
            }

            @Override
            public void onTimeout() {
                goMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only while this screen is still alive; with no view, no
                // container, or the activity finishing, it goes straight to MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With ads disabled, the shown ad is made inert by turning off clicks on both
                    // the container and the ad view.
                    if(AppConfig.adDisabled){
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                }else{
                    goMainActivity();
                }
                // Skip and countdown end are the two ways out of a displayed ad; clicks and shows
                // are only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goMainActivity();
                    }
                });
                // 下载类广告
                if (ad.getInteractionType() == 4) {
                    // Every callback but onDownloadActive is empty, so downloads give no feedback
                    // on this screen.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }

            }
        }, 3000);
    }

    /** 初始化统计和广告SDK后加载开屏广告 */
    private void startSplashAd(){
        // With ads disabled nothing is initialised and the main screen opens directly.
        if(!AppConfig.adDisabled){
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            // An SDK that is already initialised loads the ad at once; otherwise AdManager.init
            // loads it from its success callback.
            if(TTAdSdk.isInitSuccess()){
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            }else {
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init also sets the shared adDisabled flag before leaving.
                        AppConfig.adDisabled = true;
                        goMainActivity();
                    }
                });
            }
        }else{
            goMainActivity();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the system brings an existing task to the front through this launcher, the screen
        // closes at once instead of running the config and ad flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Both AppConfig counters restart at 0 on each fresh launch.
        AppConfig.startCountA = 0;
        AppConfig.startCountB = 0;
        // Status "1" or an empty code id leads to the fixed-key request; otherwise the
        // channel-keyed request runs.
        if("1".equals(AppConfig.getConfigStatus())||TextUtils.isEmpty(AppConfig.getCodeId())){
            fetchAppConfig();
        }else{
            fetchChannelConfig();
        }

    }

    private void proceedToSplash() {
        // Without a code id no ad can be requested, so ads are turned off before the delayed
        // start.
        if(TextUtils.isEmpty(AppConfig.getCodeId())){
            AppConfig.adDisabled = true;
        }
        // The 1 s delay is posted on the main thread and removed if the screen is destroyed first.
        handler.postDelayed(() -> startSplashAd(), 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops the ad view from the container before the activity goes, then clears any pending
        // startSplashAd post.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
