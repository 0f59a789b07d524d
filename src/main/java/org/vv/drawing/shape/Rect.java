/*
 * Adds a rectangle with opposite corners (x1, y1) and (x2, y2).
 */
package org.vv.drawing.shape;

import android.graphics.Path;

public class Rect {

    public static void draw(Path path, int x1, int y1, int x2, int y2) {
        path.addRect(x1, y1, x2, y2, Path.Direction.CCW);
    }

}
