/*
 * Schema factory that reports every message type as unsupported; schemaFor throws
 * IllegalStateException instead of returning a schema.
 */
package app.proto;

public final class NullFactory implements SchemaFactory {
  @Override
  public final boolean isSupported(Class messageType) {
    return false;
  }

  @Override
  public final SchemaInfo schemaFor(Class messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
