package app.ads3;

/** One weighted observation of a PercentileTracker, in the order it was added. */
public final class Sample {
    public int index;
    public int weight;
    public float value;

    public Sample(int index) {
        this.index = index;
    }
}
