/*
 * Caches ad-related settings in memory and mirrors them to a shared preferences file that
 * initialize loads on the default executor. Most getters and setters first block in
 * waitForPreferences for up to one second and then read or write the fields under lock. Most
 * setters skip unchanged values. Each write that goes ahead is applied through the editor when one
 * exists, then saveAsync schedules a DeferredAction on the same executor. loadPreferences reads
 * each field from its key and falls back to the field's current value, so constructor defaults
 * such as "-1" remain for keys that were never stored. startContentFetch returns null until
 * initialize has run.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.client.AdsServices;
import app.ads3.AdLog;
import app.ads3.AppSettings;
import app.ads3.ClickKeys;
import app.ads3.ContentHashThread;
import app.ads3.ExecutionResult;
import app.ads3.ExperimentFlags;
import app.ads3.ThreadPools;

/**
 * Keeps the ads settings in the "admob" shared preferences. The preferences are loaded in the
 * background and every change is written back through the editor.
 */
public final class AdPrefsManager implements SettingsStore {
  /**
   * Guards every field annotated with GuardedBy. startContentFetch takes this lock before the
   * thread's own lock, so any new code that takes both should keep that order.
   */
  public final Object lock = new Object();

  /**
   * Stays null until loadPreferences assigns it. initialize treats a non-null value as "already
   * loaded".
   */
  @GuardedBy("lock")
  public SharedPreferences prefs;
  /**
   * Null until loadPreferences runs. While it is null, setters change only the in-memory field,
   * and a later load replaces that field with the stored value or the default.
   */
  @GuardedBy("lock")
  public SharedPreferences.Editor editor;
  /**
   * Created lazily by startContentFetch and then reused, so at most one thread object exists per
   * manager.
   */
  public ContentHashThread contentThread;
  /**
   * Set by initialize; waitForPreferences waits on it. It is null until initialize runs.
   */
  public ExecutionResult prefsFuture;
  /**
   * Set by initialize right after it submits the load. Read without the lock by startContentFetch.
   */
  public boolean loadStarted;

  @GuardedBy("lock")
  public String contentUrlHashes;
  @GuardedBy("lock")
  public String contentVerticalHashes;

  public final ArrayList pendingListeners;

  @GuardedBy("lock")
  public boolean useHttps;
  @GuardedBy("lock")
  public boolean gadIdless;
  public String gdprApplies;
  public String tcString;
  public String purposeConsents;
  public int gadConsentForCookies;
  public AppSettings appSettings;
  public long lastBackgroundTimeMs;
  public long firstAdReqTimeMs;
  public int requestInSessionCount;
  public int versionCode;
  @GuardedBy("lock")
  public Set neverPoolSlots;
  @GuardedBy("lock")
  public JSONObject nativeAdvancedSettings;
  @GuardedBy("lock")
  public boolean contentUrlOptedOut;
  @GuardedBy("lock")
  public boolean contentVerticalOptedOut;
  @GuardedBy("lock")
  public String displayCutout;
  public String inspectorInfo;
  public boolean linkedDevice;
  public String linkedAdUnit;

  public int appMeasurementNpa;
  public int sdAppMeasureNpa;
  public long sdAppMeasureNpaTs;

  /**
   * These values are the fallbacks passed to every read in loadPreferences. A key that is absent
   * from the file therefore leaves its value as set here; "-1" and -1 mean unset.
   */
  public AdPrefsManager() {
    contentThread = null;
    loadStarted = false;
    useHttps = true;
    gadIdless = true;
    gdprApplies = "-1";
    tcString = "-1";
    purposeConsents = "-1";
    gadConsentForCookies = -1;
    appSettings = new AppSettings("", 0L);
    lastBackgroundTimeMs = 0;
    firstAdReqTimeMs = 0;
    requestInSessionCount = -1;
    versionCode = 0;
    neverPoolSlots = Collections.emptySet();
    nativeAdvancedSettings = new JSONObject();
    contentUrlOptedOut = true;
    contentVerticalOptedOut = true;
    displayCutout = null;
    inspectorInfo = "";
    linkedDevice = false;
    linkedAdUnit = "";
    appMeasurementNpa = -1;
    sdAppMeasureNpa = -1;
    sdAppMeasureNpaTs = 0;
    pendingListeners = new ArrayList();
  }

