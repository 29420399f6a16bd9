package app.ads3;

import app.proto.BaseAction;

/** Builds a SignalsEvent. */
public final class SignalsEventBuilder extends BaseAction {
    public SignalsEventBuilder() {
        super(SignalsEvent.getDefaultInstance());
    }
}
