/*
 * Adds a closed equilateral triangle to the path, inscribed in the circle centred on (x1, y1) that
 * passes through (x2, y2).
 */
package org.vv.drawing.shape;

import android.graphics.Path;

public class EquilateralTriangle {

    public static void draw(Path path, int x1, int y1, int x2, int y2) {
        final int x = x1 - x2;
        final int y = y1 - y2;
        float radius = (float) Math.abs(Math.sqrt(x * x + y * y));
        float cX = x1;
        float cY = y1;
        // vertex coordinates: top, lower right, lower left
        float p[] = new float[6];
        p[0] = cX;
        // With radius 10 at (0, 0), the vertices are (0, -10), (8.66, 5) and (-8.66, 5); y grows
        // downward, so the first vertex is the top one.
        p[1] = cY - (float) Math.cos(0) * radius;
        p[2] = (float) Math.cos(Math.toRadians(30)) * radius + cX;
        p[3] = (float) Math.sin(Math.toRadians(30)) * radius + cY;
        p[4] = cX - (float) Math.cos(Math.toRadians(30)) * radius;
        p[5] = radius * (float) Math.sin(Math.toRadians(30)) + cY;
        path.moveTo(p[0], p[1]);
        path.lineTo(p[2], p[3]);
        path.lineTo(p[4], p[5]);
        path.close();
    }

}
