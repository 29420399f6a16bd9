/*
 * The override has an empty body and accepts null, so any response passed to it changes nothing.
 */
package app.ads3;

import javax.annotation.Nullable;

import ads.client.AdResponseParcel;
import ads.client.AdResponseListener;

/**
 * Response callback that ignores the response.
 */
public final class TaskListener extends AdResponseListener {
    @Override
    public final void onResponse(@Nullable AdResponseParcel response) {
    }
}
