package app.ads3;

import app.TypedAdapter;

public final class CharFinder extends SplittingIterator {

    public final TypedAdapter adapter;

    // index of the first matching char at or after n, or -1
    @Override
    public final int findSeparator(int n) {
        // The adapter's data is cast on every call, so it must hold a BaseCharMatcher.
        final BaseCharMatcher inputPredicate = (BaseCharMatcher) this.adapter.data;
        final CharSequence sequence = this.sequence;
        final int length = sequence.length();
        // n may equal length; the loop then does not run and -1 is returned.
        Validation.checkPositionIndex(n, length);
        for (int i = n; i < length; ++i) {
            if (inputPredicate.matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int nextStart(final int n) {
        // A match is one character wide, so the next piece starts right after it.
        return n + 1;
    }

    public CharFinder(final TypedAdapter adapter, final ServiceWrapper serviceWrapper, final CharSequence charSequence) {
        super(serviceWrapper, charSequence);
        this.adapter = adapter;
    }
}
