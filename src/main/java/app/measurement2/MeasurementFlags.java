/*
 * Reads measurement settings from three sources: boolean entries in the app's manifest metadata,
 * per-app string flags from flagReader that LazyFlag objects turn into typed values, and Android
 * system properties read by reflection. Lookup failures are logged and become null, a flag's
 * default or an empty string rather than being thrown. The lite-mode metadata value is cached
 * after its first read.
 */
package app.measurement2;

import app.ads3.Preconditions;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.credits.CreditsUtils;
import app.media.VerifierProvider;
import app.signin.auth.GoogleApi;

public final class MeasurementFlags extends AppComponentBase {
   public StringResolver flagReader;
   public Boolean cachedLiteFlag;
   public Boolean cachedDisabledFlag;

   public MeasurementFlags(MeasurementManager manager) {
      super(manager);
      this.flagReader = CreditsUtils.INSTANCE;
   }

   public final void ensureInitialized() {
      // Only dereferences manager, throwing NullPointerException if it is null.
      this.manager.getClass();
   }

   /**
    * Returns null both when metadata cannot be loaded and when the key is absent, so each caller
    * picks its own default.
    */
   public final Boolean getMetadataBoolean(String key) {
      Preconditions.checkNotEmpty(key);
      Bundle bundle = this.loadMetadataBundle();
      if(bundle == null) {
         this.manager.getAnalyticsHelperOwner().errorLogger.logMessage("Failed to load metadata: Metadata bundle is null");
         return null;
      } else {
         // A key stored with a non-boolean value reads as false, per Bundle.getBoolean.
         return !bundle.containsKey(key)?null:Boolean.valueOf(bundle.getBoolean(key));
      }
   }

   public final Bundle loadMetadataBundle() {
      try {
         if(this.manager.context.getPackageManager() == null) {
            this.manager.getAnalyticsHelperOwner().errorLogger.logMessage("Failed to load metadata: PackageManager is null");
            return null;
         } else {
            // 128 equals PackageManager.GET_META_DATA, the flag under which Android fills
            // ApplicationInfo.metaData.
            ApplicationInfo info = VerifierProvider.getVerifier(this.manager.context).getApplicationInfo2(128, this.manager.context.getPackageName());
            if(info == null) {
               this.manager.getAnalyticsHelperOwner().errorLogger.logMessage("Failed to load metadata: ApplicationInfo is null");
               return null;
            } else {
               // metaData is null when the app declares no entries, which getMetadataBoolean then
               // logs as a load failure.
               return info.metaData;
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
         this.manager.getAnalyticsHelperOwner().errorLogger.logWithArg("Failed to load metadata: Package name not found", e);
         return null;
      }
   }

   /**
    * Only the exact string "1" counts as true, so a value such as "true" passes false to the flag.
    * A null appId or an empty value passes null to flag.resolve instead.
    */
   public final boolean getBooleanFlag(String appId, LazyFlag flag) {
      String rawValue;
      if(appId != null && !TextUtils.isEmpty(rawValue = this.flagReader.resolve(appId, flag.key))) {
         Boolean enabled = Boolean.valueOf("1".equals(rawValue));
         return (Boolean)flag.resolve(enabled);
      } else {
         return (Boolean)flag.resolve((Object)null);
      }
   }

   /**
    * Example: "42" resolves 42L through the flag. "4x" throws NumberFormatException and drops to
    * the null path, the same as a null appId or an empty string.
    */
   public final long getLongFlag(String appId, LazyFlag flag) {
      String value;
      if(appId != null && !TextUtils.isEmpty(value = this.flagReader.resolve(appId, flag.key))) {
         try {
            Long parsed = Long.valueOf(Long.parseLong(value));
            return ((Long)flag.resolve(parsed)).longValue();
         } catch (NumberFormatException e) {
            // Not a number: fall back to the flag's default.
         }
      }

      return ((Long)flag.resolve((Object)null)).longValue();
   }

   /**
    * Parses like getLongFlag; an out-of-range value such as "3000000000" also falls back to the
    * null path.
    */
   public final int getIntFlag(String appId, LazyFlag flag) {
      String value;
      if(appId != null && !TextUtils.isEmpty(value = this.flagReader.resolve(appId, flag.key))) {
         try {
            Integer parsed = Integer.valueOf(Integer.parseInt(value));
            return ((Integer)flag.resolve(parsed)).intValue();
         } catch (NumberFormatException e) {
            // Not a number: fall back to the flag's default.
         }
      }

      return ((Integer)flag.resolve((Object)null)).intValue();
   }

   /**
    * Example: an APK version of 201400 with settings.enabled null or true gives 25. A version of
    * 201500 or higher, or enabled explicitly false, gives 100.
    */
   public final int getMaxEventParams() {
      AnalyticsUtils analyticsHelper = this.manager.getAnalyticsHelper();
      Boolean enabled = analyticsHelper.manager.getSettings().enabled;
      if(analyticsHelper.getApkVersion() < 201500 && (enabled == null || enabled.booleanValue())) {
         return 25;
      } else {
         return 100;
      }
   }

   /**
    * Reflection is needed because android.os.SystemProperties is not public API. Each failure is
    * logged and yields "", the same default passed for an unset key.
    */
   public final String getSystemProperty(String key) {
      try {
         Class propertiesClass = Class.forName("android.os.SystemProperties");
         Method method = propertiesClass.getMethod("get", new Class[]{String.class, String.class});
         String value = (String)method.invoke((Object)null, new Object[]{key, ""});
         Preconditions.checkNotNull(value);
         return value;
      } catch (ClassNotFoundException e) {
         this.manager.getAnalyticsHelperOwner().errorLogger.logWithArg("Could not find SystemProperties class", e);
         return "";
      } catch (NoSuchMethodException e) {
         this.manager.getAnalyticsHelperOwner().errorLogger.logWithArg("Could not find SystemProperties.get() method", e);
         return "";
      } catch (IllegalAccessException e) {
         this.manager.getAnalyticsHelperOwner().errorLogger.logWithArg("Could not access SystemProperties.get()", e);
         return "";
      } catch (InvocationTargetException e) {
         this.manager.getAnalyticsHelperOwner().errorLogger.logWithArg("SystemProperties.get() threw an exception", e);
         return "";
      }
   }

   /**
    * A missing or unreadable entry counts as enabled; only an explicit false turns reporting off.
    */
   public final boolean isScreenReportingEnabled() {
      Boolean enabled = this.getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
      return enabled == null || enabled.booleanValue();
   }

   /**
    * Unlike getBooleanFlag, this reads the raw string with no LazyFlag default, so an unset flag
    * means false.
    */
   public final boolean isEventSampled(String appId) {
      return "1".equals(this.flagReader.resolve(appId, "measurement.event_sampling_enabled"));
   }

   /**
    * The metadata is read once and cached, with absence stored as false. collectionEnabled is
    * checked on every call, so lite mode also applies whenever collection is off.
    */
   public final boolean isLiteMode() {
      if(this.cachedLiteFlag == null) {
         this.cachedLiteFlag = this.getMetadataBoolean("app_measurement_lite");
         if(this.cachedLiteFlag == null) {
            this.cachedLiteFlag = Boolean.FALSE;
         }
      }

      return this.cachedLiteFlag.booleanValue() || !this.manager.collectionEnabled;
   }

   /**
    * Absent or unreadable metadata counts as not deactivated.
    */
   public final boolean isCollectionDeactivated() {
      this.manager.getClass();
      Boolean deactivated = this.getMetadataBoolean("firebase_analytics_collection_deactivated");
      return deactivated != null && deactivated.booleanValue();
   }
}
