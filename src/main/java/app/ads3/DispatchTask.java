/*
 * Runs one of six jobs picked by kind, casting target and payload to the types that job needs: 0
 * sends audio format metadata to a script bridge, 1 delivers a finished Future to a Callback3, 2
 * hands a queued message to a player handler, 3 processes a measurement event, 4 resolves a
 * consent flag into a waiting AtomicReference, and any other kind pushes a config to the
 * measurement service. A kind paired with the wrong argument types fails with ClassCastException
 * when run. The two constructors fill the same fields and differ only in argument order.
 */
package app.ads3;

import android.os.RemoteException;

import app.util.FutureUtils;
import app.measurement2.ConfigLoader;
import app.measurement2.Constants;
import app.measurement2.EventParcel;
import app.measurement2.EventProcessor;
import app.measurement2.MeasurementEventController;
import app.measurement2.MeasurementFlags;
import app.measurement2.MeasurementService;
import app.measurement2.ParcelableConfig;
import app.measurement2.MeasurementServiceInterface;
import app.measurement2.LazyFlag;
import app.ads3.Preconditions;
import ads.client.AdsServices;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
	public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
		this.payload = payload;
	}

    @Override
    public final void run() {
		switch (this.kind) {
			case 0:
				// Kind 0: target is a JsonParser2 and payload a Format. The bridge is reached
				// through a reference whose get() can return null.
				Marker8 metadataWrapper = (Marker8) ((JsonParser2) this.target).decoder;
				Format requestScope = (Format) this.payload;
				JsBridge modulation = (ViewHost) ((ByteCounter) metadataWrapper).reference.get();
				// Metadata is sent only when the flag is on, the bridge reference is still set and
				// a Format was supplied; otherwise nothing is sent.
				if ((Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.AUDIO_METADATA_FLAG) && modulation != null && requestScope != null) {
					HashMap hashMap = new HashMap();
					hashMap.put("audioMime", requestScope.containerMimeType);
					hashMap.put("audioSampleMime", requestScope.sampleMimeType);
					hashMap.put("audioCodec", requestScope.codecs);
					modulation.sendEvent("onMetadataEvent", hashMap);
				}
				return;
			case 1:
				Future future = (Future) this.payload;
				Throwable failure;
				// Kind 1: if the future is a FailureAccessFuture with a stored failure, that
				// failure goes to onFailure without reading the value. Otherwise the value from
				// FutureUtils.getDone goes to onSuccess; an ExecutionException is unwrapped to its
				// cause, while RuntimeException and Error are passed as they are. Exactly one of
				// the two callbacks is called.
				if (!(future instanceof FailureAccessFuture) || (failure = ((FailureAccessFuture) future).tryGetFailure()) == null) {
					Object result;
					try {
						result = FutureUtils.getDone((Future) this.payload);
					} catch (ExecutionException e4) {
						((Callback3) this.target).onFailure(e4.getCause());
						return;
					} catch (RuntimeException e5) {
						((Callback3) this.target).onFailure(e5);
						return;
					} catch (Error e6) {
						((Callback3) this.target).onFailure(e6);
						return;
					}
					((Callback3) this.target).onSuccess(result);
					return;
				}
				((Callback3) this.target).onFailure(failure);
				return;
			case 2:
				PlayerHandler playerHandler = (PlayerHandler) this.target;
				try {
					if (false) {
						throw (PlayerException) null;
					}
					synchronized (playerHandler) {
					}
					try {
						// setPending(true) sits in finally, so the message is marked even if
						// handleMessage throws.
						playerHandler.handler.handleMessage(playerHandler.messageType, playerHandler.messagePayload);
					} finally {
						playerHandler.setPending(true);
					}
					return;
				} catch (PlayerException e) {
					Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
			case 3:
				((MeasurementService) this.target).eventProcessor.initialize();
				if (((EventParcel) this.payload).property.getValue() == null) {
					EventProcessor eventProcessor = ((MeasurementService) this.target).eventProcessor;
					EventParcel eventParcel = (EventParcel) this.payload;
					String appId = eventParcel.appId;
					Preconditions.checkNotNull(appId);
					ParcelableConfig config = eventProcessor.loadConfig(appId);
					if (config != null) {
						eventProcessor.processUserEvent(eventParcel, config);
					}
				} else {
					EventProcessor eventProcessor = ((MeasurementService) this.target).eventProcessor;
					EventParcel eventParcel = (EventParcel) this.payload;
					String appId = eventParcel.appId;
					Preconditions.checkNotNull(appId);
					ParcelableConfig config = eventProcessor.loadConfig(appId);
					if (config != null) {
						eventProcessor.processEvent(eventParcel, config);
					}
				}
				return;
			case 4:
				// Kind 4: holding the AtomicReference's lock is required for notify, which the
				// finally block calls so a thread waiting on that reference wakes even if
				// resolving throws; notify wakes just one waiter.
				synchronized ((AtomicReference) this.payload) {
					try {
						AtomicReference reference = (AtomicReference) this.payload;
						MeasurementEventController controller = (MeasurementEventController) this.target;
						MeasurementFlags flags = controller.manager.flags;
						String appInstanceId = controller.manager.getConfig().getAppId();
						LazyFlag flag = Constants.consentSettingsFlag;
						String value;
						// Without an app id the store is not read and the flag resolves from
						// null.
						if (appInstanceId == null) {
							value = null;
						} else {
							value = flags.flagReader.resolve(appInstanceId, flag.key);
						}
						reference.set((String) flag.resolve(value));
					} finally {
						((AtomicReference) this.payload).notify();
					}
				}
				return;
			default:
				// Default kind: target is a ConfigLoader and payload a ParcelableConfig.
				Object batch = this.target;
				MeasurementServiceInterface service = ((ConfigLoader) batch).service;
				// With no bound service the config is not sent and flush is not called.
				if (service == null) {
					((ConfigLoader) batch).manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Failed to send measurementEnabled to service");
					return;
				}
				try {
					if (false) {
						throw (RemoteException) null;
					}
					Preconditions.checkNotNull((ParcelableConfig) this.payload);
					// flush runs only if endSession returns without a RemoteException.
					service.endSession((ParcelableConfig) this.payload);
					((ConfigLoader) this.target).flush();
				} catch (RemoteException e7) {
					((ConfigLoader) this.target).manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Failed to send measurementEnabled to the service", e7);
				}
				return;
		}
	}

    /**
     * Kind 1 prints the simple class name with the callback appended as a node after the builder's
     * current tail; every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
		switch (this.kind) {
			case 1:
				ToStringBuilder toStringBuilder = new ToStringBuilder(DispatchTask.class.getSimpleName());
				Callback3 target = (Callback3) this.target;
				ToStringNode toStringNode = new ToStringNode();
				((ToStringNode) toStringBuilder.tail).next = toStringNode;
				toStringBuilder.tail = toStringNode;
				toStringNode.value = target;
				return toStringBuilder.toString();
			default:
				return super.toString();
		}
	}
    
    /**
     * Same fields as the first constructor, taking payload first and kind last.
     */
    public DispatchTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
		this.target = target;
	}

}
