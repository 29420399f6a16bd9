/*
 * Turns the JSON of a native ad response into asynchronous asset results. An HTML asset becomes a
 * future that runs a ScriptExecutor on the asset handler's executor and then passes through an
 * ErrorWrapper stage. An image array fans out into one future per loaded image; these are gathered
 * into an ImageListFuture and transformed on the shared executor. Each image is either built
 * straight from its URL, or downloaded through the Volley request queue, decoded and scaled, and
 * then turned into an asset. Static helpers parse an RGB color and attribution data, returning
 * null when fields are missing.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.FutureUtils;
import ads.AdSizeSpec;
import app.core.SessionStatusCheck;
import ads.client.AttributionData;
import ads.client.ParcelableItemA;
import app.ads2.UrlRequest;
import app.ads2.VolleyHolder;

/**
 * Loads the image and HTML assets described in a native ad response.
 */
public final class AdAssetsLoader {

  public final Context context;
  public final NativeStore nativeStore;
  public final TokenHolder cacheProvider;
  public final VersionInfo imageFetcher;
  public final SessionStatusCheck responseHandler;
  public final BitmapCache bitmapCache;
  public final Executor executor;
  public final p3.AdTypeInfo settings;
  public final AssetHandler assetHandler;
  public final AdLoaderFactory2 mediaProvider;
  public final ScheduledExecutorService scheduledExecutor;
  public final EventLogger resourceFactory;
  public final AdContext pixelMeasurer;
  public final UrlSink clock;
  public final AdBridge2 dispatcher;
  public final VideoLoader videoLoader;

  public AdAssetsLoader(
      Context context,
      NativeStore nativeStore,
      TokenHolder cacheProvider,
      VersionInfo imageFetcher,
      SessionStatusCheck responseHandler,
      BitmapCache bitmapCache,
      FutureSource executor,
      AdRequestInfo2 requestData,
      AssetHandler assetHandler,
      AdLoaderFactory2 mediaProvider,
      ScheduledExecutorService scheduledExecutor,
      EventLogger resourceFactory,
      AdContext pixelMeasurer,
      UrlSink clock,
      AdBridge2 dispatcher,
      VideoLoader videoLoader) {
    this.context = context;
    this.nativeStore = nativeStore;
    this.cacheProvider = cacheProvider;
    this.imageFetcher = imageFetcher;
    this.responseHandler = responseHandler;
    this.bitmapCache = bitmapCache;
    this.executor = executor;
    // Only the session info of the request data is kept, not the request data itself.
    this.settings = requestData.sessionInfo;
    this.assetHandler = assetHandler;
    this.mediaProvider = mediaProvider;
    this.scheduledExecutor = scheduledExecutor;
    this.resourceFactory = resourceFactory;
    this.pixelMeasurer = pixelMeasurer;
    this.clock = clock;
    this.dispatcher = dispatcher;
    this.videoLoader = videoLoader;
  }

  public final HtmlAssetResult loadHtmlAsset(
      JSONObject assets, AdResponse response, UpdatePayload listener) {
    String baseUrl = assets.optString("base_url");
    String content = assets.optString("html");
    int width = assets.optInt("width", 0);
    int height = assets.optInt("height", 0);
    // A zero-by-zero size means no size was given and yields an empty item. If only one side is
    // zero, for example width 320 and height 0, a 320x0 spec is still built.
    ParcelableItemA size =
        (width == 0 && height == 0)
            ? ParcelableItemA.empty()
            : new ParcelableItemA(context, new AdSizeSpec(width, height));
    AssetHandler assetManager = assetHandler;
    // Starts from an already completed null future. ScriptExecutor, run on the asset handler's
    // executor, builds the result from the size, response, listener, base URL and HTML.
    HtmlAssetResult fileResult =
        FutureUtils.catching(
            FutureUtils.immediateFuture(null),
            new ScriptExecutor(assetManager, size, response, listener, baseUrl, content),
            assetManager.executor);
    // The second stage runs on the immediate executor, and its ErrorWrapper is given the
    // first-stage future itself.
    return FutureUtils.catching(
        fileResult,
        new ErrorWrapper(1, fileResult),
        ThreadPools.immediateExecutor);
  }

