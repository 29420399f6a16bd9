/*
 * Builds a composite message-info factory for each instance, pairing the built-in
 * MessageInfoFactory with a descriptor-based factory found by reflection when it is present.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

import app.proto.MessageInfoFactory;
import app.proto.NullFactory;
import app.proto.SchemaFactory;

public final class DescriptorFactoryHolder {
    public static final NullFactory fallbackFactory = new NullFactory();
    public final CompositeMessageInfoFactory messageInfoFactory;

    public DescriptorFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SchemaFactory descriptorMessageInfoFactory;
        // Any failure, such as the class being absent or getInstance throwing, falls back to the
        // shared fallbackFactory instead of failing construction.
        try {
            descriptorMessageInfoFactory = (SchemaFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception unused) {
            descriptorMessageInfoFactory = fallbackFactory;
        }
        // MessageInfoFactory.INSTANCE is placed first in the array, ahead of the reflective or
        // fallback factory.
        CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(new SchemaFactory[]{MessageInfoFactory.INSTANCE, descriptorMessageInfoFactory});
        Charset charset = ProtoUtil.UTF8;
        this.messageInfoFactory = compositeFactory;
    }
}
