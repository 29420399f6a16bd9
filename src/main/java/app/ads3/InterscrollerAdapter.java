package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.dynamic.ObjectWrapper2;
import app.util.FutureUtils;
import ads.AdSizeSpec;
import ads.client.AdRequest;
import ads.client.AdsServices;
import ads.client.ParcelableItemA;
import app.ads2.Encoder;

public final class InterscrollerAdapter implements AdRequestHandler {
    public final AdComponentFactory adFactory;
    public final Context context;
    public final Executor executor;

    public InterscrollerAdapter(
            Context context, AdComponentFactory adFactory, Executor executor) {
        this.context = context;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    @Override
    public final void loadAd(
            Logger2 adConfig, AdResponse adResponse, TaggedValue taggedValue)
            throws ParseException2 {
        ParcelableItemA state;
        AdRequestInfo2 adRequestInfo = (AdRequestInfo2) adConfig.request.info;
        ParcelableItemA settings = adRequestInfo.requestSettings;
        if (settings.fluid) {
            AdSizeSpec sizeSpec = new AdSizeSpec(settings.width, settings.height);
            sizeSpec.fluid = true;
            sizeSpec.fluidHeight = settings.height;
            state = new ParcelableItemA(context, sizeSpec);
        } else if (((Boolean) AdsServices.INSTANCE.flags.get(ClickKeys.interscrollerEnabled)).booleanValue()
                && adResponse.interscroller) {
            AdSizeSpec sizeSpec = new AdSizeSpec(settings.width, settings.height);
            sizeSpec.fixedHeight = true;
            sizeSpec.heightPx = settings.height;
            state = new ParcelableItemA(this.context, sizeSpec);
        } else {
            state = ClientStateFactory.createState(this.context, adResponse.adSizes);
        }
        // Interscroller responses are loaded through the dedicated adapter call when enabled.
        if (((Boolean) AdsServices.INSTANCE.flags.get(ClickKeys.interscrollerEnabled)).booleanValue()
                && adResponse.interscroller) {
            CheckedAdapter adapter = (CheckedAdapter) taggedValue.payload;
            Context context = this.context;
            AdRequest adRequest = adRequestInfo.requestInfo;
            String fetched_ad_json =
                    adResponse.data.toString();
            String key = Encoder.toKey(adResponse.ad);
            Logger22 delegatingAdListener = (Logger22) taggedValue.type;
            try {
                adapter.delegate.connectSession(
                        new ObjectWrapper2<>(context), state, adRequest, fetched_ad_json, key,
                        delegatingAdListener);
            } catch (Throwable e) {
                throw new ParseException2(e);
            }
        } else {
            CheckedAdapter adapter = (CheckedAdapter) taggedValue.payload;
            Context context = this.context;
            AdRequest adRequest = adRequestInfo.requestInfo;
            String fetched_ad_json =
                    adResponse.data.toString();
            String key = Encoder.toKey(adResponse.ad);
            Logger22 delegatingAdListener = (Logger22) taggedValue.type;
            try {
                adapter.delegate.connectClient(
                        new ObjectWrapper2<>(context), state, adRequest, fetched_ad_json, key,
                        delegatingAdListener);
            } catch (Throwable e) {
                throw new ParseException2(e);
            }
        }
    }

    @Override
    public final Object loadAdAsync(Logger2 adConfig, AdResponse adResponse, TaggedValue taggedValue)
            throws ParseException2 {
        View view;
        if (((Boolean) AdsServices.INSTANCE.flags.get(ClickKeys.interscrollerEnabled)).booleanValue()
                && adResponse.interscroller) {
            CheckedAdapter adapter = (CheckedAdapter) taggedValue.payload;
            SignalProvider interscrollerAdWrapper;
            try {
                interscrollerAdWrapper = adapter.delegate.getHandler();
            } catch (Throwable e) {
                throw new ParseException2(e);
            }
            if (interscrollerAdWrapper == null) {
                AdLog.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                Exception exception = new Exception(
                        "getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new ParseException2(exception);
            }
            boolean isReady;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                view = (View) ObjectWrapper2.unwrap(interscrollerAdWrapper.getSignals());
                isReady = interscrollerAdWrapper.isReady();
            } catch (RemoteException e) {
                throw new ParseException2(e);
            }
            if (view == null) {
                Exception exception = new Exception(
                        "BannerAdapterWrapper interscrollerView should not be null");
                throw new ParseException2(exception);
            }
            if (isReady) {
                CatchingFuture catching = FutureUtils.catching(FutureUtils.immediateFuture(
                                null),
                        new MessageFunction(this, view, adResponse, 1),
                        ThreadPools.inlineExecutor);
                try {
                    view = (View) catching.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new ParseException2(e);
                }
            }
        } else {
            CheckedAdapter adapter = (CheckedAdapter) taggedValue.payload;
            try {
                view = (View) ObjectWrapper2.unwrap(adapter.delegate.getCallbackHandle());
            } catch (Throwable e) {
                throw new ParseException2(e);
            }
        }
        SwitchableProvider createRuntime = this.adFactory.createRenderer(
                new AdRequestWrapper(adConfig, adResponse, taggedValue.tag),
                new BaseAdRequest(view,
                        null, new AdapterHolder((CheckedAdapter) taggedValue.payload),
                        (SizeSpec) adResponse.adSizes.get(0)));
        createRuntime.internalState().trackView(view);
        createRuntime.listHolder()
                .register(
                        new AdEventSender((CheckedAdapter) taggedValue.payload),
                        this.executor);
        ((DelegatingAdListener) taggedValue.type).setDelegate(
                createRuntime.callbackGroup());
        return createRuntime.getSwitch();
    }
}
