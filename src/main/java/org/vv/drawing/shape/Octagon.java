/*
 * Appends to a path a closed regular octagon centred on (x1, y1), with its vertices on the circle
 * through (x2, y2).
 */
package org.vv.drawing.shape;

import android.graphics.Path;

public class Octagon {

    public static void draw(Path path, int x1, int y1, int x2, int y2) {
        final int x = x1 - x2;
        final int y = y1 - y2;
        // The radius is the distance between the two points: from (0, 0) to (3, 4) it is 5.
        float radius = (float) Math.abs(Math.sqrt(x * x + y * y));
        // Eight vertices 45 degrees apart, the first straight above the centre.
        for (int i = 0; i < 8; i++) {
            double angle = Math.toRadians(45 * i);
            float px = x1 + (float) Math.sin(angle) * radius;
            float py = y1 - (float) Math.cos(angle) * radius;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }

}
