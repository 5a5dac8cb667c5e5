/*
 * Stand-in for the device: Robolectric plays Android. This does what Android and the user's hands
 * do: it starts the servers the app talks to (the shop's backend, the wallet's gateway and the
 * chat service, all stand-ins on loopback ports, pointed at by the app's settings), has Robolectric
 * create the Application and start the launcher activity named in the manifest, keeps the back
 * stack (each activity the app starts goes on it, one that finishes comes off and hands its result
 * to the one that asked for it; the intent flags and launch modes act on it as on Android), runs
 * the services the app starts, runs the main looper until the app rests (its background requests
 * answered), and prints the screen now shown: the top
 * activity, or a dialog or popup over it, with its texts, a shown web page's URL, the last toast
 * and what the other apps on the phone did (see Phone); where Robolectric's native graphics
 * renders it, it also writes target/screen.png.
 * The arguments are what a user does on the way, in order, each after the app has settled:
 * "click:<text or id name>" taps a shown view where a finger would (or what it shows under the
 * finger), "swipe:<text or id name>" turns a pager to its next page or a picker's wheel (by the
 * item it shows) to its next item, and drags any other view up (a list scrolls on, at its end
 * loads more; a panel is pulled up), "type:<id name>=<text>" types into a shown field, "back" is
 * the back key, "rotate" turns the phone (Android rebuilds the top activity from its saved state),
 * "allow" answers the system's permission dialog by allowing what the app asked for,
 * "sms:<id name>" types the code that the shop sent to the number on the screen,
 * "wechat:agree" agrees to WeChat's sign-in, "push:<json>" is a push message arriving,
 * "notification:<title>" taps a notification, "js:<interface>.<method>=<json>" is the web page
 * shown calling the app through a JavaScript interface the app gave its WebView.
 * The tests drive the app through the same methods.
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import chatserver.ChatServer;
import shopserver.ShopServer;
import walletserver.WalletServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppHost {

    /** The shop's backend, when this class loader started it */
    public static ShopServer shop;
    /** The wallet's gateway, when this class loader started it (a test may record a payment there) */
    public static WalletServer wallet;

    /** An activity on the back stack, and who asked for its result */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;
        /** STOPPED, STARTED or RESUMED */
        int state = RESUMED;

        Entry(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }

        /** Started again after it was stopped */
        void start() {
            if (state == STOPPED) {
                controller.restart();
                state = STARTED;
            }
        }

        void resume() {
            start();
            if (state == STARTED) {
                controller.resume();
                state = RESUMED;
            }
        }

        void stop() {
            if (state == RESUMED) {
                controller.pause();
            }
            if (state != STOPPED) {
                controller.stop();
                state = STOPPED;
            }
        }
    }

    private static final int STOPPED = 0;
    private static final int STARTED = 1;
    private static final int RESUMED = 2;

    /** The back stack, its top last */
    private static final List<Entry> stack = new ArrayList<>();
    /** The services the app started, by class */
    private static final Map<String, ServiceController<?>> services = new LinkedHashMap<>();
    /** What the other apps did since the last action (the dialler, WeChat) */
    static final List<String> notes = new ArrayList<>();
    /** How many toasts had been shown before the last action */
    private static int toasts;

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
            wallet = WalletServer.start(0);
            System.setProperty("alipay.inside.gateway", wallet.url());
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
            launcher();
            for (String action : System.getProperty("apphost.actions", "").split("\n")) {
                if (!action.isEmpty()) {
                    act(action);
                }
            }
            System.out.print(screen());
            draw();
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new app: nothing of an earlier one is on the stack */
    private static void fresh() {
        if (!stack.isEmpty() && stack.get(0).activity().getApplication() != app()) {
            stack.clear();
            services.clear();
        }
        Phone.install();
    }

    /** Starts the launcher activity of the manifest, as Android does; returns the screen it settles on */
    public static Activity launcher() {
        fresh();
        notes.clear();
        toasts = ShadowToast.shownToastCount();
        launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()), null, -1);
        return settle();
    }

    /** Opens a screen of the app as the app would, over the one shown */
    public static Activity open(Intent intent) {
        fresh();
        launch(intent, top(), -1);
        return settle();
    }

    /** Closes the app: its dialogs go, and every activity on the stack is destroyed, the top first */
    public static void close() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        while (!stack.isEmpty()) {
            remove(stack.get(stack.size() - 1));
        }
        services.clear();
    }

    /** The activity on top of the back stack; null when the app has closed */
    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** One thing the user does (see the class comment); returns the screen the app settles on */
    public static Activity act(String action) {
        notes.clear();
        toasts = ShadowToast.shownToastCount();
        int colon = action.indexOf(':');
        String verb = colon < 0 ? action : action.substring(0, colon);
        String arg = colon < 0 ? "" : action.substring(colon + 1);
        switch (verb) {
            case "click":
                tap(shown(arg));
                break;
            case "swipe":
                swipe(shown(arg));
                break;
            case "type":
                type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            case "sms":
                type(arg, Phone.sms(texts()));
                break;
            case "back":
                back();
                break;
            case "rotate":
                stack.get(stack.size() - 1).controller.recreate();
                break;
            case "allow":
                allow();
                break;
            case "wechat":
                if (!arg.equals("agree")) {
                    throw new IllegalArgumentException("WeChat can only be agreed to: " + action);
                }
                Phone.wechatAgree();
                break;
            case "push":
                Phone.push(arg);
                break;
            case "notification":
                Phone.tapNotification(arg);
                break;
            case "js":
                page(arg.substring(0, arg.indexOf('.')), arg.substring(arg.indexOf('.') + 1, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            default:
                throw new IllegalArgumentException("no such action: " + action);
        }
        Activity shown = settle();
        return frame(root()) ? settle() : shown;
    }

    /** The app's tasks now running on RxJava's threads (its calls to the servers, and the payment SDK's) */
    private static final AtomicInteger rxRunning = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            rxRunning.incrementAndGet();
            try {
                task.run();
            } finally {
                rxRunning.decrementAndGet();
            }
        });
    }

    /** Runs the looper until the app rests, doing what Android does with what it asks; returns the top activity. */
    public static Activity settle() {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 3; i++) {
            ShadowLooper.idleMainLooper();
            // the clock stands while the app's calls to its servers run (they answer at once here)
            if (rxRunning.get() == 0) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            // a frame drawn after that time: views that scroll smoothly (a pager turning) are where they stop
            if (frame(root())) {
                ShadowLooper.idleMainLooper();
            }
            if (step()) {
                quiet = 0;
            } else {
                // answers of the servers arrive on background threads, some after long work there, and
                // the app's own threads may still be at work
                quiet = rxRunning.get() == 0 && !appAtWork() ? quiet + 1 : 0;
                sleep();
            }
        }
        return top();
    }

    /** What drawing a frame does besides drawing: each view's scroll animation (a pager turning to a tab) moves on; true when one moved */
    private static boolean frame(View view) {
        if (view == null) {
            return false;
        }
        int x = view.getScrollX();
        int y = view.getScrollY();
        view.computeScroll();
        boolean moved = x != view.getScrollX() || y != view.getScrollY();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                moved |= frame(((ViewGroup) view).getChildAt(i));
            }
        }
        return moved;
    }

    /** A thread running the app's code that is at work or waits for a while (e.g. one downloading a picture, or a payment SDK's) */
    private static boolean appAtWork() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            // a thread with a looper works through its messages (a poll every few seconds) and is never done
            if (thread.getKey() != Thread.currentThread() && (state == Thread.State.RUNNABLE || state == Thread.State.TIMED_WAITING)
                    && !(thread.getKey() instanceof android.os.HandlerThread)) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().startsWith("com.lanrovio.")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts what the app asked to start and takes off what finished; false when there was nothing */
    private static boolean step() {
        boolean moved = false;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(app()).getNextStartedActivityForResult()) != null; ) {
            started.add(next);
        }
        shadowOf(app()).clearNextStartedActivities();
        Collections.reverse(started);
        Activity caller = top();
        for (ShadowActivity.IntentForResult next : started) {
            launch(next.intent, caller, next.requestCode);
            moved = true;
        }
        for (Intent service; (service = shadowOf(app()).getNextStartedService()) != null; ) {
            startService(service);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity().isFinishing()) {
                remove(stack.get(i));
                moved = true;
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).resume();
        }
        return moved;
    }

    /** Android's part of an intent the app started: another app's, or an activity of the app on the stack */
    private static void launch(Intent intent, Activity caller, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            notes.add("permission: the app asks for " + String.join(", ",
                    intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " (allow)");
            return;
        }
        if (Phone.handle(intent, caller, requestCode)) {
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = app().getPackageManager().resolveActivity(intent, 0);
            if (resolved == null || !app().getPackageName().equals(resolved.activityInfo.packageName)) {
                notes.add("no app here takes " + intent);
                return;
            }
            component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app().getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: a standard activity
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                remove(stack.get(stack.size() - 1));
            }
        }
        boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        Entry existing = null;
        for (Entry entry : stack) {
            if (entry.activity().getClass().getName().equals(component.getClassName())) {
                existing = entry;
            }
        }
        if (existing != null && (clearTop || singleTop && existing == stack.get(stack.size() - 1))) {
            while (stack.get(stack.size() - 1) != existing) {
                remove(stack.get(stack.size() - 1));
            }
            if (singleTop || launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                if (existing.state == RESUMED) {
                    existing.controller.pause();
                    existing.state = STARTED;
                }
                existing.start();
                existing.controller.newIntent(intent);
                existing.resume();
                return;
            }
            remove(existing);
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && below.state == RESUMED) {
            below.controller.pause();
            below.state = STARTED;
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), caller, requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null) {
            below.stop();
        }
    }

    /**
     * Takes an activity off the stack. The one that asked for its result gets it, started again
     * if it is to be shown next; the new top resumes at the end of the step.
     */
    private static void remove(Entry entry) {
        entry.stop();
        entry.controller.destroy();
        stack.remove(entry);
        if (entry.caller != null && entry.requestCode >= 0) {
            if (!stack.isEmpty() && stack.get(stack.size() - 1).activity() == entry.caller) {
                stack.get(stack.size() - 1).start();
            }
            ShadowActivity finished = shadowOf(entry.activity());
            result(entry.caller, entry.requestCode, finished.getResultCode(), finished.getResultIntent());
        }
    }

    /** Hands a result to the activity that asked for it (Android calls onActivityResult; a fragment's goes on to it) */
    static void result(Activity caller, int requestCode, int resultCode, Intent data) {
        if (caller != null && requestCode >= 0 && !caller.isDestroyed()) {
            ReflectionHelpers.callInstanceMethod(Activity.class, caller, "onActivityResult",
                    ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                    ReflectionHelpers.ClassParameter.from(int.class, resultCode),
                    ReflectionHelpers.ClassParameter.from(Intent.class, data));
        }
    }

    /** Creates a service the app started (once) and hands it the intent */
    private static void startService(Intent intent) {
        ServiceController<?> service = services.get(intent.getComponent().getClassName());
        try {
            if (service == null) {
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), intent).create();
                services.put(intent.getComponent().getClassName(), service);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        service.withIntent(intent).startCommand(0, services.size());
    }

    /** A finger's tap: the view, or the nearest enclosing one that takes clicks; a row of a list is its item click */
    private static void tap(View view) {
        for (View v = view; v != null; ) {
            if (v.isClickable()) {
                if (v.isEnabled()) {
                    v.performClick();
                }
                return;
            }
            ViewParent parent = v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        View under = under(view);
        if (under == null) {
            throw new IllegalStateException("nothing takes a tap on " + view);
        }
        under.performClick();
    }

    /** The shown view inside this one under a finger on its centre that takes clicks (e.g. the page a carousel shows), if any */
    private static View under(View view) {
        Rect area = new Rect();
        view.getGlobalVisibleRect(area);
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                Rect rect = new Rect();
                if (child.isShown() && child.getGlobalVisibleRect(rect) && rect.contains(area.centerX(), area.centerY())) {
                    View found = child.isClickable() ? child : under(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** A swipe turns a pager to its next page, or the picker's wheel that shows the view to its next item; up any other view it pulls a panel up */
    private static void swipe(View view) {
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1, false);
            return;
        }
        for (ViewParent v = view.getParent(); v != null; v = v.getParent()) {
            if (v instanceof NumberPicker) {
                // as a finger turning it: the picker's listener hears of the new value
                try {
                    Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                    turn.setAccessible(true);
                    turn.invoke(v, ((NumberPicker) v).getValue() + 1, true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        dragUp(view);
    }

    /** A finger drawn up the view, from its bottom edge to its top: a list scrolls on (at its end loads more), a panel is pulled up */
    private static void dragUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() - 2;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, from - (from - at[1]) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, at[1] + 2, 0));
    }

    /** Types into a shown field as the keyboard does: its text watchers see each change */
    private static void type(String id, String text) {
        View field = shown(id);
        if (!(field instanceof EditText)) {
            throw new IllegalStateException(id + " is no text field");
        }
        field.requestFocus();
        ((EditText) field).setText(text);
        ((EditText) field).setSelection(text.length());
    }

    /** The back key: to the top window (a dialog or popup closes, else the activity's onBackPressed) */
    private static void back() {
        View window = root();
        if (window == null) {
            throw new IllegalStateException("the app has closed");
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The system's permission dialog, and the user allowing what the app asked for */
    private static void allow() {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("the app asked for no permission");
        }
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    /** The shown view with this text or id name, scrolled into sight as the user would; fails when there is none */
    public static View shown(String key) {
        View root = root();
        List<View> found = new ArrayList<>();
        find(root, key, found);
        for (View view : found) {
            if (onScreen(view)) {
                return view;
            }
        }
        for (View view : found) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
            if (!onScreen(view)) {
                scrollAppBar(view);
            }
            if (onScreen(view)) {
                return view;
            }
        }
        // further down a list whose rows are made as they come into sight: the user scrolls to it
        List<View> lists = new ArrayList<>();
        scrollable(root, lists);
        for (View list : lists) {
            while (list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
                ShadowLooper.idleMainLooper();
                found.clear();
                find(list, key, found);
                for (View view : found) {
                    if (onScreen(view)) {
                        return view;
                    }
                }
            }
        }
        throw new IllegalStateException("nothing shown answers " + key + " on " + top() + ": " + texts());
    }

    private static void scrollable(View view, List<View> lists) {
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            if (view.canScrollVertically(1)) {
                lists.add(view);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollable(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /**
     * The user's swipe up a page whose app bar scrolls away with its content (a CoordinatorLayout):
     * the bar goes up until the view, in the bar or below it, comes into sight.
     */
    private static void scrollAppBar(View view) {
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; child = (View) parent, parent = parent.getParent()) {
            if (!(parent instanceof CoordinatorLayout)) {
                continue;
            }
            CoordinatorLayout page = (CoordinatorLayout) parent;
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof AppBarLayout) {
                    AppBarLayout bar = (AppBarLayout) page.getChildAt(i);
                    Rect shown = new Rect();
                    int[] at = new int[2];
                    page.getGlobalVisibleRect(shown);
                    view.getLocationInWindow(at);
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
                    int offset = child != bar ? -bar.getTotalScrollRange()
                            : Math.max(-bar.getTotalScrollRange(), behavior.getTopAndBottomOffset() - Math.max(0, at[1] + view.getHeight() - shown.bottom));
                    behavior.setTopAndBottomOffset(offset);
                    page.dispatchDependentViewsChanged(bar);
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
    }

    /** The window on top: the last shown dialog or popup of the top activity, else the activity; null when the app has closed */
    public static View root() {
        Activity activity = top();
        if (activity == null) {
            return null;
        }
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window.isAttachedToWindow() && window.getVisibility() == View.VISIBLE && owner(window.getContext()) == activity) {
                return window;
            }
        }
        return activity.getWindow().getDecorView();
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void find(View view, String key, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() > 0 && key.equals(idName(view)) || view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), key, found);
            }
        }
    }

    private static boolean onScreen(View view) {
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The texts on the window now shown */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (root() != null) {
            collect(root(), texts);
        }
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

    /** The web page shown calls a method of the app's JavaScript interface with one argument */
    private static void page(String name, String method, String argument) {
        List<View> pages = new ArrayList<>();
        webViews(root(), pages);
        Object bridge = pages.isEmpty() ? null : shadowOf((WebView) pages.get(0)).getJavascriptInterface(name);
        if (bridge == null) {
            throw new IllegalStateException("no web page shown has the JavaScript interface " + name);
        }
        ReflectionHelpers.callInstanceMethod(bridge, method, ReflectionHelpers.ClassParameter.from(String.class, argument));
    }

    /** The URL of the web page shown, if any */
    public static String web() {
        List<View> pages = new ArrayList<>();
        if (root() != null) {
            webViews(root(), pages);
        }
        return pages.isEmpty() ? null : shadowOf((WebView) pages.get(0)).getLastLoadedUrl();
    }

    private static void webViews(View view, List<View> pages) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof WebView) {
            pages.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), pages);
            }
        }
    }

    /** The text of the last toast shown since the last action, if any */
    public static String toast() {
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }

    /** What the other apps did since the last action (e.g. "dial: 4001234567") */
    public static List<String> notes() {
        return new ArrayList<>(notes);
    }

    /** The screen as printed: the top activity (and the dialog or popup over it), its texts, the web page, the toast, the other apps and the notifications */
    public static String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        if (activity == null) {
            out.append("Screen: none (the app has closed)\n");
        } else {
            View window = root();
            out.append("Screen: ").append(activity.getClass().getName())
                    .append(window == activity.getWindow().getDecorView() ? "" : window.getClass().getSimpleName().equals("DecorView") ? " + dialog" : " + popup").append('\n');
            for (String text : texts()) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (web() != null) {
            out.append("web: ").append(web()).append('\n');
        }
        if (toast() != null) {
            out.append("toast: ").append(toast()).append('\n');
        }
        for (String note : notes) {
            out.append(note).append('\n');
        }
        for (String title : Phone.notifications().keySet()) {
            out.append("notification: ").append(title).append('\n');
        }
        return out.toString();
    }

    private static void draw() throws IOException {
        View root = root();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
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
