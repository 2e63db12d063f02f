package meng.chong.ycwuy.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import meng.chong.ycwuy.R;

/**
 * Binds the title bar and wires the submit view to target.onClick.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The submit view must exist, or binding fails before the listener is set.
        View view2 = c.b(view, R.id.submit, "method 'onClick'");
        view2.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
