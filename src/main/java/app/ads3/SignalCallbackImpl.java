package app.ads3;

/** The local side of a signal callback: SignalCallbackStub hands it the errors and events the remote side sends. */
public abstract class SignalCallbackImpl extends SignalCallbackStub {
}
