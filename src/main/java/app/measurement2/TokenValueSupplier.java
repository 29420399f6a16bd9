package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class TokenValueSupplier implements ValueSupplier {

    public static final TokenValueSupplier INSTANCE = new TokenValueSupplier();

    @Override
    public final Object get2() {
        // Reads the flag list before the value is fetched.
        List allFlags = Flags.ALL;
        // Reads the token from the provider's config on every call; nothing is cached here.
        return ConfigProvider.INSTANCE.get().getToken();
    }
}
