/*
 * Mutable holder for five long timing values, each starting at zero.
 */
package app.measurement2;

public final class TimingData {
    public long sessionEnd;
    public long firstTimestamp;
    public long lastEventTime;
    public long lastTimestamp;
    public long sessionStart;
}
