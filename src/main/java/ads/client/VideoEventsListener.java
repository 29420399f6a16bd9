package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/** Hears the playback of an ad's video: start, play, pause, end and mute changes. */
public interface VideoEventsListener extends IInterface {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMuteChanged(boolean muted) throws RemoteException;
}
