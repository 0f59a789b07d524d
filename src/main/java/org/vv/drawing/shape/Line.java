package org.vv.drawing.shape;

import android.graphics.Path;

public class Line {

    public static void draw(Path path, int x1, int y1, int x2, int y2) {
        // A straight segment from (x1, y1) to (x2, y2).
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

}
