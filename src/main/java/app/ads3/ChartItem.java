package app.ads3;

/** One item of a ChartStyle's attribution. */
public final class ChartItem {
}
