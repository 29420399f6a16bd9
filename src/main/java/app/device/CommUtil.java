/*
 * Holds process-wide state for device, referral, country and sign-up data in public static fields.
 * It also holds a fixed country table whose rows give a name, an ISO code, a dialing code, a
 * number length and an international prefix. The central method builds a device identifier. It
 * uses an ID already read through CreditsUtils if there is one. Otherwise it takes a cached "uuid"
 * value and copies it into a hidden ".DEVICES" file in the external cache. Failing both, it
 * MD5-hashes the IMEI plus the Ethernet MAC (or a random UUID) into 32 lowercase hex characters.
 * Whatever ID results is stored back into CacheStore under "uuid", so later calls find it there.
 * The remaining methods show a debug toast only when two flags are both set, and read the
 * package's first-install time, giving 0 when that lookup fails.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import common.CountryInfo;
import app.model2.CallInfo2;
import app.util.CacheStore;
import app.credits.CreditsUtils;
import app.worker.BackgroundWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.UUID;

/**
 * Every member is static, so each value set here is seen by all callers in the process rather than
 * per instance.
 */
public final class CommUtil {
    /**
     * Used for the log lines in getDeviceUuid and getFirstInstallTime; the ID-building branch of
     * getDeviceUuid logs under "GetDeviceId" instead.
     */
    private static final String TAG = "CommUtil";
    /**
     * Raw HashMap with no type parameters, so readers must cast what they take out; nothing in
     * this class fills or reads it.
     */
    public static HashMap adParams;
    /**
     * getFirstInstallTime declares a local of the same name, which shadows this field, so calling
     * that method leaves this field at whatever it was.
     */
    public static long firstInstallTime = 0;
    /**
     * Starts as an empty string, unlike device, referrer and countryCode, which start as null.
     */
    public static String code = "";
    public static CountryInfo country;
    /**
     * getDeviceUuid builds its hash input in a local also named device, so that method never
     * updates this field.
     */
    public static String device = null;
    // name, ISO code, dialing code, number length, international prefix
    public static final Object[][] countryTable = {
            {"Afghanistan", "AF", "93", 9, "00"},
            {"Albania", "AL", "355", 9, "00"},
            {"Algeria", "DZ", "213", 9, "00"},
            {"American Samoa", "AS", "1", 10, "011"},
            {"Andorra", "AD", "376", 6, "00"},
            {"Angola", "AO", "244", 9, "00"},
            {"Anguilla", "AI", "1", 10, "011"},
            {"Antigua and Barbuda", "AG", "1", 10, "011"},
            {"Argentina", "AR", "54", 10, "00"},
            {"Armenia", "AM", "374", 8, "00"},
            {"Aruba", "AW", "297", 7, "011"},
            {"Australia", "AU", "61", 9, "0011"},
            {"Austria", "AT", "43", 11, "00"},
            {"Azerbaijan", "AZ", "994", 9, "00"},
            {"Bahamas", "BS", "1", 10, "011"},
            {"Bahrain", "BH", "973", 8, "00"},
            {"Bangladesh", "BD", "880", 10, "00"},
            {"Barbados", "BB", "1", 10, "011"},

            {"Belarus", "BY", "375", 9, "00"},
            {"Belgium", "BE", "32", 9, "00"},
            {"Belize", "BZ", "501", 7, "00"},
            {"Benin", "BJ", "229", 8, "00"},
            {"Bermuda", "BM", "1", 10, "011"},
            {"Bhutan", "BT", "975", 8, "00"},
            {"Bolivia", "BO", "591", 8, "00"},
            {"Bosnia and Herzegovina", "BA", "387", 8, "00"},
            {"Botswana", "BW", "267", 8, "00"},
            {"Brazil", "BR", "55", 10, "00"},
            {"Brunei Darussalam", "BN", "673", 7, "00"},
            {"Bulgaria", "BG", "359", 9, "00"},
            {"Burkina Faso", "BF", "226", 8, "00"},
            {"Burundi", "BI", "257", 8, "011"},
            {"Cambodia", "KH", "855", 9, "00"},
            {"Cameroon", "CM", "237", 9, "00"},
            {"Canada", "CA", "1", 10, "011"},
            {"Cape Verde", "CV", "238", 7, "00"},
            {"Cayman Islands", "KY", "1", 10, "011"},
            {"Central African Republic", "CF", "236", 8, "00"},
            {"Chad", "TD", "235", 8, "00"},
            {"Chile", "CL", "56", 9, "00"},
            {"China", "CN", "86", 11, "00"},
            {"Colombia", "CO", "57", 10, "00"},
            {"Comoros", "KM", "269", 7, "00"},
            {"Congo", "CG", "242", 9, "00"},
            {"Congo Democratic Republic", "CD", "243", 9, "00"},
            {"Cook Islands", "CK", "682", 5, "00"},
            {"Costa Rica", "CR", "506", 8, "00"},
            {"Cote d'Ivoire", "CI", "225", 8, "00"},
            {"Croatia", "HR", "385", 9, "00"},
            {"Cuba", "CU", "53", 8, "119"},
            {"Cyprus", "CY", "357", 8, "00"},
            {"Czech Republic", "CZ", "420", 9, "00"},
            {"Denmark", "DK", "45", 8, "00"},
            {"Djibouti", "DJ", "253", 8, "00"},
            {"Dominica", "DM", "1", 10, "011"},
            {"Dominican Republic", "DO", "1", 10, "011"},
            {"Ecuador", "EC", "593", 9, "00"},
            {"Egypt", "EG", "20", 10, "00"},
            {"El Salvador", "SV", "503", 8, "00"},
            {"Equatorial Guinea", "GQ", "240", 9, "00"},
            {"Eritrea", "ER", "291", 7, "00"},
            {"Estonia", "EE", "372", 8, "00"},
            {"Ethiopia", "ET", "251", 9, "00"},
            {"Falkland Islands", "FK", "500", 5, "00"},
            {"Faroe Islands", "FO", "298", 6, "00"},
            {"Fiji", "FJ", "679", 7, "00"},
            {"Finland", "FI", "358", 9, "00"},
            {"France", "FR", "33", 9, "00"},
            {"French Guiana", "GF", "594", 9, "00"},
            {"French Polynesia", "PF", "689", 6, "00"},
            {"Gabon", "GA", "241", 8, "00"},
            {"Gambia", "GM", "220", 7, "00"},
            {"Georgia", "GE", "995", 9, "00"},
            {"Germany", "DE", "49", 11, "00"},
            {"Ghana", "GH", "233", 9, "00"},
            {"Gibraltar", "GI", "350", 8, "00"},
            {"Greece", "GR", "30", 10, "00"},
            {"Greenland", "GL", "299", 6, "00"},
            {"Grenada", "GD", "1", 10, "011"},
            {"Guadeloupe", "GP", "590", 9, "00"},
            {"Guam", "GU", "1", 10, "011"},
            {"Guatemala", "GT", "502", 8, "00"},
            {"Guinea", "GN", "224", 8, "00"},
            {"Guinea-Bissau", "GW", "245", 7, "00"},
            {"Guyana", "GY", "592", 7, "001"},
            {"Haiti", "HT", "509", 8, "00"},
            {"Honduras", "HN", "504", 8, "00"},
            {"Hong Kong", "HK", "852", 8, "001"},
            {"Hungary", "HU", "36", 9, "00"},
            {"Iceland", "IS", "354", 9, "00"},
            {"India", "IN", "91", 10, "00"},
            {"Indonesia", "ID", "62", 10, "001"},
            {"Iran", "IR", "98", 10, "00"},
            {"Iraq", "IQ", "964", 10, "00"},
            {"Ireland", "IE", "353", 9, "00"},
            {"Israel", "IL", "972", 9, "00"},
            {"Italy", "IT", "39", 10, "00"},
            {"Jamaica", "JM", "1", 10, "011"},
            {"Japan", "JP", "81", 10, "010"},
            {"Jordan", "JO", "962", 9, "00"},
            {"Kazakhstan", "KZ", "7", 10, "00"},
            {"Kenya", "KE", "254", 9, "000"},
            {"Kiribati", "KI", "686", 5, "00"},
            {"Korea, North", "KP", "850", 12, "99"},
            {"Korea, South", "KR", "82", 12, "001"},
            {"Kuwait", "KW", "965", 8, "00"},
            {"Kyrgyzstan", "KG", "996", 9, "00"},
            {"Laos", "LA", "856", 10, "00"},
            {"Latvia", "LV", "371", 8, "00"},
            {"Lebanon", "LB", "961", 7, "00"},
            {"Lesotho", "LS", "266", 8, "00"},
            {"Liberia", "LR", "231", 8, "00"},
            {"Libya", "LY", "218", 8, "00"},
            {"Liechtenstein", "LI", "423", 7, "00"},
            {"Lithuania", "LT", "370", 8, "00"},
            {"Luxembourg", "LU", "352", 9, "00"},
            {"Macau", "MO", "853", 8, "00"},
            {"Macedonia", "MK", "389", 8, "00"},
            {"Madagascar", "MG", "261", 9, "00"},
            {"Malawi", "MW", "265", 9, "00"},
            {"Malaysia", "MY", "60", 9, "00"},
            {"Maldives", "MV", "960", 7, "00"},
            {"Mali", "ML", "223", 8, "00"},
            {"Malta", "MT", "356", 8, "00"},
            {"Marshall Islands", "MH", "692", 7, "011"},
            {"Martinique", "MQ", "596", 9, "00"},
            {"Mauritania", "MR", "222", 8, "00"},
            {"Mauritius", "MU", "230", 7, "00"},
            {"Mayotte Island", "YT", "262", 9, "00"},
            {"Mexico", "MX", "52", 10, "00"},
            {"Mexico", "MX", "521", 10, "00"},
            {"Micronesia", "FM", "691", 7, "011"},
            {"Moldova", "MD", "373", 8, "00"},
            {"Monaco", "MC", "377", 8, "00"},
            {"Mongolia", "MN", "976", 8, "001"},
            {"Montenegro", "ME", "382", 8, "00"},
            {"Montserrat", "MS", "664", 10, "011"},
            {"Morocco", "MA", "212", 9, "00"},
            {"Mozambique", "MZ", "258", 9, "00"},
            {"Myanmar", "MM", "95", 10, "00"},
            {"Namibia", "NA", "264", 9, "00"},
            {"Nauru", "NR", "674", 7, "00"},
            {"Nepal", "NP", "977", 10, "00"},
            {"Netherlands", "NL", "31", 9, "00"},
            {"New Caledonia", "NC", "687", 6, "00"},
            {"New Zealand", "NZ", "64", 8, "00"},
            {"Nicaragua", "NI", "505", 8, "00"},
            {"Niger", "NE", "227", 8, "00"},
            {"Nigeria", "NG", "234", 10, "009"},
            {"Niue", "NU", "683", 4, "00"},
            {"Norfolk Island", "NF", "672", 5, "00"},
            {"Northern Mariana Islands", "MP", "1", 10, "011"},
            {"Norway", "NO", "47", 8, "00"},
            {"Oman", "OM", "968", 8, "00"},
            {"Pakistan", "PK", "92", 10, "00"},
            {"Palau", "PW", "680", 7, "011"},
            {"Palestine", "PS", "970", 9, "00"},
            {"Panama", "PA", "507", 8, "00"},
            {"Papua New Guinea", "PG", "675", 8, "00"},
            {"Paraguay", "PY", "595", 9, "00"},
            {"Peru", "PE", "51", 9, "00"},
            {"Philippines", "PH", "63", 10, "00"},
            {"Poland", "PL", "48", 9, "00"},
            {"Portugal", "PT", "351", 9, "00"},
            {"Puerto Rico", "PR", "1", 10, "011"},
            {"Qatar", "QA", "974", 8, "00"},
            {"R\ufffdunion Island", "RE", "262", 9, "011"},
            {"Romania", "RO", "40", 9, "00"},
            {"Russian Federation", "RU", "7", 10, "8"},
            {"Rwanda", "RW", "250", 9, "00"},
            {"Saint Helena", "SH", "290", 4, "00"},
            {"Saint Kitts and Nevis", "KN", "1", 10, "011"},
            {"Saint Lucia", "LC", "1", 10, "011"},
            {"Saint Pierre and Miquelon", "PM", "508", 6, "00"},
            {"Saint Vincent and the Grenadines", "VC", "1", 10, "011"},
            {"Samoa", "WS", "685", 7, "0"},
            {"San Marino", "SM", "378", 10, "00"},
            {"Sao Tome and Principe", "ST", "239", 7, "00"},
            {"Saudi Arabia", "SA", "966", 9, "00"},
            {"Senegal", "SN", "221", 9, "00"},
            {"Serbia", "RS", "381", 9, "00"},
            {"Seychelles", "SC", "248", 7, "00"},
            {"Sierra Leone", "SL", "232", 8, "00"},
            {"Singapore", "SG", "65", 8, "001"},
            {"Slovakia", "SK", "421", 9, "00"},
            {"Slovenia", "SI", "386", 8, "00"},
            {"Solomon Islands", "SB", "677", 7, "00"},
            {"Somalia", "SO", "252", 8, "00"},
            {"South Africa", "ZA", "27", 9, "00"},
            {"Spain", "ES", "34", 9, "00"},
            {"Sri Lanka", "LK", "94", 9, "00"},
            {"Sudan", "SD", "249", 9, "00"},
            {"Suriname", "SR", "597", 7, "00"},
            {"Swaziland", "SZ", "268", 8, "00"},
            {"Sweden", "SE", "46", 9, "00"},
            {"Switzerland", "CH", "41", 9, "00"},
            {"Syria", "SY", "963", 9, "00"},
            {"Taiwan", "TW", "886", 9, "810"},
            {"Tajikistan", "TJ", "992", 9, "002"},
            {"Tanzania", "TZ", "255", 9, "000"},
            {"Thailand", "TH", "66", 9, "001"},
            {"Togo", "TG", "228", 8, "00"},
            {"Tokelau", "TK", "690", 4, "00"},
            {"Tonga", "TO", "676", 5, "00"},
            {"Trinidad and Tobago", "TT", "1", 10, "011"},
            {"Tunisia", "TN", "216", 8, "00"},
            {"Turkey", "TR", "90", 10, "00"},
            {"Turkmenistan", "TM", "993", 8, "00"},
            {"Turks and Caicos Islands", "TC", "1", 7, "0"},
            {"Tuvalu", "TV", "688", 5, "00"},
            {"Uganda", "UG", "256", 9, "000"},
            {"Ukraine", "UA", "380", 9, "00"},
            {"United Arab Emirates", "AE", "971", 9, "00"},
            {"United Kingdom", "GB", "44", 10, "00"},
            {"United States", "US", "1", 10, "011"},
            {"Uruguay", "UY", "598", 8, "00"},
            {"Uzbekistan", "UZ", "998", 9, "8"},
            {"Vanuatu", "VU", "678", 7, "00"},
            {"Venezuela", "VE", "58", 10, "00"},
            {"Vietnam", "VN", "84", 9, "00"},
            {"Wallis and Futuna", "WF", "681", 5, "00"},
            {"Yemen", "YE", "967", 9, "00"},
            {"Zambia", "ZM", "260", 9, "00"},
            {"Zimbabwe", "ZW", "263", 9, "00"}
    };

