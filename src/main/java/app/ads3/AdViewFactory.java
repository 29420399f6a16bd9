package app.ads3;

import android.content.Context;
import android.view.View;

/**
 * Makes the view a ready mediated interscroller ad shows (MessageFunction's kind 1). The code
 * does not tell what wraps it, so, as RenderInputs does for a factory whose product can't be
 * told, it hands on the adapter's view.
 */
public final class AdViewFactory {
    private AdViewFactory() {
    }

    public static View create(Context context, View view, AdResponse response) {
        return view;
    }
}
