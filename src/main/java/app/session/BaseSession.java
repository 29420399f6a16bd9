package app.session;

import app.measurement2.EventLogger;

/**
 * Base type for EventLogger implementations.
 *
 * <p>This definition is nothing more than a type conveyance.
 */
public abstract class BaseSession implements EventLogger {}
