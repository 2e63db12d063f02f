/*
 * Binds ImgModel items to a RecyclerView list with two row layouts, picked by each item's type
 * value 0 or 1. Both layouts must contain an R.id.img image view, which Glide fills with the
 * item's image address.
 */
package meng.chong.ycwuy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.entity.ImgModel;

public class ImgAdapter extends BaseMultiItemQuickAdapter<ImgModel, BaseViewHolder> {

    public ImgAdapter(List<ImgModel> data) {
        super(data);
        // 在构造方法中添加布局类型
        // @param viewType 就是定义多布局的标识参数
        // @param layoutResId 就是该条目对应的布局
        addItemType(0, R.layout.tab1_cell1);
        addItemType(1, R.layout.tab1_cell2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgModel item) {
        // visitUrl 为空时加载 movUrl
        if (TextUtils.isEmpty(item.visitUrl)) {
            // A null or empty visitUrl falls back to movUrl. Items built by ImgModel's constructor
            // leave visitUrl null, so they take this branch unless visitUrl is set later.
            Glide.with(getContext()).load(item.movUrl).placeholder(R.drawable.placeholder).into((ImageView) holder.getView(R.id.img));
        } else {
            Glide.with(getContext()).load(item.visitUrl).placeholder(R.drawable.placeholder).into((ImageView) holder.getView(R.id.img));
        }
    }


}
