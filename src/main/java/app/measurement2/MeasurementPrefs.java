/*
 * Holds the measurement settings that live in one SharedPreferences file, each key wrapped by a
 * typed preference object bound to this instance, plus in-memory ad id and session state.
 * initializePreferences must run first: it opens the file, records the first open and builds the
 * SessionTracker. getPreferences checks both initialization and a non-null file before returning
 * it. The getters and setters below read and write single keys through it, and every write goes
 * through apply.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.util.Pair;

import app.ads3.Preconditions;
import app.signin.auth.GoogleApi;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class MeasurementPrefs extends InitializableTask {
    /**
     * Default of 1800000 is what isSessionExpired subtracts when no value has been stored.
     */
    public final LongPreference sessionTimeout = new LongPreference(this, "session_timeout", 1800000);
    public final BooleanPreference startNewSession = new BooleanPreference(this, "start_new_session", true);
    public final LongPreference lastPauseTime = new LongPreference(this, "last_pause_time", 0);
    public final PrefStringSetting appInstanceId = new PrefStringSetting(this, "app_instance_id");
    public final PrefStringSetting nonPersonalizedAds = new PrefStringSetting(this, "non_personalized_ads");
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0);
    public final BooleanPreference appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
    public final BooleanPreference allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
    public final PrefStringSetting featureRollouts = new PrefStringSetting(this, "firebase_feature_rollouts");
    /** The campaign that ReferrerTracker keeps, as a URL, and when it was kept. */
    public final PrefStringSetting campaignUrl = new PrefStringSetting(this, "campaign_url");
    public final LongPreference timestamp = new LongPreference(this, "campaign_url_timestamp", 0);
    public final PrefStringSetting deferredAttributionCache;
    public final LongPreference deferredAttributionCacheTimestamp;
    public final DeferredAttributionCacheHelper deferredAttributionCacheHelper;
    public final BooleanPreference deepLinkRetrievalComplete;
    public final LongPreference deepLinkRetrievalAttempts;
    public String preferencesName;
    /** The advertising id last read, "" when it could not be read, and until when it is reused. */
    public String adId;
    public long adIdExpiry;
    public boolean limitAdTracking;
    public SharedPreferences preferences;
    public SessionTracker sessionTracker;
    public boolean hasBeenOpened;
    public boolean cachedFlag;
    public long cachedTime;
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);

    public MeasurementPrefs(MeasurementManager app) {
        super(app);
        Preconditions.checkNotEmpty("app_install_time");

        deferredAttributionCache = new PrefStringSetting(this, "deferred_attribution_cache");
        deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0L);

        deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
        deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0L);
        // Built last, so every other field is already assigned when the helper receives this.
        deferredAttributionCacheHelper = new DeferredAttributionCacheHelper(this);
    }

    @EnsuresNonNull.List({@EnsuresNonNull("this.preferences"), @EnsuresNonNull("this.monitoringSample")})
    public final void initializePreferences() {
        // Mode 0 opens the file as private to the app.
        preferences = manager.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // hasBeenOpened keeps the value read before the write below, so on the very first run it
        // stays false for this process even though the file now says true.
        hasBeenOpened = preferences.getBoolean("has_been_opened", false);

        if (!hasBeenOpened) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }

        // Negative configured values are clamped, for example -5 gives 0, so the tracker never
        // gets a negative timeout.
        long timeout = Math.max(0L, (Long) Constants.minSessionTimeout.resolve(null));
        sessionTracker = new SessionTracker(this, timeout);
    }

    @Override
    public final boolean getMessage() {
        return true;
    }

    public final Boolean getMeasurementEnabled() {
        ensureActive();
        // Tri-state result: null means the key was never set, so the default passed to getBoolean
        // is never used.
        if (getPreferences().contains("measurement_enabled")) {
            return getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }

    public final void setMeasurementEnabled(Boolean enabled) {
        ensureActive();
        SharedPreferences.Editor editor = getPreferences().edit();
        // Passing null removes the key, so getMeasurementEnabled returns null again afterwards.
        if (enabled != null) {
            editor.putBoolean("measurement_enabled", enabled);
        } else {
            editor.remove("measurement_enabled");
        }

        editor.apply();
    }

    public final ConsentSettings getConsentSettings() {
        ensureActive();
        // When no consent settings are stored, "G1" is parsed instead.
        return ConsentSettings.fromString(getPreferences().getString("consent_settings", "G1"));
    }

    /**
     * Valid only after initializePreferences, since preferences is assigned only there.
     */
    public final SharedPreferences getPreferences() {
        ensureActive();
        checkInitialized();
        Preconditions.checkNotNull(preferences);
        return preferences;
    }

    public final boolean isSessionExpired(long time) {
        // Expired only when strictly more than sessionTimeout has passed since the last pause;
        // with the defaults of 1800000 and 0, time 1800001 is expired and 1800000 is not.
        return time - sessionTimeout.getValue() > lastPauseTime.getValue();
    }

    public final boolean isConsentAllowed(int consentType) {
        int consentSource = getPreferences().getInt("consent_source", 100);
        ConsentSettings defaultSettings = ConsentSettings.defaultSettings;
        // Allowed when the requested type is at most the stored source; with nothing stored the
        // source is 100, so type 30 passes and type 101 does not.
        return consentType <= consentSource;
    }

    public final void setDeferredAnalyticsCollection(boolean deferredCollection) {
        ensureActive();
        // The new value is logged before it is written.
        manager.getAnalyticsHelperOwner().infoLogger.logWithArg("App measurement setting deferred collection", deferredCollection);

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", deferredCollection);
        editor.apply();
    }
}
