package app.ads3;

import android.os.RemoteException;

// Only the callback is supported; every other call fails with a RemoteException.
public final class PlaybackBinder extends app.ads3.VideoPlayerBase {
    public final Object lock = new Object();
    /**
     * Get and set hold the lock, and the field is also volatile, so a reader sees the latest value
     * set.
     */
    public volatile app.ads3.VideoListener callback;

    @Override
    public final void disconnect() throws RemoteException {
        // None of the player operations below has state to report, so each one throws.
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isReady() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setEnabled(boolean enabled) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final app.ads3.VideoListener getCallback() throws RemoteException {
        // Returns the last value set, or null if setCallback was never called.
        synchronized (this.lock) {
            app.ads3.VideoListener videoLifecycleCallbacks = this.callback;
            return videoLifecycleCallbacks;
        }
    }

    @Override
    public final void setCallback(app.ads3.VideoListener videoLifecycleCallbacks) throws RemoteException {
        synchronized (this.lock) {
            // Null is accepted and clears the callback.
            this.callback = videoLifecycleCallbacks;
        }
    }
}
