package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.AdSizeSpec;
import ads.AdEventListener;
import ads.client.AdViewController;

import app.ads3.AdLog;

/**
 * Defines a view for containing ad units.
 *
 * <p>The first child is centered; without a visible child the view is sized from the ad size.
 */
public final class AdContainer extends ViewGroup {
    public AdViewController adViewController;

    /**
     * Sets the unique ID that the view instance maps to.
     *
     * @param id  the new ID
     */
    public void setAdUnitId(String id) {
        throw null;
    }

    /**
     * Returns the ad unit ID of the view.
     */
    public String getAdUnitId() {
        throw null;
    }

    /**
     * Sets the {@link AdSizeSpec} of the view.
     *
     * @param adSize  the new ad size
     */
    public void setAdSize(AdSizeSpec adSize) {
        throw null;
    }

    /**
     * Returns the AdSize spec value of the ad unit being managed by this view.
     */
    public AdSizeSpec getAdSize() {
        throw null;
    }

    /**
     * Sets the {@link AdEventListener} to receive Ad callback events.
     *
     * @param adListener  the new listener value
     */
    public void setAdListener(AdEventListener adListener) {
        throw null;
    }

    /**
     * Returns the AdEventListener value that is receiving the Ad callback events for the view.
     */
    public AdEventListener getAdListener() {
        throw null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        // Only the first child is placed; with none, or with it gone, nothing is laid out.
        if (child == null || child.getVisibility() == View.GONE) {
            return;
        }

        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Integer division puts an odd leftover pixel on the right or bottom: 101 wide with a 50
        // wide child gives left 25, right 75. A child larger than the view gets a negative offset.
        int childLeft = (right - left - measuredWidth) / 2;
        int childTop = (bottom - top - measuredHeight) / 2;
        child.layout(childLeft, childTop, childLeft + measuredWidth, childTop + measuredHeight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        int width = 0;
        int height = 0;

        if (child != null && child.getVisibility() != View.GONE) {
            // The child must be measured here before its measured size is read below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            AdSizeSpec adSize = null;
            // getAdSize can throw NullPointerException; it is logged and the size stays zero, so
            // only the minimums apply.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLog.errorWithThrowable("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }
        // Minimums go in before resolveSize, which then limits the size to an AT_MOST or EXACTLY
        // parent spec.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    protected AdContainer() {
        super(null);
    }
}
