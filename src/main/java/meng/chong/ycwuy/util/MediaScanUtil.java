/*
 * Makes a saved file known to the system media index. On API 19 and later it scans the file's
 * absolute path and then broadcasts a scan intent for the resulting uri. On older versions it
 * broadcasts ACTION_MEDIA_MOUNTED for the file's parent directory. The application context from
 * App is used for both.
 */
package meng.chong.ycwuy.util;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import meng.chong.ycwuy.App;

public class MediaScanUtil {

    public static void notifyMediaScanner(final File file){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // Null MIME types leave the scanner to infer the type from the file itself.
            MediaScannerConnection.scanFile(App.getContext(), new String[]{file.getAbsolutePath()},
                    null,new MediaScannerConnection.OnScanCompletedListener(){
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            // uri is what the scan produced, and it is null if the scan did not
                            // succeed.
                            mediaScanIntent.setData(uri);
                            App.getContext().sendBroadcast(mediaScanIntent);
                        }
                    });
        }
        else
        {
            // Older versions get no per-file scan, so the whole parent directory is announced
            // instead.
            String relationDir = file.getParent();
            File parentDir = new File(relationDir);
            App.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(parentDir.getAbsoluteFile())));
        }
    }

}
