/*
 * Payload writer that copies a parental-controls Bundle into a JSON request object, nesting it
 * under device, then play_store, then the parental_controls key.
 */
package app.ads3;

import android.os.Bundle;

import app.ads2.AdsLog;
import app.ads2.JsonUtils;
import ads.client.AdGlobals;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsJson
    implements PayloadWriterCallback
{

    @Override
    public final void writeTo(Object obj)
    {
        obj = (JSONObject)obj;
        if (bundle == null)
        {
            // A null bundle leaves the JSON object untouched.
            return;
        }
        try
        {
            // The bundle is converted through AdGlobals' utilities. Any JSONException is caught
            // and logged, so writeTo does not propagate it.
            JsonUtils.getOrCreateObject("play_store", JsonUtils.getOrCreateObject("device", ((JSONObject) (obj)))).put("parental_controls", AdGlobals.INSTANCE.utils.bundleToJson(bundle));
            return;
        }
        catch (JSONException jsonexception)
        {
            AdsLog.logMessage("Failed putting parental controls bundle.");
        }
    }

    public final Bundle bundle;

    public ParentalControlsJson(Bundle bundle1)
    {
        bundle = bundle1;
    }
}
