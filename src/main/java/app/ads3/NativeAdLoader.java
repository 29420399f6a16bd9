package app.ads3;

import android.content.Context;

/** What ProviderFactory13's posted kind builds; nothing reads its product, so it only keeps its inputs. */
public final class NativeAdLoader {
    public final Context context;
    public final ResourceHolder resource;
    public final AdRequestInfo2 requestInfo;
    public final NativeAdRenderer renderer;

    public NativeAdLoader(Context context, ResourceHolder resource, AdRequestInfo2 requestInfo, NativeAdRenderer renderer) {
        this.context = context;
        this.resource = resource;
        this.requestInfo = requestInfo;
        this.renderer = renderer;
    }
}
