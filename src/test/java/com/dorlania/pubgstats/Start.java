package com.dorlania.pubgstats;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start (README): Robolectric plays the phone. Opens the launcher activity against the backend
 * replacement, prints each screen, and acts out the steps given in -Dstart.steps, separated by ';':
 * "tap ID", "tap ID@N" (the N-th view on screen with that id), "type ID TEXT", "pick ID N" (spinner, tab or
 * list position), "open ID" (a drawer), "launch NAME" (a registered activity, as ".Exaaaa"), "back".
 * Run by start.sh; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough to show the longest screens whole
public class Start {

    private int screen;
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        System.out.println("backend replacement on http://127.0.0.1:" + Phone.backend().port() + "/");
        Phone.launch();
        print("start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                act(step.trim().split(" ", 3));
                print(step.trim());
            }
        }
    }

    private void act(String[] step) throws Exception {
        switch (step[0]) {
            case "tap":
                String[] target = step[1].split("@");
                Phone.tap(Phone.view(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 0));
                break;
            case "type":
                ((EditText) Phone.view(step[1])).setText(step.length > 2 ? step[2] : "");
                Phone.settle();
                break;
            case "pick":
                pick(Phone.view(step[1]), Integer.parseInt(step[2]));
                Phone.settle();
                break;
            case "open":
                ((DrawerLayout) Phone.view(step[1])).openDrawer(GravityCompat.START, false);
                Phone.settle();
                break;
            case "launch":
                Phone.launch(step[1]);
                break;
            case "back":
                Phone.back();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step[0]);
        }
    }

    private static void pick(View view, int position) {
        if (view instanceof Spinner) {
            ((Spinner) view).setSelection(position);
        } else if (view instanceof TabLayout) {
            ((TabLayout) view).getTabAt(position).select();
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(position);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        } else {
            throw new IllegalArgumentException("cannot pick a position in " + view.getClass().getSimpleName());
        }
    }

    private void print(String step) throws IOException {
        Activity top = Phone.top();
        System.out.println();
        System.out.println("== " + (++screen) + ". after '" + step + "': "
                + (top == null ? "(no screen: the app has closed)" : top.getClass().getSimpleName()));
        if (top == null) {
            return;
        }
        // The phone's display draws frames, which is what moves scroll-driven animations such as a
        // drawer's slide; Robolectric draws none by itself.
        View decor = top.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(picture));
        }
        for (String text : Phone.texts()) {
            System.out.println("   " + text);
        }
        WebView page = webView(decor);
        String loaded = page == null ? null : shadowOf(page).getLastLoadedUrl();
        if (loaded != null) {
            System.out.println("   (web page) " + loaded);
        }
        for (Uri address : Phone.browsed()) {
            System.out.println("   (browser) " + address);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   (toast) " + toast);
        }
        lastToast = toast;
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("   (no picture: native graphics does not load on this machine)");
            return;
        }
        File file = new File(System.getProperty("screenshot.dir", "target/screenshots"), screen + "-" + top.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture) " + file);
    }

    /** The shown web view of the screen; Robolectric's WebView takes no room, so only shown is asked. */
    private static WebView webView(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
