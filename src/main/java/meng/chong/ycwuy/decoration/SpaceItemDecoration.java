/*
 * Shares a fixed horizontal gap evenly between the columns of a grid RecyclerView and adds a top
 * gap to every row but the first.
 */
package meng.chong.ycwuy.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing; //定义的列间距

    private int spanCount; //每行个数

    private int topSpacing; //头gap

    public SpaceItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes each item occupies exactly one column, so the adapter position maps straight to
        // a column.
        int column = position % spanCount; // item column

        /**
         * spanCount 列数
         * column  第几列
         * spacing  列间距
         * 列间距平均分配
         */
        outRect.left = spacing * column / spanCount;
        // With spanCount 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each gap between neighbours totals 30, and no gap is
        // added at the outer edges.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = topSpacing; // 头gap
        }
    }
}
