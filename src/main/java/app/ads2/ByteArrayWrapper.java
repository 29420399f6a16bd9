/*
 * Shows the message carried by an ad response to the user through CallSession.showMessage, using
 * the stored context.
 */
package app.ads2;

import android.content.Context;

import ads.client.AdResponseListener;
import ads.client.AdResponseParcel;

public final class ByteArrayWrapper extends AdResponseListener {
    public final CallSession session;
    public final Context context;

    public ByteArrayWrapper(CallSession session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onResponse(AdResponseParcel response) {
        // A null response is ignored, so no message is shown.
        if (response == null) {
            return;
        }
        CallSession.showMessage(context, response.message, true, true);
    }
}
