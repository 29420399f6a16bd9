package client;

import android.os.Bundle;

import java.util.List;

import app.ads3.BinderStub;

/** The response info of one ad load, as the binder object that an ad error or a loaded ad hands on. */
public abstract class ResponseInfoBase extends BinderStub {
    public ResponseInfoBase() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public abstract String getAdUnitId();

    public abstract String getClassName();

    public abstract Bundle getServerParameters();

    public abstract AdapterResponse getAdapterResponse();

    public abstract List getFormats();

    public abstract String getLabel();
}
