/*
 * BaseAction started from ConfigEntry's default instance; the int constructor argument is ignored.
 */
package app.proto;

public final class DefaultMessageOne extends BaseAction implements MessageProvider {
    public DefaultMessageOne() {
        super(ConfigEntry.getDefaultInstance());
    }

    public DefaultMessageOne(int i) {
        super(ConfigEntry.getDefaultInstance());
    }
}
