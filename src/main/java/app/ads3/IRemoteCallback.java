package app.ads3;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {
    void dispatch(ObjectWrappers.ObjectWrapper objectWrapper, ConfigData configData, IServiceCallback iServiceCallback);
}
