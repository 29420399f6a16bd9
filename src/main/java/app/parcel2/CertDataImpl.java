package app.parcel2;

import java.util.Arrays;

import app.ads3.Preconditions;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.signin.auth.CertDataStub;

/**
 * A signing certificate as handed across a binder: its bytes, and as version the hash of its
 * first 25 bytes.
 */
public abstract class CertDataImpl extends CertDataStub {
    public final int version;

    public CertDataImpl(byte[] prefix) {
        Preconditions.checkArgument(prefix.length == 25);
        this.version = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public final ObjectWrapper getCertData() {
        return new ObjectWrapper2<>(getBytes());
    }

    @Override
    public final int getVersion() {
        return this.version;
    }
}
