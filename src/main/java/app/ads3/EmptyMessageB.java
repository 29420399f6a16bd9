/*
 * Builder over EmptyMessageBFactory's default message; the int constructor argument is ignored.
 */
package app.ads3;

public final class EmptyMessageB extends BaseBuilder implements Provider2 {
    public EmptyMessageB() {
        super(EmptyMessageBFactory.defaultInstance());
    }

    public EmptyMessageB(int i) {
        super(EmptyMessageBFactory.defaultInstance());
    }
}
