/*
 * Creates four shared key-handling objects once, when the class loads. The serializer and the
 * formatter both receive the same ByteData holding the AES-CMAC key type URL as ASCII bytes, while
 * the manager and the deriver are built without arguments.
 */
package app.ads3;

import java.nio.charset.StandardCharsets;

public final class TinkKeyTemplates {

    public static final ForwardingRequest keySerializer;
    public static final RewardItemProxy keyDeriver;
    public static final KeyFormatter keyFormatter;
    public static final SimpleAdSettings keyManager;

    static {
        ByteData typeUrl = ByteData.of("type.googleapis.com/google.crypto.tink.AesCmacKey".getBytes(StandardCharsets.US_ASCII));

        SimpleAdSettings manager = new SimpleAdSettings();
        keyManager = manager;

        ForwardingRequest serializer = new ForwardingRequest(typeUrl);
        keySerializer = serializer;

        RewardItemProxy deriver = new RewardItemProxy();
        keyDeriver = deriver;

        KeyFormatter formatter = new KeyFormatter(typeUrl);
        keyFormatter = formatter;
    }
}
