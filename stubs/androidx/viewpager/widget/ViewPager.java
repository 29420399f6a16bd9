// Stand-in for androidx's ViewPager: lays its adapter's pages side by side, one screen wide, and
// pages through them by swiping. The listeners in mOnPageChangeListeners hear of scrolling
// (onPageScrolled), a newly selected page (onPageSelected) and the end of a swipe
// (onPageScrollStateChanged).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;

public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageScrolled();

        void onPageSelected();

        void onPageScrollStateChanged();
    }

    public List<OnPageChangeListener> mOnPageChangeListeners;
    private PagerAdapter adapter;
    private int current;
    private float downX;
    private int downScroll;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                this.adapter.destroyItem(this, i, getChildAt(i));
            }
        }
        this.adapter = adapter;
        current = 0;
        scrollTo(0, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.instantiateItem(this, i);
        }
        requestLayout();
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(current * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downScroll = getScrollX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int max = Math.max(0, (getChildCount() - 1) * width);
                scrollTo(Math.max(0, Math.min(max, downScroll + (int) (downX - event.getX()))), 0);
                for (OnPageChangeListener listener : listeners()) {
                    listener.onPageScrolled();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int page = width == 0 ? 0 : Math.round((float) getScrollX() / width);
                page = Math.max(0, Math.min(getChildCount() - 1, page));
                scrollTo(page * width, 0);
                if (page != current) {
                    current = page;
                    for (OnPageChangeListener listener : listeners()) {
                        listener.onPageSelected();
                    }
                }
                for (OnPageChangeListener listener : listeners()) {
                    listener.onPageScrollStateChanged();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private List<OnPageChangeListener> listeners() {
        return mOnPageChangeListeners == null ? java.util.Collections.emptyList() : mOnPageChangeListeners;
    }
}
