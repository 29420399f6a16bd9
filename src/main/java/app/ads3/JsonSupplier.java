/*
 * Provider that returns a JSONObject taken from a field of an MpegPsExtractor.
 */
package app.ads3;

import org.json.JSONObject;

import app.ads.base.MpegPsExtractor;

public final class JsonSupplier implements ProviderContract {
    public final MpegPsExtractor source;

    public JsonSupplier(MpegPsExtractor mpegPsExtractor) {
        this.source = mpegPsExtractor;
    }

    @Override
    public final Object get() {
        // The timestampAdjuster field must hold a JSONObject or the cast throws. Before the value
        // is returned, it is passed to Preconditions.checkProvidesNotNull.
        JSONObject json = (JSONObject) this.source.timestampAdjuster;
        Preconditions.checkProvidesNotNull(json);
        return json;
    }
}
