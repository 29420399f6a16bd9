/*
 * Writes an ad ID into a request payload: mode 0 puts it as the string arek on a Bundle target,
 * and any other mode puts it as ms on a JSONObject target, logging rather than throwing on
 * JSONException.
 */
package app.ads3;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdsLog;

public final class BundleOrJsonWriter implements PayloadWriterCallback
{
	public final int mode;
	public final String adId;

	public BundleOrJsonWriter (String adId, int mode)
	{
		this.mode = mode;
		this.adId = adId;
	}

	@Override public final void writeTo (final Object target)
	{
		switch (mode)
		{
			// Bundle.
			case 0:
			{
				final Bundle bundle = (Bundle) target;

				if (adId != null)
				{
					bundle.putString("arek",adId);
				}
			}
			break;

			// JSON.
			default:
			{
				final JSONObject json = (JSONObject) target;

				try
				{
					json.put("ms",adId);
				}
				catch (final JSONException error)
				{
					AdsLog.logError("Failed putting Ad ID.",error);
				}
			}
			break;
		}
	}
}
