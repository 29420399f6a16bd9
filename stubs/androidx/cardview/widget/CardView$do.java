// Stand-in for CardView's inner delegate class (androidx, not served), under the name the app
// uses: the card it belongs to, its background drawable, and the shadow padding it applies.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public class CardView$do {
    public final CardView this$0;
    public Drawable mCardBackground;

    public CardView$do(CardView card) {
        this.this$0 = card;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        this$0.setPadding(left, top, right, bottom);
    }
}
