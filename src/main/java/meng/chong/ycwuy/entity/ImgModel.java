/*
 * Image entries for a list with two row layouts, plus the static data that feeds it.
 * initDongTaiData reads a JSON array from the app's assets and turns each element into an ImgModel
 * with Gson. It then shuffles them, splits them into five static groups and stamps a repeating 0,
 * 1, 1, 0 layout type onto each group. The getTab1Data methods instead build fresh fixed lists
 * whose types already follow that same cycle. getItemType exposes type so a multi-item adapter
 * such as ImgAdapter can pick the matching layout.
 */
package meng.chong.ycwuy.entity;

import android.content.res.AssetManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import meng.chong.ycwuy.App;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 1、实现序列化相关接口
 * 2、实现多布局接口
 */
public class ImgModel implements Serializable, MultiItemEntity {

    /**
     * Layout type returned by getItemType; 0 and 1 are the two types ImgAdapter registers. For
     * JSON-loaded items, handleData overwrites whatever value the JSON supplied.
     */
    public int type;
    /**
     * movUrl is the fallback image address used when visitUrl is null or empty. click is never
     * read or written in this class, apart from what Gson may fill in from JSON.
     */
    public String movUrl;
    public String visitUrl;
    public int click;

    /**
     * Leaves visitUrl null and click 0, so ImgAdapter shows movUrl for these items.
     */
    public ImgModel(String movUrl, int type) {
        this.movUrl = movUrl;
        this.type = type;
    }

    /**
     * Shared groups filled only by initDongTaiData. Being static, they are not part of a
     * serialized ImgModel. They are never cleared here, so each further call appends another
     * shuffled set.
     */
    public static ArrayList<ImgModel> dongtaiData1 = new ArrayList<>();
    public static ArrayList<ImgModel> dongtaiData2 = new ArrayList<>();
    public static ArrayList<ImgModel> dongtaiData3 = new ArrayList<>();
    public static ArrayList<ImgModel> dongtaiData4 = new ArrayList<>();
    public static ArrayList<ImgModel> dongtaiData5 = new ArrayList<>();


