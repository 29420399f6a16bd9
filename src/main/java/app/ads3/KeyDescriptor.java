/*
 * Immutable value pairing a key status, an integer key id and KeyParameters, with equality,
 * hashing and a readable string built from all three fields.
 */
package app.ads3;

import app.proto.KeyParameters;

import java.util.Arrays;

public final class KeyDescriptor {
    public final int keyId;
    public final KeyParameters parameters;
    public final KeyStatus status;

    public KeyDescriptor(KeyStatus keyStatus, int i, KeyParameters parameters) {
        this.status = keyStatus;
        this.keyId = i;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyDescriptor)) {
            return false;
        }
        KeyDescriptor other = (KeyDescriptor) obj;
        // Status is compared with ==, the key id numerically and parameters with equals; null
        // parameters on this object throw NullPointerException.
        return this.status == other.status && this.keyId == other.keyId && this.parameters.equals(other.parameters);
    }

    @Override
    public final int hashCode() {
        // Uses the parameters' own hashCode, consistent with the equals check above; null
        // parameters throw here too.
        return Arrays.hashCode(new Object[]{this.status, Integer.valueOf(this.keyId), Integer.valueOf(this.parameters.hashCode())});
    }

    @Override
    public final String toString() {
        return String.format("(status=%s, keyId=%s, parameters='%s')", new Object[]{this.status, Integer.valueOf(this.keyId), this.parameters});
    }
}
