/*
 * Plays a video like SimplePlayer but without a title, and adds a top-bar button that downloads
 * the same source into a package-named folder under the public Downloads directory. The download
 * first asks for permission to write storage. It then runs through RxHttp, bound to this
 * activity's lifecycle, and on success registers the file with MediaScanUtil and shows a tip. Back
 * leaves full screen before closing the screen.
 */
package meng.chong.ycwuy.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.BaseAdActivity;
import meng.chong.ycwuy.util.MediaScanUtil;

public class SimplePlayer1 extends BaseAdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void downloadVideo(String fileUrl){
        // Only a full grant continues; a partial grant shows an error tip, and a denial falls back
        // to the library's default handling.
        XXPermissions.with(activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // The folder path is the Downloads directory plus "/" plus the package name,
                    // created with its parents if absent.
                    String picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+getPackageName();
                    File rootFile = new File(picDir);
                    if(!rootFile.exists()){
                        rootFile.mkdirs();
                    }
                    // The file name is the URL's last segment with its slash, so "videos/clip.mp4"
                    // becomes picDir + "/clip.mp4".
                    String filePath = picDir+fileUrl.substring(fileUrl.lastIndexOf("/"),fileUrl.length());
                    // asOnMain disposes the download if the activity ends and delivers success or
                    // failure on the main thread, where the tips are shown.
                    RxHttp.get(fileUrl).asDownload(filePath).as(RxLife.asOnMain(SimplePlayer1.this))
                            .subscribe(s -> onDownloadSuccess(filePath, s),
                                    throwable -> onDownloadError(throwable));

                } else {
                    showErrorTip(topBar,"无法访问本地存储！");
                }
            }

            @Override
            public void onDenied(List permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
            }

            /** 下载成功 */
            private void onDownloadSuccess(String filePath,String s) {
                MediaScanUtil.notifyMediaScanner(new File(filePath));
                // The loading dialog is dismissed on both outcomes before the tip appears.
                dismissLoadingDialog();
                showSuccessTip(topBar,"下载成功");
            }

            /** 下载失败 */
            private void onDownloadError(Throwable throwable) {
                dismissLoadingDialog();
                showErrorTip(topBar,"下载失败");
            }
        });
    }


    private void initPlayer(){
        String rawId = getIntent().getStringExtra("rawId");
        topBar.addLeftImageButton(R.mipmap.bar_backicon,R.id.topbar_right_btn).setOnClickListener(this::closeActivity);
        topBar.addRightImageButton(R.mipmap.down_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button downloads whatever source this screen is playing.
                downloadVideo(rawId);
            }
        });
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        videoPlayer.setController(controller);
        // The controller gets an empty title, so no title text is shown over the video.
        controller.setTitle("");
        videoPlayer.start();
        showBanner(bannerView);
    }

    /** 关闭界面 */
    private void closeActivity(View v) {
        finish();
    }

    public static void start(Context context, String rawId) {
        Intent intent = new Intent(context, SimplePlayer1.class);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play1;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, as in SimplePlayer.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, back only exits full screen; otherwise the base back handling runs.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
