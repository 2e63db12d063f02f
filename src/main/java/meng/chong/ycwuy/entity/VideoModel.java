/*
 * VideoModel is one row of a video list: a title, a short descriptive line, a play-count text, a
 * video address, a cover image address and a numeric row type. getData builds a fixed, in-memory
 * list of fourteen rows in the order they are meant to appear. The list holds two section headers,
 * each followed by its videos. getItemType hands each row's type to the
 * BaseRecyclerViewAdapterHelper multi-type adapter, which uses it to choose a layout per row.
 * Serializable lets instances be written with Java serialization.
 */
package meng.chong.ycwuy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public, mutable Strings or an int, so every field takes part in Java
 * serialization. No serialVersionUID is declared, so the runtime derives one from the class shape,
 * and adding or renaming fields changes it.
 */
public class VideoModel implements Serializable, MultiItemEntity {

    /**
     * Holds the section caption for header rows and the video headline for the other rows.
     */
    public String title;
    /**
     * Holds different text per row type in getData: "更多 >" on the first header, an author or
     * channel name on featured rows, and the label "视频攻略" on popular rows.
     */
    public String des;
    /**
     * Holds ready-to-show text such as "10000+播放" rather than a number. It is empty on headers and
     * featured rows, so only popular rows carry a count.
     */
    public String count;
    /**
     * Holds the video stream address. getData leaves it empty, not null, on header rows, which
     * have nothing to play.
     */
    public String url;
    /**
     * Holds the cover image address, empty on header rows.
     */
    public String img;
    // 0: section header, 1: featured video, 2: popular video list item
    public int type;
    /**
     * Stores each argument as given with no checks, so a null string or an unknown type value is
     * kept unchanged. All six arguments are positional Strings apart from type, so swapping two of
     * them compiles silently.
     */
    public VideoModel(String title, String des, String count, String url, String img, int type) {
        this.title = title;
        this.des = des;
        this.count = count;
        this.url = url;
        this.img = img;
        this.type = type;
    }

