/*
 * Reflective task that calls a resolved static method with a view, an activity and a flag read
 * from the ads service, then copies the returned values into the shared TokenRequest builder. The
 * whole call is skipped when no view was supplied.
 */
package app.ads3;


import ads.client.AdsServices;
import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class AdIdentifierTask extends ReflectiveTask {
    public final View view;
    public final Activity activity;

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        if (this.view == null) {
            return;
        }
        // The same flag goes to the invoked method and later decides whether a third result
        // element is read, so both sides must agree on it.
        final boolean booleanValue = (Boolean)AdsServices.INSTANCE.adsServices.rpService.getValue(ClickKeys.ENABLE_FLAG);
        // The receiver is null, so the method must be static. The array must carry Longs at index
        // 0 and 1 and, when the flag is true, a String at index 2.
        final Object[] array = (Object[])this.method.invoke(null, this.view, this.activity, booleanValue);
        // Before each write, a dirty builder gets ensureMutable and has its dirty mark cleared, so
        // under this lock only the first of the writes pays that cost.
        synchronized (this.callback) {
            final BaseBuilder callback = this.callback;
            final long l = (Long)array[0];
            if (callback.dirty) {
                callback.ensureMutable();
                callback.dirty = false;
            }
            TokenRequest.setFirst((TokenRequest)callback.message, l);
            final BaseBuilder callback2 = this.callback;
            final long l2 = (Long)array[1];
            if (callback2.dirty) {
                callback2.ensureMutable();
                callback2.dirty = false;
            }
            TokenRequest.setSecond((TokenRequest)callback2.message, l2);
            if (booleanValue) {
                final BaseBuilder callback3 = this.callback;
                final String s = (String)array[2];
                if (callback3.dirty) {
                    callback3.ensureMutable();
                    callback3.dirty = false;
                }
                TokenRequest.setName((TokenRequest)callback3.message, s);
            }
        }
    }

    public AdIdentifierTask(final ReflectionResolver reflectionResolver, final Builder builder, final int n, final View view, final Activity activity) {
        super(reflectionResolver, "", "", builder, n, 62);
        this.view = view;
        this.activity = activity;
    }
}
