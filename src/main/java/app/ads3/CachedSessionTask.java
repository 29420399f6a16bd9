/*
 * Builder seeded with SignalMessage2's default instance; the int constructor ignores its argument
 * and does the same.
 */
package app.ads3;

public final class CachedSessionTask extends BaseBuilder implements MessageOrBuilder {
    public CachedSessionTask() {
        super(SignalMessage2.getDefaultInstance());
    }

    public CachedSessionTask(int i) {
        super(SignalMessage2.getDefaultInstance());
    }
}