    /**
     * Builds a new ArrayList on every call, so callers may change the result without affecting
     * later calls. Rows are shown in insertion order, and the resulting index layout is: 0 header,
     * 1 to 2 featured, 3 header, 4 to 13 popular. Inserting or moving an entry shifts every later
     * index, and that matters for any caller that works by position. No row has a null field,
     * because unused fields are passed as empty strings.
     */
    public static List<VideoModel> getData(){
        List<VideoModel> list = new ArrayList<>();
        // The first header carries a trailing "更多 >" text in des. The second header at index 3
        // leaves des empty, so a layout that shows des must handle an empty value.
        list.add(
                new VideoModel(
                        "精选视频",
                        "更多 >",
                        "",
                        "",
                        "",
                        0
                )
        );
        // Featured rows (type 1) pass an empty count, so their display relies on title, des, url
        // and img only.
        list.add(
                new VideoModel(
                        "养猫和养狗区别有多大？养猫完全就是找虐！",
                        "示例作者",
                        "",
                        "https://vd2.bdstatic.com/mda-kjfjk8r00pj259dh/v1-hknm/sc/mda-kjfjk8r00pj259dh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824399-0-0-4178ed88ec96179cba05e331bfcf5aa7&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F2db20933b19c882578aa099eb09a8ac8.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=1a9e0ab2ab16b81e725bb0ceb284a22c",
                        1
                )
        );
        list.add(
                new VideoModel(
                        "养猫最最最基础攻略，5招教你如何征服美丽猫咪！",
                        "样例频道",
                        "",
                        "https://vd2.bdstatic.com/mda-jaikxh0jmi8i6u6y/1080p/mda-jaikxh0jmi8i6u6y.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824601-0-0-b15863ba0330fc9c796437a939309897&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F6853f25e718ba70b7030607960338bc5.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=fe28eaff1de51e530455c4efc8573a22",
                        1
                )
        );
        // The second header separates the featured block from the popular block. Because it sits
        // right after the two type-1 rows, the adapter switches layout at index 3.
        list.add(
                new VideoModel(
                        "热门视频",
                        "",
                        "",
                        "",
                        "",
                        0
                )
        );
        // Popular rows (type 2) all use the same des label and carry a play-count string. Their
        // order here is roughly from highest to lowest count, but nothing sorts them: the count is
        // text and order comes only from insertion. For example, "10000+播放" is first only because
        // it is added first.
        list.add(
                new VideoModel(
                        "10个养猫小技巧，暴增你的幸福感，快乐吸猫每一天！",
                        "视频攻略",
                        "10000+播放",
                        "https://vd3.bdstatic.com/mda-jhtk29ym81pbu8mf/sc/mda-jhtk29ym81pbu8mf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824740-0-0-b3b70eea18567d913716d6bd2d7d81eb&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fa0a60cc9f23ce8b26afc9860949d2ad6.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=19dd962a4fcf23adbee37206219b4e8d",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "养猫究竟会有什么好处呢？",
                        "视频攻略",
                        "9000+播放",
                        "https://vd3.bdstatic.com/mda-mf0kept0w91tp60k/sc/cae_h264/1622557750124253508/mda-mf0kept0w91tp60k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824792-0-0-6b554c7f9532e904a6342bc6427f3145&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4065532576%2C1257929452%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=99bca304b21b870f44c260d6377c2502",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "初次养猫就选这3个品种，便宜可爱又粘人，好养更好撸",
                        "视频攻略",
                        "8000+播放",
                        "https://vd2.bdstatic.com/mda-jiree2wzxwgb37ds/sc/mda-jiree2wzxwgb37ds.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824834-0-0-61ed8ab36d9d8ac62525a937293d0e6d&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F02744b17e52e9ec10abfd684d32bd914.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=7c07064f68c2c6c3dda0cec2736b2395",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "养猫需不需要买猫窝？先了解一下猫咪的习惯再说",
                        "视频攻略",
                        "7000+播放",
                        "https://vd4.bdstatic.com/mda-mccmqu4p214khd33/fhd/cae_h264_nowatermark/1615620600/mda-mccmqu4p214khd33.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824872-0-0-a0a435d813642c17061da7c124c0099d&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F16b8c42a30a690a41fb959abe58b4e5b.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=8f67ba92aeb7233560cca607bdc594b2",
                        2
                )
        );
        // This row and the one above share the count text "7000+播放". Duplicate counts are allowed,
        // since nothing treats count as a key.
        list.add(
                new VideoModel(
                        "不要盲目跟风养猫，猫有3个明显缺点，很多人都无法接受",
                        "视频攻略",
                        "7000+播放",
                        "https://vd2.bdstatic.com/mda-ji1m733whdznrc8u/sc/mda-ji1m733whdznrc8u.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824904-0-0-3b5f56a665bcb41886f52076765e7515&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F06369cd1d01efeaec28865b44ebf9e04.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=eefe9481ca38aefc7eb0d91a37be9fb0",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "如果你打算养猫，这种性格的猫一定不要养！",
                        "视频攻略",
                        "6000+播放",
                        "https://vd3.bdstatic.com/mda-kkdkhai13sri4xtd/v1-cae/1080p/mda-kkdkhai13sri4xtd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628824963-0-0-8c08dc4cf0bc6d42f1b888eea21531be&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F82957e61fece6a1cdb6f830c05b39e56.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=0f83e6f6a5b40e205cea4d7801773b3a",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "养猫禁忌，这5个危险行为不要做，不然你会后悔的",
                        "视频攻略",
                        "6000+播放",
                        "https://vd2.bdstatic.com/mda-mguc99myiavcafgq/sc/cae_h264_clips/1627549851346565324/mda-mguc99myiavcafgq.mp4?auth_key=1628824999-0-0-0417b4540053d96beaf339c99c3f65a5&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1855715890%2C1727204164%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=dfd50612f9beed5300de22e0ffd0e5e0",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "养猫注意几件事，你的猫一般很健康",
                        "视频攻略",
                        "6000+播放",
                        "https://vd3.bdstatic.com/mda-jgvkvt55i1rpyw8c/sc/mda-jgvkvt55i1rpyw8c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628825030-0-0-96d124fe30a118ffa66c592afd1f0100&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ff2db4e35c3bb68db6941a8b10f7ed71a.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=e16880668adf307dd466720aa909c576",
                        2
                )
        );
        list.add(
                new VideoModel(
                        "养猫超超超基础攻略，37条养猫冷知识，新手轻松征服傲娇小孽畜",
                        "视频攻略",
                        "5000+播放",
                        "https://vd2.bdstatic.com/mda-mfiferg5rigrmymh/1080p/cae_h264/1624101681568576471/mda-mfiferg5rigrmymh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628825090-0-0-52848e6032f5a0196542f09db38c8276&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3013389302%2C3448122055%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=3efdfb7b865bc118e86f67443cd08a51",
                        2
                )
        );
        // The last entry gives the list its final size of fourteen: one header, two featured, one
        // header and ten popular rows.
        list.add(
                new VideoModel(
                        "新手养猫：常见的7种“意外”，有的致死率高达95%，一定要注意",
                        "视频攻略",
                        "5000+播放",
                        "https://vd4.bdstatic.com/mda-meuabzgq28ipm73m/1080p/cae_h264/1622273325132480393/mda-meuabzgq28ipm73m.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628825148-0-0-221f2a0aa146e4b3537c1149d41a81b8&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=",
                        "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F0a05fa31b019764d778076fc5ef1a1fa.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=76e27586d39794dbb125a7e57f4429c2",
                        2
                )
        );
        return list;
    }

    /**
     * Returns the stored type unchanged, so the values 0, 1 and 2 used in getData are the ones the
     * adapter must map to layouts. Changing a row's type in getData moves it to a different layout
     * without any other edit here.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
