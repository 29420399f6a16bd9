/*
 * BaseCallbacks implementation whose overrides all have empty bodies, so every data, event,
 * progress, start, status and stop callback is ignored.
 */
package app.ads3;

import app.dynamic.ObjectWrapper2;

public final class NoOpCallbacks extends BaseCallbacks {
    @Override
    public final void onData(byte[] data) {
    }

    @Override
    public final void onEvent(ObjectWrapper2 objectWrapper2, String str) {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStatus(int i) {
    }

    @Override
    public final void onStop() {
    }
}
