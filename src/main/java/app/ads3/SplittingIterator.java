package app.ads3;

import java.util.NoSuchElementException;

/**
 * Walks a sequence piece by piece for a splitter: a subclass finds where each separator starts
 * (findSeparator, -1 for none left) and where the next piece starts after it (nextStart). Each
 * piece is trimmed of the characters the splitter's matcher (its target) accepts.
 */
public abstract class SplittingIterator extends AbstractIterator {
    public final CharSequence sequence;
    public final BaseCharMatcher trimmer;
    /** Where the search for the next separator starts; -1 once the last piece is out. */
    public int offset;
    public String nextPiece;

    public SplittingIterator(ServiceWrapper splitter, CharSequence sequence) {
        super(0);
        this.trimmer = (BaseCharMatcher) splitter.target;
        this.sequence = sequence;
    }

    public abstract int findSeparator(int start);

    public abstract int nextStart(int separatorPosition);

    @Override
    public final boolean hasNext() {
        if (nextPiece == null) {
            nextPiece = computeNext();
        }
        return nextPiece != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = nextPiece;
        nextPiece = null;
        return piece;
    }

    /** The next trimmed piece, or null when there is none. */
    public final String computeNext() {
        int pieceStart = offset;
        while (offset != -1) {
            int start = pieceStart;
            int end;
            int separatorPosition = findSeparator(offset);
            if (separatorPosition == -1) {
                end = sequence.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = nextStart(separatorPosition);
            }
            if (offset == pieceStart) {
                // An empty separator at the piece start: move on one character, so the search
                // cannot stall.
                offset++;
                if (offset > sequence.length()) {
                    offset = -1;
                }
                continue;
            }
            while (start < end && trimmer.matches(sequence.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                end--;
            }
            return sequence.subSequence(start, end).toString();
        }
        return null;
    }
}
