/*
 * Binds ImgListActivity1's top bar, RecyclerView and banner container by id from the given view.
 * Each lookup fails if the view is missing or has the wrong type. The banner is bound as a
 * ViewGroup to match the field type.
 */
package meng.chong.ycwuy.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

public class ImgListActivity1_ViewBinding implements Unbinder {
    private ImgListActivity1 target;


    public ImgListActivity1_ViewBinding(ImgListActivity1 imgListActivity1, View view) {
        this.target = imgListActivity1;
        imgListActivity1.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        imgListActivity1.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);

        imgListActivity1.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
        target.bannerView = null;
        target = null;
    }
}
