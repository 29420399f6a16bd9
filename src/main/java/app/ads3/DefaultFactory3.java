/*
 * Builder that starts from ProtoMessage3's default instance through BaseBuilder.
 */
package app.ads3;

public final class DefaultFactory3 extends BaseBuilder {
    public DefaultFactory3() {
        super(ProtoMessage3.getDefaultInstance());
    }
}
