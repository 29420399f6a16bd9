// Stand-in for Google Mobile Ads' NativeAd, under the name the app uses: its assets, each absent
// (null) unless the ad gives it: new__4 headline, if__4 body, for__4 call to action, try__4 icon,
// case__3 price, this__3 store, goto__4 star rating, do__5 advertiser.
package z3;

import android.graphics.drawable.Drawable;

public interface if__2 {
    default String new__4() {
        return null;
    }

    default String if__4() {
        return null;
    }

    default String for__4() {
        return null;
    }

    default Image try__4() {
        return null;
    }

    default String case__3() {
        return null;
    }

    default String this__3() {
        return null;
    }

    default Double goto__4() {
        return null;
    }

    default String do__5() {
        return null;
    }

    /** An image asset: its drawable, if__4. */
    class Image {
        public final Drawable if__4;

        public Image(Drawable drawable) {
            this.if__4 = drawable;
        }
    }
}
