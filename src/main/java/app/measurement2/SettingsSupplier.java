/*
 * Shared singleton ValueSupplier whose get2 returns settings from the resolver that ProxySettings'
 * supplier currently gives.
 */
package app.measurement2;

import app.proto.ProxyResolver;
import app.proto.ProxySettings;

import java.util.List;

public final class SettingsSupplier implements ValueSupplier {
    public static final SettingsSupplier instance = new SettingsSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // A resolver of another type fails here with ClassCastException.
        return ((ProxyResolver) ProxySettings.instance.supplier.get()).getSettings();
    }
}
