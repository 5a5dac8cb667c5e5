// Stand-in for Android-Skin-Loader (solid.ren.skinlibrary, not served by the registry): the skin switches.
package solid.ren.skinlibrary;

public class SkinConfig {

    private static boolean canChangeStatusColor;
    private static boolean debug;

    public static void setCanChangeStatusColor(boolean canChange) {
        canChangeStatusColor = canChange;
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }
}
