/*
 * Builds a ComponentContainer from seventeen Provider3 sources. The constructor only stores the
 * providers. Each get() call asks every provider for its value in the order of the container's
 * constructor parameters, casts it, and passes all the results into one new container. A provider
 * that yields the wrong type therefore fails only when get() runs, with a ClassCastException, and
 * not at construction.
 */
package app.ads3;

import java.util.concurrent.Executor;

import app.core.NavigationTracker;
import app.measurement2.NetworkClient;

public final class FullComponentsProvider implements ProviderContract {

  public final Provider3 setDelegateProvider;
  public final Provider3 taskRunnerProvider;
  public final Provider3 signalBundleProvider;
  public final Provider3 dispatcherProvider;
  public final Provider3 setWrapperProvider;
  public final Provider3 executorProvider;
  public final Provider3 viewTrackerProvider;
  public final Provider3 threadPoolProvider;
  public final Provider3 navigationTrackerProvider;
  public final Provider3 clickHandlerProvider;
  public final Provider3 tokenHolderProvider;
  public final Provider3 sessionManagerProvider;
  public final Provider3 adBridgeProvider;
  public final Provider3 urlSinkProvider;
  public final Provider3 networkClientProvider;
  public final Provider3 adContextProvider;
  public final Provider3 loggerFactoryProvider;

  /**
   * All parameters share the type Provider3, so two swapped arguments still compile; the mistake
   * shows only in get(), where the swapped values fail their casts, or land in the wrong slot when
   * both casts happen to succeed.
   */
  public FullComponentsProvider(
      Provider3 setDelegateProvider,
      Provider3 taskRunnerProvider,
      Provider3 signalBundleProvider,
      Provider3 dispatcherProvider,
      Provider3 setWrapperProvider,
      Provider3 executorProvider,
      Provider3 viewTrackerProvider,
      Provider3 threadPoolProvider,
      Provider3 navigationTrackerProvider,
      Provider3 clickHandlerProvider,
      Provider3 tokenHolderProvider,
      Provider3 sessionManagerProvider,
      Provider3 adBridgeProvider,
      Provider3 urlSinkProvider,
      Provider3 networkClientProvider,
      Provider3 adContextProvider,
      Provider3 loggerFactoryProvider) {
    this.setDelegateProvider = setDelegateProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.signalBundleProvider = signalBundleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.setWrapperProvider = setWrapperProvider;
    this.executorProvider = executorProvider;
    this.viewTrackerProvider = viewTrackerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.tokenHolderProvider = tokenHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adBridgeProvider = adBridgeProvider;
    this.urlSinkProvider = urlSinkProvider;
    this.networkClientProvider = networkClientProvider;
    this.adContextProvider = adContextProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public Object get() {
    // A new container is built on every call; whether its parts are shared between calls depends
    // on what each provider returns. The last argument comes from loggerFactoryProvider but must
    // be a CompositeListener.
    return new ComponentContainer(
        (SetDelegate) setDelegateProvider.get(),
        (StaticTaskRunner) taskRunnerProvider.get(),
        (AdSignalBundle) signalBundleProvider.get(),
        (ListenerSetDispatcher) dispatcherProvider.get(),
        (SetWrapper2) setWrapperProvider.get(),
        (Executor) executorProvider.get(),
        (ViewTracker2) viewTrackerProvider.get(),
        (ThreadPool) threadPoolProvider.get(),
        (NavigationTracker) navigationTrackerProvider.get(),
        (ClickHandler) clickHandlerProvider.get(),
        (TokenHolder) tokenHolderProvider.get(),
        (SessionManager) sessionManagerProvider.get(),
        (AdBridge2) adBridgeProvider.get(),
        (UrlSink) urlSinkProvider.get(),
        (NetworkClient) networkClientProvider.get(),
        (AdContext) adContextProvider.get(),
        (CompositeListener) loggerFactoryProvider.get());
  }
}