  @Override
  public final boolean isGadIdless() {
    // The flag is checked before waiting, so with the flag off this returns false at once, even if
    // true is stored.
    if (!((Boolean) AdsServices.instance.flags.get(ClickKeys.GAD_IDLESS_FLAG)).booleanValue()) {
      return false;
    }

    waitForPreferences();
    synchronized (lock) {
      return gadIdless;
    }
  }

  @Override
  public final void setGadIdless(boolean isIdless) {
    waitForPreferences();
    synchronized (lock) {
      // Returning early on an unchanged value avoids a preferences write and a saveAsync call.
      if (isIdless == gadIdless) {
        return;
      }
      gadIdless = isIdless;
      if (editor != null) {
        editor.putBoolean("gad_idless", isIdless);
        editor.apply();
      }
      // Runs while the lock is still held. It only queues the DeferredAction; it does not wait for
      // it.
      saveAsync();
    }
  }

  @Override
  public final String getConsentString(String key) {
    waitForPreferences();
    synchronized (lock) {
      // An unknown key yields null, while a known key whose value was never set yields "-1".
      switch (key) {
        case "IABTCF_gdprApplies":
          return gdprApplies;
        case "IABTCF_TCString":
          return tcString;
        case "IABTCF_PurposeConsents":
          return purposeConsents;
        default:
          return null;
      }
    }
  }

