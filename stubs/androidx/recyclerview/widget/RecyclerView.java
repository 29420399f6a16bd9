// Stand-in for androidx's RecyclerView: only what the app's item decoration calls, the decoration
// base (getItemOffsets sets an item's offsets) and childPositionOf (a child's position).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** The position of an item view among its parent's children, or -1 when it has none. */
    public static int childPositionOf(View view) {
        return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
    }

    public abstract static class ItemDecoration {

        /** Sets the offsets around an item; none by default. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
            outRect.setEmpty();
        }
    }
}
