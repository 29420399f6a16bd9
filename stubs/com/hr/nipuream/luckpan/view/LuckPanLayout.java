// Stand-in for the lucky-wheel library (com.hr.nipuream.luckpan): the wheel's frame. It holds the
// RotatePan (rotatePan), draws the pointer at the top and a ring of lights that blink every delay
// milliseconds, and tells its listener when a spin has ended.
package com.hr.nipuream.luckpan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LuckPanLayout extends FrameLayout {

    /** Told when a spin has ended. */
    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    public final RotatePan rotatePan;
    public boolean startBtnEnabled = true;
    private AnimationEndListener endListener;
    private int delay = 500;
    private boolean blink;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable blinker = new Runnable() {
        @Override
        public void run() {
            blink = !blink;
            invalidate();
            postDelayed(this, delay);
        }
    };

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        rotatePan = new RotatePan(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(24, 24, 24, 24);
        addView(rotatePan, params);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        endListener = listener;
    }

    public void setDelayTime(int delay) {
        this.delay = delay;
    }

    public void setStartBtnEnable(boolean enabled) {
        startBtnEnabled = enabled;
    }

    void rotateEnded() {
        setDelayTime(500);
        setStartBtnEnable(true);
        if (endListener != null) {
            endListener.onAnimationEnd();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(blinker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blinker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 8;
        paint.setColor(Color.rgb(183, 28, 28));
        canvas.drawCircle(cx, cy, r + 4, paint);
        super.dispatchDraw(canvas);
        for (int i = 0; i < 16; i++) {
            double a = Math.toRadians(i * 22.5);
            paint.setColor((i % 2 == 0) == blink ? Color.YELLOW : Color.WHITE);
            canvas.drawCircle(cx + (float) (Math.sin(a) * (r - 6)), cy - (float) (Math.cos(a) * (r - 6)), 6, paint);
        }
        Path pointer = new Path();
        pointer.moveTo(cx - 18, cy - r - 4);
        pointer.lineTo(cx + 18, cy - r - 4);
        pointer.lineTo(cx, cy - r + 36);
        pointer.close();
        paint.setColor(Color.rgb(33, 33, 33));
        canvas.drawPath(pointer, paint);
    }
}
