/*
 * Carries a single ClientConfig, set once at construction and never reassigned.
 */
package app.init;

import app.ads3.ClientConfig;

public final class ConfigHolder {
    public final ClientConfig config;

    public ConfigHolder(ClientConfig config) {
        this.config = config;
    }
}
