/*
 * Adds a five-pointed star whose points lie on the circle centred on (x1, y1) that passes through
 * (x2, y2). The circle is first added to the path, and PathMeasure samples five evenly spaced
 * points along it. The path is then rewound, which also drops anything it held before, and the
 * points are linked in the order 0, 2, 4, 1, 3.
 */
package org.vv.drawing.shape;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;

public class FivePointedStar {

    public static void draw(Path path, int x1, int y1, int x2, int y2) {
        final Point p[] = new Point[5];
        final int x = x1 - x2;
        final int y = y1 - y2;
        final float radius = (float) Math.abs(Math.sqrt(x * x + y * y));
        path.addCircle(x1, y1, radius, Path.Direction.CCW);
        PathMeasure mPathMeasure = new PathMeasure(path, false);
        float mPathLength = mPathMeasure.getLength();
        float pointLen = mPathLength / 5;
        // Sampling starts a quarter of the circumference in and steps a fifth, wrapping past the
        // end. Radius 10 gives length 62.83, start 15.71 and step 12.57.
        float disLen = (float) (Math.PI * radius / 2);
        float pos[] = new float[2];
        for (int i = 0; i < 5; i++) {
            mPathMeasure.getPosTan(disLen, pos, null);
            disLen += pointLen;
            if (disLen > mPathLength) {
                disLen -= mPathLength;
            }
            p[i] = new Point((int) pos[0], (int) pos[1]);
        }

        path.rewind();
        path.moveTo(p[0].x, p[0].y);
        path.lineTo(p[2].x, p[2].y);
        path.lineTo(p[4].x, p[4].y);
        path.lineTo(p[1].x, p[1].y);
        path.lineTo(p[3].x, p[3].y);
        path.close();
    }

}
