/*
 * Routes type-0 network requests whose URL fully matches the regex in the ASSET_PATTERN setting to
 * a ServiceConnectionHolder, but only when the availability check passes, and returns that
 * holder's response. Every other request, and any matched request the holder answers with null,
 * falls through to the NetworkStack implementation.
 */
package app.ads2;

import android.content.Context;

import app.parcel2.ApiAvailability;

import java.util.regex.Pattern;

import ads.client.AdsServices;
import ads.client.ClientRegistry;

import app.ads3.AdClient;
import app.ads3.NetworkStack;
import app.ads3.Flags;
import app.ads3.HttpResponse;
import app.ads3.NetworkRequest;
import app.ads3.ServiceConnectionHolder;

public final class AssetRequestHandler extends NetworkStack {
    public final Context context;

    @Override // app.ads3.NetworkStack
    public final HttpResponse interceptRequest(NetworkRequest request) {
        // Pattern.matches requires the whole URL to match, not just a substring, and it compiles
        // the pattern read from the setting again on every call.
        if(request.requestType == 0 &&
                Pattern.matches(((String)AdsServices.INSTANCE.rpService.getStringSetting(Flags.ASSET_PATTERN)),
                        request.url)) {
            AdClient client = ClientRegistry.instance.client;
            if(ApiAvailability.INSTANCE.isGooglePlayServicesAvailable(this.context, 13400000) == 0) {
                HttpResponse response = new ServiceConnectionHolder(this.context).execute(request);
                // A null response is only logged, and control then reaches the superclass call
                // rather than returning null.
                if(response == null) {
                    AdsLog.logMessage("Failed to get gmscore asset response: " + request.url);
                } else {
                    AdsLog.logMessage("Got gmscore asset response: " + request.url);
                    return response;
                }
            }
        }

        return super.interceptRequest(request);
    }

    public AssetRequestHandler(Context context) {
        super();
        this.context = context;
    }
}
