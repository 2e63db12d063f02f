/*
 * Two-column staggered image grid whose items are chosen by the "type" extra, with the title taken
 * from the "title" extra. Callers open it through start, which packs both extras. Tapping an item
 * opens a full-screen image preview that starts at that position. The preview pages through the
 * movUrl of every item, and that URL list is built on the first tap and then reused.
 */
package meng.chong.ycwuy.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.ad.AdActivity;
import meng.chong.ycwuy.adapter.ImgAdapter;
import meng.chong.ycwuy.decoration.SpaceItemDecoration;
import meng.chong.ycwuy.entity.ImgModel;

public class ImgListActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private ImgAdapter adapter;

    /**
     * Entry point that packs the two extras init reads; the keys must match the strings used in
     * init.
     */
    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, ImgListActivity.class);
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
        // If the activity is started without the extra, getStringExtra returns null and the title
        // is set to null.
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        showBanner(bannerView);

        // The span count 2 is also passed to SpaceItemDecoration, with 12dp for both spacing
        // arguments.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        list.addItemDecoration(new SpaceItemDecoration(2, QMUIDisplayHelper.dp2px(this, 12), QMUIDisplayHelper.dp2px(this, 12)));
        // A missing type extra defaults to 0, which getDataByType maps to getTab1Data2.
        adapter = new ImgAdapter(getDataByType(getIntent().getIntExtra("type", 0)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // collect the URLs once, on the first click
                if (movUrls == null) {
                    movUrls = new ArrayList<>();
                    // The URLs are collected in adapter order, so the tapped position indexes the
                    // same item in movUrls. For example, tapping item 3 opens the preview on the
                    // fourth URL.
                    for (ImgModel model : ImgListActivity.this.adapter.getData()) {
                        movUrls.add(model.movUrl);
                    }
                }
                // The preview is started with close and download buttons enabled.
                ImagePreview.getInstance()
                        .setContext(ImgListActivity.this)
                        .setIndex(position)
                        .setImageList(movUrls)
                        .setShowCloseButton(true)
                        .setShowDownButton(true)
                        .start();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Maps 0 to 3 to getTab1Data2 through getTab1Data5. Any other value, such as 7 or -1, falls
     * back to the same list as 0.
     */
    public List<ImgModel> getDataByType(int type) {

        switch (type) {
            case 0:
                return ImgModel.getTab1Data2();
            case 1:
                return ImgModel.getTab1Data3();
            case 2:
                return ImgModel.getTab1Data4();
            case 3:
                return ImgModel.getTab1Data5();
            default:
                return ImgModel.getTab1Data2();
        }
    }

    /**
     * Null until the first item tap; after that it keeps the URLs from that moment and is never
     * rebuilt.
     */
    private List<String> movUrls;

}
