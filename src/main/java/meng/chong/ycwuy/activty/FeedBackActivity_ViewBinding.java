/*
 * Binds FeedBackActivity's top bar and wires the submit button to the activity's onClick. The
 * click goes through a DebouncingOnClickListener, so a rapid second tap on the button is ignored.
 */
package meng.chong.ycwuy.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // findRequiredView is used without a type because only a click listener is attached, and
        // no field is assigned.
        View view2 = Utils.findRequiredView(view, R.id.submit, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the top bar field and the target are cleared; the click listener stays on the
        // submit view.
        target.topBar = null;
        target = null;
    }
}
