package app.ads3;

/** The AES-CMAC key formatter TinkKeyTemplates registers: it holds the key type URL, as ForwardingRequest does. */
public final class KeyFormatter extends SourceHolder {
    public KeyFormatter(ByteData typeUrl) {
        super(typeUrl);
    }
}
