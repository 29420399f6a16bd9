/*
 * Creates a builder bound to ProtoRecord3's default instance; the int argument is ignored.
 */
package app.ads3;

public final class DefaultRequest extends BaseBuilder implements Provider2 {
    public DefaultRequest() {
        super(ProtoRecord3.getDefaultInstance());
    }

    public DefaultRequest(int i) {
        super(ProtoRecord3.getDefaultInstance());
    }
}
