package compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Receiver registration in the form that API 33 and later take (o1.Api33 does the same for a receiver). */
public final class ReceiverCompat {
    /** With no receiver this only returns the sticky intent of the filter, if there is one. */
    public static Intent registerReceiver(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }
}
