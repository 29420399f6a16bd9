package app.ads2;

import app.ads3.AdResponseParser;

/** Turns a response's ad back into the text that the mediation adapter takes. */
public class Encoder {
    /** The ad as the JSON it was read from, or null when the response has none. */
    public static String toKey(AdResponseParser ad) {
        return ad == null ? null : ad.json.toString();
    }
}
