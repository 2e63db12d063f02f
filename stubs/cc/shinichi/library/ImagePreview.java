// Stand-in for ImagePreview (cc.shinichi.library; no registry here serves it): collects what to
// show and opens the preview screen, ImagePreviewActivity, which the app's manifest declares.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = Collections.emptyList();
    private int index;
    private boolean showCloseButton;
    private boolean showDownButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** One picture, shown alone. */
    public ImagePreview setImage(String url) {
        imageList = Collections.singletonList(url);
        index = 0;
        return this;
    }

    public ImagePreview setImageList(List<String> urls) {
        imageList = urls;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        showCloseButton = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    /**
     * Starts with no checks: a null context throws `NullPointerException` and an empty list opens
     * an empty screen, whereas the library rejects both with an exception first.
     */
    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }
}
