/*
 * Caches availability results per minimum APK version in a SparseIntArray and asks apiAvailability
 * only on a miss. Clients that do not require sign-in get 0 without any lookup or cache write.
 */
package app.signin.auth;

import android.content.Context;
import android.util.SparseIntArray;

import app.ads3.Preconditions;
import app.api.core.Api;
import app.parcel2.ApiAvailability;
import app.parcel2.GoogleApiAvailability;

public final class AvailabilityCache
{
  public final SparseIntArray cache;
  public ApiAvailability apiAvailability;


  public AvailabilityCache()
  {
    GoogleApiAvailability availabilityState = GoogleApiAvailability.INSTANCE;
    this.cache = new SparseIntArray();
    this.apiAvailability = availabilityState;
  }

  public final int getAvailability(Context context, Api.AnyClient client)
  {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(client);

    int availability = 0;

    if (client.requiresSignIn())
    {
      int minApkVersion = client.getMinApkVersion();
      // The default -1 marks a version that has no cached entry yet.
      availability = this.cache.get(minApkVersion, -1);

      if (availability == -1)
      {
        // A zero result cached for a higher version is reused for this one
        int found = -1;

        for (int i = 0; i < this.cache.size(); i++)
        {
          int k = this.cache.keyAt(i);
          if ((k > minApkVersion) && (this.cache.get(k) == 0))
          {
            found = 0;
            break;
          }
        }

        // Example: with {12000: 0} cached, a client needing 11000 finds 12000 above it holding 0,
        // so it stores 0 for 11000 without a query. A nonzero result for a higher version is not
        // reused and leads to a query. Each miss is stored, so the next call with that version is
        // a cache hit.
        availability = found == -1 ? this.apiAvailability.getAvailabilityForVersion(context, minApkVersion) : found;
        this.cache.put(minApkVersion, availability);
      }
    }

    return availability;
  }

}
