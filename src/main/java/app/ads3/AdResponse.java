/*
 * Parses one JSON object from a streaming JsonReader into an ad response held in public final
 * fields: ad type, tracking URL lists, reward data, sizes, a nested ad, settings flags and ad
 * source details. The constructor starts a local with a default for every field. It then walks the
 * object's members once, in stream order, overwriting the local for each recognized key and
 * skipping unknown keys. Only after endObject does it copy all locals into the final fields. Some
 * nested objects are read whole into a JSONObject and then unpacked into AdSettings, NamedFlag or
 * AdValue. adTypeName maps the stored ad type codes back to names.
 */
package app.ads3;

import android.content.pm.ActivityInfo;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.AdValue;
import ads.client.AdsServices;
import app.ads2.JsonUtils;

/** Ad response read from a JSON stream. */
public final class AdResponse {

  /**
   * Compared case-insensitively against the "orientation" value; any other string, including an
   * empty one, yields SCREEN_ORIENTATION_UNSPECIFIED.
   */
  private static final String LANDSCAPE_ORIENTATION = "landscape";
  private static final String PORTRAIT_ORIENTATION = "portrait";

  /** Ad type values for the {@code ad_type} field. */
  private static final int AD_TYPE_UNKNOWN = 0;

  /**
   * Codes 1 to 7 are what the "ad_type" strings map to and what adTypeName maps back.
   * AD_TYPE_UNKNOWN (0) covers absent or unrecognized types.
   */
  private static final int AD_TYPE_BANNER = 1;
  private static final int AD_TYPE_INTERSTITIAL = 2;
  private static final int AD_TYPE_NATIVE_EXPRESS = 3;
  private static final int AD_TYPE_NATIVE = 4;
  private static final int AD_TYPE_REWARDED = 5;
  private static final int AD_TYPE_APP_OPEN_AD = 6;
  private static final int AD_TYPE_REWARDED_INTERSTITIAL = 7;

  /**
   * Any code outside 1 to 7, including AD_TYPE_UNKNOWN, falls to "UNKNOWN". For example,
   * adTypeName(6) returns "APP_OPEN_AD" whether the JSON said "app_open_ad" or "app_open_ad_v2".
   */
  public static String adTypeName(int adType) {
    switch (adType) {
      case AD_TYPE_BANNER:
        return "BANNER";
      case AD_TYPE_INTERSTITIAL:
        return "INTERSTITIAL";
      case AD_TYPE_NATIVE_EXPRESS:
        return "NATIVE_EXPRESS";
      case AD_TYPE_NATIVE:
        return "NATIVE";
      case AD_TYPE_REWARDED:
        return "REWARDED";
      case AD_TYPE_APP_OPEN_AD:
        return "APP_OPEN_AD";
      case AD_TYPE_REWARDED_INTERSTITIAL:
        return "REWARDED_INTERSTITIAL";
      default:
        return "UNKNOWN";
    }
  }

  /**
   * These are the only values the impressionType field can hold, because any other integer read
   * from "impression_type" is reset to IMPRESSION_TYPE_DEFAULT.
   */
  static final int IMPRESSION_TYPE_DEFAULT = 0;
  static final int IMPRESSION_TYPE_DEFER = 1;

