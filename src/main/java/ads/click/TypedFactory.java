/*
 * Builds one of four wrapper objects from a single provider, chosen by kind: 0 wraps the
 * Serializer, 1 and 2 wrap a set, and any other value wraps a ListHolder2.
 */
package ads.click;

import java.util.Set;

import app.ads3.ListHolder2;
import app.ads3.ListWrapper2;
import app.ads3.OneShotSet;
import app.ads3.Provider3;
import app.ads3.ProviderContract;
import app.ads3.Serializer;
import app.ads3.SetWrapper2;
import app.ads3.UnionSetSupplier;

public final class TypedFactory implements ProviderContract<Object> {
  public final Provider3<?> provider;

  public final int kind;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new EventParams((Serializer) provider.get());
      case 1:
        // Kinds 1 and 2 require the provider to be a UnionSetSupplier; otherwise the cast throws
        // ClassCastException.
        return new OneShotSet((Set<?>) ((UnionSetSupplier) provider).get());
      case 2:
        return new SetWrapper2((Set<?>) ((UnionSetSupplier) provider).get());
      default:
        return new ListWrapper2((ListHolder2) provider.get());
    }
  }

  public TypedFactory(Provider3<?> provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }
}
