package app.measurement2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import app.TypedAdapter;
import app.parcel2.ApiAvailability;

/**
 * The rules events and user properties are checked by. Names start with a letter (internal ones
 * with "_") and hold letters, digits and "_"; event and parameter names are at most 40
 * characters and user property names 24; the prefixes firebase_, google_ and ga_ are reserved.
 * String parameter values keep 100 characters and user property values 36 ("_ldl" 2048). An
 * event keeps at most 25 public parameters.
 */
public final class AnalyticsUtils {
    private static final String TAG = "FA";
    /** The error event, which gets no default parameters. */
    public static final String[] errorParamNames = {"_err"};
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    private static final int MAX_PARAMS = 25;

    public final MeasurementManager manager;
    private SecureRandom random;

    /** Hands a boolean result to the caller's bundle receiver, under the key its reader reads. */
    public void returnBoolean(app.proto.ResultCallback callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("", value);
        callback.deliverBundle(bundle);
    }

    /** Hands a byte array result to the caller's bundle receiver, under the same key. */
    public void returnBytes(app.proto.ResultCallback callback, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("", value);
        callback.deliverBundle(bundle);
    }

    public AnalyticsUtils(MeasurementManager manager) {
        this.manager = manager;
    }

    public void initialize() {
        random = new SecureRandom();
    }

    public long nextRandomLong() {
        return random.nextLong();
    }

    public int getApkVersion() {
        return (int) ApiAvailability.getApkVersion(manager.context);
    }

    public int getClientVersion() {
        return ApiAvailability.GMS_VERSION_CODE;
    }

