/*
 * Action built on the default EmptyMessageData instance.
 */
package app.proto;

public final class EmptyMessage extends BaseAction implements MessageProvider {
    public EmptyMessage() {
        super(EmptyMessageData.getDefaultInstance());
    }
}
