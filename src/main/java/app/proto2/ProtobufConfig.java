package app.proto2;

import java.lang.annotation.Annotation;

/** The Protobuf property of a field: the tag it is written under. */
public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
