/*
 * Builder whose starting message is DefaultMessage's shared default instance.
 */
package app.proto;

public final class DefaultBuilder extends BaseAction implements MessageProvider {
    public DefaultBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }
}
