package app.ads3;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Cuts text into pieces of at most 4000 characters, the most one log line takes; the last piece
 * holds what is left. Kind 0 is the only kind.
 */
public final class LineLimiter implements MapMaker {
    public static final int MAX_LENGTH = 4000;

    public final int kind;

    public LineLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator split(ServiceWrapper splitter, CharSequence text) {
        ArrayList<String> pieces = new ArrayList<>();
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            pieces.add(text.subSequence(start, Math.min(text.length(), start + MAX_LENGTH)).toString());
        }
        return pieces.iterator();
    }
}
