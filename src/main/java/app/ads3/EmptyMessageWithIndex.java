/*
 * Builder seeded with EmptyMessageHelper's default instance; the int constructor's argument is
 * ignored entirely.
 */
package app.ads3;

public final class EmptyMessageWithIndex extends BaseBuilder implements Provider2 {
    public EmptyMessageWithIndex() {
        super(EmptyMessageHelper.getDefaultInstance());
    }

    public EmptyMessageWithIndex(int i) {
        super(EmptyMessageHelper.getDefaultInstance());
    }
}
