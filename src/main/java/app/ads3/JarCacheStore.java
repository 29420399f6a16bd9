/*
 * Caches a downloaded JAR and its companion data in an app-private directory per label, and
 * records the installed entry in SharedPreferences. installJar holds the static LOCK for the whole
 * install. It refuses a payload whose label matches the active record, then creates the label
 * directory and copies the files. It verifies the JAR when a verifier is given, commits the new
 * record as active and keeps the old value under the backup key. Finally it deletes every label
 * directory named by neither record. readEntry decodes and parses a stored record, and
 * saveMetadata rewrites the data file and active record for a label.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashSet;

/**
 * Manages local storage and caching of JAR files.
 *
 * <p>Handles saving, loading, and managing JAR files in a cache directory.</p>
 */
public final class JarCacheStore {
  public final Context context;
  /**
   * Index minus one, so index 1 gives "0". This names the subdirectory of pccache that holds this
   * store's label directories, and it also forms the preference keys.
   */
  public final String directoryName;
  public final SharedPreferences preferences;
  public final EventListener listener;
  /**
   * Chooses the registry readEntry passes to the parser: SessionRegistry.getInstance when true,
   * getFallback otherwise.
   */
  public boolean secureMode = false;

  /**
   * Static, so installJar and saveMetadata calls on every instance in the process exclude each
   * other, not only calls on one store.
   */
  public static final Object LOCK = new Object();

  /**
   * Initializes a new JarCacheStore instance.
   *
   * @param context the application context
   * @param directoryIndex the cache directory index (1-based)
   * @param listener the event listener for logging and callbacks
   * @param secureMode selects the registry used to parse stored records
   */
  public JarCacheStore(Context context, int directoryIndex, EventListener listener, boolean secureMode) {
    this.context = context;
    this.directoryName = Integer.toString(directoryIndex - 1);

    this.preferences = context.getSharedPreferences("", 0);
    this.listener = listener;
    this.secureMode = secureMode;
  }

  /**
   * With no listener set, every event report is silently dropped.
   */
  public void reportEvent(int event, long startTime) {
    if (listener != null) {
      listener.onEvent(event, startTime);
    }
  }

  /**
   * Attempts to load and install a new JAR from the provided data.
   *
   * @param record the JAR data to install
   * @param mapping the JAR security verifier (optional)
   * @return true if the JAR was successfully installed, false otherwise
   */
  public boolean installJar(ConfigPayload record, ConfigReader mapping) {
    // Taken before LOCK is acquired, so the time passed with the events includes any wait for the
    // lock.
    long startTime = java.lang.System.currentTimeMillis();
    synchronized (LOCK) {
      // The label check uses the active record only. A payload already installed there is refused
      // with event 4014 before any file is touched.
      SyncRecord currentEntry = readEntry(/* active */ 1);
      String newLabel = record.getHeader().getLabel();

      // If we already have this JAR, do not override it.
      if (currentEntry != null && currentEntry.getLabel().equals(newLabel)) {
        reportEvent(4014, startTime);
        return false;
      }

      long mkdirsStartTime = java.lang.System.currentTimeMillis();
      File cacheDir = getCacheDir(newLabel);
      // An existing directory is not fatal. Its isDirectory and isFile flags are reported as a
      // two-character 0/1 string with event 4023, followed by 4015, and the install goes on to
      // overwrite the files inside it.
      if (cacheDir.exists()) {
        String msg = "" + (cacheDir.isDirectory() ? '1' : '0') + ""
                         + (cacheDir.isFile() ? '1' : '0');
        final EventListener eventListener = listener;
        if (eventListener != null) {
                eventListener.onEventWithMessage(
                  /* event code */ 4023,
                  /* start time */ mkdirsStartTime,
                  /* dirDebugString */ msg);
        }
        reportEvent(4015, mkdirsStartTime);
      } else if (!cacheDir.mkdirs()) {
        // Failing to create the directory is fatal: the parent's writability flag is reported with
        // 4024 and 4015, and false is returned.
        String msg = "" + (cacheDir.canWrite() ? '1' : '0');
        final EventListener eventListener = listener;
        if (eventListener != null) {
                eventListener.onEventWithMessage(
                  /* event code */ 4024,
                  /* dirCreateTime */ mkdirsStartTime,
                  /* dirDebugString */ msg);
        }
        reportEvent(4015, mkdirsStartTime);
        return false;
      }

      cacheDir = getCacheDir(newLabel);

      // The JAR always has the fixed name pcam.jar inside its label directory.
      File jarFile = new File(cacheDir, "pcam.jar");
      File dataFile = new File(cacheDir, "");

      // Copy the JAR and data to the application's cache.
      if (!files.KeyResolver.copyToFile(jarFile, record.getBody().getData())) {
        // A failed copy returns false without deleting the directory. A later successful install
        // removes it in its cleanup step unless the label is active or backup there.
        reportEvent(4016, startTime);
        return false;
      }
      if (!files.KeyResolver.copyToFile(dataFile, record.getData().getData())) {
        reportEvent(4017, startTime);
        return false;
      }

      // Optionally verify the JAR file.
      if (mapping != null) {
        boolean valid;
        // Any GeneralSecurityException counts as a failed check. Unlike the copy failures, an
        // invalid JAR reports 4018 and the whole label directory is deleted.
        try {
          ((Check ) mapping.check).getClass();
          valid = Check.verify(jarFile);
        } catch (GeneralSecurityException e) {
          valid = false;
        }
        if (!valid) {
          reportEvent(4018, startTime);
          files.KeyResolver.deleteRecursively(cacheDir);
          return false;
        }
      }

      // Store the config in SharedPreferences.
      String prefValue = serializeConfig(record);
      // The old active value is read before editing so that the same commit can also store it
      // under the backup key.
      long storePrefValueStartTime = java.lang.System.currentTimeMillis();
      String currentStoredPrefValue = preferences.getString(getPreferenceKey(), null);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(getPreferenceKey(), prefValue);
      // On a first install there is no previous value, so no backup entry is written.
      if (currentStoredPrefValue != null) {
        editor.putString(
                        directoryName + "",
                        currentStoredPrefValue);
      }
      // commit writes synchronously; on false the install aborts with 4019, and the copied files
      // remain on disk.
      if (!editor.commit()) {
        reportEvent(4019, storePrefValueStartTime);
        return false;
      }

      // Delete unused JAR cache directories.
      HashSet currentEntries = new HashSet();

      // Labels are read back through readEntry, so a record that fails to parse contributes no
      // label and its directory is deleted below.
      SyncRecord entry = readEntry(/* active */ 1);
      if (entry != null) {
        currentEntries.add(entry.getLabel());
      }
      entry = readEntry(/* backup */ 2);
      if (entry != null) {
        currentEntries.add(entry.getLabel());
      }

      File dir = context.getDir("pccache", 0);
      File jarsDir = new File(dir, directoryName);
      // jarsDir was created as the parent chain by mkdirs above, or already existed in the branch
      // that found the label directory.
      File[] cacheDirs = jarsDir.listFiles();
      for (int i = 0; i < cacheDirs.length; i++) {
        // Example: with active label B and backup label A, directories A, B and C leave only C to
        // be deleted.
        if (!currentEntries.contains(cacheDirs[i].getName())) {
          files.KeyResolver.deleteRecursively(cacheDirs[i]);
        }
      }

      // 5014 marks a completed install.
      reportEvent(5014, startTime);
      return true;
    }
  }

