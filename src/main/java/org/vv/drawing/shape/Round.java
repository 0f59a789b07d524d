/*
 * Adds a circle centred on (x1, y1) whose radius is the distance to (x2, y2).
 */
package org.vv.drawing.shape;

import android.graphics.Path;

public class Round {

    public static void draw(Path path, int x1, int y1, int x2, int y2) {
        final int x = x1 - x2;
        final int y = y1 - y2;
        path.addCircle(x1, y1, (float) Math.abs(Math.sqrt(x * x + y * y)), Path.Direction.CCW);
    }

}
