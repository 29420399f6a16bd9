/*
 * Builder that starts from EmptyMessageHelper2's default instance; the int constructor ignores its
 * argument.
 */
package app.ads3;

public final class EmptyMessage3 extends BaseBuilder implements Provider2 {
    public EmptyMessage3() {
        super(EmptyMessageHelper2.getDefaultInstance());
    }

    public EmptyMessage3(int i) {
        super(EmptyMessageHelper2.getDefaultInstance());
    }
}
