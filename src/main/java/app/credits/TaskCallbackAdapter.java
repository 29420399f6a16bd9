package app.credits;

import android.content.Context;

import play.core.protocol.Provider2;

/** Provides the application context that the in-app update module was made with. */
public final class TaskCallbackAdapter implements Provider2 {
    public final RemoteTaskCallback module;

    public TaskCallbackAdapter(RemoteTaskCallback module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return ((Context) module.key).getApplicationContext();
    }
}
