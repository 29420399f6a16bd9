package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

import files.KeyResolver;

import java.io.File;
import java.security.GeneralSecurityException;

/**
 * The signals program store used when the jar cache is off: one folder per program label under
 * the app's program folder, and the record of the program in use (1) and the one before it (2).
 */
public final class FileCache {
    public final File directory;
    public final SharedPreferences preferences;
    public final String key;

    public FileCache(Context context, int version) {
        this.directory = context.getDir("pcbc", 0);
        this.preferences = context.getSharedPreferences("pcbc", 0);
        this.key = Integer.toString(version);
    }

    public File getDirectory() {
        return directory;
    }

    public SyncRecord getRecord(int entry) {
        String value = preferences.getString(entry == 1 ? key : key + ".old", null);
        if (value == null) {
            return null;
        }
        try {
            byte[] bytes = app.device.Prefs.decode(value);
            return SyncRecord.parseDelimited(ByteString.copyFromRange(bytes, 0, bytes.length), SessionRegistry.getInstance());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean installRecord(ConfigPayload payload, ConfigReader reader) {
        String label = payload.getHeader().getLabel();
        SyncRecord current = getRecord(1);
        if (current != null && current.getLabel().equals(label)) {
            return false;
        }
        File folder = KeyResolver.resolvePath(label, "", directory);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        File jar = KeyResolver.resolvePath(label, "pcam.jar", directory);
        if (!KeyResolver.copyToFile(jar, payload.getBody().getData())) {
            return false;
        }
        if (reader != null) {
            boolean valid;
            try {
                valid = Check.verify(jar);
            } catch (GeneralSecurityException e) {
                valid = false;
            }
            if (!valid) {
                KeyResolver.deleteRecursively(folder);
                return false;
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, JarCacheStore.serializeConfig(payload));
        if (current != null) {
            editor.putString(key + ".old", preferences.getString(key, null));
        }
        return editor.commit();
    }
}
