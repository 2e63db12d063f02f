/*
 * Strategy screen that lists VideoModel.getData() in a two-column grid where some view types span
 * the full width. An item tap stores the video and calls triggerPendingAction.
 * dispatchPendingAction later starts SimplePlayer with the video's title and url, then clears the
 * selection.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.activty.SimplePlayer;
import meng.chong.ycwuy.adapter.VideoAdapter;
import meng.chong.ycwuy.core.BaseListFragment;
import meng.chong.ycwuy.entity.VideoModel;

public class Tab2Fragment extends BaseListFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private VideoAdapter adapter;
    /**
     * Video waiting to be played; null means none is pending.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("攻略");
        // The grid has 2 spans per row.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new VideoAdapter(VideoModel.getData());
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // View types 0 and 1 take both spans and fill a row, while any other type takes
                // one span. For example, two items of type 2 share a row, but one item of type 0
                // sits alone.
                return viewType == 0 || viewType == 1 ? 2 :1;
            }
        });
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer adapter is named explicitly because the listener parameter shadows it.
                selectedVideo = Tab2Fragment.this.adapter.getItem(position);
                triggerPendingAction();
            }
        });
    }

    @Override
    protected void dispatchPendingAction() {
        // Does nothing without a pending video. Clearing it after the start keeps a later dispatch
        // from replaying the video.
        if (selectedVideo != null) {
            SimplePlayer.start(getActivity(), selectedVideo.title, selectedVideo.url);
            selectedVideo = null;
        }
    }

}
