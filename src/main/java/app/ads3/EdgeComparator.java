/*
 * Orders rectangles in reading order: by top edge, then by left edge, then by area; only equal
 * top, left and area give 0.
 */
package app.ads3;

import android.graphics.RectF;

import java.util.Comparator;

public final class EdgeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RectF first = (RectF) obj;
        RectF second = (RectF) obj2;
        if (first.top < second.top) {
            return -1;
        } else if (first.top > second.top) {
            return 1;
        } else {
            if (first.left < second.left) {
                return -1;
            }
            if (first.left > second.left) {
                return 1;
            }
            // Larger area sorts first.
            float f = (first.bottom - first.top) * (first.right - first.left);
            float f2 = (second.bottom - second.top) * (second.right - second.left);
            if (f > f2) {
                return -1;
            }
            return f < f2 ? 1 : 0;
        }
    }
}
