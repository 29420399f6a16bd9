package app.ads3;

/** One file of a signals program message. */
public final class PayloadPart {
    public static final PayloadPart EMPTY = new PayloadPart(new byte[0]);

    public final byte[] data;

    public PayloadPart(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