  /**
   * The reader must be positioned at the start of a JSON object, and the constructor consumes it
   * through its matching end. Reader failures surface as IOException. Missing or mistyped keys
   * inside "ad_event_value" surface as JSONException and abort the whole parse.
   */
  public AdResponse(final JsonReader in) throws IOException, JSONException {
    // Each local holds the value its field keeps when the key is absent. Lists start as empty
    // lists, strings as "", and JSON objects as empty objects, so callers can read those fields
    // without null checks.
    List<String> renderers = Collections.emptyList();
    int adType = AD_TYPE_UNKNOWN;
    List<String> clickUrls = Collections.emptyList();
    List<String> impressionUrls = Collections.emptyList();
    List<String> adLoadUrls = Collections.emptyList();
    int impressionType = IMPRESSION_TYPE_DEFAULT;
    List<String> videoStartUrls = Collections.emptyList();
    List<String> videoRewardUrls = Collections.emptyList();
    List<String> videoCompleteUrls = Collections.emptyList();
    String transactionId = "";
    String validFromTimestamp = "";
    // rewards, ad, safeBrowsing, playPrewarmOptions, adEventValue and contentUrl are the fields
    // that stay null when their key is missing.
    RewardItemParcel rewards = null;
    List<String> fillUrls = Collections.emptyList();
    List<String> nofillUrls = Collections.emptyList();
    List<String> presentationErrorUrls = Collections.emptyList();
    List<String> manualTrackingUrls = Collections.emptyList();
    int presentationErrorTimeoutMs = 0;
    List<SizeSpec> containerSizes = Collections.emptyList();
    AdResponseParser ad = null;
    List<SizeSpec> adSizes = Collections.emptyList();
    List<String> adapters = Collections.emptyList();
    String allocationId = "";
    JSONObject data = new JSONObject();
    String id = "";
    String qdata = "";
    String activeView = "";
    AdSettings safeBrowsing = null;
    String debugDialogString = "";
    JSONObject debugSignals = new JSONObject();
    JSONObject extras = new JSONObject();
    boolean allowPubRenderedAttribution = false;
    boolean allowPubOwnedAdView = false;
    boolean allowCustomClickGesture = false;
    boolean renderTestLabel = false;
    boolean testModeEnabled = false;
    boolean customCloseBlocked = false;
    boolean closableAreaDisabled = false;
    int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    int renderTimeoutMs = 0;
    boolean omidEnabled = false;
    String bidResponse = "";
    JSONObject omidSettings = new JSONObject();
    boolean analyticsLoggingEnabled = false;
    boolean scrollAware = false;
    int showableImpressionType = 0;
    String watermark = "";
    // A missing "ad_close_time_ms" leaves -1 rather than 0, so 0 read from JSON stays
    // distinguishable from absent.
    int adCloseTimeMs = -1;
    String backendQueryId = "";
    boolean useThirdPartyContainerHeight = false;
    NamedFlag playPrewarmOptions = null;
    // This is the only boolean whose default is true, so a response without
    // "is_close_button_enabled" keeps the close button enabled.
    boolean closeButtonEnabled = true;
    AdValue adEventValue = null;
    String ruleLineExternalId = "";
    boolean interscroller = false;
    JSONObject adCover = new JSONObject();
    String adNetworkClassName = "";
    String adSourceName = "";
    String adSourceId = "";
    String adSourceInstanceName = "";
    String adSourceInstanceId = "";
    boolean offlineAd = false;
    JSONObject rtbNativeRequiredAssets = new JSONObject();
    boolean nativeRequiredAssetViewability = false;
    // Unlike the other strings, contentUrl defaults to null rather than "", so absent and empty
    // differ here.
    String contentUrl = null;
    boolean forceDisableHardwareAcceleration = false;
    boolean bufferClickUrlAsReadyToPing = false;
    String requestId = "";

    in.beginObject();
    while (in.hasNext()) {
      String name = in.nextName();
      // Switching on a null String throws NullPointerException. Mapping null to "" sends it to the
      // default branch, where its value is skipped.
      if (name == null) {
        name = "";
      }
      // Each case must consume exactly one value, so the reader is positioned at the next name
      // when the loop repeats; the default skipValue does this for unknown keys. If a key appears
      // twice, the later value overwrites the earlier one.
      switch (name) {
        case "renderers":
          renderers = JsonUtils.readStringList(in);
          break;
        case "ad_type":
          // Unrecognized strings give AD_TYPE_UNKNOWN. Two strings, "app_open_ad" and
          // "app_open_ad_v2", both map to AD_TYPE_APP_OPEN_AD.
          switch (in.nextString()) {
            case "banner":
              adType = AD_TYPE_BANNER;
              break;
            case "interstitial":
              adType = AD_TYPE_INTERSTITIAL;
              break;
            case "native_express":
              adType = AD_TYPE_NATIVE_EXPRESS;
              break;
            case "native":
              adType = AD_TYPE_NATIVE;
              break;
            case "rewarded":
              adType = AD_TYPE_REWARDED;
              break;
            case "app_open_ad_v2":
            case "app_open_ad":
              adType = AD_TYPE_APP_OPEN_AD;
              break;
            case "rewarded_interstitial":
              adType = AD_TYPE_REWARDED_INTERSTITIAL;
              break;
            default:
              adType = AD_TYPE_UNKNOWN;
              break;
          }
          break;
        case "click_urls":
          clickUrls = JsonUtils.readStringList(in);
          break;
        case "imp_urls":
          impressionUrls = JsonUtils.readStringList(in);
          break;
        case "ad_load_urls":
          adLoadUrls = JsonUtils.readStringList(in);
          break;
        case "impression_type":
          impressionType = in.nextInt();
          // Only 0 and 1 are kept. For example, 1 stays IMPRESSION_TYPE_DEFER, while 7 or -1
          // becomes IMPRESSION_TYPE_DEFAULT.
          switch (impressionType) {
            case IMPRESSION_TYPE_DEFAULT:
            case IMPRESSION_TYPE_DEFER:
              break;
            default:
              impressionType = IMPRESSION_TYPE_DEFAULT;
              break;
          }
          break;
        case "video_start_urls":
          videoStartUrls = JsonUtils.readStringList(in);
          break;
        case "video_reward_urls":
          videoRewardUrls = JsonUtils.readStringList(in);
          break;
        case "video_complete_urls":
          videoCompleteUrls = JsonUtils.readStringList(in);
          break;
        case "transaction_id":
          transactionId = in.nextString();
          break;
        case "valid_from_timestamp":
          validFromTimestamp = in.nextString();
          break;
        case "rewards":
          // The array is first read whole as a JSONArray and then handed to
          // RewardItemParcel.fromJsonArray to build the reward.
          rewards = RewardItemParcel.fromJsonArray(JsonUtils.readJsonArray(in));
          break;
        case "fill_urls":
          fillUrls = JsonUtils.readStringList(in);
          break;
        case "nofill_urls":
          nofillUrls = JsonUtils.readStringList(in);
          break;
        case "presentation_error_urls":
          presentationErrorUrls = JsonUtils.readStringList(in);
          break;
        case "manual_tracking_urls":
          manualTrackingUrls = JsonUtils.readStringList(in);
          break;
        case "presentation_error_timeout_ms":
          presentationErrorTimeoutMs = in.nextInt();
          break;
        case "container_sizes":
          // "container_sizes" and "ad_sizes" share the same SizeSpec.parseSizes reader, which
          // consumes the value from the stream.
          containerSizes = SizeSpec.parseSizes(in);
          break;
        case "ad":
          // AdResponseParser is constructed on the same reader, so it must consume exactly the
          // nested value for the outer loop to stay aligned.
          ad = new AdResponseParser(in);
          break;
        case "ad_sizes":
          adSizes = SizeSpec.parseSizes(in);
          break;
        case "adapters":
          adapters = JsonUtils.readStringList(in);
          break;
        case "allocation_id":
          allocationId = in.nextString();
          break;
        case "data":
          data = JsonUtils.readJsonObject(in);
          break;
        case "id":
          id = in.nextString();
          break;
        case "qdata":
          qdata = in.nextString();
          break;
        case "active_view":
          // The object is stored as its serialized JSON string, not as a JSONObject.
          activeView = JsonUtils.readJsonObject(in).toString();
          break;
        case "safe_browsing":
          // The nested object is read whole and then queried with opt calls. Missing strings
          // become "", missing booleans become false, and missing arrays are passed to
          // toStringList with a null fallback.
          JSONObject rawSafeBrowsing = JsonUtils.readJsonObject(in);
          String clickString = rawSafeBrowsing.optString("click_string", "");
          String reportUrl = rawSafeBrowsing.optString("report_url", "");
          boolean renderedAdEnabled = rawSafeBrowsing.optBoolean("rendered_ad_enabled", false);
          boolean nonMaliciousReportingEnabled =
              rawSafeBrowsing.optBoolean("non_malicious_reporting_enabled", false);
          List<String> allowedHeaders =
              JsonUtils.toStringList(rawSafeBrowsing.optJSONArray("allowed_headers"), null);
          List<String> webviewPermissions =
              JsonUtils.toStringList(rawSafeBrowsing.optJSONArray("webview_permissions"), null);
          boolean protectionEnabled =
              rawSafeBrowsing.optBoolean("protection_enabled", false);
          boolean maliciousReportingEnabled =
              rawSafeBrowsing.optBoolean("malicious_reporting_enabled", false);
          // Arguments follow the AdSettings constructor order: webviewPermissions comes last,
          // after maliciousReportingEnabled, not next to allowedHeaders.
          safeBrowsing =
              new AdSettings(
                  clickString,
                  reportUrl,
                  renderedAdEnabled,
                  nonMaliciousReportingEnabled,
                  allowedHeaders,
                  protectionEnabled,
                  maliciousReportingEnabled,
                  webviewPermissions);
          break;
        case "debug_dialog_string":
          debugDialogString = in.nextString();
          break;
        case "debug_signals":
          debugSignals = JsonUtils.readJsonObject(in);
          break;
        case "extras":
          extras = JsonUtils.readJsonObject(in);
          break;
        case "allow_pub_rendered_attribution":
          allowPubRenderedAttribution = in.nextBoolean();
          break;
        case "allow_pub_owned_ad_view":
          allowPubOwnedAdView = in.nextBoolean();
          break;
        case "allow_custom_click_gesture":
          allowCustomClickGesture = in.nextBoolean();
          break;
        case "render_test_label":
          renderTestLabel = in.nextBoolean();
          break;
        case "test_mode_enabled":
          testModeEnabled = in.nextBoolean();
          break;
        case "is_custom_close_blocked":
          customCloseBlocked = in.nextBoolean();
          break;
        case "is_closable_area_disabled":
          closableAreaDisabled = in.nextBoolean();
          break;
        case "orientation":
          String interstitialOrientation = in.nextString();
          // Matching ignores case. For example, "LANDSCAPE" gives
          // SCREEN_ORIENTATION_SENSOR_LANDSCAPE, "Portrait" gives
          // SCREEN_ORIENTATION_SENSOR_PORTRAIT, and "reverse" gives
          // SCREEN_ORIENTATION_UNSPECIFIED.
          orientation =
              LANDSCAPE_ORIENTATION.equalsIgnoreCase(interstitialOrientation)
                  ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                  : PORTRAIT_ORIENTATION.equalsIgnoreCase(interstitialOrientation)
                      ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                      : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
          break;
        case "render_timeout_ms":
          renderTimeoutMs = in.nextInt();
          break;
        case "enable_omid":
          omidEnabled = in.nextBoolean();
          break;
        case "bid_response":
          bidResponse = in.nextString();
          break;
        case "omid_settings":
          omidSettings = JsonUtils.readJsonObject(in);
          break;
        case "is_analytics_logging_enabled":
          analyticsLoggingEnabled = in.nextBoolean();
          break;
        case "is_scroll_aware":
          scrollAware = in.nextBoolean();
          break;
        case "showable_impression_type":
          showableImpressionType = in.nextInt();
          break;
        case "ad_close_time_ms":
          adCloseTimeMs = in.nextInt();
          break;
        case "watermark":
          watermark = in.nextString();
          break;
        case "backend_query_id":
          backendQueryId = in.nextString();
          break;
        case "use_third_party_container_height":
          useThirdPartyContainerHeight = in.nextBoolean();
          break;
        case "play_prewarm_options":
          // A missing "enable_prewarming" means false and a missing "prefetch_url" means "".
          // NamedFlag takes the URL first and the flag second.
          JSONObject playPrewarmOptionsJson = JsonUtils.readJsonObject(in);
          boolean enablePrewarming = playPrewarmOptionsJson.optBoolean("enable_prewarming", false);
          String prefetchUrl = playPrewarmOptionsJson.optString("prefetch_url", "");
          playPrewarmOptions = new NamedFlag(prefetchUrl, enablePrewarming);
          break;
        case "is_close_button_enabled":
          closeButtonEnabled = in.nextBoolean();
          break;
        case "ad_event_value":
          // Unlike the other nested objects, this one uses get calls, so each of "type_num",
          // "precision_num", "currency" and "value" is required. Any one missing throws
          // JSONException out of the constructor. The AdValue arguments put value before the
          // currency code.
          JSONObject rawAdEventValue = JsonUtils.readJsonObject(in);
          int adFormat = rawAdEventValue.getInt("type_num");
          int valuePrecision = rawAdEventValue.getInt("precision_num");
          String currencyCode = rawAdEventValue.getString("currency");
          long value = rawAdEventValue.getLong("value");
          adEventValue = new AdValue(adFormat, valuePrecision, value, currencyCode);
          break;
        case "rule_line_external_id":
          ruleLineExternalId = in.nextString();
          break;
        case "is_interscroller":
          interscroller = in.nextBoolean();
          break;
        case "ad_cover":
          adCover = JsonUtils.readJsonObject(in);
          break;
        case "ad_network_class_name":
          adNetworkClassName = in.nextString();
          break;
        case "ad_source_name":
          // The flag is read again for each of the four ad source keys. When it is off, skipValue
          // still consumes the value so the reader stays aligned, and the field keeps "".
          if ((Boolean) AdsServices.instance.flagReader.read(ClickKeys.adSourceInfoEnabled)) {
            adSourceName = in.nextString();
          } else {
            in.skipValue();
          }
          break;
        case "ad_source_id":
          if ((Boolean) AdsServices.instance.flagReader.read(ClickKeys.adSourceInfoEnabled)) {
            adSourceId = in.nextString();
          } else {
            in.skipValue();
          }
          break;
        case "ad_source_instance_name":
          if ((Boolean) AdsServices.instance.flagReader.read(ClickKeys.adSourceInfoEnabled)) {
            adSourceInstanceName = in.nextString();
          } else {
            in.skipValue();
          }
          break;
        case "ad_source_instance_id":
          if ((Boolean) AdsServices.instance.flagReader.read(ClickKeys.adSourceInfoEnabled)) {
            adSourceInstanceId = in.nextString();
          } else {
            in.skipValue();
          }
          break;
        case "is_offline_ad":
          offlineAd = in.nextBoolean();
          break;
        case "rtb_native_required_assets":
          rtbNativeRequiredAssets = JsonUtils.readJsonObject(in);
          break;
        case "native_required_asset_viewability":
          nativeRequiredAssetViewability = in.nextBoolean();
          break;
        case "content_url":
          contentUrl = in.nextString();
          break;
        case "force_disable_hardware_acceleration":
          forceDisableHardwareAcceleration = in.nextBoolean();
          break;
        // The list is read and discarded; reading it is what moves the reader past the value.
        case "cache_hit_urls":
          JsonUtils.readStringList(in);
          break;
        case "buffer_click_url_as_ready_to_ping":
          bufferClickUrlAsReadyToPing = in.nextBoolean();
          break;
        case "request_id":
          requestId = in.nextString();
          break;
        default:
          in.skipValue();
          break;
      }
    }
    // endObject consumes the closing brace, leaving the reader just after this object for the
    // caller.
    in.endObject();

    // Fields are assigned only after the whole object has been parsed, each exactly once, because
    // they are final.
    this.renderers = renderers;
    this.adType = adType;
    this.clickUrls = clickUrls;
    this.impressionUrls = impressionUrls;
    this.adLoadUrls = adLoadUrls;
    this.impressionType = impressionType;
    this.videoStartUrls = videoStartUrls;
    this.videoRewardUrls = videoRewardUrls;
    this.videoCompleteUrls = videoCompleteUrls;
    this.transactionId = transactionId;
    this.validFromTimestamp = validFromTimestamp;
    this.rewards = rewards;
    this.fillUrls = fillUrls;
    this.nofillUrls = nofillUrls;
    this.presentationErrorUrls = presentationErrorUrls;
    this.manualTrackingUrls = manualTrackingUrls;
    this.presentationErrorTimeoutMs = presentationErrorTimeoutMs;
    this.containerSizes = containerSizes;
    this.ad = ad;
    this.adSizes = adSizes;
    this.adapters = adapters;
    this.allocationId = allocationId;
    this.data = data;
    // The "id" key is stored in the field named identifier.
    this.identifier = id;
    this.qdata = qdata;
    this.activeView = activeView;
    this.safeBrowsing = safeBrowsing;
    this.debugDialogString = debugDialogString;
    this.debugSignals = debugSignals;
    this.extras = extras;
    this.allowPubRenderedAttribution = allowPubRenderedAttribution;
    this.allowPubOwnedAdView = allowPubOwnedAdView;
    this.allowCustomClickGesture = allowCustomClickGesture;
    this.renderTestLabel = renderTestLabel;
    this.testModeEnabled = testModeEnabled;
    this.customCloseBlocked = customCloseBlocked;
    this.closableAreaDisabled = closableAreaDisabled;
    this.orientation = orientation;
    this.renderTimeoutMs = renderTimeoutMs;
    this.omidEnabled = omidEnabled;
    this.bidResponse = bidResponse;
    // Unlike the other JSON objects, the raw "omid_settings" object is wrapped in an OmidSettings
    // together with the constant 5, so the field's type differs from the local's.
    this.omidSettings = new OmidSettings(5, omidSettings);
    this.analyticsLoggingEnabled = analyticsLoggingEnabled;
    this.scrollAware = scrollAware;
    this.showableImpressionType = showableImpressionType;
    this.watermark = watermark;
    this.adCloseTimeMs = adCloseTimeMs;
    this.backendQueryId = backendQueryId;
    this.useThirdPartyContainerHeight = useThirdPartyContainerHeight;
    this.playPrewarmOptions = playPrewarmOptions;
    this.closeButtonEnabled = closeButtonEnabled;
    this.adEventValue = adEventValue;
    this.ruleLineExternalId = ruleLineExternalId;
    this.interscroller = interscroller;
    this.adCover = adCover;
    this.adNetworkClassName = adNetworkClassName;
    this.adSourceName = adSourceName;
    this.adSourceId = adSourceId;
    this.adSourceInstanceName = adSourceInstanceName;
    this.adSourceInstanceId = adSourceInstanceId;
    this.offlineAd = offlineAd;
    this.rtbNativeRequiredAssets = rtbNativeRequiredAssets;
    this.nativeRequiredAssetViewability = nativeRequiredAssetViewability;
    this.contentUrl = contentUrl;
    this.forceDisableHardwareAcceleration = forceDisableHardwareAcceleration;
    this.bufferClickUrlAsReadyToPing = bufferClickUrlAsReadyToPing;
    this.requestId = requestId;
  }

