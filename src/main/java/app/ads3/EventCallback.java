/*
 * Callback that receives a named event with a string value. Its parameters are non-null by
 * default.
 */
package app.ads3;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface EventCallback {
    void onEvent(String name, String value);
}
