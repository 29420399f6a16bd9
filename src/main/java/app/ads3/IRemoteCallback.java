package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface IRemoteCallback extends IInterface {
    void dispatch(ObjectWrapper objectWrapper, ConfigData configData, IServiceCallback iServiceCallback);
}