    public boolean hasPermission(String permission) {
        return manager.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0)
                    .enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isMeasurementServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0)
                    .enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static MessageDigest getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The first eight bytes, big-endian. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8 && i < bytes.length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static boolean isPrivateName(String name) {
        return name != null && name.startsWith("_");
    }

    public static boolean isNestedType(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** Cut to max code points, with "..." when ellipsis, else null when too long. */
    public static String truncate(String value, int max, boolean ellipsis) {
        if (value == null) {
            return null;
        }
        if (value.codePointCount(0, value.length()) <= max) {
            return value;
        }
        return ellipsis ? value.substring(0, value.offsetByCodePoints(0, max)) + "..." : null;
    }

    /** A public name: a letter, then letters, digits and "_". */
    public boolean isValidName(String type, String name) {
        if (name == null || name.isEmpty()) {
            Log.w(TAG, "Name is required and can't be empty. Type: " + type);
            return false;
        }
        if (!Character.isLetter(name.codePointAt(0))) {
            Log.w(TAG, "Name must start with a letter. Type, name: " + type + ", " + name);
            return false;
        }
        return hasValidCharacters(type, name);
    }

    private boolean isValidInternalName(String type, String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        int first = name.codePointAt(0);
        if (!Character.isLetter(first) && first != '_') {
            Log.w(TAG, "Name must start with a letter or _ (underscore). Type, name: " + type + ", " + name);
            return false;
        }
        return hasValidCharacters(type, name);
    }

    private static boolean hasValidCharacters(String type, String name) {
        for (int i = Character.charCount(name.codePointAt(0)); i < name.length(); ) {
            int c = name.codePointAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                Log.w(TAG, "Name must consist of letters, digits or _ (underscores). Type, name: " + type + ", " + name);
                return false;
            }
            i += Character.charCount(c);
        }
        return true;
    }

    /** False for a reserved prefix, or a reserved name not in allowed. */
    public boolean checkReservedName(String type, String[] reserved, String[] allowed, String name) {
        if (name == null) {
            return false;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                Log.w(TAG, "Name starts with reserved prefix. Type, name: " + type + ", " + name);
                return false;
            }
        }
        if (reserved != null && contains(reserved, name) && (allowed == null || !contains(allowed, name))) {
            Log.w(TAG, "Name is reserved. Type, name: " + type + ", " + name);
            return false;
        }
        return true;
    }

    /** Whether both ids are the same, two absent ids included. */
    public boolean checkAppIds(String appId, String otherAppId) {
        return appId == null ? otherAppId == null : appId.equals(otherAppId);
    }

    public boolean checkNameLength(int max, String type, String name) {
        if (name == null) {
            return false;
        }
        if (name.codePointCount(0, name.length()) > max) {
            Log.w(TAG, "Name is too long. Type, maximum supported length, name: " + type + ", " + max + ", " + name);
            return false;
        }
        return true;
    }

    public boolean checkValueLength(String type, String name, int max, Object value) {
        if (value instanceof String && ((String) value).codePointCount(0, ((String) value).length()) > max) {
            Log.w(TAG, "Value is too long; discarded. Value kind, name, value length: " + type + ", " + name + ", "
                    + ((String) value).length());
            return false;
        }
        return true;
    }

    /** 0 when the name can be logged; 2 for an invalid or too long name. */
    public int validateEventName(String name) {
        if (!isValidInternalName("event", name)) {
            return 2;
        }
        return checkNameLength(40, "event", name) ? 0 : 2;
    }

    /** 0 when valid; 6 for an invalid or too long name, 15 for a reserved one. */
    public int validateUserPropertyName(String name) {
        if (!isValidInternalName("user property", name)) {
            return 6;
        }
        if (!isPrivateName(name) && !checkReservedName("user property", null, null, name)) {
            return 15;
        }
        return checkNameLength(24, "user property", name) ? 0 : 6;
    }

    /** 0 when the value can be stored; 7 for a string that is too long. */
    public int validateUserPropertyValue(String name, Object value) {
        return checkValueLength("user property", name, userPropertyValueLimit(name), value) ? 0 : 7;
    }

    /** Strings cut to the limit; whole numbers as long, others as double; other types null. */
    public Object sanitizeUserPropertyValue(String name, Object value) {
        if (value instanceof String || value instanceof CharSequence) {
            return truncate(value.toString(), userPropertyValueLimit(name), true);
        }
        return normalizeValue(value);
    }

    private static int userPropertyValueLimit(String name) {
        return "_ldl".equals(name) ? 2048 : 36;
    }

    /** Adds the engagement time in ms to "_et". */
    public void addEngagementTime(Bundle params, long engagementMs) {
        long previous = params.getLong("_et");
        if (previous != 0) {
            Log.w(TAG, "Params already contained engagement: " + previous);
        }
        params.putLong("_et", engagementMs + previous);
    }

    /** Puts each default the params don't hold. */
    public void putAbsentParams(Bundle params, Bundle defaults) {
        if (defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                putValue(params, key, defaults.get(key));
            }
        }
    }

    /** Puts a string, number or bundle value under key; other types are left out. */
    public void putValue(Bundle bundle, String key, Object value) {
        if (bundle == null || value == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable[]) {
            bundle.putParcelableArray(key, (Parcelable[]) value);
        } else if (key != null) {
            Log.w(TAG, "Not putting event parameter. Invalid value type. name, type: " + key + ", "
                    + value.getClass().getSimpleName());
        }
    }

    /** The screen of the current session: name, class and id, unless the event gives one. */
    public static void putScreenInfo(AppEvent screen, Bundle params, boolean applyDefaults) {
        if (params == null || !applyDefaults || screen == null || params.containsKey("_sc")) {
            return;
        }
        if (screen.name != null) {
            params.putString("_sn", screen.name);
        }
        if (screen.origin != null) {
            params.putString("_sc", screen.origin);
        }
        params.putLong("_si", screen.creationTime);
    }

    /** A copy with numbers as long or double; values of other types are left out. */
    public Bundle normalizeParams(Bundle params) {
        Bundle result = new Bundle();
        if (params == null) {
            return result;
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            Object normalized = value instanceof String || value instanceof Bundle || value instanceof Parcelable[]
                    ? value : normalizeValue(value);
            if (normalized != null) {
                putValue(result, key, normalized);
            }
        }
        return result;
    }

    private static Object normalizeValue(Object value) {
        if (value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        return null;
    }

    /**
     * The parameters that may be logged: private names only when internal or allowed, valid
     * names of at most 40 characters, string values cut to 100, at most 25 public ones.
     */
    public Bundle sanitizeParams(String eventName, Bundle params, List<String> allowedPrivate, boolean isInternal) {
        if (params == null) {
            return null;
        }
        Bundle result = new Bundle(params);
        int publicCount = 0;
        for (String key : new ArrayList<>(params.keySet())) {
            boolean allowed = isInternal || (allowedPrivate != null && allowedPrivate.contains(key));
            boolean validName = allowed ? isValidInternalName("event param", key) : isValidName("event param", key)
                    && checkReservedName("event param", null, null, key);
            if (!validName || !checkNameLength(40, "event param", key)) {
                result.remove(key);
                continue;
            }
            Object value = params.get(key);
            if (value instanceof String) {
                result.putString(key, truncate((String) value, 100, true));
            } else if (!(value instanceof Long || value instanceof Double || isNestedType(value))) {
                Object normalized = normalizeValue(value);
                result.remove(key);
                if (normalized != null) {
                    putValue(result, key, normalized);
                }
            }
            if (!isPrivateName(key) && result.containsKey(key)) {
                publicCount++;
                if (publicCount > MAX_PARAMS) {
                    Log.w(TAG, "Event can't contain more than " + MAX_PARAMS + " params. Event: " + eventName);
                    result.remove(key);
                }
            }
        }
        return result;
    }

    /** An event made from a name and parameters, or null when the name can't be logged. */
    public EventInfo buildConditionalEvent(String name, Bundle params, String origin, long timestamp, boolean isInternal) {
        if (name == null || validateEventName(name) != 0) {
            return null;
        }
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        Bundle sanitized = sanitizeParams(name, bundle, null, isInternal);
        return new EventInfo(name, new BundleHolder(sanitized), origin, timestamp);
    }

    /** Logs an "_err" event: the error code, the offending parameter and its length. */
    public static void sendErrorEvent(TypedAdapter listener, String origin, int errorCode, String paramName,
            String paramValue, int length) {
        Bundle bundle = new Bundle();
        bundle.putLong("_err", errorCode);
        if (paramName != null && !paramName.isEmpty()) {
            bundle.putString(paramName, paramValue);
            bundle.putLong("_el", length);
        }
        listener.onEvent(origin, bundle);
    }

    private static boolean contains(String[] values, String value) {
        for (String candidate : values) {
            if (candidate.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
