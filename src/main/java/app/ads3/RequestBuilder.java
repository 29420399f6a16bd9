/*
 * Builds a ranged HTTP data source for one URL, with timeouts and buffer watermarks taken from the
 * host's player config.
 */
package app.ads3;

public final class RequestBuilder implements SignalProvider2 {
    public final PlayerHost config;
    public final boolean enabled;
    public final String url;

    public RequestBuilder(PlayerHost config, String url, boolean enabled) {
        this.config = config;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public final HttpDataSource3 createDataSource() {
        PlayerHost config = this.config;
        String url = this.url;
        boolean enabled = this.enabled;
        // Throws NullPointerException right away if no host was given.
        config.getClass();
        PlayerConfig playerConfig = config.playerConfig;
        // The host is passed as the second argument only when enabled is true; otherwise null is
        // passed.
        return new RangedHttpDataSource(url, true != enabled ? null : config, playerConfig.exoConnectTimeoutMillis, playerConfig.exoReadTimeoutMillis, playerConfig.rangeHttpDataSourceHighWaterMark, playerConfig.rangeHttpDataSourceLowWaterMark);
    }
}