    /**
     * Reads a whole asset text file through App.getContext(), so that context must be available
     * first. Line breaks are dropped as lines are joined, which JSON tolerates since it never
     * needs them between tokens. Any IOException, such as a missing file, is printed and yields
     * empty text instead of partial content.
     */
    private static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = App.getContext().getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }

    public static void initDongTaiData() {
        String json = getJson("dongtai.json");
        ArrayList<ImgModel> datas = new ArrayList<>();
        JSONArray array = null;
        try {
            // A parse failure is printed and swallowed. Items added before the error are kept, and
            // a failure at the very start leaves datas empty, in which case the steps below add
            // nothing.
            array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each element comes back as JSON text, and Gson maps it onto ImgModel fields by
                // name. Any type given in the JSON is later replaced by handleData.
                String obj = array.getString(i);
                ImgModel imgModel = gson.fromJson(obj, ImgModel.class);
                datas.add(imgModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shuffling before the split makes group membership differ on every call.
        Collections.shuffle(datas);
        // 打乱后平均分成五组，余下的归入最后一组
        int count = datas.size() / 5;
        // With 23 items, count is 4. Indices 0-3, 4-7, 8-11 and 12-15 go to groups 1 to 4, and the
        // seven from 16 to 22 go to group 5. With fewer than five items, count is 0 and every item
        // lands in group 5.
        for (int i = 0; i < datas.size(); i++) {
            if (i < count) {
                dongtaiData1.add(datas.get(i));
            } else if (i < count * 2) {
                dongtaiData2.add(datas.get(i));
            } else if (i < count * 3) {
                dongtaiData3.add(datas.get(i));
            } else if (i < count * 4) {
                dongtaiData4.add(datas.get(i));
            } else {
                dongtaiData5.add(datas.get(i));
            }
        }
        // Types are set per group, so each group starts its own 0, 1, 1, 0 cycle at its first
        // item.
        handleData(dongtaiData1);
        handleData(dongtaiData2);
        handleData(dongtaiData3);
        handleData(dongtaiData4);
        handleData(dongtaiData5);
    }

    private static void handleData(ArrayList<ImgModel> group) {
        // Index i takes types[i % 4]. For example, index 5 gives 5 % 4 = 1 and so type 1, and
        // indices 0 to 7 read 0, 1, 1, 0, 0, 1, 1, 0. An empty group is left as it is.
        int[] types = new int[]{0, 1, 1, 0};
        for (int i = 0; i < group.size(); i++) {
            group.get(i).type = types[i % 4];
        }
    }

    // 返回条目的布局类型
    @Override
    public int getItemType() {
        // BaseMultiItemQuickAdapter calls this to choose the layout registered under the returned
        // value with addItemType.
        return type;
    }



    /**
     * Each call builds a new list of ten entries with hard-coded image addresses and leaves the
     * static groups untouched. Types run 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, the same cycle that
     * handleData applies.
     */
    public static List<ImgModel> getTab1Data1() {
        List<ImgModel> list = new ArrayList<>();
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/0075TGutgy1gtanbu7x58j60yi22ok6h02.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gs9nnwsbsaj60yi22oqqz02.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1grw06we7qrj60yi22oh0b02.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gs8iae5uzwj60yi22otz802.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/0075TGutgy1gtalju2h0rj61rj3th4qt02.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1grr3im10k4j60yi22o1ck02.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gr1o0rxut4j60yi22ok3f02.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/0075TGutgy1gt73wf6l99j60yi22ox0q02.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gs8hetahzwj60yi22o1kx02.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1griytoezalj61ta3xb1kz02.jpg&h=auto&w=420&zc=1", 1));
        return list;
    }

    /**
     * Ten new entries on every call, typed in the same 0, 1, 1, 0 cycle as getTab1Data1. visitUrl
     * stays null, so only movUrl is displayed.
     */
    public static List<ImgModel> getTab1Data2() {
        List<ImgModel> list = new ArrayList<>();
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/0032l8l0gy1gsz1po60qzj60yi22o7f702.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gs8h9jb6dlj60yi22oduq02.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1grau4y3dfsj60yi22owsk02.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gqq2wweiqcj30yi22oguj.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/0032l8l0gy1gsufgo56f4j60v91vo1kx02.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1grwrbsrnaaj61o02yoqv602.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gr9r764ruuj61gk35sqv502.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gqnu8foac0j30yi22oajt.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/0032l8l0gy1gshq5d0a7dj60yi22oqfo02.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1grw1qntw6aj61ot3027wi02.jpg&h=auto&w=420&zc=1", 1));
        return list;
    }

    /**
     * Nine entries rather than ten, so the cycle stops after 0, 1, 1, 0, 0, 1, 1, 0, 0.
     */
    public static List<ImgModel> getTab1Data3() {
        List<ImgModel> list = new ArrayList<>();
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005Iu2BQly1gjnqws2q13j30yi22oqem.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005Iu2BQly1gf72v81zplj30yi22o7lu.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005Iu2BQly1ginol7xcmbj30yi22o12b.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gr69k1nr9gj60u01hch5402.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005NWMakgy1gkojevgcl0j30u0190qv6.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gqlicgfee6j30yi22oqqx.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005NWMakgy1gqj7600wk2j30hc11jq7h.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakly1gov3sr5lg9j30yi22ogzz.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005Iu2BQly1gjekm7mm19j30yi22ox06.jpg&h=auto&w=420&zc=1", 0));
        return list;
    }

    /**
     * Ten entries in the same repeating type cycle, built afresh on each call so callers may
     * change the list freely.
     */
    public static List<ImgModel> getTab1Data4() {
        List<ImgModel> list = new ArrayList<>();
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1go7pn0duzaj30yi22on0s.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gqhzzhd819j30yi22oai4.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakly1goss20xac1j30yi22o0xl.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1go4imbhzsrj30yi22oamj.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gq6hmmvfkzj30yi22o7i1.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gorkqhjyhuj30yi22o44f.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gncnp80s3fj30yi22ogzi.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005Iu2BQly1gdd0nn7f0qj30yi22o7wh.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakly1gpcbn1squsj30yi22oaoq.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005Iu2BQly1gkfcjjqww0j30yi22otwb.jpg&h=auto&w=420&zc=1", 1));
        return list;
    }

    /**
     * Another fresh list of ten entries; its last item ends the cycle on type 1, as in the other
     * ten-entry lists.
     */
    public static List<ImgModel> getTab1Data5() {
        List<ImgModel> list = new ArrayList<>();
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakly1goqgfdmk1ej30yi22oamv.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005NWMakgy1gnch9ja6dfj30yi22oh9r.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gp5ij6qtlgj30yi22otso.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1goko3nntb4j30yi22owkg.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gncgyefwbej30v91jkh37.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005NWMakgy1gkoo2mev4vj30u019b4qq.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1goknvbkuulj30yi22owh7.jpg&h=auto&w=420&zc=1", 1));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/large/005NWMakgy1gmxmqs6cnkj30yi22o46d.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1goxf5dlgjnj30yi22ojyq.jpg&h=auto&w=420&zc=1", 0));
        list.add(new ImgModel("http://www.bizhizj.com/e/extend/timthumb.php?src=https://tva1.sinaimg.cn/mw690/005NWMakgy1gocle4ayz3j30yi22odm7.jpg&h=auto&w=420&zc=1", 1));
        return list;
    }


}
