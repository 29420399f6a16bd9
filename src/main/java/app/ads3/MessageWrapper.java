/*
 * Wraps ByteData by passing it unchanged to the KeyTypeHolder constructor.
 */
package app.ads3;

public final class MessageWrapper extends KeyTypeHolder {

    public MessageWrapper(ByteData byteData) {
        super(byteData);
    }
}
