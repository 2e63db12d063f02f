/*
 * Binds HomePageFragment2's list field and sends clicks on its four menu views to onClick, which
 * starts that fragment's deferred menu launch. unbind clears the list field and the target
 * reference.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import meng.chong.ycwuy.R;

public class HomePageFragment2_ViewBinding implements Unbinder {
    private HomePageFragment2 target;

    /**
     * Declared final so the anonymous click listeners can refer to target.
     */
    public HomePageFragment2_ViewBinding(final HomePageFragment2 target, View source) {
        this.target = target;
        // Throws, naming the field, when the list id is missing or the view is not a RecyclerView.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // Each menu gets its own debouncing listener. A click that comes in before the previous
        // accepted one has been processed is ignored, so rapid taps cannot queue several launches.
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
        // Only the list field is nulled; the click listeners remain set on the menu views.
        target.list = null;
        target = null;
    }
}
