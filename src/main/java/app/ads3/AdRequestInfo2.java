/*
 * Assembles a fixed snapshot of one ad request from an AdRequestBuilder. Most builder fields are
 * copied as they are, but the wrapped AdRequest is rebuilt with a forced debug flag and a mapped
 * format code. The constructor resolves ad settings and the mediation config through fallback
 * rules. createListener later turns a binder token from the publisher settings or the remote
 * callback into a banner-rendering listener. Every field is final, so nothing changes once the
 * constructor returns.
 */
package app.ads3;


import ads.client.AdRequest;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestInfo2 {
   public final ads.client.ParcelableItemA requestSettings;
   public final String adUnitId;
   public final ContentMapping contentInfo;
   public final ads.client.AdRequest requestInfo;
   public final ads.client.AdSettingsParcel adSettings;
   public final ArrayList testDevices;
   public final ArrayList keywords;
   public final MediationConfig callbackHolder;
   public final ads.client.IntParcel videoOptions;
   public final int requestType;
   public final p3.RemoteCallback remoteCallback;
   public final p3.PublisherSettings publisherSettings;
   public final ads.client.AppEventListener adRequestConfig;
   public final p3.AdTypeInfo sessionInfo;
   public final HandlerThreadFactory storage;
   public final boolean debugMode;
   public final ads.client.CorrelationIdProxy dataSource;
   public final boolean isEnabled;

   public AdRequestInfo2(AdRequestBuilder builder) {
      this.requestSettings = builder.adSize;
      this.adUnitId = builder.adUnitId;
      this.contentInfo = builder.contentMapping;
      ads.client.AdRequest source = builder.adRequest;
      int contentType = source.contentType;
      long timestampMs = source.timestampMs;
      Bundle extrasBundle = source.extrasBundle;
      int sessionMode = source.sessionMode;
      List keywordList = source.keywordList;
      boolean forceTestAd = source.forceTestAd;
      int cardinality = source.cardinality;
      // Either flag turns debug on. For example, a source with isDebug false built with testMode
      // true gives a copied request with isDebug true.
      boolean isDebug = source.isDebug || builder.testMode;
      String pageUrl = source.pageUrl;
      ads.client.LocationInfo locationInfo = source.locationInfo;
      Location location = source.location;
      String appName = source.appName;
      Bundle customTargeting = source.customTargeting;
      Bundle publisherExtras = source.publisherExtras;
      List testDeviceIds = source.testDeviceIds;
      String contentUrl = source.contentUrl;
      String referrer = source.referrer;
      boolean useWebView = source.useWebView;
      ads.client.SourceInfo sourceInfo = source.sourceInfo;
      int maxAdCount = source.maxAdCount;
      String userAgent = source.userAgent;
      List categoryList = source.categoryList;
      // The raw format code goes through AdFormat.toAdFormat before it is stored. Every other
      // request field is carried over unchanged.
      int formatCode = app.ads3.AdFormat.toAdFormat(source.formatCode);
      String hashKey = builder.adRequest.hashKey;
      // A new AdRequest is built instead of reusing the builder's, so the debug override and
      // mapped format reach the stored copy. The builder's own request is only read, never
      // written.
      this.requestInfo = new ads.client.AdRequest(contentType, timestampMs, extrasBundle, sessionMode, keywordList, forceTestAd,
            cardinality, isDebug, pageUrl, locationInfo, location, appName, customTargeting, publisherExtras,
            testDeviceIds, contentUrl, referrer, useWebView, sourceInfo, maxAdCount, userAgent, categoryList,
            formatCode, hashKey);
      // Settings fall back in order: explicit mediationExtras first, then the settings inside
      // mediationConfig, then null.
      ads.client.AdSettingsParcel settings = builder.mediationExtras;
      MediationConfig holder = null;
      if (settings == null) {
         MediationConfig mediationConfig = builder.mediationConfig;
         if (mediationConfig != null) {
            settings = mediationConfig.settings;
         } else {
            settings = null;
         }
      }

      this.adSettings = settings;
      this.testDevices = builder.testDevices;
      this.keywords = builder.keywords;
      // callbackHolder is set only when testDevices is non-null. It is then the builder's
      // mediationConfig or, if that is null, a new MediationConfig wrapping default
      // NativeAdOptions. With testDevices null it stays null even when a mediationConfig was
      // given.
      if (this.testDevices != null) {
         holder = builder.mediationConfig;
         if (holder == null) {
            com.google.android.gms.ads.nativead.NativeAdOptions.Builder configBuilder = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder();
            com.google.android.gms.ads.nativead.NativeAdOptions config = new com.google.android.gms.ads.nativead.NativeAdOptions(configBuilder);
            holder = new MediationConfig(config);
         }
      }

      this.callbackHolder = holder;
      this.videoOptions = builder.searchParams;
      this.requestType = builder.requestType;
      this.remoteCallback = builder.requestParams;
      this.publisherSettings = builder.publisherSettings;
      this.adRequestConfig = builder.adRequestConfig;
      this.sessionInfo = builder.adTypeInfo;
      IntHolder trustedPartners = builder.requestMetadata;
      // A new HandlerThreadFactory is made per request from the builder's requestMetadata.
      this.storage = new HandlerThreadFactory(trustedPartners);
      this.debugMode = builder.debugMode;
      this.dataSource = builder.extras;
      this.isEnabled = builder.trusted;
   }

   /**
    * Returns null when neither source is set. publisherSettings takes precedence whenever it is
    * non-null, even if its token is null; in that case null is returned and remoteCallback is
    * never consulted.
    */
   public final BannerRenderingListener createListener() {
      p3.PublisherSettings publisherSettings = this.publisherSettings;
      BannerRenderingListener listener = null;
      if (publisherSettings == null && this.remoteCallback == null) {
         return null;
      }

      if (publisherSettings != null) {
         IBinder token = publisherSettings.token;
         if (token != null) {
            int marker = BaseEntry.NONE;
            // queryLocalInterface returns the in-process implementation when the binder lives in
            // this process. Otherwise the token is wrapped in a BannerRenderingListenerProxy.
            IInterface localInterface = token.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (localInterface instanceof BannerRenderingListener) {
               listener = (BannerRenderingListener) localInterface;
            } else {
               listener = new BannerRenderingListenerProxy(token);
            }
         }

         return listener;
      }

      // Reached only when publisherSettings is null, so by the check at the top remoteCallback is
      // non-null here.
      IBinder token = this.remoteCallback.token;
      if (token != null) {
         int marker = BaseEntry.NONE;
         IInterface localInterface = token.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
         if (localInterface instanceof BannerRenderingListener) {
            listener = (BannerRenderingListener) localInterface;
         } else {
            listener = new BannerRenderingListenerProxy(token);
         }
      }

      return listener;
   }
}
