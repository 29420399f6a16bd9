/*
 * Runnable with two jobs, chosen by its constructor through taskId. Mode 0 prepares the settings
 * loader, then queues a BatchQueryTask carrying the reference, the event name, the suffix and a
 * freshly built config. Mode 1 builds a conditional event from the Bundle with origin auto and the
 * current time, then logs it through the event processor under the event name.
 */
package app.measurement2;

import android.os.Bundle;

import app.ads3.EventDispatcher2;
import app.ads3.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import time.DefaultClock;

public final class EventUploadTask implements Runnable {
  public final int taskId;
  public final Object owner;
  public final String eventName;
  public final String suffix;
  public final Object payload;

  /**
   * This constructor selects mode 0 and keeps the AtomicReference as the payload.
   */
  public EventUploadTask(MeasurementEventController defaultEventHandler, AtomicReference atomicReference, String str, String str2) {
    this.taskId = 0;
    owner = defaultEventHandler;
    payload = atomicReference;
    eventName = str;
    suffix = str2;
  }

  @Override
  public final void run() {
      switch (taskId) {
          case 0:
              final ConfigLoader eventBatch = ((MeasurementEventController)this.owner).manager.getSettings();
              AtomicReference atomicReference = (AtomicReference) payload;
              String eventName = this.eventName;
              String suffix = this.suffix;
              // Deferred initialization and the initialized check both run before the config is
              // built from the loader.
              eventBatch.runDeferredInit();
              eventBatch.checkInitialized();
              final ParcelableConfig config = eventBatch.buildConfig(false);
              eventBatch.enqueue(new BatchQueryTask(eventBatch, atomicReference, eventName, suffix, config));
              break;
          default:
              final AnalyticsUtils utils = ((EventProcessor) ((EventDispatcher2) owner).target).getAnalyticsUtils();
              String suffix2 = this.suffix;
              Bundle bundle = (Bundle) payload;
              // Fails when no clock is set.
              ((DefaultClock) ((EventProcessor) ((EventDispatcher2) owner).target).getTaskExecutor()).getClass();
              // The event is stamped with the system time, not with a time read from the checked
              // clock.
              EventInfo event = utils.buildConditionalEvent(suffix2, bundle, "auto", System.currentTimeMillis(), false);
              EventProcessor targer = ((EventProcessor) ((EventDispatcher2) owner).target);
              Preconditions.checkNotNull(event);
              targer.logEvent(event, this.eventName);
              break;
      }

  }

  /**
   * This constructor selects mode 1, fixes the suffix to _err and keeps the Bundle as the payload.
   */
  public EventUploadTask(EventDispatcher2 dispatcher, String str, Bundle bundle) {
    this.taskId = 1;
    owner = dispatcher;
    eventName = str;
    suffix = "_err";
    payload = bundle;
  }
}
