package client;

import android.content.Context;

import app.ads3.ProgramResponse;
import app.ads3.SignalsCollector;

/**
 * STAND-IN for the ad network's signals-program server, which can't be had: it never offers a
 * program, so the signals session keeps working with none (and logs that no payload came).
 */
public final class ConfigClient {
    private ConfigClient() {
    }

    public static ProgramResponse fetchConfig(Context context, int version, String label, String url, SignalsCollector collector) {
        return new ProgramResponse(0, null);
    }
}
