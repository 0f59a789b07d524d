/*
 * Implements a finger-painting view with a committed drawing bitmap, an optional tiled background
 * under it and a throwaway overlay for live previews. Touch events drive everything: a finger
 * going down creates a per-pointer path and a pending DrawStep, moves extend or preview it, and in
 * pen, eraser, shape, image and spray modes the lift draws it onto the committed bitmap through
 * mCanvas and appends the step to saveSteps. undo rebuilds the bitmap by replaying saveSteps
 * without its last entry. intSomeData (which runs init) must come before drawing, and
 * onWindowFocusChanged creates the bitmap and mCanvas that touches draw into. save flattens
 * background and drawing into an opaque image.
 */
package org.vv.drawing.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.vv.business.ScreenShot;
import org.vv.drawing.shape.EquilateralTriangle;
import org.vv.drawing.shape.FivePointedStar;
import org.vv.drawing.shape.Line;
import org.vv.drawing.shape.Octagon;
import org.vv.drawing.shape.Oval;
import org.vv.drawing.shape.Rect;
import org.vv.drawing.shape.Round;

/**
 * 绘图板
 */
public class DrawingView extends AppCompatImageView {
	/**
	 * Tool modes: each of these values has a nonzero low byte, which is how the touch handler
	 * tells them apart from the shape modes below.
	 */
	public static final int PAINT_PEN_MODE = 1;
	public static final int PAINT_IMG_MODE = 3;
	public static final int PAINT_SKETCH_MODE = 4;
	public static final int PAINT_AIR_BRUSH_MODE = 5;
	public static final int PAINT_ERASER_MODE = 6;

	public static final int TYPE_STEP_PATH = 10;
	public static final int TYPE_STEP_AIR_BRUSH = 20;
	public static final int TYPE_STEP_ITEM_IMG = 30;
	public static final int PAINT_MIRROR = 6;

	/**
	 * Shape modes keep their low byte zero, so paintMode & PAINT_SHAPE_MASK == 0 selects the shape
	 * branch; e.g. 0x0300 & 0x00FF = 0, while PAINT_PEN_MODE gives 1 & 0x00FF = 1.
	 */
	public static final int PAINT_SHAPE_MASK = 0x00FF;
	public static final int PAINT_SHAPE_ROUND = 0x0100;
	public static final int PAINT_SHAPE_SQUARE = 0x0200;
	public static final int PAINT_SHAPE_OVAL = 0x0300;
	public static final int PAINT_SHAPE_LINE = 0x0400;
	public static final int PAINT_SHAPE_FIVE_STAR = 0x0500;
	public static final int PAINT_SHAPE_TRIANGLE = 0x0600;
	public static final int PAINT_SHAPE_OCTAGON = 0x0700;

	/**
	 * With PAINT_COLOR_MODE_RANDOM each finger going down gives currentPaint a new random color;
	 * NORMAL leaves the color alone.
	 */
	public static final int PAINT_COLOR_MODE_NORMAL = 0x80;
	public static final int PAINT_COLOR_MODE_RANDOM = 0x81;

	/**
	 * Spray settings: the spread (pixels scaling a Gaussian distance), the dots per touch, and the
	 * radius of each dot.
	 */
	public static final int AIR_BRUSH_AREA = 40;
	public static final int AIR_BRUSH_COUNT = 20;
	public static final int AIR_BRUSH_RADIUS = 3;

	/**
	 * The per-pointer arrays below are indexed by pointer id, not pointer index, so a finger keeps
	 * its slot while other fingers are lifted.
	 */
	private static final int MAX_TOUCHPOINTS = 10;

	/**
	 * For freehand modes this holds each finger's previous sample; for shapes it stays at the down
	 * point, the anchor the shape is drawn from.
	 */
	private int startX[] = new int[MAX_TOUCHPOINTS];
	private int startY[] = new int[MAX_TOUCHPOINTS];
	/**
	 * Latest position of each finger.
	 */
	int x[] = new int[MAX_TOUCHPOINTS];
	int y[] = new int[MAX_TOUCHPOINTS];
	/**
	 * Pivot for the eight-fold mirror drawing; it stays at 0,0 until intSomeData runs.
	 */
	int centerX = 0;
	int centerY = 0;

