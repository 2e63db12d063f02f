package meng.chong.ycwuy.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

/**
 * Binds the title bar, list and banner container from activity_img_list.
 */
public class ImgListActivity_ViewBinding implements Unbinder {

    /**
     * Any id missing from that layout, or of another view type, makes binding fail.
     */
    public ImgListActivity_ViewBinding(ImgListActivity imgListActivity, View view) {
        imgListActivity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        imgListActivity.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);

        imgListActivity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }
}
