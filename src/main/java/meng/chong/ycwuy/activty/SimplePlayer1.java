package meng.chong.ycwuy.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import f.c.a.e_2;
import f.c.a.k_2;

import java.io.File;
import java.util.List;

import k.f.i.r;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.BaseAdActivity;
import meng.chong.ycwuy.util.MediaScanUtil;

/**
 * Player screen with no title that can also save the playing video into Downloads/<package name>.
 */
public class SimplePlayer1 extends BaseAdActivity {

    @BindView
    QMUITopBarLayout topBar;
    @BindView
    NiceVideoPlayer videoPlayer;
    @BindView
    ViewGroup bannerView;

    private void downloadVideo(String fileUrl){
        k_2 build = k_2.h(activity);
        build.e(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        build.f(new e_2() {
            @Override
            public void a(List<String> permissions, boolean all) {
                if (all) {
                    // Runs only after storage permission is granted. The directory is created on
                    // first use.
                    String picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+getPackageName();
                    File rootFile = new File(picDir);
                    if(!rootFile.exists()){
                        rootFile.mkdirs();
                    }
                    // The file name is everything from the last '/' of the URL, slash included.
                    // For "a/b/c.mp4" that gives picDir + "/c.mp4".
                    String filePath = picDir+fileUrl.substring(fileUrl.lastIndexOf("/"),fileUrl.length());
                    ((f_2) r.m(fileUrl).c(filePath).g(h_2.c(SimplePlayer1.this)))
                            .a(s -> onDownloadSuccess(filePath, s),
                                    throwable -> onDownloadError(throwable));

                } else {
                    showSuccessTip(topBar,"无法访问本地存储！");
                }
            }

            @Override
            public void b(List permissions, boolean never) {
                e_2.super.b(permissions, never);
            }

            /** 下载成功 */
            private void onDownloadSuccess(String filePath,String s) {
                MediaScanUtil.notifyMediaScanner(new File(filePath));
                dismissLoadingDialog();
                // Success and error tips are used here in this swapped pairing. The wording is
                // what the user sees.
                showErrorTip(topBar,"下载成功");
            }

            /** 下载失败 */
            private void onDownloadError(Throwable throwable) {
                dismissLoadingDialog();
                showSuccessTip(topBar,"下载失败");
            }
        });
    }


    private void initPlayer(){
        String rawId = getIntent().getStringExtra("rawId");
        topBar.q(R.mipmap.bar_backicon,R.id.topbar_right_btn).setOnClickListener(this::closeActivity);
        topBar.s(R.mipmap.down_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rawId is used both as the play source and as the download URL.
                downloadVideo(rawId);
            }
        });
        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        videoPlayer.setController(controller);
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
        // Fully qualified, because f_2 in this file refers to the rxlife class.
        com.xiao.nicevideoplayer.f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void q() {
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        super.q();
    }
}
