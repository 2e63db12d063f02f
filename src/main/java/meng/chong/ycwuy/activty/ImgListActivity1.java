/*
 * The same two-column grid as ImgListActivity, with the list taken from ImgModel's static dongtai
 * lists chosen by the "type" extra. Tapping an item launches SimplePlayer1 with that item's movUrl
 * instead of an image preview. start packs the title and type extras read in init. App.onCreate
 * calls ImgModel.initDongTaiData before any activity starts. The banner is shown after the list is
 * set up.
 */
package meng.chong.ycwuy.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.AdActivity;
import meng.chong.ycwuy.adapter.ImgAdapter;
import meng.chong.ycwuy.decoration.SpaceItemDecoration;
import meng.chong.ycwuy.entity.ImgModel;

public class ImgListActivity1 extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private ImgAdapter adapter;
    /**
     * The last tapped item; it is only used to pass its movUrl to the player.
     */
    private ImgModel selectedModel;

    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, ImgListActivity1.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_list;
    }

    @Override
    protected void init() {
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));


        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        list.addItemDecoration(new SpaceItemDecoration(2, QMUIDisplayHelper.dp2px(this, 12), QMUIDisplayHelper.dp2px(this, 12)));
        // A missing type extra defaults to 0, which maps to dongtaiData2.
        adapter = new ImgAdapter(getDataByType(getIntent().getIntExtra("type", 0)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped item from the outer adapter field rather than the callback
                // parameter, because the parameter is untyped.
                selectedModel = ImgListActivity1.this.adapter.getItem(position);

                SimplePlayer1.start(ImgListActivity1.this, selectedModel.movUrl);
            }
        });

        // banner
        showBanner(bannerView);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns ImgModel's static lists themselves. Values 0 to 3 pick dongtaiData2 through
     * dongtaiData5, and any other value falls back to dongtaiData2.
     */
    public List<ImgModel> getDataByType(int type) {

        switch (type) {
            case 0:
                return ImgModel.dongtaiData2;
            case 1:
                return ImgModel.dongtaiData3;
            case 2:
                return ImgModel.dongtaiData4;
            case 3:
                return ImgModel.dongtaiData5;
            default:
                return ImgModel.dongtaiData2;
        }
    }

}
