/*
 * Holds two untyped slots whose meaning depends on which method is called. As a builder they are
 * two lists that collect providers and become a UnionSetSupplier. As a Provider2 they are an
 * adapter provider plus a second provider that is wrapped lazily. As a result callback they are a
 * Context and a name, and as a signal provider they are an upstream provider and a byte array.
 * Each method casts the slots to the types it needs, so a mismatched constructor leads to
 * ClassCastException.
 */
package app.ads3;

import android.content.Context;

import oblanex.Adapter;
import oblanex.AdapterProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.Provider2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dynamic.ObjectWrapper2;

public final class DualListHolder implements ResultCallback6, SignalProvider2, Provider2 {
   public Object element1;
   public Object element2;

   public DualListHolder() {
   }

   /**
    * A capacity of zero stores Collections.emptyList(), which is immutable, so adding to that side
    * throws UnsupportedOperationException; new DualListHolder(2, 0), for example, accepts addFirst
    * but not addSecond.
    */
   public DualListHolder(int firstCapacity, int secondCapacity) {
      List list;
      if (firstCapacity == 0) {
         list = Collections.emptyList();
      } else {
         list = new ArrayList(firstCapacity);
      }

      this.element1 = list;
      if (secondCapacity == 0) {
         list = Collections.emptyList();
      } else {
         list = new ArrayList(secondCapacity);
      }

      this.element2 = list;
   }

   public DualListHolder(Object first, Object second) {
      this.element1 = first;
      this.element2 = second;
   }

   public final void addFirst(Provider3 provider) {
      ((List)this.element1).add(provider);
   }

   public final void addSecond(Provider3 provider) {
      ((List)this.element2).add(provider);
   }

   public final void add(Provider3 provider) {
      addFirst(provider);
   }

   /**
    * Despite its name, this adds the one provider as a single element of the second list.
    */
   public final void addAll(Provider3 collectionProvider) {
      addSecond(collectionProvider);
   }

   public final UnionSetSupplier build() {
      List first = (List)this.element1;
      List second = (List)this.element2;
      return new UnionSetSupplier(first, second);
   }

   @Override
   public final Object get() {
      // The first slot's provider is asked right away, while the second is only wrapped by
      // DoubleCheckProvider.lazy for later access.
      Object adapter = ((Provider2)this.element1).get();
      Provider2 provider = (Provider2)this.element2;
      Lazy lazy = DoubleCheckProvider.lazy(provider);
      return new AdapterProvider((Adapter)adapter, lazy);
   }

   @Override
   public final void onResult(SessionInterface registrar) {
      Context context = (Context)this.element1;
      String name = (String)this.element2;
      ObjectWrapper2 wrapper = new ObjectWrapper2<>(context);
      // The callback is registered with the wrapped context, the stored name and the context's own
      // package name.
      String packageName = context.getPackageName();
      registrar.registerCallback(wrapper, name, packageName);
   }

   @Override
   public final HttpDataSource3 createDataSource() {
      SignalProvider2 provider = (SignalProvider2)this.element1;
      byte[] data = (byte[])this.element2;
      int value = DisplayUtil.value;
      HttpDataSource3 upstream = provider.createDataSource();
      ByteArrayDataSource source = new ByteArrayDataSource(data);
      // The range source gets the array-backed source, the array length and the upstream source
      // from the first slot.
      ByteRangeSource rangeSource = new ByteRangeSource(source, data.length, upstream);
      return rangeSource;
   }
}
