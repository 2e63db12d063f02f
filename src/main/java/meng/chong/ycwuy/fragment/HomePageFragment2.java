/*
 * Shows a two-column staggered grid of ImgModel.dongtaiData1 with four menu buttons, using the
 * same deferred flow as HomePageFragment1. A tap records state and calls triggerPendingAction, and
 * dispatchPendingAction acts on that state and clears it. An item tap opens SimplePlayer1 with the
 * item's movUrl, and a menu tap opens ImgListActivity1.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.activty.ImgListActivity1;
import meng.chong.ycwuy.activty.SimplePlayer1;
import meng.chong.ycwuy.adapter.ImgAdapter;
import meng.chong.ycwuy.core.BaseListFragment;
import meng.chong.ycwuy.decoration.SpaceItemDecoration;
import meng.chong.ycwuy.entity.ImgModel;

public class HomePageFragment2 extends BaseListFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private ImgAdapter adapter;
    /**
     * -1 means no menu is pending; otherwise this holds the tapped menu's view id.
     */
    private int pendingMenuId = -1;
    /**
     * The tapped item awaiting playback; null means none is pending.
     */
    private ImgModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_homepage_ui2;
    }

    @Override
    protected void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        int dp12 = QMUIDisplayHelper.dp2px(getActivity(), 12);
        // 12 dp in pixels sets both spacings between the two columns.
        list.addItemDecoration(new SpaceItemDecoration(2, dp12, dp12));
        adapter = new ImgAdapter(ImgModel.dongtaiData1);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The whole item is stored, and its movUrl is read at dispatch time.
                selectedModel = HomePageFragment2.this.adapter.getItem(position);
                triggerPendingAction();
            }
        });
    }

    @Override
    protected void dispatchPendingAction() {
        // Here the item wins over the menu, the reverse of HomePageFragment1. A pending menu id
        // waits for the next dispatch.
        if (selectedModel != null) {
            SimplePlayer1.start(getActivity(), selectedModel.movUrl);
            // Cleared so the player is not started again by a later dispatch.
            selectedModel = null;
        } else if (pendingMenuId != -1) {
            switch (pendingMenuId) {
                case R.id.menu1:
                    ImgListActivity1.start(getActivity(), "推荐", 0);
                    break;
                case R.id.menu2:
                    ImgListActivity1.start(getActivity(), "人气", 1);
                    break;
                case R.id.menu3:
                    ImgListActivity1.start(getActivity(), "最新", 2);
                    break;
                case R.id.menu4:
                    ImgListActivity1.start(getActivity(), "发现", 3);
                    break;
            }
            pendingMenuId = -1;
        }
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4})
    public void onClick(View view) {
        // The id is one of menu1 to menu4, the only views whose clicks reach this method.
        pendingMenuId = view.getId();
        triggerPendingAction();
    }
}
