package app.ads3;

import java.util.ArrayList;
import java.util.Iterator;

/** Splits text at each character that the matcher accepts. */
public final class CharSplitStrategy implements SplitStrategy {
    public final BaseCharMatcher separator;

    public CharSplitStrategy(BaseCharMatcher separator) {
        this.separator = separator;
    }

    @Override
    public final Iterator split(TextSplitter splitter, CharSequence text) {
        ArrayList<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (separator.matches(text.charAt(i))) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return pieces.iterator();
    }
}
