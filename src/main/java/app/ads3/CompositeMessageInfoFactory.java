package app.ads3;

import app.proto.SchemaFactory;
import app.proto.SchemaInfo;

/** Asks its factories in turn: a message type is served by the first one that supports it. */
public final class CompositeMessageInfoFactory implements SchemaFactory {
    public final SchemaFactory[] factories;

    public CompositeMessageInfoFactory(SchemaFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        for (SchemaFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SchemaInfo schemaFor(Class<?> messageType) {
        for (SchemaFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.schemaFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
