package v4;

import app.ads3.Provider3;

/**
 * The executor binding a session's switch providers share.
 */
public interface SwitchDefault extends Provider3 {
}
