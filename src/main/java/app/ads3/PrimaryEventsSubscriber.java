/*
 * Builder started from ConfigMessage3's default instance; the int constructor behaves the same and
 * ignores its argument.
 */
package app.ads3;

public final class PrimaryEventsSubscriber extends BaseBuilder implements Provider2 {
	public PrimaryEventsSubscriber() {
		super(ConfigMessage3.getDefaultInstance());
	}

	public PrimaryEventsSubscriber(int unused) {
		super(ConfigMessage3.getDefaultInstance());
	}
}
