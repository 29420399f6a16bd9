/*
 * BaseAction seeded with ValueMessage's default instance; the int constructor argument is never
 * read.
 */
package app.proto;

public final class ValueAction extends BaseAction implements MessageProvider {
    public ValueAction() {
        super(ValueMessage.getDefaultInstance());
    }

    public ValueAction(int i) {
        super(ValueMessage.getDefaultInstance());
    }
}
