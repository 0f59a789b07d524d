/*
 * Drives MainActivity's drawing tools through real clicks on its buttons and dialog views. Each
 * check either renders the DrawingView into a bitmap and counts non-white pixels around chosen
 * points, or reads the view's paint and mode fields. Each test starts a fresh activity in setUp,
 * and the helpers open a dialog from its button and return the latest one shown.
 */
package org.vv.drawing.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawing tools of the main screen (jobs 3, 4, 6 to 11), through the button bar and its
 * dialogs, read from what the DrawingView shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingToolsTest {

    MainActivity main;
    DrawingView view;

    @Before
    public void setUp() {
        // Launch.startMain gives a resumed, focused activity whose view already has a size, which
        // render needs for its bitmap.
        main = Launch.startMain();
        view = main.view;
    }

    private Dialog open(int buttonId) {
        main.findViewById(buttonId).performClick();
        // Idling runs the click's posted work so the dialog exists before getLatestDialog is read.
        Launch.idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private int marked(int x, int y) {
        // Radius 2 checks a 5 by 5 square of 25 pixels around the point.
        return Launch.marked(Launch.render(view), x, y, 2);
    }

    @Test
    public void penStrokeMarksItsPathAndUndoTakesItAway() {
        assertEquals(0, marked(100, 100));
        // The arguments after the view are x, y pairs: the finger goes down at (40, 100), moves
        // through the middle points and lifts at (220, 100).
        Launch.drag(view, 40, 100, 100, 100, 160, 100, 220, 100);
        assertTrue(marked(100, 100) > 0);
        assertTrue(marked(160, 100) > 0);
        // A point 40 px below a default-width stroke stays white.
        assertEquals(0, marked(100, 140));

        main.findViewById(R.id.btn_undo).performClick();
        assertEquals(0, marked(100, 100));
        assertEquals(0, marked(160, 100));
    }

    @Test
    public void widthChosenInTheSizeDialogReachesThePen() {
        Dialog dlg = open(R.id.btn_size);
        ((SeekBar) dlg.findViewById(R.id.sb_stroke_width)).setProgress(29);
        // Progress 29 is expected to give a width of 30, one more than the bar value.
        dlg.findViewById(R.id.btn_ok).performClick();
        assertEquals(30f, view.currentPaint.getStrokeWidth(), 0f);

        Launch.drag(view, 40, 100, 130, 100, 220, 100);
        // Width 30 reaches 15 px on either side of y = 100, down to y = 115. The square at 112
        // spans 110 to 114 and is marked; the square at 120 spans 118 to 122 and is not.
        assertTrue(marked(130, 112) > 0);
        assertEquals(0, marked(130, 120));
    }

    @Test
    public void stampPickedInTheImageDialogLandsWhereTheFingerLifts() {
        Dialog dlg = open(R.id.btn_img);
        GridView grid = dlg.findViewById(R.id.gv_img);
        // The image grid lists 161 stamps.
        assertEquals(161, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(5, null, grid);
        assertTrue(cell.getDrawable() != null);
        // Position 5 picks the drawable p5 that the pixel check decodes below.
        grid.performItemClick(cell, 5, 5);
        assertEquals(DrawingView.PAINT_IMG_MODE, view.getPaintMode());

        Launch.drag(view, 40, 60, 150, 200);
        Bitmap stamp = BitmapFactory.decodeResource(main.getResources(), R.drawable.p5);
        Bitmap shown = Launch.render(view);
        // The stamp's pixel (20, 20) must show at the lift point (150, 200), while the down point
        // stays white.
        assertEquals(stamp.getPixel(20, 20), shown.getPixel(150, 200));
        assertEquals(Color.WHITE, shown.getPixel(40, 60));
    }

    @Test
    public void backgroundPickedInTheBackgroundDialogTilesTheCanvas() {
        Dialog dlg = open(R.id.btn_bg);
        ((GridView) dlg.findViewById(R.id.gv_img)).performItemClick(null, 3, 3);
        // Picking a background counts as a change to the drawing.
        assertTrue(view.isChanged);

        int tile = BitmapFactory.decodeResource(main.getResources(), R.drawable.b3).getPixel(0, 0);
        Bitmap shown = Launch.render(view);
        // A corner, the centre and the far corner all match the tile's top-left pixel.
        assertEquals(tile, shown.getPixel(1, 1));
        assertEquals(tile, shown.getPixel(view.getWidth() / 2, view.getHeight() / 2));
        assertEquals(tile, shown.getPixel(view.getWidth() - 1, view.getHeight() - 1));
    }

    private void penType(int buttonId) {
        // Opens the pen dialog and taps one pen type in it.
        open(R.id.btn_pencil).findViewById(buttonId).performClick();
    }

    @Test
    public void sketchPenAirBrushAndRandomColoursMarkTheCanvas() {
        penType(R.id.btn_pen_sketch);
        assertEquals(DrawingView.PAINT_SKETCH_MODE, view.getPaintMode());
        Launch.drag(view, 40, 80, 80, 80, 120, 80, 160, 80);
        assertTrue(Launch.marked(Launch.render(view), 100, 80, 4) > 0);

        penType(R.id.btn_pen_air_brush);
        assertEquals(DrawingView.PAINT_AIR_BRUSH_MODE, view.getPaintMode());
        Launch.drag(view, 150, 250, 150, 250);
        // The air brush drag does not move, so marks are sought in an 81 by 81 square around the
        // point.
        assertTrue(Launch.marked(Launch.render(view), 150, 250, 40) > 0);

        CheckBox random = open(R.id.btn_pencil).findViewById(R.id.cb_pen_color);
        // The box is pressed when its click arrives, as it would be under a finger.
        random.setPressed(true);
        random.performClick();
        assertEquals(DrawingView.PAINT_COLOR_MODE_RANDOM, view.paintColorMode);
        // Choosing the normal pen also returns the colour mode to normal.
        penType(R.id.btn_pen_normal);
        assertEquals(DrawingView.PAINT_PEN_MODE, view.getPaintMode());
        assertEquals(DrawingView.PAINT_COLOR_MODE_NORMAL, view.paintColorMode);
        random = open(R.id.btn_pencil).findViewById(R.id.cb_pen_color);
        random.setPressed(true);
        random.performClick();
        Launch.drag(view, 40, 320, 200, 320);
        int color = Launch.render(view).getPixel(120, 320);
        // Alpha is set to FF before comparing, so a translucent black also fails.
        assertNotEquals(Color.BLACK, color | 0xFF000000);
        assertNotEquals(Color.WHITE, color);
    }

    @Test
    public void eraserClearsMarkedPixels() {
        Launch.drag(view, 40, 100, 130, 100, 220, 100);
        assertTrue(marked(130, 100) > 0);
        main.findViewById(R.id.btn_eraser).performClick();
        Launch.drag(view, 20, 100, 130, 100, 240, 100);
        assertEquals(0, marked(130, 100));
        // The eraser drag from 20 to 240 also covers the stroke's start at 60.
        assertEquals(0, marked(60, 100));
    }

    @Test
    public void shapesMarkTheirOutlineAndFillWhenTicked() {
        int[] ids = {R.id.ib_round, R.id.ib_triangle, R.id.ib_octagon, R.id.ib_five_pointed_star,
                R.id.ib_square, R.id.ib_oval, R.id.ib_line};
        for (boolean fill : new boolean[]{false, true}) {
            for (int id : ids) {
                // Round, triangle, octagon and star are dragged out from their centre at the down
                // point; square, oval and line span the down and up points. The filled pass skips
                // the line.
                boolean centred = id != R.id.ib_square && id != R.id.ib_oval && id != R.id.ib_line;
                if (fill && id == R.id.ib_line) {
                    continue;
                }
                Dialog dlg = open(R.id.btn_paint_sketch);
                CheckBox box = dlg.findViewById(R.id.ckb_filling);
                // The box must open showing whether the current paint fills, judged from its
                // style.
                assertEquals(view.currentPaint.getStyle() != android.graphics.Paint.Style.STROKE, box.isChecked());
                box.setChecked(fill);
                dlg.findViewById(id).performClick();
                assertTrue((view.getPaintMode() & DrawingView.PAINT_SHAPE_MASK) == 0);

                String name = main.getResources().getResourceEntryName(id) + (fill ? " filled" : "");
                if (centred) {
                    Launch.drag(view, 120, 150, 120, 180, 120, 210);
                    // A drag from (120, 150) to (120, 210) gives radius 60, so the top lies near y
                    // = 90, inside the square from 89 to 93 at y = 91. The centre is marked only
                    // when the shape is filled.
                    assertTrue(name, marked(120, 91) > 0);
                    assertEquals(name, fill, marked(120, 150) > 0);
                } else {
                    Launch.drag(view, 120, 150, 150, 180, 180, 210);
                    if (id == R.id.ib_line) {
                        // From (120, 150) to (180, 210) the line passes (150, 180); for square and
                        // oval, (150, 150) lies on the top edge and (150, 180) is the centre.
                        assertTrue(name, marked(150, 180) > 0);
                    } else {
                        assertTrue(name, marked(150, 150) > 0);
                        assertEquals(name, fill, marked(150, 180) > 0);
                    }
                }
                main.findViewById(R.id.btn_undo).performClick();
                // After undo, nothing is left in the 201 by 201 square around (150, 150).
                assertEquals(name, 0, Launch.marked(Launch.render(view), 150, 150, 100));
            }
        }
    }
}
