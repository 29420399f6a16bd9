/*
 * Builder seeded with SessionMessage's default instance. Both constructors behave alike, and the
 * int argument is not used.
 */
package app.ads3;

public final class DefaultSessionMessage extends BaseBuilder implements Provider2 {
    public DefaultSessionMessage() {
        super(SessionMessage.getDefaultInstance());
    }

    public DefaultSessionMessage(int ignored) {
        super(SessionMessage.getDefaultInstance());
    }
}
