/*
 * Binds SimplePlayer1's top bar, video player and banner container from the root view by id; each
 * lookup throws with the quoted field name if the view is missing or of another type. unbind nulls
 * all three fields and the target so the activity is no longer referenced.
 */
package meng.chong.ycwuy.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import meng.chong.ycwuy.R;

/** @noinspection all */
public class SimplePlayer1_ViewBinding implements Unbinder {
    private SimplePlayer1 target;

    public SimplePlayer1_ViewBinding(SimplePlayer1 target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.videoPlayer = null;
        target.bannerView = null;
        target = null;
    }
}
