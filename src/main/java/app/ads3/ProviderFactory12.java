/*
 * Supplies one of two objects depending on which constructor ran: the three-provider constructor
 * sets mode 0 and get() builds a LifecycleGate, while the module constructor sets mode 1 and get()
 * builds an event set. Each get() call resolves its providers again.
 */
package app.ads3;

import java.util.Set;

import app.measurement2.MpegFrameHelper;

// Provider whose constructor picks a mode; the mode selects what get() builds.
public final class ProviderFactory12 implements Provider3 {

  public final int mode;
  public final Object context;
  public final Provider3 first;
  public final Provider3 second;

  public ProviderFactory12(MpegFrameHelper appMeasurementModule, Provider3 eventType) {
    Logger4 ids = Constants2.LOGGER;
    this.mode = 1;
    this.context = appMeasurementModule;
    this.first = eventType;
    this.second = ids;
  }

  @Override
  public Object get() {
    switch (this.mode) {
      case 0:
        // Mode 0 needs first to be a ResultProvider4, second to yield a OneShotSet and context to
        // yield a SetBackedList; otherwise these casts throw.
        AdResponse api = ((ResultProvider4) this.first).getResult();
        OneShotSet cacheServiceV1 = (OneShotSet) this.second.get();
        SetBackedList signalsV1 = (SetBackedList) ((Provider3) this.context).get();
        return new LifecycleGate(
            api,
            cacheServiceV1,
            signalsV1);
      default:
        EventType context = (EventType) this.first.get();
        ExecutorKey eventIds = ThreadPools.defaultExecutor;
        // Both the executor and the created set are checked for null before the set is returned.
        Preconditions.checkProvidesNotNull(eventIds);
        Set api2 = MpegFrameHelper.createEventSet(context, eventIds);
        Preconditions.checkProvidesNotNull(api2);
        return api2;
    }
  }

  public ProviderFactory12(Provider3 context, Provider3 eventType, Provider3 ids) {
    this.mode = 0;
    this.first = context;
    this.second = eventType;
    this.context = ids;
  }
}
