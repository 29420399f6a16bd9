/*
 * Exposes a pre-built view for an ad and reports its sizing and layout to the AdViewHolder base.
 * Sizes are chosen in order: first the size recorded by attachToLayout, then the view's
 * measurements, then the first container size from the interstitial loader. prepare starts
 * background work on the given executor, and release sends a default event to the content holder.
 */
package app.ads3;

import ads.client.ParcelableItemA;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.concurrent.Executor;

import app.measurement2.ObjectConsumer;
import ads.client.AdsServices;
import ads.client.VideoController;

public final class NativeAdRenderer extends AdViewHolder
{
	public final AdWebView adListener;
	public final Context context;

	public final View view;
	public final SizeSpec defaultSize;
	
	public final ResultSupplier3 adLoader;
	public final Factory resourceLoader;
	public final ViewabilityTracker viewTracker;

	public final Executor executor;

	public final SetBackedCollection2 contentHolder;

	/**
	 * Null until attachToLayout applies a size; once set, getController returns it ahead of any
	 * other size.
	 */
	public ParcelableItemA adSize;

	public NativeAdRenderer(AdComponents adComponents, Context context,
			SizeSpec defaultSize, View view, AdWebView adListener,
			ResultSupplier3 resultHolder, ViewabilityTracker viewTracker,
			SetBackedCollection2 contentHolder, Factory resourceLoader,
			Executor executor)
	{
		super(adComponents);
		this.context = context;
		this.view = view;
		this.adListener = adListener;
		this.defaultSize = defaultSize;
		this.adLoader = resultHolder;
		this.viewTracker = viewTracker;
		this.contentHolder = contentHolder;
		this.resourceLoader = resourceLoader;
		this.executor = executor;
	}

	@Override
	public final SizeSpec getController()
	{
		if (this.adSize != null)
		{
			return AdUtil.toSizeSpec(this.adSize);
		}
		// Null renderer names are skipped. Finding a FirstParty renderer, or having this flag off,
		// falls back to containerSizes entry 0.
		if (this.components.interstitialLoader.useThirdPartyContainerHeight)
		{
			Iterator iterator = this.components.interstitialLoader.renderers
				.iterator();
			String renderer;
			// Without a first-party renderer the view's own size is used.
			do
			{
				if (!iterator.hasNext())
				{
					return new SizeSpec(this.view.getWidth(), this.view
								.getHeight(), false);
				}
				renderer = (String) iterator.next();
			} while (renderer == null || !renderer.contains("FirstParty"));
		}
		return (SizeSpec) this.components.interstitialLoader.containerSizes.get(0);
	}

	@Override
	public final SizeSpec getLoader()
	{
		return this.defaultSize;
	}

	@Override
	public final int getLayoutId()
	{
		// Layout 0 is returned only when the gate flag is on, the loader is an interscroller and
		// the override flag is off. For example, gate true, interscroller true and override true
		// gives the response's layoutId.
		if ((Boolean) AdsServices.INSTANCE.rpService
			.getValue(ClickKeys.INTERSCROLLER_GATE)
			&& this.components.interstitialLoader.interscroller
			&& !(Boolean) AdsServices.INSTANCE.rpService
				.getValue(ClickKeys.INTERSCROLLER_OVERRIDE))
		{
			return 0;
		}
		return ((UpdatePayload) this.components.rewardedLoader.response.common).layoutId;
	}

	@Override
	public final void prepare()
	{this.executor.execute(new IndexedRunnable(1, this));
		super.prepare();
	}

	@Override
	public final void release()
	{
		SetBackedCollection2 setBackedCollection2 = this.contentHolder;
		synchronized (setBackedCollection2)
		{
			setBackedCollection2
				.dispatchEvent(ObjectConsumer.defaultInstance);
		}
	}

	@Override
	public final View createView()
	{
		return this.view;
	}

	@Override
	public final void attachToLayout(FrameLayout frameLayout,
			ParcelableItemA adSizeParcel)
	{
		// Without a frame or a web view listener nothing is applied, and adSize keeps its previous
		// value.
		if (frameLayout != null && this.adListener != null)
		{
			this.adListener
				.setAdMediator(WebViewSizes.fromAdSize(adSizeParcel));
			frameLayout
				.setMinimumHeight(adSizeParcel.height);
			frameLayout
				.setMinimumWidth(adSizeParcel.width);
			this.adSize = adSizeParcel;
		}
	}
	
	@Override
	public final VideoController getVideoController()
	{
		try
		{
			// A ParseException2 from the loader is swallowed and reported as no video controller.
			return this.adLoader.getResult();
		} catch (ParseException2 parseException2)
		{
			return null;
		}
	}

}
