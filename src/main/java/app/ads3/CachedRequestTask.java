/*
 * Builder seeded with SignalResponse's shared instance; the int constructor ignores its argument
 * and does the same.
 */
package app.ads3;

public final class CachedRequestTask extends BaseBuilder implements MessageOrBuilder {
    public CachedRequestTask() {
        super(SignalResponse.getInstance());
    }

    public CachedRequestTask(int i) {
        super(SignalResponse.getInstance());
    }
}