	/**
	 * Set when a stroke is committed or a background is picked, cleared by save and reset.
	 */
	public boolean isChanged = false;
	public boolean isMirrorMode = false;
	/**
	 * In-progress path for each finger; onDraw previews these only in pen mode.
	 */
	private Path pathes[];
	/**
	 * Pending undo record for each finger, created on down and appended to saveSteps on lift.
	 */
	DrawStep dp[] = new DrawStep[MAX_TOUCHPOINTS];
	/**
	 * Committed drawing; mCanvas draws into it.
	 */
	private Bitmap bitmap;
	private Bitmap itemImg;
	private int itemResId;
	/**
	 * Overlay for shape and image previews, recreated on each down in those modes.
	 */
	private Bitmap topBitmap;
	private Canvas topCanvas;

	private Canvas mCanvas;
	private Paint mBitmapPaint;
	/**
	 * Tiled background drawn under the committed bitmap, so the eraser's CLEAR reveals it rather
	 * than removing it.
	 */
	private Bitmap bgBitmap;
	/**
	 * Ordered history that undo replays.
	 */
	private ArrayList<DrawStep> saveSteps;

	/**
	 * 1 while no finger is being dragged, 2 after a move; onDraw shows the overlay or live pen
	 * paths only in state 2. Any lift resets it to 1, even with other fingers still down.
	 */
	private int touchMode = 1;
	public int paintMode = PAINT_PEN_MODE;
	public int paintColorMode = PAINT_COLOR_MODE_NORMAL;

	public Paint paintEraser;
	public Paint paintSketch;
	public Paint paintPencil;
	public Paint paintAirBrush;
	public Paint clearPaint;
	Paint topPaint = new Paint();
	/**
	 * Paint of the active tool; setEarser and reset swap it, and random color mode recolors it in
	 * place.
	 */
	public Paint currentPaint;

	/**
	 * Keeps onDraw from running before init has created the paints and path array.
	 */
	boolean initialized = false;

	public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawingView(Context context) {
		super(context);
	}

	/**
	 * Must be called once the view has a size, since the mirror pivot comes from getWidth and
	 * getHeight; it also runs init, which starts a new, empty history.
	 */
	public void intSomeData() {
		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
		init();
	}

	/**
	 * Decodes the stamp now and keeps its id so image steps can be redecoded during undo.
	 */
	public void setBpImg(int resId) {
		itemResId = resId;
		itemImg = BitmapFactory.decodeResource(getResources(), resId);
	}

	public void setPaintMode(int paintMode) {
		this.paintMode = paintMode;
	}

	public int getPaintColorMode() {
		return paintColorMode;
	}

	public void setPaintColorMode(int paintColorMode) {
		this.paintColorMode = paintColorMode;
	}

	public int getPaintMode() {
		return paintMode;
	}

	/**
	 * Creates the tool paints and an empty history: pencil is a 10 px black stroke, sketch a 1 px
	 * stroke, spray a filled black dot, and clearPaint empties the overlay.
	 */
	public void init() {
		saveSteps = new ArrayList<DrawStep>();
		paintPencil = new Paint();
		paintPencil.setColor(Color.BLACK);
		paintPencil.setAntiAlias(true);
		paintPencil.setStyle(Paint.Style.STROKE);
		paintPencil.setStrokeWidth(10);

		paintEraser = new Paint();
		paintEraser.setAntiAlias(true);
		paintEraser.setStyle(Paint.Style.STROKE);
		paintEraser.setStrokeWidth(10);

		paintSketch = new Paint();
		paintSketch.setColor(Color.BLACK);
		paintSketch.setAntiAlias(true);
		paintSketch.setStyle(Paint.Style.STROKE);
		paintSketch.setStrokeWidth(1);


		paintAirBrush = new Paint();
		paintAirBrush.setColor(Color.BLACK);
		paintAirBrush.setStyle(Paint.Style.FILL);

		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		currentPaint = paintPencil;
		pathes = new Path[MAX_TOUCHPOINTS];
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		initialized = true;
	}

