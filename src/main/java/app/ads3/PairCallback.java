package app.ads3;

/** Hands a pair of strings to a SessionConsumer listener. */
public final class PairCallback implements Callback2 {
    public final String first;
    public final String second;

    public PairCallback(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object listener) {
        ((SessionConsumer) listener).logPair(first, second);
    }
}
