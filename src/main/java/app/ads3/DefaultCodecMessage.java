/*
 * Builder seeded with CodecMessage's default instance. Both constructors do the same thing, and
 * the int argument is not used.
 */
package app.ads3;

public final class DefaultCodecMessage extends BaseBuilder implements Provider2 {
    public DefaultCodecMessage() {
        super(CodecMessage.getDefaultInstance());
    }

    public DefaultCodecMessage(int ignored) {
        super(CodecMessage.getDefaultInstance());
    }
}
