/*
 * Maps an AdGlobals value to a PayloadWriter that carries its utils, or null when the input is
 * null.
 */
package app.ads3;

import ads.client.AdGlobals;

public final class AdInfoMapper implements Transformer {
    public static final AdInfoMapper INSTANCE = new AdInfoMapper();

    @Override
    public final Object apply(Object obj) {
        AdGlobals adGlobals = (AdGlobals) obj;
        return new PayloadWriter(0, adGlobals != null ? adGlobals.utils : null);
    }
}