  /**
   * Index 1 reads the active key and any other value reads the backup key; a missing value returns
   * null without reporting an event.
   */
  public SyncRecord readEntry(int entryIndex) {
    String serializedPrefValue;
    if (entryIndex == 1) {
      serializedPrefValue = preferences.getString(getPreferenceKey(), null);
    } else {
      serializedPrefValue = preferences.getString(directoryName + "", null);
    }
    if (serializedPrefValue == null) {
      return null;
    }
    long startTime = java.lang.System.currentTimeMillis();
    Integer errorCode = null;
    try {
      // The stored string is decoded by Prefs.decode and parsed as one length-delimited SyncRecord
      // spanning the whole byte array.
      byte[] configSerialized = app.device.Prefs.decode(serializedPrefValue);
      return SyncRecord.parseDelimited(
            ByteString.copyFromRange(configSerialized, 0, configSerialized.length),
            secureMode ? SessionRegistry.getInstance() : SessionRegistry.getFallback());
    } catch (ProtoParseException e) {
      // A parse failure returns null at once, without reporting an event.
      return null;
    } catch (NullPointerException e) {
      // A NullPointerException is reported as 2029 and any other RuntimeException as 2032; both
      // then return null through the shared report below.
      if (errorCode == null) {
        errorCode = 2029;
      }
    } catch (RuntimeException e) {
      if (errorCode == null) {
        errorCode = 2032;
      }
    }
    reportEvent(errorCode, startTime);
    return null;
  }

  /**
   * Replaces the data file in the label's directory and overwrites the active record, leaving the
   * backup key and the JAR alone. It does not create the directory and runs no cleanup. Reports
   * 5015 on success, 4020 on a failed copy and 4021 on a failed commit.
   */
  public boolean saveMetadata(ConfigPayload metadata) {
    long startTime = java.lang.System.currentTimeMillis();
    synchronized (LOCK) {
      File cacheDir = getCacheDir(metadata.getHeader().getLabel());
      File metadataFile = new File(cacheDir, "");
      if (!files.KeyResolver.copyToFile(metadataFile, metadata.getData().getData())) {
        reportEvent(4020, startTime);
        return false;
      }
      String prefValue = serializeConfig(metadata);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(getPreferenceKey(), prefValue);
      boolean result = editor.commit();
      if (result) {
        reportEvent(5015, startTime);
      } else {
        reportEvent(4021, startTime);
      }
      return result;
    }
  }

  public String getPreferenceKey() {
    return directoryName + "";
  }

  /**
   * Context.getDir creates the pccache directory if needed. Example: index 1 and label L resolve
   * to pccache's subdirectory 0, then L.
   */
  public File getCacheDir(String label) {
    File dir = context.getDir("pccache", 0);
    File jarsDir = new File(dir, directoryName);
    return new File(jarsDir, label);
  }

  /**
   * Copies label, URL, end time, duration and start time from the payload header into a new
   * SyncRecord. The record is then written length-delimited and encoded into the string that
   * readEntry decodes.
   */
  public static String serializeConfig(ConfigPayload metadata) {
    DefaultBuilder2 builder = SyncRecord.newBuilder();
    String label = metadata.getHeader().getLabel();
    // Before each setter, a builder already marked built is copied and unmarked, so a record
    // returned from an earlier build is not mutated.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    SyncRecord.setLabel((SyncRecord) builder.instance, label);
    String url = metadata.getHeader().getUrl();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    SyncRecord.setUrl((SyncRecord) builder.instance, url);
    long endTime = metadata.getHeader().getEndTime();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    SyncRecord.setEndTime((SyncRecord) builder.instance, endTime);
    long duration = metadata.getHeader().getDuration();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    SyncRecord.setDuration((SyncRecord) builder.instance, duration);
    long startTime = metadata.getHeader().getStartTime();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    SyncRecord.setStartTime((SyncRecord) builder.instance, startTime);
    byte[] configSerialized = ((SyncRecord) builder.build()).toDelimitedByteArray();

    return app.device.Prefs.encode(configSerialized);
  }
}
