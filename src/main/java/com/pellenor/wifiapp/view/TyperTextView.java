package com.pellenor.wifiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that types its text out, one character every 80 ms, once it is shown.
 */
public class TyperTextView extends TextView {
    public static final long CHAR_DELAY_MS = 80;

    private CharSequence fullText = "";
    private int typed;

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullText = getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text != null ? text : "";
        super.setText(text, type);
    }

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            if (typed < fullText.length()) {
                typed++;
                TyperTextView.super.setText(fullText.subSequence(0, typed), BufferType.NORMAL);
                postDelayed(this, CHAR_DELAY_MS);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        typed = 0;
        super.setText("", BufferType.NORMAL);
        postDelayed(typeNext, CHAR_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
