/*
 * Starts interstitial ad loads. matches() checks the ad unit id and refuses while a load is still
 * running. It then fills the shared requestHolder and builds components with listener event sets.
 * Finally it starts the renderer load and attaches a LoadCallback that runs on the executor. The
 * method is synchronized, so the check and the start of a load happen as one step. isReady()
 * reports whether pendingFuture is still running.
 */
package app.ads3;


import android.content.Context;

import app.util.FutureUtils;
import app.ads.base.AdSize;
import ads.client.AdListener;
import ads.client.AdRequest;
import ads.client.AdsServices;
import ads.client.ParcelableItemA;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialAdLoader implements PreloadCondition {
	public final Context		    context;
	public final Executor		   executor;
	public final ConfigHolder		builderFactory;
	public final AdListener			  listener;
	public final ListenerDelegate	  optionalListener;
	/**
	 * Taken once from builderFactory at construction.
	 */
	public final CuiMonitor		clientFactory;
	@GuardedBy("this")
	public final AdRequestBuilder																requestHolder;
	@GuardedBy("this")
	public		  ExecutionResult												pendingFuture;
	/**
	 * The constructor does not assign it, so it stays null until set elsewhere. Both component
	 * branches pass it to KeccakEngine.
	 */
	public			  OverlayCallback												signalGenerator;

	@Override
	public final synchronized boolean matches(
			AdRequest               adRequest,
			String                  adUnitId,
			AdSize                   adSizeSource,
			ResultListener2 resultListener) {
		if (adUnitId == null) {
			AdLog.error("Ad unit ID should not be null for interstitial ad.");
			// No load starts here. DispatchRunnable4 with code 3 is posted to the executor
			// instead, and the caller gets false.
			executor.execute(new DispatchRunnable4(
					3,
					this));
			return false;
		}
		// A load still running blocks a new one, so each loader runs at most one load at a time.
		if (isReady())
			return false;

		// Test mode is forced only when the remote flag is on and the request itself asks for test
		// mode.
		if (((Boolean) AdsServices.INSTANCE.remoteParams.get(ClickKeys.DISABLE_OVERRIDE)) &&
				adRequest.testMode)
			builderFactory.getSettings().setTestModeEnabled(true);

		ParcelableItemA adSize = ((AdSizeHolder) adSizeSource).adSize;
		// requestHolder is shared mutable state. It is filled and built while this lock is held.
		requestHolder.adUnitId   = adUnitId;
		requestHolder.adSize   = adSize;
		requestHolder.adRequest = adRequest;
		AdRequestInfo2 requestInfo = requestHolder.build();
		RequestBuilder3 adRequestInfoForLog = RequestBuilder3.create(context,
				AdRequestUtil.toRequestInfo(requestInfo), 4, adRequest);

		InterstitialComponent	components;
		// The simple setup registers only ready and impression listeners.
		if ((Boolean) AdsServices.INSTANCE.remoteParams.get(ClickKeys.SIMPLE_LISTENER_SETUP)) {
			// Only ready and impression events are wired up in this mode.
			AdComponentBuilder ib = this.builderFactory.createBuilder();
			Settings2 tb = new Settings2();
			tb.context = this.context;
			tb.requestInfo = requestInfo;
			ib.serviceContext = new ServiceContext(tb);

			EventSetsBuilder eb = new EventSetsBuilder();
			eb.addReadyEvents(this.listener, this.executor);
			eb.addImpressionEvents(this.listener, this.executor);

			ib.eventSets = new EventSets(eb);
			ib.signalEngine = new KeccakEngine(signalGenerator);
			components = ib.build();
		} else {
			EventSetsBuilder eb = new EventSetsBuilder();
			// The optional listener is registered only for click, close and pending events, and
			// only when it is present.
			if (this.optionalListener != null) {
				eb.clickEvents
						.add(new ExecutorTask(optionalListener, executor));
				eb.closeEvents
						.add(new ExecutorTask(optionalListener, executor));
				eb.addPendingEvents(optionalListener, executor);
			}

			AdComponentBuilder ib = this.builderFactory.createBuilder();
			Settings2 tb = new Settings2();
			tb.context = this.context;
			tb.requestInfo = requestInfo;
			ib.serviceContext = new ServiceContext(tb);

			eb.addReadyEvents(this.listener, this.executor);
			eb.clickEvents
					.add(new ExecutorTask(listener, executor));
			eb.closeEvents
					.add(new ExecutorTask(listener, executor));
			eb.addPendingEvents(this.listener, this.executor);
			eb.impressionEvents
					.add(new ExecutorTask(listener, executor));
			eb.addShownEvents(this.listener, this.executor);
			eb.addImpressionEvents(this.listener, this.executor);
			eb.hiddenEvents
					.add(new ExecutorTask(listener, executor));
			eb.visibleEvents
					.add(new ExecutorTask(listener, executor));

			ib.eventSets = new EventSets(eb);
			ib.signalEngine = new KeccakEngine(signalGenerator);
			components = ib.build();
		}

		SignalsResult signalRequest;
		// Signals are collected only under the experiment flag. Otherwise LoadCallback receives
		// null.
		if ((Boolean) ExperimentFlags.recordEventsFlag.get()) {
			signalRequest = (SignalsResult) components.signals.get();
			signalRequest.setVersion(4);
			signalRequest.setSignalSource(adRequest.sourceInfo);
		} else {
			signalRequest = null;
		}

		AdTracker adRenderer = components.createRenderer();
		// pendingFuture is assigned before the callback is attached, so isReady() is already true
		// when this method returns true.
		FutureUtils.addCallback(
				pendingFuture = adRenderer.load(adRenderer.getLoadArgs()),
				new LoadCallback(
						this,
						resultListener,
						signalRequest,
						adRequestInfoForLog,
						components),
				executor);
		return true;
	}

	public InterstitialAdLoader(
			Context						context,
			Executor			executor,
			ConfigHolder	builderFactory,
			AdListener					listener,
			ListenerDelegate	optionalListener,
			AdRequestBuilder			requestHolder
										) {
		this.context = context;
		this.executor = executor;
		this.builderFactory = builderFactory;
		this.listener = listener;
		this.optionalListener = optionalListener;
		this.requestHolder = requestHolder;
		this.clientFactory = builderFactory.getAdSize();
	}

	// True while a load is still in progress.
	@Override
	public final boolean isReady() {
		ExecutionResult future = pendingFuture;
		return future != null && !future.isDone();
	}
}
