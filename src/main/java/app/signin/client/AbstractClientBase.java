package app.signin.client;

import android.os.Parcel;

import api.signin.internal.ApiTask;
import api.signin.internal.SignInClientImpl;
import app.proto.BinderStub;

/**
 * Binder that the sign-in service answers to. The completed sign-in (transaction 8) is handed to
 * the client's handler; the service's other notices need no action.
 */
public abstract class AbstractClientBase extends BinderStub {

    public AbstractClientBase() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 8: {
                SignInResponse response = data.readInt() != 0 ? SignInResponse.CREATOR.createFromParcel(data) : null;
                SignInClientImpl client = (SignInClientImpl) this;
                client.handler.post(new ApiTask(0, client, response));
                break;
            }
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
