/*
 * Immutable key built from uid, period, window, ad group and time, with value-based equals and
 * hashCode so it can key hash maps.
 */
package app.ads3;

public class CacheKey {
	public final Object uid;
	public final int period;
	public final int adGroup;
	public final long timeUs;
	public final int window;

	/**
	 * Sets period, window and adGroup to -1, so isAd returns false for keys built this way.
	 */
	public CacheKey(long timeUs, Object uid) {
		this(uid, -1, -1, timeUs, -1);
	}

	public CacheKey(Object uid, int period, int window, long timeUs, int adGroup) {
		this.uid = uid;
		this.period = period;
		this.window = window;
		this.timeUs = timeUs;
		this.adGroup = adGroup;
	}

	public CacheKey(CacheKey other) {
		this.uid = other.uid;
		this.period = other.period;
		this.window = other.window;
		this.timeUs = other.timeUs;
		this.adGroup = other.adGroup;
	}

	public final boolean isAd() {
		return this.period != -1;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = false;
		if (this == obj) {
			return true;
		} else if (!(obj instanceof CacheKey)) {
			return false;
		} else {
			CacheKey other = (CacheKey) obj;
			if (this.uid.equals(other.uid) && this.period == other.period && this.window == other.window && this.timeUs == other.timeUs && this.adGroup == other.adGroup) {
				result = true;
			}

			return result;
		}
	}

	@Override
	public final int hashCode() {
		int uidHash = this.uid.hashCode();
		int period = this.period;
		int window = this.window;
		long timeUs = this.timeUs;
		int adGroup = this.adGroup;
		// Starts from 17*31 = 527 and folds in each field with factor 31; timeUs contributes only
		// its low 32 bits, so times 1 and 4294967297 hash alike.
		return ((((uidHash + 527) * 31 + period) * 31 + window) * 31 + (int) timeUs) * 31 + adGroup;
	}
}
