/*
 * Provider whose get builds one of three objects, chosen by caseIndex. The branch decides how
 * firstProvider, secondProvider and factory are cast and combined. The two-argument constructor
 * always selects the default branch. That branch reads only firstProvider and ignores
 * secondProvider and factory.
 */
package app.ads3;

import app.measurement2.MpegFrameHelper;
import java.util.Set;

/** Provider that builds one of several objects, chosen by {@code caseIndex}. */
public final class ModelProvider implements ProviderContract {
  public final int caseIndex;
  public final Provider3 firstProvider;
  public final Provider3 secondProvider;

    /**
     * Held as Object because its type depends on caseIndex. It is cast to StreamConfigAdapter in
     * case 0 and to ContextProvider4 in case 1.
     */
    public final Object factory;

  public ModelProvider(MpegFrameHelper factory, Provider3 firstProvider) {
    caseIndex = 2;
    this.factory = factory;
    this.firstProvider = firstProvider;
    // The default logger fills secondProvider only so that the field is set, since case 2 never
    // reads it.
    secondProvider = Constants2.DEFAULT_LOGGER;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    switch (caseIndex) {
      case 0:
        return new ModelBundle(
            ((RequestMap) firstProvider.get()),
            ((AdContext) secondProvider.get()),
            ((StreamConfigAdapter) factory).get());
      case 1:
        return new ReportSender(
            ((ExecutorHolder2) firstProvider.get()),
            new SettingsHolder(),
            ((ContextProvider4) factory).get());
      // Every index other than 0 and 1 lands here. The event set is built from the source and the
      // shared default executor, and each is checked for null.
      default:
        EventSource source = (EventSource) firstProvider.get();
        ExecutorKey executor = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executor);
        Set set = MpegFrameHelper.createEventSet(source, executor);
        Preconditions.checkProvidesNotNull(set);
        return set;
    }
  }

  public ModelProvider(
      Provider3 first, Provider3 second, ProviderContract factory, int caseIndex) {
    this.caseIndex = caseIndex;
    firstProvider = first;
    secondProvider = second;

    this.factory = factory;
  }
}
