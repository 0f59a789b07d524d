/*
 * Starts MainActivity under Robolectric and exercises the colour dialog, each options menu entry
 * and pictures shared in by ACTION_SEND. The checks read paint fields, rendered pixels, files
 * written to the files dir, started intents, and the titles and buttons of the dialogs that
 * appear. Helpers open menu items, fetch the latest dialog and insist it is showing, press its
 * buttons, and idle the main looper after each step so posted work has run before the checks. A
 * @Before step clears FileProvider's root cache so each test's content Uris point into that test's
 * own files dir.
 */
package org.vv.drawing.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * The colour dialog (job 5), the options menu (jobs 12 to 20) and pictures sent by other apps
 * (job 22), each driven from MainActivity's own buttons, menu and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * This is the authority the share test expects on the sent Uri, and sendPicture builds its Uri
     * with it too.
     */
    private static final String AUTHORITY = "org.vv.drawing.board.share.fileprovider";

    /**
     * FileProvider keeps each authority's roots in a static map, which outlives the test whose
     * files dir it holds (Robolectric gives every test a new one in the same class loader).
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private, so it is read by name through reflection; clearing the map makes
        // the next getUriForFile rebuild the roots.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Picks an item of the menu the activity built, as a tap on it in the toolbar's overflow does.
     */
    private static void menu(MainActivity main, int id) {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(id));
        // Performs the item as a tap would, with no flags, then idles so any dialog it shows is
        // up.
        menu.performIdentifierAction(id, 0);
        Launch.idle(0);
    }

    private static Dialog latest() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once when the latest dialog was already dismissed, rather than later on a
        // missing view.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Launch.idle(0);
    }

    /**
     * which is a DialogInterface.BUTTON_* constant, and the latest dialog must be an AlertDialog.
     */
    private static void button(int which) {
        ((AlertDialog) latest()).getButton(which).performClick();
        Launch.idle(0);
    }

    private static int pixel(MainActivity main, int x, int y) {
        return Launch.render(main.view).getPixel(x, y);
    }

    private static File[] jpgs(MainActivity main) {
        // Only .jpg names count, so the PNG written by sendPicture never adds to the tally.
        return main.getFilesDir().listFiles((dir, name) -> name.endsWith(".jpg"));
    }

    // Colour dialog

    private static Dialog colourDialog(MainActivity main) {
        main.findViewById(R.id.btn_color).performClick();
        Launch.idle(0);
        return latest();
    }

    @Test
    public void colourPickedInTheDialogReachesThePen() {
        MainActivity main = Launch.startMain();
        Dialog dialog = colourDialog(main);
        View picker = dialog.findViewById(R.id.color_picker_view);
        // A single touch, down and up at the same point, 70% across and 20% down the picker.
        Launch.drag(picker, picker.getWidth() * 0.7f, picker.getHeight() * 0.2f);
        int picked = ((ColorPanelView) dialog.findViewById(R.id.new_color_panel)).getColor();
        // The dialog opens on black, so a different colour proves the touch changed it.
        assertNotEquals(Color.BLACK, picked);
        click(dialog, R.id.new_color_panel);

        assertFalse(dialog.isShowing());
        assertEquals(picked, main.view.currentPaint.getColor());
        Launch.drag(main.view, 50, 60, 150, 60, 250, 60);
        // The stroke shows exactly the picked colour at its middle.
        assertEquals(picked, pixel(main, 150, 60));
    }

    @Test
    public void hexValueReachesThePenAndABadOneChangesNothing() {
        MainActivity main = Launch.startMain();
        Dialog dialog = colourDialog(main);
        EditText hex = dialog.findViewById(R.id.hex_val);
        ColorPanelView panel = dialog.findViewById(R.id.new_color_panel);

        hex.setText("12345");
        // "#12345" has five digits, which parseColor refuses, so the field gets an error and the
        // panel stays black.
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNotNull(hex.getError());
        assertEquals(Color.BLACK, panel.getColor());

        hex.setText("8000FF00");
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Eight digits carry an alpha of 80 through to the panel and then to the pen.
        assertEquals(0x8000FF00, panel.getColor());
        click(dialog, R.id.new_color_panel);
        assertEquals(0x8000FF00, main.view.currentPaint.getColor());
    }

    // Options menu: cap, filter, path effect, mirror

    @Test
    public void capChoiceReachesTheNextStroke() {
        MainActivity main = Launch.startMain();
        menu(main, R.id.menu_cap);
        // Item 1, the second in the list, is expected to be the square cap.
        shadowOf((AlertDialog) latest()).clickOnItem(1);
        Launch.idle(0);
        assertEquals(Paint.Cap.SQUARE, main.view.currentPaint.getStrokeCap());

        // A square cap fills the corner beyond the stroke's end that a round one leaves white.
        Launch.drag(main.view, 100, 100, 200, 100, 300, 100);
        // At width 10 a square cap covers x up to 305 and y from 95 to 105, so (304, 104) is
        // marked. That point is about 5.7 px from the stroke's end, beyond a round cap's radius of
        // 5.
        assertTrue(Launch.marked(Launch.render(main.view), 304, 104, 0) > 0);
    }

    @Test
    public void filterChoicesReachThePaint() {
        MainActivity main = Launch.startMain();
        menu(main, R.id.menu_filter);
        click(latest(), R.id.btn_blur2);
        assertTrue(main.view.currentPaint.getMaskFilter() instanceof BlurMaskFilter);

        // The shadow preset drops the blur: nothing carries over from the choice before.
        menu(main, R.id.menu_filter);
        click(latest(), R.id.btn_shadow);
        assertNull(main.view.currentPaint.getMaskFilter());
        // The shadow preset also sets a shadow layer radius of 10.
        assertEquals(10f, main.view.currentPaint.getShadowLayerRadius(), 0f);
    }

    @Test
    public void pathEffectChoiceDashesTheNextStroke() {
        MainActivity main = Launch.startMain();
        menu(main, R.id.menu_line);
        click(latest(), R.id.btn_line4);
        assertTrue(main.view.currentPaint.getPathEffect() instanceof DashPathEffect);

        // Width 10: dash 10, gap 20, dash 40, gap 20, from x = 100.
        Launch.drag(main.view, 100, 100, 200, 100, 300, 100);
        Bitmap canvas = Launch.render(main.view);
        // (104, 100) falls in the first dash, 100 to 110; the 9 by 9 square at 119 spans 115 to
        // 123, inside the first gap from 110 to 130.
        assertTrue(Launch.marked(canvas, 104, 100, 1) > 0);
        assertEquals(0, Launch.marked(canvas, 119, 100, 4));
    }

    @Test
    public void mirrorChoiceDrawsEveryStrokeAroundTheCentre() {
        MainActivity main = Launch.startMain();
        menu(main, R.id.menu_mirror);
        Dialog dialog = latest();
        click(dialog, R.id.rb_mirror);
        click(dialog, R.id.cb_pen_color);
        click(dialog, R.id.btn_ok);
        // The mirror radio and the random-colour box both take effect on OK.
        assertTrue(main.view.isMirrorMode);
        assertEquals(DrawingView.PAINT_COLOR_MODE_RANDOM, main.view.paintColorMode);

        int cx = main.view.getWidth() / 2, cy = main.view.getHeight() / 2;
        // The stroke runs 60 to 100 px right of the centre, so its mirror should mark 80 px to the
        // left.
        Launch.drag(main.view, cx + 60, cy, cx + 80, cy, cx + 100, cy);
        // Random colour mode has moved the pen off its starting black.
        assertNotEquals(Color.BLACK, main.view.currentPaint.getColor());
        assertTrue(Launch.marked(Launch.render(main.view), cx - 80, cy, 2) > 0);
    }

    // Options menu: files

    @Test
    public void saveWritesAJpgThatOpenListsOpensAndDeletes() {
        MainActivity main = Launch.startMain();
        Launch.drag(main.view, 50, 60, 150, 60, 250, 60);
        menu(main, R.id.menu_file_save);
        assertEquals(1, jpgs(main).length);

        menu(main, R.id.menu_file_create);
        // Right after the save, new clears the canvas without asking, as the saved drawing no
        // longer counts as changed.
        assertEquals(0, Launch.marked(Launch.render(main.view), 150, 60, 2));

        menu(main, R.id.menu_file_open);
        GridView grid = shownGrid();
        assertEquals(1, grid.getCount());
        // Tapping the one saved file loads it back onto the canvas.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Launch.idle(0);
        assertTrue(Launch.marked(Launch.render(main.view), 150, 60, 2) > 0);

        menu(main, R.id.menu_file_open);
        grid = shownGrid();
        View cell = grid.getChildAt(0);
        // A long press at the cell centre brings up the delete confirmation, whose positive button
        // deletes the file.
        longPress(grid, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
        button(DialogInterface.BUTTON_POSITIVE);
        // The grid the dialog shows follows the delete.
        assertEquals(0, jpgs(main).length);
        assertEquals(0, grid.getCount());
    }

    /**
     * The open dialog as shown: its window gets the focus, as the window manager gives it.
     */
    private static GridView shownGrid() {
        Dialog dialog = latest();
        dialog.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        // The focus change and 100 ms of idling let the grid lay out its cells, which getChildAt
        // reads.
        Launch.idle(100);
        return dialog.findViewById(R.id.gv_img);
    }

    private static void longPress(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        // Holds past the tap timeout plus the long-press timeout, with 100 ms to spare, so the
        // press counts as long.
        Launch.idle(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100);
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        Launch.idle(0);
    }

    @Test
    public void saveOfAChangedFileAsksToOverwriteOrWritesANewOne() {
        MainActivity main = Launch.startMain();
        Launch.drag(main.view, 50, 60, 150, 60);
        menu(main, R.id.menu_file_save);
        File first = jpgs(main)[0];
        // The first file's length is kept to show that the overwrite changed its contents.
        long length = first.length();

        Launch.drag(main.view, 50, 120, 250, 120);
        menu(main, R.id.menu_file_save);
        // The changed drawing already has a file, so save asks first; the positive button
        // overwrites that file, leaving one file.
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, jpgs(main).length);
        assertNotEquals(length, first.length());

        // "Save as new" keeps that file and writes the drawing to a new one.
        Launch.idle(10);
        Launch.drag(main.view, 50, 180, 250, 180);
        menu(main, R.id.menu_file_save);
        // The negative button writes a second file and leaves the drawing marked unchanged.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, jpgs(main).length);
        assertFalse(main.view.isChanged);
    }

    @Test
    public void newAsksFirstWhenTheDrawingChanged() {
        MainActivity main = Launch.startMain();
        Launch.drag(main.view, 50, 60, 150, 60, 250, 60);
        menu(main, R.id.menu_file_create);
        assertEquals("新建", shadowOf(latest()).getTitle().toString());
        // The negative button keeps the drawing; the positive one clears it and resets the change
        // flag.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Launch.marked(Launch.render(main.view), 150, 60, 2) > 0);

        menu(main, R.id.menu_file_create);
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, Launch.marked(Launch.render(main.view), 150, 60, 2));
        assertFalse(main.view.isChanged);
    }

    @Test
    public void shareSavesThenStartsAChooserWithAContentUri() throws Exception {
        MainActivity main = Launch.startMain();
        Launch.drag(main.view, 50, 60, 150, 60, 250, 60);
        menu(main, R.id.menu_file_share);
        assertEquals(1, jpgs(main).length);
        // The file is written at once, but the chooser starts only later, within the 500 ms idled
        // next.
        assertNull(shadowOf(main).getNextStartedActivity());

        Launch.idle(500);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(AUTHORITY, uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the shared Uri back through the resolver shows it decodes to a bitmap as wide as
        // the canvas.
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(main.view.getWidth(), shared.getWidth());
        }
    }

    @Test
    public void exitDialogClosesTheScreenOrOpensTheStorePage() {
        MainActivity main = Launch.startMain();
        menu(main, R.id.menu_exit);
        assertEquals("退出", shadowOf(latest()).getTitle().toString());
        // The neutral button opens the app's store page and leaves the screen open.
        button(DialogInterface.BUTTON_NEUTRAL);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=org.vv.drawing.board"), store.getData());
        assertFalse(main.isFinishing());

        // Back brings up the same exit dialog, whose positive button finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Launch.idle(0);
        assertEquals("退出", shadowOf(latest()).getTitle().toString());
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    // Pictures sent by another app

    private static MainActivity sendPicture(int width, int height) throws Exception {
        // Writes a solid red PNG of the given size and shares it through a FileProvider Uri with
        // ACTION_SEND aimed at MainActivity. It then idles one second so the picture can arrive.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sent.png");
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), AUTHORITY, file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Launch.start(MainActivity.class, send);
        // The canvas is still white right after start, so the picture is applied only once the
        // looper runs.
        assertEquals(Color.WHITE, pixel(main, 100, 100));
        Launch.idle(1000);
        return main;
    }

    @Test
    public void sentPictureSmallerThanTheCanvasOpensOnIt() throws Exception {
        MainActivity main = sendPicture(40, 30);
        assertEquals("警告", shadowOf(latest()).getTitle().toString());
        // A small picture lands on the canvas at once, together with a dialog whose title the test
        // checks.
        assertEquals(Color.RED, pixel(main, 100, 100));
    }

    @Test
    public void biggerSentPictureFirstAsksToShrinkIt() throws Exception {
        MainActivity main = sendPicture(2000, 1500);
        assertEquals("图片过大", shadowOf(latest()).getTitle().toString());
        // A large picture waits for the positive button of the dialog that asks to shrink it
        // before it shows.
        assertEquals(Color.WHITE, pixel(main, 100, 100));
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, pixel(main, 100, 100));
    }

    @Test
    public void squareSentPictureIsShrunkToo() throws Exception {
        sendPicture(2000, 2000);
        // Clearing the log keeps only the widths logged after the shrink is confirmed.
        ShadowLog.clear();
        button(DialogInterface.BUTTON_POSITIVE);
        List<ShadowLog.LogItem> widths = ShadowLog.getLogsForTag("image width");
        // The first logged image width is below the 2000 px sent.
        assertTrue(Integer.parseInt(widths.get(0).msg) < 2000);
    }
}
