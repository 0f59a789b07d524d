/*
 * Drives the app-list screen and the alpha picker dialog under Robolectric, reading results from
 * the bound ListView, started intents, toasts and a callback list. The app-list tests share
 * startMoreApps, which waits for the background loader, and tap, which clicks a row as the user
 * would. The picker tests share showAlpha, which opens the dialog on a bare activity and records
 * every value the dialog reports. Each test checks one outcome: row text and icons, the thread
 * that delivers rows, where each row leads, and what OK or cancel reports.
 */
package org.vv.drawing.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The more-apps screen (job 25) and the alpha picker (job 26).
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsAndAlphaTest {

    /**
     * Starts the screen and waits for the loader thread to read both apps of more.xml.
     */
    private static MyAppActivity startMoreApps() throws InterruptedException {
        // Polls at most 100 times, sleeping 20 ms and then calling Launch.idle(10) each round, and
        // stops as soon as the adapter holds two rows. If the loader never finishes, the method
        // still returns and the row-count assertions in the caller fail.
        MyAppActivity a = Launch.start(MyAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAppActivity.class));
        for (int i = 0; i < 100 && a.lvApps.getCount() < 2; i++) {
            Thread.sleep(20);
            Launch.idle(10);
        }
        return a;
    }

    private static void tap(MyAppActivity a, int position) {
        ListView lv = a.lvApps;
        // Builds a fresh row view from the adapter and passes the position as both position and
        // id, as a real row click would.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        Launch.idle(0);
    }

    @Test
    public void listsTheAppsOfMoreXml() throws InterruptedException {
        MyAppActivity a = startMoreApps();
        ListView lv = a.lvApps;
        assertEquals(2, lv.getCount());
        // Row 0 is this app itself and row 1 is the other app, which is why only the own row shows
        // tv_install.
        View own = lv.getAdapter().getView(0, null, lv);
        View other = lv.getAdapter().getView(1, null, lv);
        assertEquals("画板", ((TextView) own.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("记事本", ((TextView) other.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("随手记下要做的事", ((TextView) other.findViewById(R.id.tv_intro)).getText().toString());
        assertEquals(R.drawable.ic_app_other, a.list.get(1).getIconResId());
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_install).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_install).getVisibility());
    }

    /**
     * The loader's rows reach the bound list only on the main thread, with the notification. The
     * main queue's lock is held while the screen starts, so the loader can post nothing before.
     */
    @Test
    public void rowsReachTheListOnlyWithTheNotification() throws InterruptedException {
        MyAppActivity a;
        // Holding the main queue's monitor while the activity starts keeps the loader thread from
        // posting before onCreate finishes.
        synchronized (Looper.getMainLooper().getQueue()) {
            a = Launch.start(MyAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAppActivity.class));
        }
        // Waits up to 250 × 20 ms = 5 s for message 0x1001 to be queued without running the queue,
        // so the message stays pending.
        for (int i = 0; i < 250 && !a.handler.hasMessages(0x1001); i++) {
            Thread.sleep(20);
        }
        // The message is pending but not handled, so the activity's own list is still empty; only
        // running it fills the list.
        assertEquals(0, a.list.size());
        Launch.idle(0);
        assertEquals(2, a.lvApps.getCount());
    }

    @Test
    public void ownRowClosesTheScreen() throws InterruptedException {
        MyAppActivity a = startMoreApps();
        tap(a, 0);
        // Tapping the own row finishes the screen and starts no activity.
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void otherAppOpensWhenInstalledElseItsStorePage() throws InterruptedException {
        MyAppActivity a = startMoreApps();
        // The notepad package is not installed yet, so the tap falls back to a store view intent
        // and the screen stays open.
        tap(a, 1);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=org.vv.notepad", store.getDataString());
        assertFalse(a.isFinishing());

        // Registering the package with the shadow package manager makes the same tap launch the
        // app's component directly.
        PackageInfo notepad = new PackageInfo();
        notepad.packageName = "org.vv.notepad";
        shadowOf(a.getPackageManager()).installPackage(notepad);
        tap(a, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("org.vv.notepad.WelcomeActivity", open.getComponent().getClassName());
        assertEquals("org.vv.notepad", open.getComponent().getPackageName());
    }

    @Test
    public void noStoreShowsToast() throws InterruptedException {
        MyAppActivity a = startMoreApps();
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the store intent fails and the screen must answer with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(a, 1);
        assertEquals("not find any market", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Shows the picker at 255 on a started screen and collects what it reports.
     */
    private static Dialog showAlpha(List<Integer> reported) {
        // A plain activity is enough as the host, because the dialog needs only a started window,
        // not this app's screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The picker starts at 255, and reported::add collects each value passed to its callback.
        new AlertAlpha(activity, 255, reported::add).show();
        Launch.idle(0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void alphaOkReportsTheValueTheBarWasMovedTo() {
        List<Integer> reported = new ArrayList<>();
        Dialog dialog = showAlpha(reported);
        ((SeekBar) dialog.findViewById(R.id.sb_alpha)).setProgress(128);
        // Moving the bar updates the label at once, before OK is pressed.
        assertEquals("128", ((TextView) dialog.findViewById(R.id.tv_alpha)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        Launch.idle(0);
        assertEquals(List.of(128), reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alphaCancelReportsNothing() {
        List<Integer> reported = new ArrayList<>();
        Dialog dialog = showAlpha(reported);
        ((SeekBar) dialog.findViewById(R.id.sb_alpha)).setProgress(40);
        // Cancel runs after the bar was moved to 40, showing that a moved bar alone reports
        // nothing.
        dialog.cancel();
        Launch.idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(reported.isEmpty());
    }
}
