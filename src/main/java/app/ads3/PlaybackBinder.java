/*
 * Holds one video lifecycle callback for a VideoControllerStub and answers every playback query or
 * command with an exception. The getter and setter both synchronize on a private lock object, so a
 * read never interleaves with a write, and the field is also volatile. Callers must be ready for
 * RemoteException from any method other than the two callback accessors.
 */
package app.ads3;

import android.os.RemoteException;

// Only the callback is supported; every other call fails with a RemoteException.
public final class PlaybackBinder extends ads.client.VideoControllerStub {
    /**
     * Because the accessors lock this object rather than the binder itself, outside code that
     * synchronizes on the binder cannot block them.
     */
    public final Object lock = new Object();
    /**
     * Null until setVideoLifecycleCallbacks is first called, so the getter can return null.
     */
    public volatile ads.client.VideoEventsListener callback;

    @Override
    public final void play() throws RemoteException {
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
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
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
    public final ads.client.VideoEventsListener getVideoLifecycleCallbacks() throws RemoteException {
        synchronized (this.lock) {
            ads.client.VideoEventsListener videoLifecycleCallbacks = this.callback;
            return videoLifecycleCallbacks;
        }
    }

    @Override
    public final void setVideoLifecycleCallbacks(ads.client.VideoEventsListener videoLifecycleCallbacks) throws RemoteException {
        synchronized (this.lock) {
            // Passing null clears the stored callback, and a new callback overwrites the old one
            // without any call to it.
            this.callback = videoLifecycleCallbacks;
        }
    }
}
