/*
 * Source of ScaleFactor values: the current value, a millisecond timestamp, and a transform of a
 * given factor.
 */
package app.ads3;

public interface Channel {
    ScaleFactor current();

    long timestampMillis();

    ScaleFactor transform(ScaleFactor scaleFactor);
}
