/*
 * Checks three list rules under Robolectric. The first is how the live wallpaper videos are split
 * into five groups. The second is the spacing the image grid puts around items. The third is which
 * data a list screen shows for a type it does not handle. The grid and fallback tests set
 * adDisabled first, so no banner is requested while the screens open.
 */
package meng.chong.ycwuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import meng.chong.ycwuy.activty.ImgListActivity;
import meng.chong.ycwuy.activty.ImgListActivity1;
import meng.chong.ycwuy.ad.AppConfig;
import meng.chong.ycwuy.entity.ImgModel;

import org.junit.Test;

public class ListRulesTest extends AppTestBase {

    @Test
    public void liveWallpapersAreShuffledIntoFiveGroupsWithTheRestInTheLast() {
        List<List<ImgModel>> groups = Arrays.asList(ImgModel.dongtaiData1, ImgModel.dongtaiData2, ImgModel.dongtaiData3,
                ImgModel.dongtaiData4, ImgModel.dongtaiData5);
        // The groups are shared static lists, so they are emptied before refilling to make the
        // sizes below count a single fill.
        groups.forEach(List::clear);
        ImgModel.initDongTaiData();

        HashSet<String> urls = new HashSet<>();
        int[] sizes = new int[5];
        for (int g = 0; g < 5; g++) {
            List<ImgModel> group = groups.get(g);
            sizes[g] = group.size();
            for (int i = 0; i < group.size(); i++) {
                // Item types repeat 0, 1, 1, 0 by position within each group. For example, index 5
                // gives 5 % 4 = 1, so its type must be 1.
                assertEquals(new int[]{0, 1, 1, 0}[i % 4], group.get(i).getItemType());
                urls.add(group.get(i).movUrl);
            }
        }
        // the twelve videos of dongtai.json: 12 / 5 = 2 a group, the last takes the other 4
        assertEquals("[2, 2, 2, 2, 4]", Arrays.toString(sizes));
        // Twelve distinct URLs across the groups show that no video was dropped or repeated while
        // shuffling.
        assertEquals(12, urls.size());
    }

    @Test
    public void spacingSplitsTheGapBetweenColumnsAndTopsEveryRowButTheFirst() throws Exception {
        AppConfig.adDisabled = true;
        RecyclerView list = open(new Intent(app, ImgListActivity.class).putExtra("title", "x")).findViewById(R.id.list);
        RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(0);
        // This is 12 dp in pixels, the gap the list's first decoration must produce between items.
        int gap = QMUIDisplayHelper.dp2px(app, 12);
        assertTrue(list.getChildCount() >= 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            Rect rect = new Rect();
            // The offsets are asked for directly with a fresh State, so the check does not wait
            // for a layout pass.
            decoration.getItemOffsets(rect, child, list, new RecyclerView.State());
            // two columns share one gap: the left one keeps half on its right, the right one half on its left
            assertEquals(position % 2 == 0 ? new Rect(0, 0, gap / 2, 0) : new Rect(gap / 2, 0, 0, 0),
                    new Rect(rect.left, 0, rect.right, 0));
            // Only the first row, positions 0 and 1, has no top gap. Position 4, for example, must
            // get the full gap.
            assertEquals(position < 2 ? 0 : gap, rect.top);
        }
    }

    @Test
    public void listScreensFallBackToTheFirstDataSet() throws Exception {
        AppConfig.adDisabled = true;
        // Type 9 is not a handled type. For images only the first row's URL is compared, while for
        // videos the adapter must hold dongtaiData2 itself.
        ImgListActivity images = open(new Intent(app, ImgListActivity.class).putExtra("title", "x").putExtra("type", 9));
        List<?> shown = ((BaseQuickAdapter<?, ?>) ((RecyclerView) images.findViewById(R.id.list)).getAdapter()).getData();
        assertEquals(ImgModel.getTab1Data2().get(0).movUrl, ((ImgModel) shown.get(0)).movUrl);
        ImgListActivity1 videos = open(new Intent(app, ImgListActivity1.class).putExtra("title", "x").putExtra("type", 9));
        assertEquals(ImgModel.dongtaiData2,
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) videos.findViewById(R.id.list)).getAdapter()).getData());
    }
}
