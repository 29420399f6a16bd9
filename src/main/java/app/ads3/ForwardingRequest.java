/*
 * SourceHolder subclass that only passes its ByteData to the superclass constructor.
 */
package app.ads3;

public final class ForwardingRequest extends SourceHolder {
    public ForwardingRequest(ByteData base64Data) {
        super(base64Data);
    }
}
