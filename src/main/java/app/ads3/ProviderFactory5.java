/*
 * Builds one of four kinds of object on each get() call, choosing by the variant fixed at
 * construction and drawing inputs from up to three providers. Each branch casts its providers to
 * the concrete types it expects, so providers must match the variant or get() throws
 * ClassCastException. Variant 0 also takes a sequence id from a counter shared through the
 * throttler.
 */
package app.ads3;

import android.content.Context;

import java.math.BigInteger;
import java.util.Set;

import q4.AdResult;

public final class ProviderFactory5 implements ProviderContract {
  @Override
  public final Object get() {
    switch (variant){
      case 0: {

        AdResult adResult = ((AdResult) firstProvider.get());
        RequestThrottler policyHolder = ((StreamConfigAdapter) secondProvider).get();
        String adUnitId = ((DataSource) thirdProvider).getRequestInfo().adUnitId;

        String nextId;
        GuardedCounter counter = policyHolder.clock;
        // Holding the counter's lock makes concurrent calls receive distinct ids. The id is the
        // count before incrementing: a count of 41 yields "41" and leaves 42, with label recording
        // "41".
        synchronized (counter) {
          nextId = counter.count.toString();
          counter.count = counter.count.add(BigInteger.ONE);
          counter.label = nextId;
        }

        return new SequenceToken(adResult, policyHolder, nextId, adUnitId);
      }
      case 1: {

        Context context = (Context) this.firstProvider.get();
        AdResponse adResponse = ((ResultProvider4) this.secondProvider).getResult();

        return new ContextAwareListener(adResponse);
      }
      case 2: {
        ServiceBundle lib = (ServiceBundle) this.firstProvider.get();
        AdRequestInfo2 adSpec = ((DataSource) this.secondProvider).getRequestInfo();
        String extra = (String) this.thirdProvider.get();

        return new KeyParameters(lib, adSpec, extra);
      }
      // Any variant other than 0, 1 or 2 takes this branch, which does not use firstProvider.
      default:{

        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        ((ContextProvider2) this.secondProvider).getContext2();
        Set initializerGates = (Set) this.thirdProvider.get();

        return new CollectionTask(executorKey, initializerGates);
      }
    }
  }

  public ProviderFactory5(Provider3 p1, Provider3 p2, Provider3 p3,int variant){
    this.variant=variant;
    this.firstProvider = p1;
    this.secondProvider = p2;
    this.thirdProvider = p3;
  }
  public final int variant ;

  public final Provider3 firstProvider, secondProvider, thirdProvider;
}
