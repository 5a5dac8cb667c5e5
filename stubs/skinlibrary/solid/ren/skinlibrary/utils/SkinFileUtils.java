// Stand-in for Android-Skin-Loader (solid.ren.skinlibrary, not served by the registry): the skin files' directory and
// copying a skin from the app's assets/skin into it.
package solid.ren.skinlibrary.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SkinFileUtils {

    /** The "skin" directory under the app's cache directory, created when missing. */
    public static String getSkinDir(Context context) {
        File dir = new File(context.getCacheDir(), "skin");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Copies assets/skin/name to toDir/name; throws when the asset is absent or the copy fails. */
    public static void copySkinAssetsToDir(Context context, String name, String toDir) throws IOException {
        InputStream in = context.getAssets().open("skin/" + name);
        try {
            OutputStream out = new FileOutputStream(new File(toDir, name));
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
