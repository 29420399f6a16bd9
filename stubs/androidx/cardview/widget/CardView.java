// Stand-in for androidx.cardview.widget.CardView (androidx, not served): a frame whose two padding
// switches are kept for the card background to read.
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }
}
