/*
 * Binds MineFragment's top bar field and routes clicks on the about, feedback, privacy and
 * user-rule views into its single onClick. That method branches on view id, so one method serves
 * all four entries. unbind nulls the top bar field and the target.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * target is final because the four anonymous listeners capture it.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        // Throws, naming the field, if the topbar id is missing or is not a QMUITopBarLayout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // Debouncing drops a second click that arrives before the first has been processed on the
        // main thread, so one tap opens at most one screen.
        Utils.findRequiredView(source, R.id.about, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.feedback, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.privacy, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.userrule, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears only the field; the entry click listeners stay on their views.
        target.topBar = null;
        target = null;
    }
}
