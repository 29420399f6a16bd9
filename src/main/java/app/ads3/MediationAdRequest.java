/*
 * Captures a fixed snapshot of one mediation response when it is constructed. It records the query
 * id, request id, resolved adapter class name, adapter list and a timestamp in seconds. Server
 * parameters and extras are kept only when their config flags allow it. The getters return these
 * captured values and do no further work.
 */
package app.ads3;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;

import client.AdapterResponse;
import ads.client.AdsServices;
import client.ResponseInfoBase;
import app.core.ServiceLocator;

public final class MediationAdRequest extends ResponseInfoBase {
    public final String adUnitId;
    public final String label;
    public final String requestId;
    public final String className;
    public final List formats;
    public final RequestInfo response;
    public final long timestampSeconds;
    public final Bundle serverParameters;
    public final String extras;
    
    public MediationAdRequest(final AdResponse adResponse, String value, final RequestInfo response, final UpdatePayload payload, final String label) {
        String value2 = null;
        // A null ad response leaves the ad unit id null.
        this.adUnitId = ((adResponse == null) ? null : adResponse.backendQueryId);
        this.label = label;
        this.requestId = ((payload == null) ? null : payload.requestId);
        // Custom event adapters name the real adapter class in the response data.
        if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(value) || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(value)) {
            try {
                // A missing or unreadable class_name is swallowed, and the given name is kept. For
                // example, with class_name "x.MyAdapter" the class name becomes x.MyAdapter.
                value2 = adResponse.data.getString("class_name");
            }
            catch (JSONException ex) {}
        }
        if (value2 != null) {
            value = value2;
        }
        this.className = value;
        // The list is the response's own list, assigned without copying, so the response must be
        // non-null here.
        this.formats = response.adapterResponses;
        this.response = response;
        // The getClass check fails fast if the locator has no event tracker.
        ServiceLocator.instance.eventTracker.getClass();
        // Milliseconds are divided down to whole seconds, so 1700999 ms becomes 1700 s.
        this.timestampSeconds = System.currentTimeMillis() / 1000L;
        final ConfigKey parametersFlag = ClickKeys.SERVER_PARAMETERS_ENABLED;
        final AdsServices instance = AdsServices.INSTANCE;
        // When the flag is off or there is no payload, this falls back to a fresh empty Bundle
        // rather than null.
        this.serverParameters = (((boolean)(Boolean)instance.rpService.getValue(parametersFlag) && payload != null) ? payload.parameters : new Bundle());
        final ConfigKey extrasFlag = ClickKeys.EXTRAS_ENABLED;
        String extrasValue;
        // The field falls back to an empty string when the flag is off, the payload is null, or
        // its extras are null or empty.
        if ((boolean)(Boolean)instance.rpService.getValue(extrasFlag) && payload != null && !TextUtils.isEmpty((CharSequence)payload.extras)) {
            extrasValue = payload.extras;
        }
        else {
            extrasValue = "";
        }
        this.extras = extrasValue;
    }
    
    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }
    
    @Override
    public final String getClassName() {
        return this.className;
    }
    
    @Override
    public final Bundle getServerParameters() {
        return this.serverParameters;
    }
    
    @Override
    public final AdapterResponse getAdapterResponse() {
        final RequestInfo response = this.response;
        if (response != null) {
            return response.loadedAdapterResponse;
        }
        return null;
    }
    
    @Override
    public final List getFormats() {
        return this.formats;
    }
    
    @Override
    public final String getLabel() {
        return this.label;
    }
}