    /**
     * Returns the device ID, checking three sources in order: an ID from
     * CreditsUtils.readDeviceID, then the CacheStore "uuid" value, then a freshly computed MD5. It
     * returns an empty string when MD5 hashing fails. The context must be non-null, since it is
     * dereferenced on every path.
     */
    public static String getDeviceUuid(Context context) {
        // These reads only feed log lines. Any exception, such as a SecurityException from
        // getDeviceId without phone-state permission, is caught so the ID lookup below still runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String str = tm.getDeviceId();
            Log.d(TAG, "getDeviceUUID(): imei = " + str);
            String androidID = Settings.System.getString
                    (context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.d(TAG, "getDeviceUUID(): ANDROID_ID = " + androidID);
            String serialnumber = Build.SERIAL;
            Log.d(TAG, "getDeviceUUID(): SerialNumber = " + serialnumber);
        } catch (Exception ex) {
            Log.e(TAG, "getDeviceUUID(): e = ", ex);
        }
        // This first read decides the branch: if it is non-empty, both blocks below are skipped
        // and it is cached and returned unchanged.
        String readDeviceID = CreditsUtils.readDeviceID(context);
        String uuid = CacheStore.get(context, "uuid");
        // Copies the cached ID into the file only when a cached value exists but no ID could be
        // read, restoring the file from the cache.
        if (!TextUtils.isEmpty(uuid) && TextUtils.isEmpty(readDeviceID)) {
            try {
                File f = context.getExternalCacheDir();
                // getExternalCacheDir gives null when shared storage is unavailable. Throwing here
                // jumps to the catch, so the file write is skipped while the cached uuid is still
                // returned.
                if (f == null) {
                    throw new IOException("External cache directory unavailable");
                }
                if (!f.exists()) {
                    f.mkdirs();
                }
                File friendLogFile = new File(f, ".DEVICES");
                // The stream is opened without append mode, so any earlier content is replaced and
                // the file holds just this one ID.
                FileOutputStream fileOutputStream = new FileOutputStream(friendLogFile);
                // An explicit UTF-8 encoding keeps the written bytes independent of the platform
                // default charset.
                OutputStreamWriter osw = new OutputStreamWriter(fileOutputStream, "UTF-8");
                osw.write(uuid);
                osw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Assigned whether or not the file write succeeded, so a storage failure never loses
            // the cached ID.
            readDeviceID = uuid;
        }
        // Reached only when neither the first read nor the cache produced an ID.
        if (TextUtils.isEmpty(readDeviceID)) {
            readDeviceID = CreditsUtils.readDeviceID(context);
            // Collects the hash input: IMEI first, then MAC, each added only if its step does not
            // throw.
            StringBuffer s = new StringBuffer();
            if (readDeviceID == null || "".equals(readDeviceID)) {
                String getIMIEStatus = "";
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // getDeviceId can return null, and appending a null String adds the four
                    // letters "null". So a device with no IMEI and a readable MAC "aabbccddeeff"
                    // hashes "nullaabbccddeeff".
                    getIMIEStatus = tm.getDeviceId();
                    Log.d("GetDeviceId", "getDeviceId(): getIMIEStatus = " + getIMIEStatus);
                    s.append(getIMIEStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Colons are stripped, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff". If
                    // getEthernetMac returns null, replace throws a NullPointerException, which
                    // the catch below absorbs, and nothing is appended.
                    String getLocalMac = CreditsUtils.getEthernetMac().replace(":", "");
                    Log.d("GetDeviceId", "getDeviceId(): getLocalMac = " + getLocalMac);
                    s.append(getLocalMac);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A random UUID is used only when neither source added a usable value. A new one
                // is drawn on every call, so the ID stays stable only through the cache and file
                // written later.
                if (s.length() <= 0 || "null".equals(s.toString())) {
                    // A UUID string has 36 characters; removing its four hyphens leaves 32 hex
                    // digits.
                    getIMIEStatus = UUID.randomUUID().toString().replace("-", "");
                    Log.d("GetDeviceId", "getDeviceId(): UUID.randomUUID() = " + getIMIEStatus);
                    s.append(getIMIEStatus);
                }
                Log.d("GetDeviceId", "getDeviceId(): s = " + s);
                // This local shadows the static device field, which therefore stays untouched.
                String device = s.toString();
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    // getBytes uses the platform default charset, but the input is made of digits,
                    // hex letters or "null", which encode the same in any ASCII-compatible
                    // charset.
                    byte[] digestBytes = md5.digest(device.getBytes());
                    StringBuffer sb = new StringBuffer();
                    for (byte digestByte : digestBytes) {
                        // Java bytes are signed, so adding 256 maps -128..-1 to 128..255. For
                        // example, byte -15 becomes 241, written as "f1".
                        int temp = digestByte;
                        if (temp < 0) {
                            temp = temp + 256;
                        }
                        // Values below 16 give one hex digit, so a leading zero is added: 10
                        // becomes "0a". This keeps every byte at two characters and the whole ID
                        // at 32.
                        if (temp < 16) {
                            sb.append("0");
                        }
                        sb.append(Integer.toHexString(temp));
                    }
                    // Integer.toHexString already produces lowercase digits, so toLowerCase leaves
                    // the text unchanged.
                    readDeviceID = sb.toString().toLowerCase();
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty ID is still cached and returned below, so callers must accept "" as
                    // a possible result.
                    readDeviceID = "";
                }
                Log.d("GetDeviceId", "getDeviceId(): md5 = " + readDeviceID);
                // After the fallback above, s holds at least the random UUID, so this write runs
                // every time this branch is taken.
                if (s.length() > 0) {
                    try {
                        File f = context.getExternalCacheDir();
                        // As above, a null cache directory skips the file write but still keeps
                        // the computed ID for the cache and the return value.
                        if (f == null) {
                            throw new IOException("External cache directory unavailable");
                        }
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        File friendLogFile = new File(f, ".DEVICES");
                        FileOutputStream fileOutputStream =
                                new FileOutputStream(friendLogFile);
                        OutputStreamWriter osw = new OutputStreamWriter(fileOutputStream, "UTF-8");
                        // The file gets the MD5 hex, not the raw IMEI or MAC that went into it.
                        osw.write(readDeviceID);
                        osw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs on every path, including when the ID is empty, so the next call's cache check sees
        // this exact value.
        CacheStore.put(context, "uuid", readDeviceID);
        Log.d(TAG, "getDeviceUUID(): readDeviceID = " + readDeviceID);
        return readDeviceID;
    }

    /**
     * Off by default; showToast does nothing until this is set to true.
     */
    public static boolean debugEnabled = false;

    /**
     * Shows the message only when both debugEnabled and BackgroundWorker.enabled are true.
     * Toast.makeText needs a thread with a Looper, so call this from the main thread.
     */
    public static void showToast(final Activity activity, final String str) {
        if (debugEnabled && BackgroundWorker.enabled) {
            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns this package's first-install time in milliseconds since the epoch, or 0 if the
     * package lookup throws. It writes only to its local and never to the static firstInstallTime
     * field.
     */
    public static long getFirstInstallTime(Context context) {
        long firstInstallTime = 0;
        try {
            // Flags 0 requests the basic PackageInfo for the app's own package, which is enough
            // for firstInstallTime and the logged version fields.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
            Log.d(TAG, "getFirstInstallTime(): firstInstallTime = " + firstInstallTime +
                    ", versionCode = " + packageInfo.versionCode +
                    ", versionName = " + packageInfo.versionName);
            // The application info is read only for the log line; none of its fields affect the
            // return value.
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            Log.d(TAG, "getFirstInstallTime(): name = " + appInfo.name +
                    ", packageName = " + appInfo.packageName +
                    ", permission = " + appInfo.permission);
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting to 0 lets callers treat 0 as meaning the install time is unknown.
            firstInstallTime = 0;
        }
        return firstInstallTime;
    }

    /**
     * Starts empty; nothing in this class assigns it.
     */
    public static String signature_value = "";
    /**
     * Starts null, as does countryCode below; nothing in this class sets either.
     */
    public static String referrer = null;
    public static String countryCode = null;
    /**
     * Three fields in one declaration, all null by default. getDeviceUuid returns its ID but does
     * not store it in deviceUuid.
     */
    public static String deviceUuid, appVersion, language;
    /**
     * Null until some other code assigns a CallInfo2; nothing in this class sets it.
     */
    public static CallInfo2 signUp = null;
}
