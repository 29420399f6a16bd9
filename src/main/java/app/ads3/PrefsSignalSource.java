/*
 * Builds a Bundle from SharedPreferences values, following a JSON array of entries that each give
 * a bundle key, a preference key and a type code. getTrackGroups passes a BundleLoadTask bound to
 * this source to the executor and returns what submit returns. getSelectedTrackCount always
 * returns 37.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrefsSignalSource implements TrackGroupSource {
    public final Context context;
    public final FutureSource executorService;

    public PrefsSignalSource(Context context, ExecutorKey executorService) {
        this.executorService = executorService;
        this.context = context;
    }

    public static Bundle readPrefsBundle(Context context, JSONArray entries) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String prefKey = entry.optString("sk");
            // A missing type code defaults to -1, which maps to valueType 0, so the entry is
            // skipped.
            int typeCode = entry.optInt("type", -1);
            int valueType;
            // Maps the type code to valueType: 0 becomes 1 (string), 1 becomes 2 (number), 2
            // becomes 3 (boolean), and anything else becomes 0 (skip). The later switch uses
            // valueType - 1, so its case 0 is string, case 1 is number and default is boolean.
            if (typeCode != 0) {
                if (typeCode != 1) {
                    if (typeCode == 2) {
                        valueType = 3;
                    } else {
                        valueType = 0;
                    }
                } else {
                    valueType = 2;
                }
            } else {
                valueType = 1;
            }
            // An entry is used only when both keys are non-empty and the type code is one of the
            // three known ones.
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefKey) && valueType != 0) {
                // The preference key is either a plain name, which is read from the default
                // preferences, or "file/name". For example, "flag" reads flag from the defaults,
                // "settings/flag" reads flag from the file settings, and "a/b/c" or "/" reads
                // nothing.
                String[] split = prefKey.split("/");
                int length = split.length;
                Object obj = null;
                if (length <= 2 && length != 0) {
                    SharedPreferences sharedPreferences;
                    String prefName;
                    if (length == 1) {
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        prefName = split[0];
                    } else {
                        // Mode 0 opens the named file as private to the app.
                        sharedPreferences = context.getSharedPreferences(split[0], 0);
                        prefName = split[1];
                    }
                    // getAll returns the value with whatever type it was saved as, so the switch
                    // below checks the type before using it.
                    obj = sharedPreferences.getAll().get(prefName);
                }
                // A value that is absent, or whose stored type does not match the requested one,
                // is left out of the bundle without an error.
                if (obj != null) {
                    switch (valueType - 1) {
                        case 0:
                            if (obj instanceof String) {
                                bundle.putString(bundleKey, (String) obj);
                                break;
                            }
                            break;
                        // A numeric value keeps its stored type: Integer goes in as int, Long as
                        // long and Float as float, and any other type is dropped.
                        case 1:
                            if (obj instanceof Integer) {
                                bundle.putInt(bundleKey, ((Integer) obj).intValue());
                                break;
                            } else if (obj instanceof Long) {
                                bundle.putLong(bundleKey, ((Long) obj).longValue());
                                break;
                            } else if (obj instanceof Float) {
                                bundle.putFloat(bundleKey, ((Float) obj).floatValue());
                                break;
                            }
                            break;
                        default:
                            if (obj instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) obj).booleanValue());
                                break;
                            }
                            break;
                    }
                }
            }
        }
        return bundle;
    }

    @Override // app.ads3.TrackGroupSource
    public final ExecutionResult getTrackGroups() {
        return this.executorService.submit(new BundleLoadTask(this));
    }

    @Override // app.ads3.TrackGroupSource
    public final int getSelectedTrackCount() {
        return 37;
    }
}
