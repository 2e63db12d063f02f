/*
 * Binds ImgListActivity's top bar, RecyclerView and banner container by id from the given view, in
 * the same way as the ImgListActivity1 binding. Each lookup fails if the view is missing or has
 * the wrong type.
 */
package meng.chong.ycwuy.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

public class ImgListActivity_ViewBinding implements Unbinder {
    private ImgListActivity target;


    public ImgListActivity_ViewBinding(ImgListActivity imgListActivity, View view) {
        this.target = imgListActivity;
        imgListActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        imgListActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);

        imgListActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
        target.bannerView = null;
        target = null;
    }
}
