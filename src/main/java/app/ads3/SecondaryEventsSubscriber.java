/*
 * Builder started from AdRequestMessage's default instance; the int constructor behaves the same
 * and ignores its argument.
 */
package app.ads3;

public final class SecondaryEventsSubscriber extends BaseBuilder implements Provider2 {
	public SecondaryEventsSubscriber() {
		super(AdRequestMessage.getDefaultInstance());
	}

	public SecondaryEventsSubscriber(int unused) {
		super(AdRequestMessage.getDefaultInstance());
	}
}