  // A value of "-1" removes the key from the stored preferences.
  @Override
  public final void setConsentString(String key, String value) {
    waitForPreferences();
    synchronized (lock) {
      switch (key) {
        case "IABTCF_gdprApplies":
          gdprApplies = value;
          break;
        case "IABTCF_TCString":
          tcString = value;
          break;
        case "IABTCF_PurposeConsents":
          purposeConsents = value;
          break;
        // An unknown key returns before any write or saveAsync. A known key is always written,
        // even when its value has not changed.
        default:
          return;
      }
      if (editor != null) {
        if (value.equals("-1")) {
          editor.remove(key);
        } else {
          editor.putString(key, value);
        }
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final int getIntSetting() {
    waitForPreferences();
    synchronized (lock) {
      return gadConsentForCookies;
    }
  }

  // A value of -1 removes the key from the stored preferences.
  @Override
  public final void setGadConsentForCookies(int value) {
    waitForPreferences();
    synchronized (lock) {
      // There is no unchanged-value check here, so every call writes and schedules saveAsync.
      gadConsentForCookies = value;
      if (editor != null) {
        if (value == -1) {
          editor.remove("gad_has_consent_for_cookies");
        } else {
          editor.putInt("gad_has_consent_for_cookies", value);
        }
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final AppSettings getAppSettings() {
    waitForPreferences();
    synchronized (lock) {
      return appSettings;
    }
  }

  @Override
  public final void clearSettings() {
    waitForPreferences();
    synchronized (lock) {
      // A new object replaces the old one, so any object returned earlier by getJsonSettings keeps
      // its old content.
      nativeAdvancedSettings = new JSONObject();
      if (editor != null) {
        editor.remove("native_advanced_settings");
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final JSONObject getJsonSettings() {
    waitForPreferences();
    synchronized (lock) {
      // Returns the cached object itself. Changes a caller makes to it alter this manager's state
      // but are not written to preferences.
      return nativeAdvancedSettings;
    }
  }

  @Override
  public final int getRequestInSessionCount() {
    waitForPreferences();
    synchronized (lock) {
      return requestInSessionCount;
    }
  }

  @Override
  public final void setRequestInSessionCount(int count) {
    waitForPreferences();
    synchronized (lock) {
      if (requestInSessionCount == count) {
        return;
      }
      requestInSessionCount = count;

      if (editor != null) {
        editor.putInt("request_in_session_count", count);
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final long getFirstAdReqTimeMs() {
    waitForPreferences();
    synchronized (lock) {
      return firstAdReqTimeMs;
    }
  }

  @Override
  public final void setFirstAdReqTimeMs(long value) {
    waitForPreferences();
    synchronized (lock) {
      if (firstAdReqTimeMs == value) {
        return;
      }
      firstAdReqTimeMs = value;
      if (editor != null) {
        editor.putLong("first_ad_req_time_ms", value);
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final long getLastBackgroundTimeMs() {
    waitForPreferences();
    synchronized (lock) {
      return lastBackgroundTimeMs;
    }
  }

  @Override
  public final void setLastBackgroundTimeMs(long value) {
    waitForPreferences();
    synchronized (lock) {
      if (lastBackgroundTimeMs == value) {
        return;
      }
      lastBackgroundTimeMs = value;
      if (editor != null) {
        editor.putLong("app_last_background_time_ms", value);
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final int getVersionCode() {
    waitForPreferences();
    synchronized (lock) {
      return versionCode;
    }
  }

  @Override
  public final void setVersionCode(int value) {
    waitForPreferences();
    synchronized (lock) {
      if (versionCode == value) {
        return;
      }
      versionCode = value;
      if (editor != null) {
        editor.putInt("version_code", value);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final void setContentUrlHashes(String hashes) {
    waitForPreferences();
    synchronized (lock) {
      // The call is made on the argument, so a null current value counts as a change. On the first
      // call after a load with no stored hashes, the new hashes are written.
      if (hashes.equals(contentUrlHashes)) {
        return;
      }
      contentUrlHashes = hashes;
      if (editor != null) {
        editor.putString("content_url_hashes", hashes);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final boolean isContentUrlOptedOut() {
    waitForPreferences();
    synchronized (lock) {
      return contentUrlOptedOut;
    }
  }

  @Override
  public final void setContentUrlOptedOut(boolean value) {
    waitForPreferences();
    synchronized (lock) {
      if (contentUrlOptedOut == value) {
        return;
      }
      contentUrlOptedOut = value;
      if (editor != null) {
        editor.putBoolean("content_url_opted_out", value);
        editor.apply();
      }
      saveAsync();
    }
  }

  // Starts the content hash thread once; returns null when content fetching is not allowed.
  public final ContentHashThread startContentFetch() {
    // Returns null when initialize has not run, when both the URL and the vertical opt-outs are
    // true, or when the experiment flag is off. For example, URL opted out but vertical not opted
    // out still proceeds. The opt-out getters may block while the preferences load.
    if (!loadStarted || (isContentUrlOptedOut() && isContentVerticalOptedOut())
        || !((Boolean) ExperimentFlags.CONTENT_HASH.isEnabled()).booleanValue()) {
      return null;
    }

    synchronized (lock) {
      // Without a main looper no thread is created or started.
      if (Looper.getMainLooper() == null) {
        return null;
      }

      if (contentThread == null) {
        contentThread = new ContentHashThread();
      }

      ContentHashThread thread = contentThread;
      boolean startThread = false;
      // The thread's own lock makes check-and-set of started atomic, so only one caller ever calls
      // start. Later callers still get the same thread back.
      synchronized (thread.lock) {
        if (thread.started) {
          AdLog.debug("Content hash thread already started, quiting...");
        } else {
          thread.started = true;
          startThread = true;
        }
      }
      // start is called outside the thread's lock but still inside this manager's lock.
      if (startThread) {
        thread.start();
      }

      AdLog.info("start fetching content...");
      return contentThread;
    }
  }

  public final void setLinkedDevice(boolean enabled) {
    // With the flag off the call is ignored: neither the field nor preferences change.
    if (!((Boolean) AdsServices.instance.flags.get(ClickKeys.PREFS_WRITE_FLAG)).booleanValue()) {
      return;
    }

    waitForPreferences();
    synchronized (lock) {
      if (linkedDevice == enabled) {
        return;
      }
      linkedDevice = enabled;
      if (editor != null) {
        editor.putBoolean("linked_device", enabled);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final void setLinkedAdUnit(String adUnitId) {
    if (!((Boolean) AdsServices.instance.flags.get(ClickKeys.PREFS_WRITE_FLAG)).booleanValue()) {
      return;
    }

    waitForPreferences();
    synchronized (lock) {
      if (linkedAdUnit.equals(adUnitId)) {
        return;
      }
      linkedAdUnit = adUnitId;
      if (editor != null) {
        editor.putString("linked_ad_unit", adUnitId);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final void initialize(Context context) {
    synchronized (lock) {
      // This only returns early once loadPreferences has assigned prefs. A second call made while
      // the first load is still running submits another load.
      if (prefs != null) {
        return;
      }
    }
    prefsFuture =
        ThreadPools.defaultExecutor.submit(
            () -> {
              loadPreferences(context);
              return;
            });
    // Set outside the lock, after the task is submitted.
    loadStarted = true;
  }

  public final void saveAsync() {
    // Each call submits a separate DeferredAction(0, this); calls are not merged.
    ThreadPools.defaultExecutor.execute(new DeferredAction(0, this));
  }

  public final void loadPreferences(Context context) {
    // Mode 0 is Context.MODE_PRIVATE. The file and its editor are obtained before taking the lock,
    // so disk access for opening them does not hold it.
    SharedPreferences xmlAdmobPrefs = context.getSharedPreferences("admob", 0);
    SharedPreferences.Editor editor = xmlAdmobPrefs.edit();
    synchronized (lock) {
      prefs = xmlAdmobPrefs;
      this.editor = editor;
      if (Build.VERSION.SDK_INT >= 23) {
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
      }
      // Each current field value is the default for its key. For example, with no "version_code"
      // key, versionCode stays 0, or keeps whatever value a setter assigned earlier.
      useHttps = prefs.getBoolean("use_https", useHttps);
      contentUrlOptedOut = prefs.getBoolean("content_url_opted_out", contentUrlOptedOut);
      contentUrlHashes = prefs.getString("content_url_hashes", contentUrlHashes);
      gadIdless = prefs.getBoolean("gad_idless", gadIdless);
      contentVerticalOptedOut =
          prefs.getBoolean("content_vertical_opted_out", contentVerticalOptedOut);
      contentVerticalHashes = prefs.getString("content_vertical_hashes", contentVerticalHashes);
      versionCode = prefs.getInt("version_code", versionCode);

      // AppSettings is rebuilt from two keys, the JSON text and its last-update time, each falling
      // back to the current object's value.
      String jsonSettings = prefs.getString("app_settings_json", appSettings.json);
      long lastUpdateTimeMs =
          prefs.getLong("app_settings_last_update_ms", appSettings.lastUpdateMs);
      appSettings = new AppSettings(jsonSettings, lastUpdateTimeMs);
      lastBackgroundTimeMs = prefs.getLong("app_last_background_time_ms", lastBackgroundTimeMs);
      requestInSessionCount = prefs.getInt("request_in_session_count", requestInSessionCount);
      firstAdReqTimeMs = prefs.getLong("first_ad_req_time_ms", firstAdReqTimeMs);
      neverPoolSlots = prefs.getStringSet("never_pool_slots", neverPoolSlots);
      displayCutout = prefs.getString("display_cutout", displayCutout);
      appMeasurementNpa = prefs.getInt("app_measurement_npa", appMeasurementNpa);
      sdAppMeasureNpa = prefs.getInt("sd_app_measure_npa", sdAppMeasureNpa);
      sdAppMeasureNpaTs = prefs.getLong("sd_app_measure_npa_ts", sdAppMeasureNpaTs);
      inspectorInfo = prefs.getString("inspector_info", inspectorInfo);
      linkedDevice = prefs.getBoolean("linked_device", linkedDevice);
      linkedAdUnit = prefs.getString("linked_ad_unit", linkedAdUnit);
      gdprApplies = prefs.getString("IABTCF_gdprApplies", gdprApplies);
      purposeConsents = prefs.getString("IABTCF_PurposeConsents", purposeConsents);
      tcString = prefs.getString("IABTCF_TCString", tcString);
      gadConsentForCookies = prefs.getInt("gad_has_consent_for_cookies", gadConsentForCookies);
      // A missing key parses as "{}". Malformed stored JSON is logged and leaves the current
      // nativeAdvancedSettings in place.
      try {
        nativeAdvancedSettings =
            new JSONObject(prefs.getString("native_advanced_settings", "{}"));
      } catch (JSONException e) {
        AdLog.warnWithThrowable(
            "Could not convert native advanced settings to json object", e);
      }
      // Queues a save once loading is done, still under the lock.
      saveAsync();
      return;
    }
  }

  @Override
  public final void setSdAppMeasureNpa(int enabled) {
    waitForPreferences();
    synchronized (lock) {
      if (sdAppMeasureNpa == enabled) {
        return;
      }
      sdAppMeasureNpa = enabled;

      if (editor != null) {
        editor.putInt("sd_app_measure_npa", enabled);
        editor.apply();
      }
      saveAsync();
    }
  }

  @Override
  public final long getSdAppMeasureNpaTs() {
    waitForPreferences();
    synchronized (lock) {
      return sdAppMeasureNpaTs;
    }
  }

  @Override
  public final void setSdAppMeasureNpaTs(long ts) {
    waitForPreferences();
    synchronized (lock) {
      if (sdAppMeasureNpaTs == ts) {
        return;
      }
      sdAppMeasureNpaTs = ts;

      if (editor != null) {
        editor.putLong("sd_app_measure_npa_ts", ts);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final void setContentVerticalHashes(String hashes) {
    waitForPreferences();
    synchronized (lock) {
      if (hashes.equals(contentVerticalHashes)) {
        return;
      }
      contentVerticalHashes = hashes;
      if (editor != null) {
        editor.putString("content_vertical_hashes", hashes);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final String getContentVerticalHashes() {
    waitForPreferences();
    synchronized (lock) {
      return contentVerticalHashes;
    }
  }

  public final boolean isContentVerticalOptedOut() {
    waitForPreferences();
    synchronized (lock) {
      return contentVerticalOptedOut;
    }
  }

  @Override
  public final void setContentVerticalOptedOut(boolean value) {
    waitForPreferences();
    synchronized (lock) {
      if (contentVerticalOptedOut == value) {
        return;
      }
      contentVerticalOptedOut = value;
      if (editor != null) {
        editor.putBoolean("content_vertical_opted_out", value);
        editor.apply();
      }
      saveAsync();
    }
  }

  public final void setDisplayCutout(String value) {
    waitForPreferences();
    synchronized (lock) {
      if (TextUtils.equals(displayCutout, value)) {
        return;
      }
      displayCutout = value;
      if (editor != null) {
        editor.putString("display_cutout", value);
        editor.apply();
      }
      saveAsync();
    }
  }

  // Waits up to one second for the background load of the preferences to finish.
  public final void waitForPreferences() {
    // Before initialize runs there is nothing to wait for, so callers see the constructor
    // defaults.
    if (prefsFuture == null) {
      return;
    }
    if (prefsFuture.isDone()) {
      return;
    }
    try {
      // Waits at most one second. After a timeout, callers go on with whatever the fields hold,
      // while the load keeps running in the background.
      prefsFuture.get(1, TimeUnit.SECONDS);
      return;
    } catch (InterruptedException e) {
      // Re-sets the interrupt flag so callers further up can still see the interruption.
      Thread.currentThread().interrupt();
      AdLog.warnWithThrowable(
          "Interrupted while waiting for preferences loaded.", e);
      return;
    } catch (CancellationException | ExecutionException | TimeoutException e) {
      AdLog.errorWithThrowable("Fail to initialize AdSharedPreferenceManager.", e);
    }
  }

  // Stores the template under the key, replacing an entry with the same template id. Nothing is
  // stored when an entry is not an object or when the existing entry already uses a media view.
  @Override
  public final void recordNativeAdvancedSetting(String key, String templateId, boolean isUsingMediaView) {
    waitForPreferences();
    synchronized (lock) {
      JSONArray requests = nativeAdvancedSettings.optJSONArray(key);
      if (requests == null) {
        requests = new JSONArray();
      }
      // The index defaults to the end of the array, so an unknown template is appended. For
      // example, with ids "a" and "b" stored, "b" replaces index 1, while "c" is put at index 2.
      int index = requests.length();
      for (int i = 0; i < requests.length(); i++) {
        JSONObject prevRequest = requests.optJSONObject(i);
        if (prevRequest == null) {
          return;
        }
        if (templateId.equals(prevRequest.optString("template_id"))) {
          // This skip needs both the new call and the stored entry to use a media view. A call
          // with false always replaces the matching entry.
          if (isUsingMediaView && prevRequest.optBoolean("uses_media_view", false)) {
            return;
          }
          index = i;
          break;
        }
      }
      try {
        JSONObject curRequest = new JSONObject();
        curRequest.put("template_id", templateId);
        curRequest.put("uses_media_view", isUsingMediaView);
        // The timestamp records the time of this write, so a replaced entry gets a new time.
        curRequest.put("timestamp_ms", System.currentTimeMillis());
        requests.put(index, curRequest);
        // Putting the array back is needed when it was newly created, because it was not yet part
        // of the object.
        nativeAdvancedSettings.put(key, requests);
      } catch (JSONException e) {
        AdLog.warnWithThrowable("Could not update native advanced settings", e);
      }

      if (editor != null) {
        // The whole settings object is serialized and stored under one key on every record.
        editor.putString("native_advanced_settings", nativeAdvancedSettings.toString());
        editor.apply();
      }
      saveAsync();
    }
  }
}
