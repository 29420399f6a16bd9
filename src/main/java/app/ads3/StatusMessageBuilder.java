/*
 * A builder that starts from the SignalMessage default instance and adds no setters of its own.
 */
package app.ads3;

public final class StatusMessageBuilder extends BaseBuilder implements Provider2 {
    public StatusMessageBuilder() {
        super(SignalMessage.getDefaultInstance());
    }
}
