/*
 * Supplier whose get follows one of two paths by kind. Kind 0 builds a set of executor listeners
 * that is non-empty only when a JSON object is supplied. Any other kind chooses between two
 * supplied handlers by whether the request info yields a listener.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ServiceSupplier implements ProviderContract {
  public final int kind;
  public final Provider3 firstSupplier;
  public final ProviderContract secondSupplier;
  public final Provider3 thirdSupplier;

  public ServiceSupplier(Provider3 firstSupplier, ProviderContract secondSupplier, Provider3 thirdSupplier, int kind) {
    this.kind = kind;
    this.firstSupplier = firstSupplier;
    this.secondSupplier = secondSupplier;
    this.thirdSupplier = thirdSupplier;
  }

  @Override
  public final Object get() {
    Set listeners;
    switch (this.kind) {
      case 0:
        ThreadPool threadPool = (ThreadPool) this.firstSupplier.get();
        ExecutorKey defaultExecutor = ThreadPools.defaultExecutor;
        // Fails if the shared default executor is null, before the JSON supplier is read.
        Preconditions.checkProvidesNotNull(defaultExecutor);
        JSONObject json = (JSONObject) this.thirdSupplier.get();
        // A null JSON object yields an empty set; any non-null one yields a single ExecutorTask on
        // the pool and the default executor.
        if (json == null) {
          listeners = Collections.emptySet();
        } else {
          listeners = Collections.singleton(new ExecutorTask(threadPool, defaultExecutor));
        }
        Preconditions.checkProvidesNotNull(listeners);
        return listeners;
      default:
        // firstSupplier and thirdSupplier are cast to narrower types here, so this kind needs a
        // DataSource and a ServiceFactoryProvider.
        AdRequestInfo2 requestInfo = ((DataSource) this.firstSupplier).getRequestInfo();
        Object client = ((ClientProvider2) this.secondSupplier).get();
        AsyncRequestHandler handler = ((ServiceFactoryProvider) this.thirdSupplier).get();
        // With no listener the handler from thirdSupplier is returned, otherwise the client from
        // secondSupplier; both are fetched before the choice.
        return requestInfo.createListener() == null ? handler : client;
    }
  }
}
