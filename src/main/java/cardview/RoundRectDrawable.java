package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A card background: a filled rounded rectangle, inset by the padding when the card asks. */
public class RoundRectDrawable extends Drawable {
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF mBoundsF = new RectF();
    public final Rect mBoundsI = new Rect();
    public float mRadius;
    public float mPadding;
    public boolean mInsetForPadding;
    public boolean mInsetForRadius = true;

    public RoundRectDrawable(int color, float radius) {
        mPaint.setColor(color);
        mRadius = radius;
    }

    /** Recomputes the drawn rectangle from the given bounds, or the current ones when null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        mBoundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        mBoundsI.set(bounds);
        if (mInsetForPadding) {
            float vertical = CardViewMath.calculateVerticalPadding(mPadding, mRadius, mInsetForRadius);
            float horizontal = mInsetForRadius ? (float) (mPadding + (1.0d - CardViewMath.COS_45) * mRadius) : mPadding;
            mBoundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            mBoundsF.set(mBoundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mBoundsF, mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
