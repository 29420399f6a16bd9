/*
 * Carries the ParametersAreNonnullByDefault annotation and declares no members.
 */
package app.ads3;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonnullDefaults {
}
