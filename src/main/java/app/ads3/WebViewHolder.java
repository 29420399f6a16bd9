package app.ads3;

import android.content.Context;

/** Holds the context that ContextInitializer hands it. */
public final class WebViewHolder {
    public final Context context;

    public WebViewHolder(Context context) {
        this.context = context;
    }
}
