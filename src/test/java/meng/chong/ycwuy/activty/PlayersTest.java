package meng.chong.ycwuy.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import meng.chong.ycwuy.AppTestBase;
import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PlayersTest extends AppTestBase {

    @Before
    public void adsOff() {
        AppConfig.adDisabled = true;
    }

    /** Plays the video at the URL in SimplePlayer1 and taps its download button. */
    private SimplePlayer1 download(String url) throws Exception {
        SimplePlayer1 player = open(new Intent(app, SimplePlayer1.class).putExtra("rawId", url));
        // The top bar can hold several right buttons with the same id, so the download button is
        // picked out by its down_icon image.
        for (View button : viewsWithId(player.findViewById(R.id.topbar), R.id.topbar_right_btn)) {
            if (shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId() == R.mipmap.down_icon) button.performClick();
        }
        // Waits up to 1000 steps, each of 10 ms of app time plus 10 ms of real sleep, because the
        // request needs real time before the tip appears.
        for (int i = 0; i < 1000 && !(ShadowDialog.getLatestDialog() instanceof QMUITipDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return player;
    }

    /** The tip on screen says the text beside the icon that the theme gives for the attribute. */
    private void assertTip(String text, int iconAttr) {
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        View content = tip.getWindow().getDecorView();
        assertEquals(text, ((TextView) viewsWithId(content, com.qmuiteam.qmui.R.id.qmui_tip_content_id).get(0)).getText().toString());
        TypedValue icon = new TypedValue();
        tip.getContext().getTheme().resolveAttribute(iconAttr, icon, true);
        // The icon is the first child of the tip text's parent, where QMUITipDialog puts it.
        ImageView image = (ImageView) ((android.view.ViewGroup) content.findViewById(com.qmuiteam.qmui.R.id.qmui_tip_content_id).getParent()).getChildAt(0);
        // The drawable must come from the resource the theme attribute resolves to, so the test
        // follows the theme rather than a fixed image.
        assertEquals(icon.resourceId, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadSavesTheVideoAndTellsHowItWent() throws Exception {
        // Saving to shared storage needs this permission granted before the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] video = "not really a video".getBytes(StandardCharsets.UTF_8);
        // The saved name comes from the URL's last segment: .../videos/cat.mp4 must land as
        // meng.chong.ycwuy/cat.mp4 under Downloads.
        String url = serveStatus(200, video) + "videos/cat.mp4";
        download(url);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "meng.chong.ycwuy/cat.mp4");
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        assertTip("下载成功", com.qmuiteam.qmui.R.attr.qmui_skin_support_tip_dialog_icon_success_src);

        // Cleared so that the wait and the check that follow see only the tip from the failed
        // download.
        ShadowDialog.reset();
        download(serveStatus(500, new byte[0]) + "videos/dog.mp4");
        assertTip("下载失败", com.qmuiteam.qmui.R.attr.qmui_skin_support_tip_dialog_icon_error_src);
    }

    @Test
    public void backLeavesFullScreenBeforeTheScreen() throws Exception {
        // The video never needs to load here, because only the full-screen toggle is checked.
        SimplePlayer player = open(new Intent(app, SimplePlayer.class).putExtra("title", "猫").putExtra("rawId", "http://127.0.0.1:9/v.mp4"));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // Clicks every Button without an id inside the player, which must include the one that
        // enters full screen.
        for (View button : viewsWithId(video, View.NO_ID)) {
            if (button instanceof Button) button.performClick();
        }
        assertTrue(video.isFullScreen());
        // The first back only leaves full screen, and the screen stays open.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