	/**
	 * Starts from a blank bitmap and replays every remaining step in order: image steps are
	 * redecoded and centred on their stored point, others drawn with their stored paint copy and
	 * mirror flag. With an empty history the result is just a blank bitmap.
	 */
	public void undo() {
		pathes = new Path[MAX_TOUCHPOINTS];
		bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		// Only the bitmap is swapped, so mCanvas must already exist from onWindowFocusChanged or
		// setBitmap.
		mCanvas.setBitmap(bitmap);
		if (saveSteps != null && saveSteps.size() > 0) {
			saveSteps.remove(saveSteps.size() - 1);
			for (DrawStep step : saveSteps) {
				if (step.itemResId != -1) {
					itemImg = BitmapFactory.decodeResource(getResources(), step.itemResId);
					// Subtracting half the size centres the stamp on the recorded touch point, as
					// at lift time.
					mCanvas.drawBitmap(itemImg, step.x - itemImg.getWidth() / 2f, step.y - itemImg.getHeight() / 2f, null);
				} else {
					drawPath(mCanvas, step.path, step.paint, step.isMirrorMode);
				}
			}
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
        if (!initialized) {
            //视图未初始化完成
            return;
        }
		// Layers from bottom to top: background, committed drawing, then a live preview.
		if (bgBitmap != null)
			canvas.drawBitmap(bgBitmap, 0, 0, null);
		if (bitmap != null)
			canvas.drawBitmap(bitmap, 0, 0, mBitmapPaint);
		switch (paintMode) {
		case PAINT_SHAPE_ROUND:
		case PAINT_SHAPE_SQUARE:
		case PAINT_SHAPE_OVAL:
		case PAINT_SHAPE_LINE:
		case PAINT_SHAPE_FIVE_STAR:
		case PAINT_SHAPE_TRIANGLE:
		case PAINT_SHAPE_OCTAGON:
		case PAINT_IMG_MODE:
			// Shapes and image stamps preview from the overlay, which the move handler redraws
			// from scratch each time.
			if (touchMode == 2) {
				canvas.drawBitmap(topBitmap, 0, 0, null);
			}
			break;
		case PAINT_PEN_MODE:
			if (touchMode == 2) {
				// Pen strokes are drawn straight from the growing paths until the lift commits
				// them.
				for (Path path : pathes) {
					if (path != null) {
						canvas.drawPath(path, currentPaint);
					}
				}
			}
			break;
		}
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Creates the drawing bitmap once, on the first focus after layout gives a height; later
		// focus changes keep the existing drawing.
		if (hasFocus && getHeight() > 0 && bitmap == null) {
			bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas();
			mCanvas.setBitmap(bitmap);
		}
	}
	private int measureWidth(int widthMeasureSpec) {
		return MeasureSpec.getSize(widthMeasureSpec);
	}

	private int measureHeight(int heightMeasureSpec) {
		return MeasureSpec.getSize(heightMeasureSpec);
	}

	/**
	 * Picks two values in [0, max) plus 255, then ten times swaps slot 0 with slot 1 or 2 by
	 * add/subtract, so the full-intensity channel can land in any slot. Example: {100, 50, 255}
	 * with x = 2 becomes slot 0 = 355, slot 2 = 100, slot 0 = 255, giving {255, 50, 100}.
	 */
	private int[] getRandomColors(int max) {
		// Seeded from the clock, so two calls in the same millisecond yield the same two values.
		Random r = new Random(System.currentTimeMillis());
		int colors[] = new int[] { r.nextInt(max), r.nextInt(max), 255 };
		for (int i = 0; i < 10; i++) {
			int x = new Random().nextInt(2) + 1;
			colors[0] += colors[x];
			colors[x] = colors[0] - colors[x];
			colors[0] = colors[0] - colors[x];
		}
		Log.d("DrawingView", Arrays.toString(colors));
		return colors;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// ACTION_MASK strips the pointer index that multi-touch actions carry in their upper bits.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Ending the drag hides the overlay and live paths in onDraw.
			touchMode = 1;
			// The id of the finger that lifted; for ACTION_UP its action index is 0.
			int pointerIdUp = event.getPointerId(event.getActionIndex());
			// Shape branch: the preview path is dropped and the final shape is built from the
			// anchor to the last move position into the path created on down.
			if ( (paintMode & PAINT_SHAPE_MASK) == 0) {
				if (dp[pointerIdUp] == null || pathes[pointerIdUp] == null)
					return true;
				switch (paintMode) {
				case PAINT_SHAPE_ROUND:
					Round.draw(pathes[pointerIdUp], startX[pointerIdUp], startY[pointerIdUp], x[pointerIdUp], y[pointerIdUp]);
					break;
				case PAINT_SHAPE_LINE:
					// Line mode appends a straight segment to the path that began at the anchor.
					pathes[pointerIdUp].lineTo(x[pointerIdUp], y[pointerIdUp]);
					break;
				case PAINT_SHAPE_OVAL:
					Oval.draw(pathes[pointerIdUp], startX[pointerIdUp], startY[pointerIdUp], x[pointerIdUp], y[pointerIdUp]);
					break;
				case PAINT_SHAPE_SQUARE:
					Rect.draw(pathes[pointerIdUp], startX[pointerIdUp], startY[pointerIdUp], x[pointerIdUp], y[pointerIdUp]);
					break;
				case PAINT_SHAPE_TRIANGLE:
					EquilateralTriangle.draw(pathes[pointerIdUp], startX[pointerIdUp], startY[pointerIdUp], x[pointerIdUp], y[pointerIdUp]);
					break;
				case PAINT_SHAPE_FIVE_STAR:
					FivePointedStar.draw(pathes[pointerIdUp], startX[pointerIdUp], startY[pointerIdUp], x[pointerIdUp], y[pointerIdUp]);
					break;
				case PAINT_SHAPE_OCTAGON:
					Octagon.draw(pathes[pointerIdUp], startX[pointerIdUp], startY[pointerIdUp], x[pointerIdUp], y[pointerIdUp]);
					break;
					default:
						break;
				}
				// Commits the shape onto the drawing bitmap, mirrored eight ways if mirror mode
				// was on when the finger went down.
				drawPath(mCanvas, pathes[pointerIdUp], currentPaint, dp[pointerIdUp].isMirrorMode);
				dp[pointerIdUp].path = pathes[pointerIdUp];
				// The step keeps a copy of the paint, so later color or width changes do not alter
				// how undo replays it.
				dp[pointerIdUp].paint = new Paint();
				dp[pointerIdUp].paint.set(currentPaint);
				saveSteps.add(dp[pointerIdUp]);

			} else {
				switch (paintMode) {
				case PAINT_PEN_MODE:
				case PAINT_ERASER_MODE:
					if (dp[pointerIdUp] == null || pathes[pointerIdUp] == null)
						return true;
					// The same Path object is stored, so the lineTo below also ends up in the
					// saved step.
					dp[pointerIdUp].path = pathes[pointerIdUp];
					dp[pointerIdUp].paint = new Paint();
					dp[pointerIdUp].paint.set(currentPaint);
					saveSteps.add(dp[pointerIdUp]);					
					// The quadratic segments stop halfway to the last sample; this lineTo reaches
					// the final touch point, which startX/startY now hold.
					pathes[pointerIdUp].lineTo(startX[pointerIdUp], startY[pointerIdUp]);
					// Commits the pen stroke; for the eraser the path was already cleared during
					// moves, and this also clears the final segment.
					drawPath(mCanvas, pathes[pointerIdUp], currentPaint, dp[pointerIdUp].isMirrorMode);
					break;
				case PAINT_IMG_MODE:
					if (dp[pointerIdUp] == null)
						return true;
					// Stamps the image centred on the last position; x/y still hold the down point
					// if the finger never moved.
					mCanvas.drawBitmap(itemImg, x[pointerIdUp] - itemImg.getWidth() / 2, y[pointerIdUp] - itemImg.getHeight() / 2, null);
					dp[pointerIdUp].x = x[pointerIdUp];
					dp[pointerIdUp].y = y[pointerIdUp];
					// Any id other than -1 makes undo treat this as an image step.
					dp[pointerIdUp].itemResId = itemResId;
					saveSteps.add(dp[pointerIdUp]);
					break;
				case PAINT_AIR_BRUSH_MODE:
					// The spray dots were already drawn on down; only the record is stored here,
					// with a copy of the spray paint so undo keeps its color.
					dp[pointerIdUp].path = pathes[pointerIdUp];
					dp[pointerIdUp].paint = new Paint();
					dp[pointerIdUp].paint.set(paintAirBrush);
					saveSteps.add(dp[pointerIdUp]);
					break;
				}
			}
			isChanged = true;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			final int pointerCount = event.getPointerCount();
			// At most ten pointers are processed, matching the array sizes.
			final int moveCount = pointerCount > MAX_TOUCHPOINTS ? MAX_TOUCHPOINTS : pointerCount;
			for (int i = 0; i < moveCount; i++) {
				int id = event.getPointerId(i);
				x[id] = (int) event.getX(i);
				y[id] = (int) event.getY(i);
				switch ((paintMode & PAINT_SHAPE_MASK)) {
				// Shape preview: the overlay is emptied and the whole shape rebuilt from the
				// anchor, so only the current size shows.
				case 0:
					touchMode = 2;
					// Filling with CLEAR empties the overlay; the mode is switched back
					// afterwards.
					topPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
					topCanvas.drawPaint(topPaint);
					topPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
					Path path = new Path();
					switch (paintMode) {
					case PAINT_SHAPE_ROUND:
						Round.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					case PAINT_SHAPE_LINE:
						Line.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					case PAINT_SHAPE_OVAL:
						Oval.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					case PAINT_SHAPE_SQUARE:
						Rect.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					case PAINT_SHAPE_TRIANGLE:
						EquilateralTriangle.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					case PAINT_SHAPE_FIVE_STAR:
						FivePointedStar.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					case PAINT_SHAPE_OCTAGON:
						Octagon.draw(path, startX[id], startY[id], x[id], y[id]);
						break;
					}
					topCanvas.drawPath(path, currentPaint);
					break;
				default:
					switch (paintMode) {
					case PAINT_PEN_MODE:
						if (pathes[id] == null)
							return true;
						// Smooths the stroke: the previous sample is the control point and the
						// midpoint to the new sample is the end. Example: previous (10,10) and new
						// (20,30) add a curve ending at (15,20).
						pathes[id].quadTo(startX[id], startY[id], (x[id] + startX[id]) / 2f, (y[id] + startY[id]) / 2f);
						startX[id] = x[id];
						startY[id] = y[id];
						touchMode = 2;
						break;
					case PAINT_IMG_MODE:
						touchMode = 2;
						// clearPaint removes the previous stamp preview before the new one is
						// drawn.
						topCanvas.drawPaint(clearPaint);
						topCanvas.drawBitmap(itemImg, x[id] - itemImg.getWidth() / 2f, y[id] - itemImg.getHeight() / 2f, null);
						break;
					case PAINT_SKETCH_MODE:
						if (pathes[id] == null)
							return true;
						// Sketch draws each segment straight into the bitmap, rotated by a random
						// -5 to 4 degrees about the new point; restore undoes the rotation and
						// reset drops the segment, so each move draws only its own piece.
						mCanvas.save();
						pathes[id].moveTo(x[id], y[id]);
						mCanvas.rotate(new Random().nextInt(10) - 5, x[id], y[id]);
						pathes[id].quadTo(startX[id], startY[id], (x[id] + startX[id]) / 2, (y[id] + startY[id]) / 2);
						drawPath(mCanvas, pathes[id], currentPaint, dp[id].isMirrorMode);
						startX[id] = x[id];
						startY[id] = y[id];
						pathes[id].reset();
						mCanvas.restore();
						break;
					case PAINT_ERASER_MODE:
						if (pathes[id] == null)
							return true;
						pathes[id].quadTo(startX[id], startY[id], (x[id] + startX[id]) / 2f, (y[id] + startY[id]) / 2f);
						startX[id] = x[id];
						startY[id] = y[id];
						// Eraser strokes go straight to the bitmap because CLEAR only has an
						// effect there; onDraw does not preview them.
						drawPath(mCanvas, pathes[id], currentPaint, dp[id].isMirrorMode);
						break;
					}
				}
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_DOWN:
			// Random mode recolors the shared paint on every new finger, which also changes any
			// pen stroke still being previewed.
			if (paintColorMode == PAINT_COLOR_MODE_RANDOM) {
				// 254 keeps the two random channels in 0–253.
				int[] colors = getRandomColors(254);
				currentPaint.setColor(Color.rgb(colors[0], colors[1], colors[2]));
			}
			int actionIndex = event.getActionIndex();
			int pointerId = event.getPointerId(actionIndex);
			x[pointerId] = (int) event.getX(actionIndex);
			y[pointerId] = (int) event.getY(actionIndex);
			// The mirror flag is captured now, so toggling mirror mode mid-stroke does not change
			// this step.
			dp[pointerId] = new DrawStep(isMirrorMode);
			if ((paintMode & PAINT_SHAPE_MASK) != 0) {
				switch (paintMode) {
				case PAINT_PEN_MODE:
				case PAINT_ERASER_MODE:
					pathes[pointerId] = new Path();
					pathes[pointerId].moveTo(x[pointerId], y[pointerId]);
					break;
				case PAINT_SKETCH_MODE:
					pathes[pointerId] = new Path();
					break;
				case PAINT_AIR_BRUSH_MODE:
					pathes[pointerId] = new Path();
					// Spray is drawn once, at the down point; moves add nothing.
					drawAirBrush(pathes[pointerId], x[pointerId], y[pointerId], isMirrorMode);
					break;
				case PAINT_IMG_MODE:
					// Redecodes the chosen stamp and gives it a fresh, transparent overlay for
					// previews.
					setBpImg(itemResId);
					topBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
					topCanvas = new Canvas(topBitmap);
					break;
				}
			} else {
				// Shapes get a fresh overlay and a path starting at the anchor, which the lift
				// extends into the final shape.
				topBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
				topCanvas = new Canvas(topBitmap);
				pathes[pointerId] = new Path();
				pathes[pointerId].moveTo(x[pointerId], y[pointerId]);
				dp[pointerId].x = x[pointerId];
				dp[pointerId].y = y[pointerId];
			}
			// From here startX/startY serve as the previous sample for freehand modes and as the
			// anchor for shapes.
			startX[pointerId] = x[pointerId];
			startY[pointerId] = y[pointerId];
			invalidate();
			break;
		default:
			invalidate();
			break;
		}
		return true;
	}

	/**
	 * Scatters twenty dots about (x, y): each gets a Gaussian distance scaled by AIR_BRUSH_AREA
	 * and a whole-degree angle, so most fall within about 40 px. The spray paint takes the current
	 * color and the dots go straight onto the bitmap.
	 */
	private void drawAirBrush(Path path, int x, int y, boolean isMirrorMode) {
		for (int i = 0; i < AIR_BRUSH_COUNT; i++) {
			double radius = new Random().nextGaussian() * AIR_BRUSH_AREA;
			double angle = new Random().nextInt(360);
			float x1 = (float) (Math.cos(Math.toRadians(angle)) * radius) + x;
			float y1 = (float) (Math.sin(Math.toRadians(angle)) * radius) + y;
			path.addCircle(x1, y1, AIR_BRUSH_RADIUS, Path.Direction.CW);
		}
		paintAirBrush.setColor(currentPaint.getColor());
		drawPath(mCanvas, path, paintAirBrush, isMirrorMode);

	}

	/**
	 * In mirror mode the canvas is rotated 45 degrees about the centre before each of eight draws,
	 * giving eight copies; the rotations sum to 360, so the canvas ends where it began.
	 * save/restore enclose only the draw, not the rotation.
	 */
	private void drawPath(Canvas mCanvas, Path path, Paint currentPaint, boolean isMirrorMode) {
		if (isMirrorMode) {
			for (int j = 0; j < 8; j++) {
				mCanvas.rotate(360 / 8, centerX, centerY);
				mCanvas.save();
				mCanvas.drawPath(path, currentPaint);
				mCanvas.restore();
			}
		} else {
			mCanvas.drawPath(path, currentPaint);
		}
	}

	/**
	 * Switches to the eraser, drops any in-progress paths, and sets up a CLEAR stroke with round
	 * ends at the width of the tool that was in use.
	 */
	public void setEarser() {
		pathes = new Path[MAX_TOUCHPOINTS];
		setPaintMode(PAINT_ERASER_MODE);
		paintEraser.setAlpha(0);
		paintEraser.setStrokeWidth(currentPaint.getStrokeWidth());
		paintEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		paintEraser.setStyle(Paint.Style.STROKE);
		paintEraser.setStrokeJoin(Paint.Join.ROUND);
		paintEraser.setStrokeCap(Paint.Cap.ROUND);
		paintEraser.setMaskFilter(null);
		paintEraser.setPathEffect(null);
		currentPaint = paintEraser;
	}

	/**
	 * Clears the committed bitmap (not the background), the history and pending paths, then
	 * returns to an opaque pencil with normal blending and marks the drawing unchanged.
	 */
	public void reset() {
		Paint p = new Paint();
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		mCanvas.drawPaint(p);
		for(int i=0;i<pathes.length;i++){
			pathes[i]=null;
		}
		saveSteps.clear();
		currentPaint = paintPencil;
        currentPaint.setAlpha(255);
        currentPaint.setXfermode(null);
		setPaintMode(PAINT_PEN_MODE);
		invalidate();
		isChanged = false;
	}

	/**
	 * Flattens onto an RGB_565 bitmap, which has no alpha, so a white or background fill goes
	 * underneath and erased areas show it.
	 */
	public void save(String path) {
		if (bitmap == null) {
			return;
		}
		Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
		Canvas c = new Canvas(b);
		if (bgBitmap == null) {
			c.drawColor(Color.WHITE);
		} else {
			c.drawBitmap(bgBitmap, 0, 0, null);
		}
		c.drawBitmap(bitmap, 0, 0, null);
		ScreenShot.savePic(b, path);
		isChanged = false;
	}

	/**
	 * Replaces the drawing with the given image stretched to the view; a null image leaves the
	 * canvas just reset.
	 */
	public void open(Bitmap bitmap) {
		reset();
		if (bitmap != null) {
			setBitmap(bitmap);
			postInvalidate();
		}
	}

	public void open(Uri uri) {
		reset();
		Bitmap bitmap = PhotoUtils.getBitmapFromUri(uri, getContext());
		if (bitmap != null) {
			setBitmap(bitmap);
			postInvalidate();
		}
	}

	/**
	 * Decodes in two passes: bounds only, then a subsampled decode sized to the view.
	 */
	public Bitmap getBitmapFormUri(Uri uri) throws IOException {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// only read the image bounds
		options.inJustDecodeBounds = true;
		options.inDither = true; //抖动优化算法
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeStream(inputStream, null, options);
		if (inputStream != null) {
			inputStream.close();
		}
		int originWidth = options.outWidth;
		int originHeight = options.outHeight;
		// outWidth or outHeight of -1 means the stream could not be decoded as an image.
		if ((originWidth == -1) || (originHeight == -1)) {
			// not Image Has errors, just quit
			return null;
		}

		//		1.计算大图片压的比例，即原始bitmap高宽与ImageView高宽，若比例大于1，则进行压缩
		int ratio = 1;
		// Integer ratio of the longer side to the view. Example: 4000x3000 into width 1080 gives
		// 3. BitmapFactory treats inSampleSize as a power of 2, so this decodes at 2000x1500. A
		// square image is measured by its width.
		if (originWidth >= originHeight && originWidth > width) {
			ratio = originWidth / width;
		} else if (originWidth < originHeight && originHeight > height) {
			ratio = originHeight / height;
		}
		// Clamps so inSampleSize is at least 1, which decodes at full size.
		if (ratio <= 0) {
			ratio = 1;
		}

//		2.设置图片压缩的比例，重新获取bitmap
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = ratio;
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// The first stream was consumed and closed, so a new one is opened for the real decode.
		inputStream = getContext().getContentResolver().openInputStream(uri);
		Bitmap bmpResized = BitmapFactory.decodeStream(inputStream, null, opts);
		if (inputStream != null) {
			inputStream.close();
		}
		return bmpResized;
	}

	/**
	 * 图片过大会报内存异常，需要对图片进行再处理
	 */
	public boolean isBitmapSizeBigger(Uri uri) {
		// True when either side of the image exceeds the view's measured size, e.g. a 1200x800
		// image in a 1080x1920 view.
		InputStream inputStream = null;
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Get original width and height
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			inputStream = getContext().getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(inputStream, null, options);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		int originWidth = options.outWidth;
		int originHeight = options.outHeight;
		return  (originWidth > width || originHeight > height);
	}

	/**
	 * Draws the image into the existing committed bitmap through a new mCanvas, stretching it from
	 * its full size to the view's full size regardless of aspect ratio.
	 */
	public void setBitmap(Bitmap bitmap) {
		Log.d("image width", bitmap.getWidth() + "");
		Log.d("image height", bitmap.getHeight() + "");
		mCanvas = new Canvas();
		mCanvas.setBitmap(this.bitmap);
		final android.graphics.Rect rect1 = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); 
		final android.graphics.Rect rect2 = new android.graphics.Rect(0, 0, getWidth(), getHeight()); 
		mCanvas.drawBitmap(bitmap, rect1, rect2, null);
	}

