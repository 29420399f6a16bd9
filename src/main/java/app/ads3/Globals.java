/*
 * Interface exposing one shared FutureUtils instance, created once when the interface is
 * initialized.
 */
package app.ads3;

import app.util.FutureUtils;

public interface Globals {
    public static final FutureUtils FUTURE_UTILS = new FutureUtils();
}
