package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Collects the touch and view signals of an ad and builds the signal strings that go with its
 * requests and clicks.
 */
public interface GestureListener {
    String buildBasicSignal(Context context);

    String buildSignal(Context context, String param, View view, Activity activity);

    String buildSignalForView(Context context, String param, View view);

    String buildTouchSignal(Context context, View view, Activity activity);

    void onTouchEvent(MotionEvent event);

    void trackView(View view);

    void onStatusChanged(int x, int y, int pointerId);
}
