package app.init;

import ads.client.ClientConfig;

public final class ConfigHolder {
    public final ClientConfig config;

    public ConfigHolder(ClientConfig config) {
        this.config = config;
    }
}
