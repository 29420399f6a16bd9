/*
 * BaseAction started from DetailMessage's default instance; the int constructor argument is
 * ignored.
 */
package app.proto;

public final class DefaultMessageTwo extends BaseAction implements MessageProvider {
    public DefaultMessageTwo() {
        super(DetailMessage.getDefaultInstance());
    }

    public DefaultMessageTwo(int i) {
        super(DetailMessage.getDefaultInstance());
    }
}
