/*
 * Wraps one object and exposes it through six interfaces. Each method casts the wrapped object to
 * the type it needs, so an instance serves only the methods that match what it was built with; any
 * other call throws ClassCastException. The lifecycle pair pauses and resumes a refresh timer,
 * show drives a CheckedAdapter, and produceResult runs one signal query per adapter key and joins
 * the results.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;

import app.util.FutureUtils;
import app.core.LifecycleListener;
import ads.client.AdResponseParcel;
import ads.client.AdsServices;
import oblanex.LazyHolder;
import util.KeyResolver;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.Provider2;

public final class RewardedAdWrapper implements LifecycleListener, ListenerAttacher, ContextHolder2, ResultSupplier2, ResultCallback9, Provider2 {
	public final Object wrapped;

	public RewardedAdWrapper(Object obj) {
		this.wrapped = obj;
	}

	@Override
	public final void onReady() {
		// Pausing: if not already paused, a live pending refresh is cancelled with interruption
		// and its remaining delay is saved. For example, scheduledTime 10000 and now 7000 store
		// 3000. With no live future, the delay becomes -1.
		RefreshScheduler refreshScheduler = ((AdLoaderFactory2) wrapped).settings;
		synchronized (refreshScheduler) {
			if (!refreshScheduler.isScheduled) {
				Future future = refreshScheduler.pendingFuture;
				if (future != null && !future.isCancelled()) {
					refreshScheduler.pendingFuture.cancel(true);
					refreshScheduler.pendingDelay = refreshScheduler.scheduledTime - refreshScheduler.clock.now();
				} else {
					refreshScheduler.pendingDelay = -1L;
				}
				// Setting isScheduled makes a repeated onReady do nothing until onClosed clears
				// it.
				refreshScheduler.isScheduled = true;
			}
		}
	}

	@Override
	public final void onClosed() {
		RefreshScheduler refreshScheduler = ((AdLoaderFactory2) wrapped).settings;
		synchronized (refreshScheduler) {
			if (refreshScheduler.isScheduled) {
				// Only a positive saved delay with a cancelled future is rescheduled, so the -1
				// marker left by onReady restarts nothing.
				if (refreshScheduler.pendingDelay > 0 && refreshScheduler.pendingFuture.isCancelled()) {
					refreshScheduler.rescheduleAt(refreshScheduler.pendingDelay);
				}
				refreshScheduler.isScheduled = false;
			}
		}
	}

	/**
	 * Enables before showing. A failure in either step is logged and rethrown as ParseException
	 * carrying the original cause.
	 */
	@Override
	public final void show(boolean z, Context context, ScheduledTaskGroup scheduledTaskGroup) throws ParseException {
		TaggedValue taggedValue = (TaggedValue) this.wrapped;
		try {
			CheckedAdapter checkedAdapter = (CheckedAdapter) taggedValue.payload;
			try {
				checkedAdapter.delegate.setEnabled(z);
			} catch (Throwable th) {
				throw new ParseException2(th);
			}
			CheckedAdapter checkedAdapter2 = (CheckedAdapter) taggedValue.payload;
			try {
				checkedAdapter2.delegate.show();
			} catch (Throwable th2) {
				throw new ParseException2(th2);
			}
		} catch (ParseException2 inputHashException) {
			AdLog.warnWithThrowable("Cannot show rewarded video.", inputHashException);
			throw new ParseException(inputHashException.getCause());
		}
	}

	@Override
	public final ExecutionResult produceResult() {
		TimeoutQueryTask timeoutQueryTask = (TimeoutQueryTask) this.wrapped;
		BooleanFlag booleanFlag = ClickKeys.LOWERCASE_KEYS;
		// With the flag on, the ad unit is lowercased under Locale.ROOT, so lookups don't depend
		// on the device locale.
		String str = ((Boolean) AdsServices.INSTANCE.rpService.getValue(booleanFlag)) ? timeoutQueryTask.signalLogger.adUnitId.toLowerCase(Locale.ROOT) : timeoutQueryTask.signalLogger.adUnitId;
		AdapterSignalsConfig executorTask = timeoutQueryTask.config;
		String str2 = timeoutQueryTask.appId;
		// Stays EMPTY when the app id or ad unit is empty or the cache has no match, which leaves
		// the first loop with nothing to query.
		HashedImmutableMap hashedImmutableMap = HashedImmutableMap.EMPTY;
		synchronized (executorTask) {
			if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str)) {
				Map map = (Map) executorTask.cache.get(str2);
				if (map != null) {
					List list = (List) map.get(str);
					if (list == null) {
						// Falls back to the key KeyResolver derives from the ad unit and app id,
						// lowercased under the same flag.
						String resolve = KeyResolver.resolve(executorTask.keyContext, str, str2);
						list = (List) map.get(((Boolean) AdsServices.INSTANCE.rpService.getValue(booleanFlag)).booleanValue() ? resolve.toLowerCase(Locale.ROOT) : resolve);
					}
					if (list != null) {
						// Groups binding values by key in list order; for example, bindings (a,x),
						// (b,y), (a,z) give {a:[x,z], b:[y]}.
						HashMap hashMap = new HashMap();
						Iterator it = list.iterator();
						while (it.hasNext()) {
							AdBinding adBinding = (AdBinding) it.next();
							String str3 = adBinding.key;
							if (!hashMap.containsKey(str3)) {
								hashMap.put(str3, new ArrayList());
							}
							((List) hashMap.get(str3)).add(adBinding.value);
						}
						hashedImmutableMap = ImmutableMap.copyOf(hashMap);
					}
				}
			}
		}
		ArrayList arrayList = new ArrayList();
		// The entry set is created on first use and cached on the map.
		ImmutableEntrySet entries = hashedImmutableMap.cachedEntrySet;
		if (entries == null) {
			entries = hashedImmutableMap.createEntrySet();
			hashedImmutableMap.cachedEntrySet = entries;
		}
		for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
			String str4 = (String) entry.getKey();
			List value = (List) entry.getValue();
			Bundle extras = timeoutQueryTask.signalLogger.requestInfo.extras;
			// Sends one query per key with all of that key's values, the extras sub-bundle under
			// that key or null, and both boolean flags set to true.
			arrayList.add(timeoutQueryTask.queryWithTimeout(str4, value, extras != null ? extras.getBundle(str4) : null, true, true));
		}
		AdapterSignalsConfig executorTask2 = timeoutQueryTask.config;
		HashedImmutableMap copy;
		synchronized (executorTask2) {
			// The entries are copied under the lock and iterated only after the lock is released.
			copy = ImmutableMap.copyOf(executorTask2.entries);
		}
		ImmutableEntrySet copyEntries = copy.cachedEntrySet;
		if (copyEntries == null) {
			copyEntries = copy.createEntrySet();
			copy.cachedEntrySet = copyEntries;
		}
		for (Map.Entry entry2 : (Iterable<Map.Entry>) copyEntries) {
			AdEntry adEntry = (AdEntry) entry2.getValue();
			String str5 = adEntry.key;
			Bundle bundle = timeoutQueryTask.signalLogger.requestInfo.extras;
			// Each entry is queried on its own, using that entry's batch and cache flags.
			arrayList.add(timeoutQueryTask.queryWithTimeout(str5, Collections.singletonList(adEntry.item), bundle != null ? bundle.getBundle(adEntry.key) : null, adEntry.allowBatch, adEntry.allowCache));
		}
		// Joins the futures in the order they were added and maps the combined list through
		// ListTransform on the task's executor.
		return FutureUtils.allAsList(arrayList).transform(new ListTransform(1, arrayList), timeoutQueryTask.listenableExecutor);
	}

	@Override
	public final void attachListener(ListenerQueue queue) {
		queue.addListener((QueueListener) this.wrapped);
	}

	@Override
	public final void accept(Object obj) {
		// Forwards the wrapped parcel's errorCode to onVolumeChanged on the given callback.
		AdResponseParcel adResponseParcel = (AdResponseParcel) this.wrapped;
		((PlayerCallback) obj).onVolumeChanged(adResponseParcel.errorCode);
	}

	@Override
	public final Object get() {
		// Wraps the wrapped Provider2 with DoubleCheckProvider.lazy and returns the result inside
		// a LazyHolder.
		Lazy lazy = DoubleCheckProvider.lazy((Provider2) wrapped);
		return new LazyHolder(lazy);
	}
}
