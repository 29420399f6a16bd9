package app.ads3;

import app.api.core.Callback;
import ads.client.AdRequest;

public interface PreloadCondition {
    boolean matches(AdRequest request, String url, Callback callback, ResultListener2 listener);

    boolean isReady();
}
