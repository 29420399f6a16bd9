/*
 * A queue task whose background step clears the pending holder's primary reference and returns
 * null.
 */
package app.ads3;

import app.ads2.VolleyCacheHelper;

public final class ClearRefTask extends QueueTask {

    public ClearRefTask(VolleyCacheHelper volleyCacheHelper) {
        super(volleyCacheHelper);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        ((QueueTask) this).pending.primary = null;
        return null;
    }
}
