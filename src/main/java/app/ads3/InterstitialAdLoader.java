package app.ads3;


import app.measurement2.ConfigFlags;
import android.content.Context;

import app.util.FutureUtils;
import ads.LoadFailureTask;
import r2.AdSizeBase;
import ads.client.AdRequest;
import ads.client.AdsServices;
import ads.client.ParcelableItemA;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialAdLoader implements PreloadCondition {
	public final Context		    context;
	public final Executor		   executor;
	public final ConfigHolder		builderFactory;
	public final AdEventListener			  listener;
	public final ListenerDelegate	  optionalListener;
	public final CuiMonitor		clientFactory;
	@GuardedBy("this")
	public final AdRequestBuilder																requestHolder;
	@GuardedBy("this")
	public		  AdFuture														pendingFuture;
	public			  OverlayCallback												signalGenerator;

	@Override
	public final boolean matches(
			AdRequest               adRequest,
			String                  adUnitId,
			AdSizeBase               adSizeSource,
			ResultListener2 resultListener) {
		if (adUnitId == null) {
			AdLog.error("Ad unit ID should not be null for interstitial ad.");
			executor.execute(new LoadFailureTask(
					3,
					this));
			return false;
		}
		if (isReady())
			return false;

		if (((Boolean) AdsServices.INSTANCE.remoteParams.get(ConfigFlags.testRequestSettings)) &&
				adRequest.testMode)
			builderFactory.getSettings().setEnabled(true);

		ParcelableItemA adSize = ((AdSizeHolder) adSizeSource).adSize;
		requestHolder.adUnitId   = adUnitId;
		requestHolder.adSize   = adSize;
		requestHolder.adRequest = adRequest;
		AdRequestInfo2 requestInfo = requestHolder.build();
		AdRequestInfoForLog adRequestInfoForLog = RequestBuilder3.create(context,
				AdRequestUtil.toRequestInfo(requestInfo), 4, adRequest);

		AdComponentRegistry	components;
		if ((Boolean) AdsServices.INSTANCE.remoteParams.get(ConfigFlags.compactInterstitialEvents)) {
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
			ib.signalEngine = new CallbackModule(signalGenerator);
			components = ib.build();
		} else {
			EventSetsBuilder eb = new EventSetsBuilder();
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
			ib.signalEngine = new CallbackModule(signalGenerator);
			components = ib.build();
		}

		SignalsResult signalRequest;
		if ((Boolean) DebugConfig.INSTANCE.isEnabled()) {
			signalRequest = (SignalsResult) components.signals.get();
			signalRequest.setVersion(4);
			signalRequest.setSignals(adRequest.signals);
		} else {
			signalRequest = null;
		}

		AdRenderer adRenderer = components.createRenderer();
		FutureUtils.addCallback(
				pendingFuture = adRenderer.load(adRenderer.getInput()),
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
			AdEventListener				listener,
			ListenerDelegate	optionalListener,
			AdRequestBuilder			requestHolder
										) {
		this.context = context;
		this.executor = executor;
		this.builderFactory = builderFactory;
		this.listener = listener;
		this.optionalListener = optionalListener;
		this.requestHolder = requestHolder;
		this.clientFactory = builderFactory.getClientFactory();
	}

	// True while a load is still in progress.
	@Override
	public final boolean isReady() {
		AdFuture future = pendingFuture;
		return future != null && !future.isDone();
	}
}
