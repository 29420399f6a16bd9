/*
 * A Callable that builds a local TokenRecord for its owner's request versionName and context, with
 * debug mode fixed to false, and returns it wrapped in a TokenHolder.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

import app.ads3.TokenHolder;
import app.ads3.TokenRecord;
import app.ads3.TokenTask;

public final class SignalsCallable implements Callable
{
    public final GestureHost owner;
    
    public SignalsCallable(final GestureHost owner) {
        this.owner = owner;
    }
    
    /**
     * Follows the same steps as AdSignalProvider.cacheSignals, but uses the owner's context as
     * given, with no application-context substitution.
     */
    @Override
    public final Object call() {
        final GestureHost owner = this.owner;
        final String versionName = owner.request.versionName;
        final Context context = owner.context;
        int sequence = TokenRecord.sequence;
        TokenTask.prepare(context, false);
        return new TokenHolder(new TokenRecord(context, versionName, false));
    }
}