	/**
	 * Tiles the picked image as the background; the drawing bitmap is untouched.
	 */
	public void pickerBackground(Bitmap bg) {
		bgBitmap = createRepeater(bg);
		invalidate();
		isChanged = true;
	}

	/**
	 * Tiles src over a view-sized bitmap with counts rounded up: width 1080 and a 500 px tile give
	 * (1080 + 499) / 500 = 3 columns, the last one clipped at the edge.
	 */
	public Bitmap createRepeater(Bitmap src) {
		int side_x = getWidth() + src.getWidth() - 1;
		int side_y = getHeight() + src.getHeight() - 1;
		int numX = side_x / src.getWidth();
		int numY = side_y / src.getHeight();
		Bitmap newImage = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas gc = new Canvas(newImage);
		for (int i = 0; i < numY; i++) {
			for (int j = 0; j < numX; j++) {
				gc.drawBitmap(src, j * src.getWidth(), i * src.getHeight(), null);
			}
		}
		return newImage;
	}

	/**
	 * One undo record: either a path with its paint copy and mirror flag, or an image stamp marked
	 * by an itemResId other than -1 and centred at x, y.
	 */
	private class DrawStep {
		public Path path;
		public Paint paint;
		public boolean isMirrorMode = false;
		public int itemResId = -1;
		public int x;
		public int y;

		public DrawStep(boolean isMirrorMode) {
			this.isMirrorMode = isMirrorMode;
		}
	}
}
