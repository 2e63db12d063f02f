/*
 * Binds VideoModel items to a list with three row layouts keyed by item type 0, 1 and 2. Every row
 * shows a title. Types 1 and 2 also show a description and a Glide-loaded image, and type 2 adds a
 * count.
 */
package meng.chong.ycwuy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import meng.chong.ycwuy.R;
import meng.chong.ycwuy.entity.VideoModel;

public class VideoAdapter extends BaseMultiItemQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(data);
        // 在构造方法中添加布局类型
        // @param viewType 就是定义多布局的标识参数
        // @param layoutResId 就是该条目对应的布局
        addItemType(0, R.layout.tab2_cell1);
        addItemType(1, R.layout.tab2_cell2);
        addItemType(2, R.layout.tab2_cell3);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.title, item.title);

        // Type 0 rows get only the title, so tab2_cell1 needs just R.id.title. tab2_cell2 and
        // tab2_cell3 must also contain des and img views, and tab2_cell3 a count view as well.
        if (holder.getItemViewType() == 1) {

            holder.setText(R.id.des, item.des);
            Glide.with(getContext()).load(item.img).placeholder(R.drawable.placeholder).into((ImageView) holder.getView(R.id.img));

        } else if (holder.getItemViewType() == 2) {

            holder.setText(R.id.des, item.des);
            Glide.with(getContext()).load(item.img).placeholder(R.drawable.placeholder).into((ImageView) holder.getView(R.id.img));
            holder.setText(R.id.count, item.count);

        }

    }

}
