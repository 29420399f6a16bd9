package app.call.ui;

/**
 * Listener for SIP engine events.
 */
public interface SipEventListener {}
