package com.dorlania.pubgstats;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlania.backend.BackendServer;
import com.dorlania.pubgstats.syncadapter.Contract;
import com.dorlania.pubgstats.syncadapter.SyncService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone for tests and the start: the backend replacement on loopback, the app pointed at
 * it, and a stack of started activities that follows what the app starts, finishes and returns. The
 * phone has a browser for web addresses, and runs the syncs that the app requests as the sync manager does.
 */
public final class Phone {

    private static BackendServer backend;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final List<Integer> requestCodes = new ArrayList<>();
    private static final List<Intent> intents = new ArrayList<>();
    private static final ComponentName BROWSER = new ComponentName("phone.browser", "phone.browser.Browser");
    private static final List<Uri> browsed = new ArrayList<>();
    private static final Map<Account, Integer> syncsRun = new HashMap<>();

    private Phone() {
    }

    /** Starts the backend once, points the app's addresses at it and runs requests in order. */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            // Requests run where they are subscribed; their answers still arrive through the main looper.
            RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        }
        String base = "http://127.0.0.1:" + backend.port() + "/";
        ApplicationConstants.INSTANCE.setBaseApi(base + "pubg-app/");
        ApplicationConstants.INSTANCE.setSyncApi(base);
        return backend;
    }

    /** Opens the activity that the manifest declares as the launcher. */
    public static Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** Opens an activity with the intent the app itself would send, as the first screen. */
    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return activity.cast(start(intent.setClass(RuntimeEnvironment.getApplication(), activity)));
    }

    /** Opens a registered activity by its manifest name (".Exaaaa"), as the phone does when asked to. */
    public static Activity launch(String name) throws PackageManager.NameNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName component = ComponentName.createRelative(pkg, name);
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        push(new Intent().setComponent(component), -1);
        settle();
        return top();
    }

    private static Activity start(Intent intent) {
        backend();
        stack.clear();
        requestCodes.clear();
        intents.clear();
        browsed.clear();
        syncsRun.clear();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(BROWSER);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(BROWSER, web);
        push(intent, -1);
        settle();
        return top();
    }

    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Addresses the app has asked the browser to open, oldest first; the list empties when read. */
    public static List<Uri> browsed() {
        List<Uri> read = new ArrayList<>(browsed);
        browsed.clear();
        return read;
    }

    /**
     * Lets the main looper run, runs the syncs that the app has requested, and follows started and
     * finished activities until nothing moves.
     */
    public static void settle() {
        boolean moved = true;
        while (moved) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            moved = false;
            for (Account account : AccountManager.get(RuntimeEnvironment.getApplication()).getAccounts()) {
                ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, Contract.AUTHORITY);
                if (status != null && status.syncRequests > syncsRun.getOrDefault(account, 0)) {
                    syncsRun.put(account, status.syncRequests);
                    sync(account);
                    moved = true;
                }
            }
            if (stack.isEmpty()) {
                return;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    // What a finishing screen started (e.g. a restart of itself) still opens.
                    ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
                    pop(i);
                    if (next != null) {
                        push(next.intent, next.requestCode);
                    }
                    moved = true;
                }
            }
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                push(next.intent, next.requestCode);
                moved = true;
            }
        }
    }

    /** Runs a sync as the sync manager does: binds SyncService and starts the sync as the system. */
    private static void sync(Account account) {
        try {
            ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(
                    Robolectric.buildService(SyncService.class).create().get().onBind(new Intent()));
            CountDownLatch finished = new CountDownLatch(1);
            ShadowBinder.setCallingUid(Process.SYSTEM_UID);
            adapter.startSync(new ISyncContext.Stub() {
                public void sendHeartbeat() {
                }

                public void onFinished(SyncResult result) {
                    finished.countDown();
                }
            }, Contract.AUTHORITY, account, new Bundle());
            if (!finished.await(30, TimeUnit.SECONDS)) {
                throw new AssertionError("the sync did not finish");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void push(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            // Another app's screen: the browser takes web addresses; no other app on this phone handles it.
            if (BROWSER.equals(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()))) {
                browsed.add(intent.getData());
            }
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
            requestCodes.add(requestCode);
            intents.add(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pop(int index) {
        ActivityController<? extends Activity> gone = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Intent intent = intents.remove(index);
        boolean wasTop = index == stack.size();
        if (wasTop) {
            gone.pause().stop();
        }
        gone.destroy();
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity finished = shadowOf(gone.get());
                shadowOf(below.get()).receiveResult(intent, finished.getResultCode(), finished.getResultIntent());
            }
            below.restart().resume();
        }
    }

    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Recreates the top screen, as a rotation does. */
    public static void recreate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    public static void back() {
        top().onBackPressed();
        settle();
    }

    /** The index-th view on screen of the top screen with that id name (rows repeat their ids). */
    public static <V extends View> V view(String idName, int index) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        collect(top().getWindow().getDecorView(), id, found);
        if (index >= found.size()) {
            throw new AssertionError("no view " + idName + "@" + index + " on " + top().getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked") V view = (V) found.get(index);
        return view;
    }

    public static <V extends View> V view(String idName) {
        return view(idName, 0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && id != 0 && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The texts a person sees on the top screen, top to bottom and left to right. */
    public static List<String> texts() {
        List<TextView> shown = new ArrayList<>();
        shownTexts(top().getWindow().getDecorView(), shown);
        shown.sort((a, b) -> {
            Rect ra = new Rect(), rb = new Rect();
            a.getGlobalVisibleRect(ra);
            b.getGlobalVisibleRect(rb);
            return ra.top != rb.top ? Integer.compare(ra.top, rb.top) : Integer.compare(ra.left, rb.left);
        });
        List<String> texts = new ArrayList<>();
        for (TextView view : shown) {
            CharSequence text = view.getText();
            if (view instanceof EditText && text.length() == 0 && view.getHint() != null) {
                text = "[" + view.getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    private static void shownTexts(View view, List<TextView> shown) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
