/*
 * Two string-keyed feature flags, both off by default.
 */
package app.ads3;

public final class ExperimentFlags {
	public static final Flag recordEventsFlag = Flag.create("gads:leibniz:record_events:enable", false);
	public static final Flag CONTENT_HASH = Flag.create("gads:content_hash:enabled", false);
}
