/*
 * Loads and shows ads through three static entry points that share static state. A banner goes
 * into a caller's container only while a network connection is active. An interstitial is fetched
 * in the background and kept in interstitialAd until something shows it. A native ad held in
 * nativeAd is inflated and filled by populateNativeAdView; without one, a loader is built from
 * listener wrappers and options and a new request is sent. Most failures are printed or logged
 * rather than thrown, so callers go on with hidden or empty containers.
 */
package app.call.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pellenor.wifiapp.R;

import ads.client.AdLoaderRequest;
import ads.client.RemoteAdLoader;
import ads.client.RemoteAdLoaderBuilder;
import ads.client.WrappedAdListener;
import app.ads3.NativeAdOptionsParcel;
import app.ads3.WrappedNativeAdListener;
import app.ads3.AdLog;
import app.ads3.MediationAdapterCreator;

public final class AdManager {

    /**
     * Cached native ad that loadNativeAd renders directly instead of requesting a new one; nothing
     * in this class assigns it.
     */
    public static NativeAd nativeAd;


    public static void loadBannerAd(final Activity activity, final LinearLayout container) {
        // Shows a banner ad in the container when online, otherwise hides the container.
        try {
            // A new AdView is built on every call and replaces the previous static bannerAd, even
            // when the device turns out to be offline.
            bannerAd = new AdView(activity);

            // getActiveNetworkInfo returns null when there is no active network, and the null
            // check treats that the same as a disconnected network.
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) { // internet
                bannerAd.setVisibility(View.VISIBLE);
                bannerAd.setEnabled(true);
                bannerAd.setAdSize(AdSize.BANNER);
                // The unit id comes from a string resource; if it is missing, the
                // Resources.NotFoundException is the only exception caught below, and the
                // container is left as it was.
                bannerAd.setAdUnitId(activity.getResources().getString(R.string.google_banner));
                container.setVisibility(View.VISIBLE);

                bannerAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                        Log.d("Ads", "onAdClosed");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Hides the whole container when the banner fails to load, so no empty ad
                        // slot stays on screen; the try keeps a failure here from escaping the SDK
                        // callback.
                        try { container.setVisibility(View.GONE); } catch (Exception e) { e.printStackTrace(); }
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d("Ads", "onAdLoaded");
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d("Ads", "onAdOpened");
                    }
                });

                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                bannerAd.loadAd(adRequest);

                // Views are swapped only after loadAd is issued, leaving the new banner as the
                // container's single child.
                container.removeAllViews();
                container.addView(bannerAd);
            } else { // no internet
                // Offline case: the container is hidden and emptied so a banner from an earlier
                // call does not stay on screen.
                bannerAd.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                container.removeAllViews();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches a full-screen ad asynchronously and shows nothing itself. On success the ad replaces
     * any older one in the static interstitialAd; on failure the previous value stays as it was.
     */
    public static void loadInterstitialAd(final Activity activity) {

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(
                activity,
                activity.getResources().getString(R.string.google_full),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        InterstitialAd interstitialAd = (InterstitialAd) ad;
                        try {
                            AdManager.interstitialAd = interstitialAd;
                        } catch (Exception e) { e.printStackTrace(); }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                    }
                });
    }

    /**
     * Binds each asset view of the inflated layout to the ad, then fills it from the ad's data.
     * Every lookup and setter has its own try, so one missing or mistyped view does not stop the
     * rest. Null text assets become INVISIBLE and keep their space in the layout, while a null
     * icon becomes GONE and collapses.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        Button btn_call_to_action = null;
        try { btn_call_to_action = (Button) adView.findViewById(R.id.ad_call_to_action);        } catch (Exception e) { e.printStackTrace(); }
        // The call-to-action button gets its background here and is registered as the
        // call-to-action view further down.
        try { btn_call_to_action.setBackgroundResource(R.drawable.bg_ads_btn);                  } catch (Exception e) { e.printStackTrace(); }

        try { adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));               } catch (Exception e) { e.printStackTrace(); }

        try { adView.setHeadlineView(adView.findViewById(R.id.ad_headline));                    } catch (Exception e) { e.printStackTrace(); }
        try { adView.setBodyView(adView.findViewById(R.id.ad_body));                            } catch (Exception e) { e.printStackTrace(); }
        try { adView.setCallToActionView(btn_call_to_action);                                   } catch (Exception e) { e.printStackTrace(); }
        try { adView.setIconView(adView.findViewById(R.id.ad_app_icon));                        } catch (Exception e) { e.printStackTrace(); }
        try { adView.setPriceView(adView.findViewById(R.id.ad_price));                          } catch (Exception e) { e.printStackTrace(); }
        try { adView.setStarRatingView(adView.findViewById(R.id.ad_stars));                     } catch (Exception e) { e.printStackTrace(); }
        try { adView.setStoreView(adView.findViewById(R.id.ad_store));                          } catch (Exception e) { e.printStackTrace(); }
        try { adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));                } catch (Exception e) { e.printStackTrace(); }

        // The headline is set with no null check, unlike the other assets.
        try { ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline()); } catch (Exception e) { e.printStackTrace(); }

        if (nativeAd.getBody() == null) {
            try { adView.getBodyView().setVisibility(View.INVISIBLE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            try { adView.getBodyView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
            try { ((TextView) adView.getBodyView()).setText(nativeAd.getBody()); } catch (Exception e) { e.printStackTrace(); }
        }

        if (nativeAd.getCallToAction() == null) {
            try { adView.getCallToActionView().setVisibility(View.INVISIBLE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            try { adView.getCallToActionView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
            try { ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction()); } catch (Exception e) { e.printStackTrace(); }
        }

        if (nativeAd.getIcon() == null) {
            try { adView.getIconView().setVisibility(View.GONE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            // The icon's drawable is set before the view is made visible.
            try { ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable()); } catch (Exception e) { e.printStackTrace(); }
            try { adView.getIconView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
        }

        if (nativeAd.getPrice() == null) {
            try { adView.getPriceView().setVisibility(View.INVISIBLE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            try { adView.getPriceView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
            try { ((TextView) adView.getPriceView()).setText(nativeAd.getPrice()); } catch (Exception e) { e.printStackTrace(); }
        }

        if (nativeAd.getStore() == null) {
            try { adView.getStoreView().setVisibility(View.INVISIBLE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            try { adView.getStoreView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
            try { ((TextView) adView.getStoreView()).setText(nativeAd.getStore()); } catch (Exception e) { e.printStackTrace(); }
        }

        if (nativeAd.getStarRating() == null) {
            try { adView.getStarRatingView().setVisibility(View.INVISIBLE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            try { adView.getStarRatingView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
        }

        if (nativeAd.getAdvertiser() == null) {
            try { adView.getAdvertiserView().setVisibility(View.INVISIBLE); } catch (Exception e) { e.printStackTrace();
            }
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            try { adView.getAdvertiserView().setVisibility(View.VISIBLE); } catch (Exception e) { e.printStackTrace(); }
        }

        // Attached last, after every asset view above has been registered and filled, so the ad is
        // tied to the finished layout.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Renders the cached nativeAd when there is one and a container to hold it; otherwise it
     * requests a new native ad and leaves display to the two listeners built below. A cached ad
     * with a null container still takes the request path, for example nativeAd set and
     * containerNative null goes to the else branch.
     */
    public static void loadNativeAd(final Activity activity, final LinearLayout containerNative) {

        try {
            if (nativeAd != null && containerNative != null) {

                try {
                    // Inflated with a null parent, so it is attached only by addView below.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
                    adView.isHardwareAccelerated();
                    populateNativeAdView(nativeAd, adView);
                    containerNative.removeAllViews();
                    containerNative.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a rendering failure the native ad area is hidden by its layout id, not
                    // through the passed container.
                    try { activity.findViewById(R.id.google_native_lv).setVisibility(View.GONE); } catch (Exception e2) { e2.printStackTrace(); }
                }

            } else {
                // This listener receives the loaded native ad, and a second one below gets the
                // general ad events; both keep the activity and the container.
                NativeAdLoadedListener listener = new NativeAdLoadedListener(activity, containerNative);

                String admobId = activity.getResources().getString(R.string.google_native);
                s3.ClientApiBroker factory = s3.ClientSingletons.INSTANCE.clientApiBroker;
                MediationAdapterCreator config = new MediationAdapterCreator();
                s3.AdLoaderBuilderCall builder = new s3.AdLoaderBuilderCall(factory, activity, admobId, config);

                // create yields the remote loader builder that the setters below configure. Each
                // setter may throw RemoteException, which is logged and skipped, so the remaining
                // setup and the request still go ahead.
                RemoteAdLoaderBuilder dbHelper = (RemoteAdLoaderBuilder) builder.create(activity, false);
                try {
                    dbHelper.setNativeAdListener(new WrappedNativeAdListener(listener));
                } catch (RemoteException re) {
                    AdLog.warnWithThrowable("Failed to add google native ad listener", re);
                }

                NativeAdLoadListener listener2 = new NativeAdLoadListener(activity, containerNative);
                try {
                    dbHelper.setAdListener(new WrappedAdListener(listener2));
                } catch (RemoteException re) {
                    AdLog.warnWithThrowable("Failed to set AdListener.", re);
                }

                NativeAdOptions adOptions = new NativeAdOptions(new NativeAdOptions.Builder());
                try {
                    dbHelper.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
                } catch (RemoteException re) {
                    AdLog.warnWithThrowable("Failed to specify native ad options", re);
                }

                AdLoader adLoaderBuilder;
                try {
                    // If build fails, the loader wraps a RemoteAdLoader over a new AdLoaderRequest
                    // instead, so loadAd below still has an object to call.
                    adLoaderBuilder = new AdLoader(activity, dbHelper.build());
                } catch (RemoteException re) {
                    AdLog.errorWithThrowable("Failed to build AdLoader.", re);
                    AdLoaderRequest callbackStub = new AdLoaderRequest();
                    adLoaderBuilder = new AdLoader(activity, new RemoteAdLoader(callbackStub));
                }
                // The request uses default settings; results arrive later through the listeners,
                // not through this method.
                adLoaderBuilder.loadAd(new AdRequest(new AdRequest.Builder()));
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Most recent banner view created by loadBannerAd, replaced on each call.
     */
    public static AdView bannerAd;
    /**
     * Last interstitial delivered to loadInterstitialAd's callback; within this class it is
     * assigned only there.
     */
    public static InterstitialAd interstitialAd;
}
