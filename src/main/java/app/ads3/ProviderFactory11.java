/*
 * Each get builds one of four products, chosen by count. 0 wraps a set, 1 wraps an ad response, 2
 * wraps a service context in a DataSource, and any other value wraps the default executor.
 */
package app.ads3;

import java.util.Set;

public final class ProviderFactory11 implements ProviderContract {
   public final int count;
   public final Provider3 source;

   public ProviderFactory11(Provider3 source, int count) {
      this.count = count;
      this.source = source;
   }

   @Override
   public final Object get() {
      // source must be the type its case casts to, or get throws ClassCastException. Count 5, for
      // instance, ignores source and returns an ExecutorWrapper.
      switch(this.count){
      case 0:
         Set set = ((UnionSetSupplier) this.source).get();
         return new SetHolder(set);
      case 1:
         AdResponse response = ((ResultProvider4) this.source).getResult();
         return new AdResponseHolder(response);
      case 2:
         ServiceContext context = (ServiceContext) this.source.get();
         return new DataSource(context);
      default:
         ExecutorKey executor = ThreadPools.defaultExecutor;
         Preconditions.checkProvidesNotNull(executor);
         return new ExecutorWrapper(executor);
      }
   }
}
