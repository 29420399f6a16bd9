/*
 * Kind 0 returns a new RecyclerViewDefaults on each call; any other kind returns a new random
 * non-negative integer as a decimal string.
 */
package app.ads3;

import ads.client.AdGlobals;
import app.coroutine.RecyclerViewDefaults;

public final class RandomIdSupplier implements ProviderContract {

    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new RecyclerViewDefaults();

            default: {
                // Masking clears the sign bit: a nextInt of -1 becomes 2147483647, so ids range
                // from 0 to 2147483647.
                String id = String.valueOf(AdGlobals.INSTANCE.random.nextInt() & 0x7fffffff);
                Preconditions.checkProvidesNotNull(id);
                return id;
            }
        }
    }

    public RandomIdSupplier(int kind) {
        this.kind = kind;
    }
}
