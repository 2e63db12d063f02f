/*
 * Shows a two-column staggered grid of images from ImgModel.getTab1Data1(), plus four menu
 * buttons. No tap acts at once. An item or menu click records a pending value and calls
 * triggerPendingAction. dispatchPendingAction then turns that value into either an ImgListActivity
 * launch or a full-screen image preview, and resets it. The two pending fields are the only state
 * carried between these steps.
 */
package meng.chong.ycwuy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.activty.ImgListActivity;
import meng.chong.ycwuy.adapter.ImgAdapter;
import meng.chong.ycwuy.core.BaseListFragment;
import meng.chong.ycwuy.decoration.SpaceItemDecoration;
import meng.chong.ycwuy.entity.ImgModel;

public class HomePageFragment1 extends BaseListFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private ImgAdapter adapter;
    /**
     * -1 means no menu is pending; any other value is the id of the tapped menu view.
     */
    private int pendingMenuId = -1;
    /**
     * An empty string means no preview is pending.
     */
    private String pendingMovUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_homepage_ui1;
    }

    @Override
    protected void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        int dp12 = QMUIDisplayHelper.dp2px(getActivity(), 12);
        // 12 dp is converted to pixels once and used for both spacings of the two-column
        // decoration.
        list.addItemDecoration(new SpaceItemDecoration(2, dp12, dp12));
        adapter = new ImgAdapter(ImgModel.getTab1Data1());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer adapter is named explicitly because the listener parameter shadows it.
                // Only the item's movUrl is kept.
                pendingMovUrl = HomePageFragment1.this.adapter.getItem(position).movUrl;
                triggerPendingAction();
            }
        });
    }

    @Override
    protected void dispatchPendingAction() {
        // The menu wins. If a menu id and a URL are both pending, only the menu acts, and the URL
        // waits for the next dispatch.
        if (pendingMenuId != -1) {
            // Each menu passes its title and an index from 0 to 3. An id other than menu1 to menu4
            // starts nothing but is still reset below.
            switch (pendingMenuId) {
                case R.id.menu1:
                    ImgListActivity.start(getActivity(), "推荐", 0);
                    break;
                case R.id.menu2:
                    ImgListActivity.start(getActivity(), "人气", 1);
                    break;
                case R.id.menu3:
                    ImgListActivity.start(getActivity(), "呆萌", 2);
                    break;
                case R.id.menu4:
                    ImgListActivity.start(getActivity(), "可爱", 3);
                    break;
            }
            // The reset keeps a later dispatch with no new tap from reopening the list.
            pendingMenuId = -1;
        } else if (!pendingMovUrl.isEmpty()) {
            // Reached only when no menu is pending. An item whose movUrl is empty opens no
            // preview. The preview shows close and download buttons.
            ImagePreview.getInstance()
                    .setContext(getActivity())
                    .setImage(pendingMovUrl)
                    .setShowCloseButton(true)
                    .setShowDownButton(true)
                    .start();
            // Cleared so the same image is not previewed again on a later dispatch.
            pendingMovUrl = "";
        }
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4})
    public void onClick(View view) {
        // The id is one of the four menu ids whose clicks are routed here.
        pendingMenuId = view.getId();
        triggerPendingAction();
    }
}
