/*
 * Stand-in for the device: Robolectric plays Android. This does only what Android does at launch:
 * it starts the servers the app talks to (the shop's backend, the wallet's gateway and the chat
 * service, all stand-ins on loopback ports, pointed at by the app's settings), has Robolectric
 * create the Application and start the launcher activity named in the manifest, runs the main
 * looper, and prints the screen now shown (the activity and the texts on it); where Robolectric's
 * native graphics renders it, it also writes target/screen.png.
 * The arguments are what a user does on the way, in order, each after the app has settled:
 * "click:<text or id name>" taps a shown view, "swipe:<id name>" turns a pager to its next page,
 * "allow" answers the system's permission dialog by allowing what the app asked for.
 * The tests drive the app through the same methods.
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chatserver.ChatServer;
import shopserver.ShopServer;
import walletserver.WalletServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppHost {

    /** The shop's backend, when this class loader started it */
    public static ShopServer shop;

    public static void main(String[] args) {
        // the launch runs in Robolectric's own class loader: the actions go over as a property
        System.setProperty("apphost.actions", String.join("\n", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the servers once per process and points the app's settings at them. */
    public static void startServers() throws IOException {
        if (System.getProperty("app.baseUrl") == null) {
            shop = ShopServer.start(0);
            System.setProperty("app.baseUrl", shop.url());
            System.setProperty("alipay.inside.gateway", WalletServer.start(0).url());
            System.setProperty("lorrolor.flashserver", ChatServer.start(0).url());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @BeforeClass
        public static void servers() throws IOException {
            startServers();
        }

        @Test
        public void launch() throws IOException {
            Activity activity = launcher();
            for (String action : System.getProperty("apphost.actions", "").split("\n")) {
                if (action.equals("allow")) {
                    activity = allow(activity);
                } else if (action.startsWith("swipe:")) {
                    activity = swipe(activity, action.substring(6));
                } else if (action.startsWith("click:")) {
                    activity = click(activity, action.substring(6));
                }
            }
            print(activity);
        }
    }

    /** Starts the launcher activity of the manifest, as Android does */
    public static Activity launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return settle(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
    }

    public static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the looper until the app rests, opening each activity the app starts; returns the one on top. */
    public static Activity settle(Activity activity) {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 3; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                quiet = 0;
            } else {
                // answers of the servers arrive on background threads
                quiet = ShadowLooper.getShadowMainLooper().isIdle() ? quiet + 1 : 0;
                sleep();
            }
        }
        return activity;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Taps the shown view with this text or id name, then lets the app settle */
    public static Activity click(Activity activity, String key) {
        shown(activity, key).performClick();
        return settle(activity);
    }

    /** Turns the shown pager with this id name to its next page */
    public static Activity swipe(Activity activity, String id) {
        ViewPager pager = (ViewPager) shown(activity, id);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        return settle(activity);
    }

    /** The system's permission dialog, and the user allowing what the app asked for */
    public static Activity allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("the app asked for no permission");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        return settle(activity);
    }

    /** The shown view with this text or id name; fails when there is none */
    public static View shown(Activity activity, String key) {
        View view = find(root(activity), key);
        if (view == null) {
            throw new IllegalStateException("nothing shown answers " + key + " on " + activity + ": " + texts(activity));
        }
        return view;
    }

    /** The top window: a shown dialog, else the activity */
    public static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private static View find(View view, String key) {
        if (!onScreen(view)) {
            return null;
        }
        if (view.getId() > 0 && key.equals(idName(view)) || view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean onScreen(View view) {
        return view.getVisibility() == View.VISIBLE && (view.getWidth() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The texts on the screen now shown */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(root(activity), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void print(Activity activity) throws IOException {
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        View root = root(activity);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        }
    }
}
