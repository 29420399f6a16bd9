/*
 * Builder seeded with ChapterConfig's default instance; the int constructor ignores its argument.
 */
package app.ads3;

public final class DefaultOptions2 extends BaseBuilder implements Provider2 {
    public DefaultOptions2() {
        super(ChapterConfig.getDefaultInstance());
    }

    public DefaultOptions2(int i) {
        this();
    }
}
