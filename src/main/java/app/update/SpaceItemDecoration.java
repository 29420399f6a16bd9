/*
 * Gives every RecyclerView item equal spacing on all four sides.
 */
package app.update;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Offsets are in pixels; neighbouring items end up twice this apart, e.g. 16 for the default
     * 8.
     */
    public int spacing = 8;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        RecyclerView.childPositionOf(view);
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
        outRect.left = spacing;
    }
}
