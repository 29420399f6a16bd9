package ads.client;

import android.content.Context;

/**
 * Makes one ad object: through the ads module that the services load, or through a creator the
 * caller hands in; when the module gives none, the subclass's fallback is used.
 */
public abstract class AdLoaderBase {
    /** Through the ads module the services load; null when it can't be had. */
    public abstract Object loadAd();

    /** Through a creator the caller hands in. */
    public abstract Object createAd(AdCreator creator);

    /** What is used when the module gives nothing; may be null. */
    public abstract Object getFallback();

    /** With useFallback the module is not asked. */
    public final Object create(Context context, boolean useFallback) {
        Object result = useFallback ? null : loadAd();
        return result != null ? result : getFallback();
    }
}
