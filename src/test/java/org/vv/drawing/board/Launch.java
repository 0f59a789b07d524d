package org.vv.drawing.board;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Test support: starts screens as the system would, sends touches and reads pixels.
 */
final class Launch {

    private Launch() {
    }

    /**
     * Gives the package a signature of the tests' own, never the official one, so verifySign
     * shows its warning and everything else runs behind it.
     */
    static void signPackage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[]{new Signature("7e57".getBytes())};
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts an activity with the given intent and gives its window the focus, as the window
     * manager does once the window is shown.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        signPackage();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controller.windowFocusChanged(true);
        idle(0);
        return controller.get();
    }

    /**
     * MainActivity as the launcher path starts it (WelcomeActivity starts it with a plain intent).
     */
    static MainActivity startMain() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * One finger: down at the first point, moves through the rest, up at the last.
     */
    static void drag(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        send(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            send(view, MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        int last = xy.length - 2;
        send(view, MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * What the view shows: background, tiles and the canvas bitmap.
     */
    static Bitmap render(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /**
     * How many pixels in the square of radius r around (x, y) are not white.
     */
    static int marked(Bitmap b, int x, int y, int r) {
        int n = 0;
        for (int i = Math.max(0, x - r); i <= Math.min(b.getWidth() - 1, x + r); i++) {
            for (int j = Math.max(0, y - r); j <= Math.min(b.getHeight() - 1, y + r); j++) {
                if ((b.getPixel(i, j) & 0xFFFFFF) != 0xFFFFFF) {
                    n++;
                }
            }
        }
        return n;
    }
}
