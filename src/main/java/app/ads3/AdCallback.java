/*
 * An empty callback marker interface whose parameters are treated as non-null by default.
 */
package app.ads3;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdCallback {
}
