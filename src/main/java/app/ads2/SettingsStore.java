/*
 * Contract for a store of ad settings, read and written mostly as getter and setter pairs. It
 * covers a version code, consent strings by key, request-in-session and timing values, opt-out and
 * id-less flags, and the whole settings as JSON or AppSettings. clearSettings and
 * recordNativeAdvancedSetting have no matching getter.
 */
package app.ads2;

import org.json.JSONObject;

import app.ads3.AppSettings;

public interface SettingsStore {
   void setVersionCode(int value);

   JSONObject getJsonSettings();

   String getConsentString(String key);

   int getIntSetting();

   void clearSettings();

   void setRequestInSessionCount(int value);

   void setConsentString(String key, String value);

   int getRequestInSessionCount();

   void setFirstAdReqTimeMs(long value);

   long getFirstAdReqTimeMs();

   void setLastBackgroundTimeMs(long value);

   void setGadIdless(boolean value);

   long getLastBackgroundTimeMs();

   void setSdAppMeasureNpaTs(long value);

   long getSdAppMeasureNpaTs();

   void setContentUrlOptedOut(boolean value);

   void setGadConsentForCookies(int value);

   void recordNativeAdvancedSetting(String key, String value, boolean flag);

   void setSdAppMeasureNpa(int value);

   void setContentVerticalOptedOut(boolean value);

   int getVersionCode();

   AppSettings getAppSettings();

   boolean isGadIdless();
}