  /**
   * The list fields hold either the list returned by the reader helpers or an empty list, never
   * null.
   */
  public final List<String> renderers;
  public final int adType;
  public final List<String> clickUrls;
  public final List<String> impressionUrls;
  public final List<String> adLoadUrls;
  public final int impressionType;
  public final List<String> videoStartUrls;
  public final List<String> videoRewardUrls;
  public final List<String> videoCompleteUrls;
  public final String transactionId;
  public final String validFromTimestamp;
  public final RewardItemParcel rewards;
  public final List<String> fillUrls;
  public final List<String> nofillUrls;
  public final List<String> presentationErrorUrls;
  public final List<String> manualTrackingUrls;
  public final int presentationErrorTimeoutMs;
  public final List<SizeSpec> containerSizes;
  public final AdResponseParser ad;
  public final List<SizeSpec> adSizes;
  public final List<String> adapters;
  public final String allocationId;
  public final JSONObject data;
  public final String identifier;
  public final String qdata;
  public final String activeView;
  public final AdSettings safeBrowsing;
  public final String debugDialogString;
  public final JSONObject debugSignals;
  public final JSONObject extras;
  public final boolean allowPubRenderedAttribution;
  public final boolean allowPubOwnedAdView;
  public final boolean allowCustomClickGesture;
  public final boolean renderTestLabel;
  public final boolean testModeEnabled;
  public final boolean customCloseBlocked;
  public final boolean closableAreaDisabled;
  public final int orientation;
  public final int renderTimeoutMs;
  public final boolean omidEnabled;
  public final String bidResponse;
  public final OmidSettings omidSettings;
  public final boolean analyticsLoggingEnabled;
  public final boolean scrollAware;
  public final int showableImpressionType;
  public final String watermark;
  public final int adCloseTimeMs;
  public final String backendQueryId;
  public final boolean useThirdPartyContainerHeight;
  public final NamedFlag playPrewarmOptions;
  public final boolean closeButtonEnabled;
  public final AdValue adEventValue;
  public final String ruleLineExternalId;
  public final boolean interscroller;
  public final JSONObject adCover;
  public final String adNetworkClassName;
  public final String adSourceName;
  public final String adSourceId;
  public final String adSourceInstanceName;
  public final String adSourceInstanceId;
  public final boolean offlineAd;
  public final JSONObject rtbNativeRequiredAssets;
  public final boolean nativeRequiredAssetViewability;
  public final String contentUrl;
  public final boolean forceDisableHardwareAcceleration;
  public final boolean bufferClickUrlAsReadyToPing;
  public final String requestId;
}
