/*
 * CacheKey subclass whose constructors fill the base fields and use -1 for an unset period, window
 * or ad group.
 */
package app.ads3;

public final class TimedValue2 extends CacheKey {
    public TimedValue2(int adGroupIndex, long j, Object obj) {
        super(obj, -1, -1, j, adGroupIndex);
    }

    public final TimedValue2 withValue(Object obj) {
        // When the uid already equals obj, this is copied unchanged; otherwise a key with the new
        // uid and the same other fields is copied. Either way a new TimedValue2 is returned.
        return new TimedValue2(this.uid.equals(obj) ? this : new CacheKey(obj, this.period, this.window, this.timeUs, this.adGroup));
    }

    public TimedValue2(Object obj, int period, int window, long timeUs) {
        super(obj, period, window, timeUs, -1);
    }

    public TimedValue2(long timeUs, Object obj) {
        super(timeUs, obj);
    }

    public TimedValue2(Object obj) {
        super(-1L, obj);
    }

    public TimedValue2(CacheKey key) {
        super(key);
    }
}
