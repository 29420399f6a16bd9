package app.ads3;

import java.util.Iterator;

/** Splits text into pieces by its strategy; the strategy is handed the splitter back. */
public class TextSplitter {
    public final SplitStrategy strategy;

    public TextSplitter(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    public final Iterator split(CharSequence text) {
        return strategy.split(this, text);
    }
}
