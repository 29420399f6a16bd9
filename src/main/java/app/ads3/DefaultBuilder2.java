/*
 * Builder that starts from SyncRecord's shared default instance; the int constructor ignores its
 * argument and behaves the same.
 */
package app.ads3;

public final class DefaultBuilder2 extends BaseBuilder
        implements Provider2 {
    public DefaultBuilder2() {
        super(SyncRecord.getDefaultInstance());
    }

    public DefaultBuilder2(int i) {
        super(SyncRecord.getDefaultInstance());
    }
}
