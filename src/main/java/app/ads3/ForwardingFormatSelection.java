/*
 * Pairs a track choice with a group key. Every track query goes to the delegate, while getGroup
 * answers from the stored key. Equality and hashing cover both parts, so the same choice under two
 * different groups gives two unequal wrappers.
 */
package app.ads3;

public final class ForwardingFormatSelection implements TrackChoice {
    public final TrackChoice delegate;
    public final RouteKey group;

    public ForwardingFormatSelection(TrackChoice delegate, RouteKey group) {
        this.delegate = delegate;
        this.group = group;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardingFormatSelection)) {
            return false;
        }
        ForwardingFormatSelection other = (ForwardingFormatSelection) o;
        return delegate.equals(other.delegate) && group.equals(other.group);
    }

    @Override
    public final int indexOf(int i) {
        return delegate.indexOf(i);
    }

    @Override
    public final int getFirstTrackIndex() {
        return delegate.getFirstTrackIndex();
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, so the hash is (group.hashCode() + 527) * 31 + delegate.hashCode().
        // A group hash of 1 with a delegate hash of 2 gives 16430.
        int i = (group.hashCode() + 527) * 31;
        return delegate.hashCode() + i;
    }

    @Override
    public final RouteKey getGroup() {
        return group;
    }

    @Override
    public final Format getFormat(int i) {
        return delegate.getFormat(i);
    }

    @Override
    public final int length() {
        return delegate.length();
    }
}
