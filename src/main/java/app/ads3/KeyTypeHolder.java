/*
 * Pairs a serialized key with the fixed SerializedKeyData class.
 */
package app.ads3;

public class KeyTypeHolder {

    public final ByteData serializedKey;
    public final Class keyClass;

    public KeyTypeHolder(ByteData serializedKey) {
        this.serializedKey = serializedKey;
        this.keyClass = SerializedKeyData.class;
    }
}
