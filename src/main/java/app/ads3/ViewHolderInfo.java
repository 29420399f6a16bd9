/*
 * Immutable record of one ad view, with its size spec, position and visible and enabled flags.
 */
package app.ads3;

import android.view.View;

public final class ViewHolderInfo {
    public final SizeSpec layoutState;
    public final AdWebView presenter;
    public final int position;
    public final boolean visible;
    public final boolean enabled;
    public final View view;

    public ViewHolderInfo(View view, AdViewWrapper adViewWrapper, SizeSpec sizeSpec, int position, boolean visible, boolean enabled) {
        this.view = view;
        // The AdViewWrapper passed in is kept under the AdWebView type of this field.
        this.presenter = adViewWrapper;
        this.layoutState = sizeSpec;
        this.position = position;
        this.visible = visible;
        this.enabled = enabled;
    }
}
