/*
 * Builder over ExtraEmptyMessageFactory's default message; the int constructor argument is
 * ignored.
 */
package app.ads3;

public final class ExtraEmptyMessage extends BaseBuilder implements Provider2 {
    public ExtraEmptyMessage() {
        super(ExtraEmptyMessageFactory.defaultInstance());
    }

    public ExtraEmptyMessage(int i) {
        super(ExtraEmptyMessageFactory.defaultInstance());
    }
}
