package app.ads2;

import org.json.JSONObject;

import app.ads3.SettingsSnapshot;

/**
 * Read and write access to stored ad settings. Implementations decide persistence and any default
 * for missing keys.
 */
public interface SettingsStore {
   void setVersion(int value);

   JSONObject getJsonSettings();

   String getString(String key);

   int getIntSetting();

   void clearSettings();

   void setRetryCount(int value);

   void putString(String key, String value);

   int getState();

   void setDuration(long value);

   long getLongValue();

   void setTimestamp(long value);

   void setFlag(boolean value);

   long getDuration();

   void setDeadline(long value);

   long getTimestamp();

   void setActive(boolean value);

   void setLevel(int value);

   void putStringWithFlag(String key, String value, boolean flag);

   void setState(int value);

   void setEnabled(boolean value);

   int getCount();

   SettingsSnapshot getSnapshot();

   boolean isEnabled();
}
