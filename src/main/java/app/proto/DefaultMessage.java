/*
 * Action built on the default DefaultMessageData instance; the int constructor ignores its
 * argument.
 */
package app.proto;

public final class DefaultMessage extends BaseAction implements MessageProvider {

    public DefaultMessage() {
        super(DefaultMessageData.getDefaultInstance());
    }

    public DefaultMessage(int i) {
        super(DefaultMessageData.getDefaultInstance());
    }
}
