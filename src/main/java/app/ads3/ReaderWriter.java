/*
 * Abstract set of operations on message objects: creating reading and writing accessors, field
 * writers and builders, and checking for a field. Subclasses supply all of the behaviour.
 */
package app.ads3;

public abstract class ReaderWriter {
   public abstract void reset();

   public abstract FieldAccessor createReader(Object message);

   public abstract void finish();

   public abstract EmptyConstants newFieldWriter(SessionRegistry registry, ProtoMessage message, int index);

   public abstract boolean hasField(ProtoMessage message);

   public abstract FieldAccessor createWriterFor(Object message);

   public abstract Object newBuilder();

   public abstract void write(Object message);
}
