// Stand-in for Android-Skin-Loader (solid.ren.skinlibrary, not served by the registry): keeps the count and names of
// the skin files and which skin is on. Only the default skin is ever loaded, so no resources are switched.
package solid.ren.skinlibrary.loader;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import solid.ren.skinlibrary.utils.SkinFileUtils;

public class SkinManager {

    private static final SkinManager INSTANCE = new SkinManager();

    /** How many skin files there are. */
    public int skinNum;
    private final List<String> skinFileNames = new ArrayList<>();
    private Context context;
    /** The skin in use; null is the app's own resources. */
    private String skinName;

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Switches to the named skin file; null restores the default skin. */
    public void loadSkin(String skinName) {
        this.skinName = skinName;
    }

    /** Deletes the earlier copy of this skin file from the skin directory. */
    public void deleteOldSkinFile(String name) {
        new File(SkinFileUtils.getSkinDir(context), name).delete();
    }

    /** Registers a skin file's name. */
    public synchronized void upDataSkinFileName(String name) {
        if (!skinFileNames.contains(name)) {
            skinFileNames.add(name);
        }
    }
}
