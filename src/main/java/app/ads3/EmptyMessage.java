/*
 * Builder over EmptyMessageFactory's default message; the int constructor argument is ignored.
 */
package app.ads3;

public final class EmptyMessage extends BaseBuilder implements Provider2 {
    public EmptyMessage() {
        super(EmptyMessageFactory.defaultInstance());
    }

    public EmptyMessage(int i) {
        super(EmptyMessageFactory.defaultInstance());
    }
}
