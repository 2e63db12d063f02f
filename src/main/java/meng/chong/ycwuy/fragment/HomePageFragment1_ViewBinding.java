/*
 * Binds HomePageFragment1's list field and routes clicks on menu1 to menu4 into its onClick, which
 * is where that fragment's pending-menu flow begins. unbind nulls the list field and the target
 * reference.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meng.chong.ycwuy.R;

public class HomePageFragment1_ViewBinding implements Unbinder {
    private HomePageFragment1 target;

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public HomePageFragment1_ViewBinding(final HomePageFragment1 target, View source) {
        this.target = target;
        // Throws, naming the field, if the list view is absent or is not a RecyclerView.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // DebouncingOnClickListener drops a click that arrives before the previously accepted one
        // has been processed on the main thread, so a quick double tap gives one onClick. All four
        // menus call the same onClick, which tells them apart by view id.
        Utils.findRequiredView(source, R.id.menu1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.menu2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.menu3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.menu4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the field is cleared here; the menu listeners stay attached to their views.
        target.list = null;
        target = null;
    }
}
