package compat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

/** View calls that differ between releases. */
public final class ViewCompat {
    /**
     * Hands the content to the view and gives back what it did not take, or null when it took all.
     * Before API 31 no view here takes content, so all of it comes back.
     */
    public static ClipDataBuilderCompat performReceiveContent(View view, ClipDataBuilderCompat payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo remaining = view.performReceiveContent(payload.toContentInfo());
            return remaining == null ? null : ClipDataBuilderCompat.fromPlatform(remaining);
        }
        return payload;
    }
}
