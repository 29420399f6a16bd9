package app.ads3;

import android.os.IBinder;

/** The remote side of an ad's video player, told over its binder when the video's layout values change. */
public class RemotePlayer extends RemoteProxy {
    public RemotePlayer(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
