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
public class ImgListActivity1_ViewBinding implements Unbinder {

    /**
     * Uses the same layout ids as ImgListActivity_ViewBinding, so both activities depend on that
     * layout.
     */
    public ImgListActivity1_ViewBinding(ImgListActivity1 imgListActivity1, View view) {
        imgListActivity1.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        imgListActivity1.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);

        // Bound as ViewGroup so showBanner can add the banner to it.
        imgListActivity1.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }
}
