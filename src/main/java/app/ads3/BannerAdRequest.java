/*
 * A banner ad request tied to a view and size spec that always contributes empty request data.
 */
package app.ads3;

import android.view.View;

import app.media.MediaUtils;

import java.util.Collections;
import java.util.Set;

public final class BannerAdRequest extends BaseAdRequest {
    public BannerAdRequest(View view, SizeSpec sizeSpec) {
        super(view, null, MediaUtils.defaultInstance, sizeSpec);
    }

    @Override
    public final RoType buildRequestData(Set set) {
        return new RoType(Collections.emptySet());
    }
}
