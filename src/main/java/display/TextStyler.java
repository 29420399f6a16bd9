package display;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.pellenor.wifiapp.R;

/**
 * Highlights the first occurrence of a part of a text, in bold and the app's green.
 */
public final class TextStyler {
    public final Context context;
    public final String text;
    public final String part;
    public SpannableString result;

    public TextStyler(Context context, String text, String part) {
        this.context = context;
        this.text = text;
        this.part = part;
    }

    public TextStyler build() {
        result = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new ForegroundColorSpan(context.getColor(R.color.text_green_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
