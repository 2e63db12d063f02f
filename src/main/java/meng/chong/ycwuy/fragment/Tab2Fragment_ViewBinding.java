/*
 * Connects Tab2Fragment's top bar and list fields to views in the given root view, and nulls them
 * and the target on unbind.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    private Tab2Fragment target;

    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        this.target = target;
        // Both lookups throw, naming the field, if a view is missing or has the wrong type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
        target = null;
    }
}
