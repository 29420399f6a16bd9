/*
 * Action built on the TimedMessage default; the int argument is ignored.
 */
package app.proto;

public final class IntIdMessage extends BaseAction implements MessageProvider {
    public IntIdMessage(int i) {
        super(TimedMessage.getDefaultInstance());
    }
}