  /**
   * Loads the first image, or every image when {@code oneStep} is set, and combines the results
   * into one list.
   */
  public final ExecutionResult loadImages(
      JSONArray images, boolean fatalFailureIfNoImages, boolean oneStep) {
    // A null or empty array gives a completed future of an empty list, and no image is loaded.
    if (images == null || images.length() <= 0) {
      return FutureUtils.immediateFuture(Collections.emptyList());
    }
    ArrayList futures = new ArrayList();
    // Example: with three images, oneStep false loads only index 0, while true loads indices 0 to
    // 2.
    int count = oneStep ? images.length() : 1;
    for (int i = 0; i < count; i++) {
      // A non-object entry makes optJSONObject return null, which loadImageAsset turns into a
      // completed null future.
      ExecutionResult imageSet =
          loadImageAsset(images.optJSONObject(i), fatalFailureIfNoImages);
      futures.add(imageSet);
    }
    ExecutionResult allImageList = new ImageListFuture(ImmutableList.copyOfCollection(futures));
    return FutureUtils.transform(allImageList, ImageListTransformer.INSTANCE, executor);
  }

  public final ExecutionResult loadImageAsset(
      JSONObject image, boolean fatalFailureIfNoImage) {
    // A missing image or an empty url yields a completed null future rather than a failed one.
    if (image == null) {
      return FutureUtils.immediateFuture(null);
    }
    String uri = image.optString("url");
    if (TextUtils.isEmpty(uri)) {
      return FutureUtils.immediateFuture(null);
    }
    // Defaults when keys are absent: scale 1.0, transparent true, width and height -1.
    double scale = image.optDouble("scale", 1.0);
    boolean isTransparent = image.optBoolean("is_transparent", true);
    int width = image.optInt("width", -1);
    int height = image.optInt("height", -1);

    // Builds the asset straight from the URL, without downloading the image.
    if (fatalFailureIfNoImage) {
      return FutureUtils.immediateFuture(
          new ImageAsset(null, Uri.parse(uri), scale, width, height));
    }

    NativeStore dataLoader = nativeStore;
    // Calling getClass on the store's context throws NullPointerException if the context is null,
    // before any request is sent.
    dataLoader.context.getClass();
    ResultListener resultListener = new ResultListener();
    // The download result is delivered into resultListener, which is also the future that the
    // decode stage waits on.
    VolleyHolder.requestQueue.performRequest(
        new UrlRequest(uri, resultListener));
    ExecutionResult bitmapFuture =
        FutureUtils.transform(
            resultListener,
            new ScaledBitmapDecoder(dataLoader, scale, isTransparent),
            dataLoader.decoderExecutor);
    FunctionConsumer assetFuture =
        FutureUtils.transform(
            bitmapFuture, new AssetTransformer(uri, scale, width, height), executor);
    // The optional require key, false when absent, chooses the error path. Required images go
    // through FallbackResolver on the asset future; others go through AssetLoadErrorHandler for
    // any Exception.
    return image.optBoolean("require")
        ? FutureUtils.catching(
            assetFuture,
            new FallbackResolver(assetFuture),
            ThreadPools.immediateExecutor)
        : FutureUtils.catchingAsync(
            assetFuture,
            Exception.class,
            new AssetLoadErrorHandler(),
            ThreadPools.immediateExecutor);
  }

  public static Integer parseColor(String key, JSONObject json) {
    // A missing key, a missing channel or a non-integer channel throws JSONException and yields
    // null. For example, {"r":255,"g":128,"b":0} gives Color.rgb(255,128,0), which is fully
    // opaque.
    try {
      JSONObject color = json.getJSONObject(key);
      int red = color.getInt("r");
      int green = color.getInt("g");
      return Color.rgb(red, green, color.getInt("b"));
    } catch (JSONException e) {
      return null;
    }
  }

  public static final AttributionData parseAttribution(JSONObject jsonResponse) {
    String reason;
    String url;
    // optString returns an empty string for a missing key, so a missing reason or ping_url returns
    // null. url is read only after reason passes.
    if (jsonResponse == null
        || TextUtils.isEmpty(reason = jsonResponse.optString("reason"))
        || TextUtils.isEmpty(url = jsonResponse.optString("ping_url"))) {
      return null;
    }
    return new AttributionData(reason, url);
  }
}
