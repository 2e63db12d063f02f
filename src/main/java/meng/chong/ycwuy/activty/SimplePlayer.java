/*
 * Plays one video in a NiceVideoPlayer, with a titled top bar and a banner ad. start() passes the
 * title and the video source string as extras, and initView reads them back through initPlayer.
 * initPlayer configures the native player and its controller, starts playback and asks
 * BaseAdActivity to fill the banner container. Leaving the screen releases the shared player
 * manager.
 */
package meng.chong.ycwuy.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.BaseAdActivity;

public class SimplePlayer extends BaseAdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer(){
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra is handed to the player as its source with no headers; a missing extra
        // arrives as null.
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_icon,R.id.topbar_right_btn).setOnClickListener(this::closeActivity);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // Playback starts immediately, and the banner is requested after the player is running.
        videoPlayer.start();
        showBanner(bannerView);
    }

    /** 关闭界面 */
    private void closeActivity(View v) {
        finish();
    }

    public static void start(Context context, String title,String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // The player is released through the global manager before the base class tears down the
        // screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When the player is in a state where isFullScreen() is true, the back action calls exitFullScreen() on the player
        // instead of leaving the screen.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
