/*
 * Returns, on each get() call, the eventSink field currently held by the wrapped EventComponents.
 */
package app.ads3;

public final class FieldSupplier implements ProviderContract {
  public final EventComponents holder;

  public FieldSupplier(EventComponents holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return holder.eventSink;
  }
}
