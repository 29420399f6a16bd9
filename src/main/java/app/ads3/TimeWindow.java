/*
 * Linked time window whose deadline is 65536 after its base time, so a base of 1000 gives 66536.
 */
package app.ads3;

public final class TimeWindow {

    public TimeWindow next;
    public ByteArrayHolder owner;
    public long deadline;
    public long baseTime;

    public TimeWindow(long time) {
        Preconditions.checkState(this.owner == null);
        this.baseTime = time;
        this.deadline = time + 65536L;
    }
}
