package cn.lorrolor.utils.imageutil;

import android.content.Context;

import java.io.File;

/** Downloaded pictures, one file per url in the app's cache. */
public class ImageCache {
    private final File dir;

    public ImageCache(Context context) {
        dir = new File(context.getCacheDir(), "lorrolor_images");
        dir.mkdirs();
    }

    public File getFile(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }
}
