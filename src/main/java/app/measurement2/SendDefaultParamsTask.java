/*
 * Runnable that pushes a Bundle of default event parameters, along with its config, to the owner's
 * measurement service. A missing service or a RemoteException is logged, and the run ends without
 * rethrowing.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads3.Preconditions;

public final class SendDefaultParamsTask implements Runnable {
  public final ConfigLoader owner;
  public final ParcelableConfig params;
  public final Bundle bundle;

  public SendDefaultParamsTask(ConfigLoader eventBatch, ParcelableConfig config, Bundle skipSize) {
    this.owner = eventBatch;
    this.params = config;
    this.bundle = skipSize;
  }

  @Override
  public final void run() {
    final ConfigLoader owner = this.owner;
    final MeasurementServiceInterface service = owner.service;
    // With no service connected, the parameters are neither sent nor retried here.
    if (service == null) {
      owner.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Failed to send default event parameters to service");
      return;
    }
    try {
      // The config must be non-null before it is passed to the service.
      Preconditions.checkNotNull(this.params);
      final MeasurementServiceInterface measurementServiceInterface = service;
      measurementServiceInterface.setDefaultEventParameters(this.bundle, this.params);
    }
    catch (RemoteException ex) {
        this.owner.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Failed to send default event parameters to service", ex);
    }
  }
}
