package app.ads3;

import java.nio.charset.StandardCharsets;

/** The labels and ids of HPKE (RFC 9180) with DHKEM(X25519, HKDF-SHA256). */
public final class KemParams {
    public static final byte[] kemId = {0x00, 0x20};
    public static final byte[] supportedKdfId = {0x00, 0x01};
    public static final byte[] kemLabel = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] versionLabel = "HPKE-v1".getBytes(StandardCharsets.UTF_8);

    private KemParams() {
    }

    /** The labeled info of LabeledExpand: the output length, the version, the suite, then label and info. */
    public static byte[] labeledInfo(String label, byte[] info, byte[] suiteId, int length) {
        byte[] labelBytes = label.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[2 + versionLabel.length + suiteId.length + labelBytes.length + info.length];
        result[0] = (byte) (length >>> 8);
        result[1] = (byte) length;
        int offset = 2;
        for (byte[] part : new byte[][] {versionLabel, suiteId, labelBytes, info}) {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        return result;
    }
}
