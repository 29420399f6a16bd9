package com.pellenor.wifiapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Random;

/**
 * Three reels of symbol images side by side. spin() runs each reel through the symbols and stops
 * them one after another on a random symbol, then tells the listener.
 */
public class SlotMachine extends LinearLayout {

    /** Told of the machine's events. */
    public interface SlotListener {
        /** The last reel has stopped. */
        void onSpinEnd();
    }

    public final Reel reel1, reel2, reel3;
    public List<Bitmap> symbols;
    public SlotListener listener;
    private final Random random = new Random();

    public SlotMachine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        reel1 = new Reel(context);
        reel2 = new Reel(context);
        reel3 = new Reel(context);
        addView(reel1);
        addView(reel2);
        addView(reel3);
    }

    public void setData(List<Bitmap> symbols) {
        this.symbols = symbols;
        reel1.invalidate();
        reel2.invalidate();
        reel3.invalidate();
    }

    public void setSlotMachineListener(SlotListener listener) {
        this.listener = listener;
    }

    public void spin() {
        if (symbols == null || symbols.isEmpty()) {
            return;
        }
        reel1.spin(1500);
        reel2.spin(2000);
        reel3.spin(2500);
        postDelayed(() -> {
            if (listener != null) {
                listener.onSpinEnd();
            }
        }, 2500);
    }

    /** One reel, showing one symbol at a time. */
    public final class Reel extends View {
        public int symbol;
        private final Rect bounds = new Rect();

        Reel(Context context) {
            super(context);
        }

        /** Sizes the reel in dp. */
        public void setSize(int width, int height) {
            float density = getResources().getDisplayMetrics().density;
            LayoutParams params = new LayoutParams(Math.round(width * density), Math.round(height * density));
            params.setMargins(4, 4, 4, 4);
            setLayoutParams(params);
        }

        void spin(long duration) {
            int turns = symbols.size() * 3 + random.nextInt(symbols.size());
            ValueAnimator animator = ValueAnimator.ofInt(symbol, symbol + turns);
            animator.setDuration(duration);
            animator.addUpdateListener(animation -> {
                symbol = (Integer) animation.getAnimatedValue() % symbols.size();
                invalidate();
            });
            animator.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (symbols != null && !symbols.isEmpty()) {
                bounds.set(0, 0, getWidth(), getHeight());
                canvas.drawBitmap(symbols.get(symbol % symbols.size()), null, bounds, null);
            }
        }
    }
}
