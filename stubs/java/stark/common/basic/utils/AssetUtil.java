// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

/** Reads the app's assets. */
public class AssetUtil {
    private AssetUtil() {
    }

    /** @return the image at this assets path, or null if it is missing */
    public static Bitmap getBitmap(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
