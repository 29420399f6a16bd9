/*
 * Copies a stored attestation value into a request payload whose type is set by mode: mode 0
 * treats the target as a Bundle and nests the value Bundle under content_info, and every other
 * mode treats it as a JSONObject and writes the value as a string, logging rather than throwing on
 * JSONException.
 */
package app.ads3;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdsLog;
import app.ads2.JsonUtils;

public final class BundleOrJsonAttestationWriter implements PayloadWriterCallback
{
	public final int mode;
	public final Object value;

	public BundleOrJsonAttestationWriter (final int mode,final Object attestationObject)
	{
		this.mode = mode;
		this.value = attestationObject;
	}

	@Override public final void writeTo (final Object target)
	{
		switch (mode)
		{
			// Bundle.
			case 0:
			{
				final Bundle requestJSON = (Bundle) target;

				requestJSON.putBundle("content_info",(Bundle) value);
			}
			break;

			// JSONObject.
			default:
			{
				final JSONObject requestJSON = (JSONObject) target;

				try
				{
					// The token goes into the "pii" child object.
					final JSONObject piiObject = JsonUtils.getOrCreateObject("pii",requestJSON);
					// Null or empty strings are not written, so attok is left out.
					if (!TextUtils.isEmpty((String) value))
					{
						piiObject.put("attok",(String) value);
					}
				}
				catch (final JSONException error)
				{
					AdsLog.logError("Failed putting attestation token.",error);
				}
			}
			break;
		}
	}
}
