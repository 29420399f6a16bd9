/*
 * Builds a new ComponentBundle from seven providers each time get() is called.
 */
package app.ads3;

public final class LazyComponentsProvider implements ProviderContract {

  public final Provider3 setDelegateProvider;
  public final Provider3 taskRunnerProvider;
  public final Provider3 signalBundleProvider;
  public final Provider3 dispatcherProvider;
  public final Provider3 setWrapperProvider;
  public final Provider3 adResponseProvider;
  public final Provider3 updatePayloadProvider;

  public LazyComponentsProvider(
      Provider3 setDelegateProvider,
      Provider3 taskRunnerProvider,
      Provider3 signalBundleProvider,
      Provider3 dispatcherProvider,
      Provider3 setWrapperProvider,
      Provider3 adResponseProvider,
      Provider3 updatePayloadProvider) {
    this.setDelegateProvider = setDelegateProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.signalBundleProvider = signalBundleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.setWrapperProvider = setWrapperProvider;
    this.adResponseProvider = adResponseProvider;
    this.updatePayloadProvider = updatePayloadProvider;
  }

  @Override
  public Object get() {
    // Five providers are asked through get(), but the last two are read directly.
    // adResponseProvider must be a ResultProvider4 whose getResult() supplies the value, and
    // updatePayloadProvider must be a ProviderDelegate whose delegate's requestInfo field is
    // passed; any other type makes the cast throw ClassCastException.
    return new ComponentBundle(
        ((SetDelegate) setDelegateProvider.get()),
        ((StaticTaskRunner) taskRunnerProvider.get()),
        ((AdSignalBundle) signalBundleProvider.get()),
        ((ListenerSetDispatcher) dispatcherProvider.get()),
        ((SetWrapper2) setWrapperProvider.get()),
        ((ResultProvider4) adResponseProvider).getResult(),
        ((ProviderDelegate) updatePayloadProvider).delegate.requestInfo);
  }
}
