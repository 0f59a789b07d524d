/*
 * Walks the launch flow from the welcome screen to the main screen under Robolectric, stepping the
 * clock with Launch.idle to check what has appeared at each point. On a first run the agreement
 * dialog, then the permission dialog, must be accepted; the accepted state is stored in the
 * preferences file named by SETTINGS_CONFIG_NAME, under the key WelcomeActivity.version. When that
 * key is already true, both dialogs are skipped. The agreement links and the info screen both show
 * their texts in a BottomSheetDialog, which shownText reads back. The first-run test also drags on
 * the main view and renders the whole window to a PNG.
 */
package org.vv.drawing.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The launch flow (jobs 1, 2) and the info screen (job 21). firstRunReachesMainActivity is also the
 * program's start: it prints the screen it reached and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private WelcomeActivity launch() {
        Launch.signPackage();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        // setup() takes the activity through create, start and resume, so timers queued in
        // onCreate are pending when the test returns.
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Launch.idle(0);
    }

    @Test
    public void firstRunReachesMainActivity() throws Exception {
        WelcomeActivity welcome = launch();
        // At 400 ms no dialog has appeared yet, and by 500 ms the agreement dialog is showing; the
        // two idles bracket when it opens.
        Launch.idle(400);
        assertNull(ShadowDialog.getLatestDialog());
        Launch.idle(100);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        click(agreement, R.id.btn_agree);
        assertTrue(welcome.getSharedPreferences(WelcomeActivity.SETTINGS_CONFIG_NAME, Context.MODE_PRIVATE)
                .getBoolean(WelcomeActivity.version, false));

        // Accepting the agreement must open a second dialog; comparing the references makes sure
        // this is not the agreement dialog still showing.
        Dialog permissions = ShadowDialog.getLatestDialog();
        assertTrue(permissions != agreement && permissions.isShowing());
        click(permissions, R.id.btn_agree);
        // After the permission dialog, nothing has started by 1500 ms, and MainActivity has
        // started by 2000 ms, with the welcome screen finishing.
        Launch.idle(1500);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        Launch.idle(500);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Launch.start(MainActivity.class, next);
        System.out.println("Reached screen: " + main.getClass().getSimpleName());
        // Draws a stroke through the listed points on the main view so the saved image shows drawn
        // content.
        Launch.drag(main.view, 40, 40, 120, 100, 200, 60);
        Bitmap screen = Launch.render(main.getWindow().getDecorView());
        // The relative path resolves against the working directory of the test run, and the test
        // fails if target does not exist there.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written file.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen written to " + png.getAbsolutePath());
    }

    @Test
    public void disagreeClosesTheApp() {
        WelcomeActivity welcome = launch();
        Launch.idle(500);
        click(ShadowDialog.getLatestDialog(), R.id.btn_disagree);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToTheAdThenMain() {
        // commit() writes the key synchronously, so the flag is set before the welcome screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(WelcomeActivity.SETTINGS_CONFIG_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(WelcomeActivity.version, true).commit();
        WelcomeActivity welcome = launch();
        // With the flag set, no dialog appears and MainActivity has started by 2500 ms.
        Launch.idle(2500);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksShowTheirTexts() {
        launch();
        Launch.idle(500);
        TextView tv = ShadowDialog.getLatestDialog().findViewById(R.id.tv);
        Spanned text = (Spanned) tv.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text holds exactly two links; the first covers the user-agreement title,
        // and the second is taken to be the privacy link.
        assertEquals(2, links.length);
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        links[0].onClick(tv);
        Launch.idle(0);
        assertTrue(shownText().startsWith("用户协议\n"));
        links[1].onClick(tv);
        Launch.idle(0);
        String privacy = shownText();
        // The privacy text must not contain a raw <p> tag, so its markup is expected to be
        // rendered rather than shown as literal text.
        assertTrue(privacy.startsWith("隐私政策") && !privacy.contains("<p>"));
    }

    private static String shownText() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Both the links and the info-screen buttons must show their text in a BottomSheetDialog
        // that is currently open.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        return ((TextView) sheet.findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void unofficialSignatureShowsTheWarningWhoseOkCloses() {
        // Launch.startMain yields a main screen that opens this warning; its positive button
        // finishes the activity.
        MainActivity main = Launch.startMain();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("警告", shadowOf(warning).getTitle().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void infoScreenShowsAppAndTexts() {
        MainActivity main = Launch.startMain();
        clickNavigation(main.findViewById(R.id.toolbar));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoMenuActivity.class.getName(), intent.getComponent().getClassName());

        InfoMenuActivity info = Launch.start(InfoMenuActivity.class, intent);
        assertEquals("画板", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("版本 1.0", ((TextView) info.findViewById(R.id.tv_info)).getText().toString());
        info.findViewById(R.id.btn_agree).performClick();
        assertTrue(shownText().startsWith("用户协议\n"));
        info.findViewById(R.id.btn_safe).performClick();
        assertTrue(shownText().startsWith("隐私政策"));
        // The navigation icon finishes the info screen rather than starting another one.
        clickNavigation(info.findViewById(R.id.toolbar));
        assertTrue(info.isFinishing());
    }

    private static void clickNavigation(Toolbar toolbar) {
        // Clicks every ImageButton child of the toolbar, which includes the navigation button; a
        // toolbar with several image buttons gets all of them clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
