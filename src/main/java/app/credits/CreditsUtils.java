/*
 * Helpers for a credits feature: lucky-wheel draws, lenient parsing of credit numbers, per-day
 * values kept in CacheStore as "date,value" strings, a permission and app-op check, and reads of a
 * device id file and a network MAC. getRandomCredits lazily fills the static luckyCredits table
 * and calls pickCredit. pickCredit keeps a comma-separated pool of 1000 values under a CacheStore
 * key and removes one value per draw, rebuilding the pool once it is empty.
 */
package app.credits;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.pellenor.wifiapp.R;

import app.device.CommUtil;
import app.measurement2.StringResolver;
import app.permissions.AppOps;
import app.permissions.AppOpsCompat;
import util.AppConstants;
import app.util.CacheStore;
import app.util.PackageMatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class CreditsUtils implements StringResolver {

    public static AppComponent holder;

    // Attributes read from card view styles
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};

    /**
     * Credit values parsed from R.array.names, one per entry in the same order, built on the first
     * getRandomCredits call and then reused.
     */
    public static int[] luckyCredits;

    public static final CreditsUtils INSTANCE = new CreditsUtils();

    /**
     * Returns an index into luckyCredits, not a credit. The pickCredit draw consumes one pool
     * entry, and then the first index holding 100 is returned; the drawn value is only logged.
     * With no 100 entry, or if the draw throws, a random index holding at most 50 is returned.
     */
    public static int getRandomCredits(Activity activity) {
        int i = 0;
        if (luckyCredits == null) {
            String[] names = activity.getResources().getStringArray(R.array.names);
            luckyCredits = new int[names.length];
            for (int index = 0; index < names.length; index++) {
                try {
                    luckyCredits[index] = parseCredit(names[index]);
                } catch (Exception e) {
                    luckyCredits[index] = 0;
                    e.printStackTrace();
                }
                Log.d("Credits", "getRandonCredits(): i = " + index + ", luckyCredit = " + luckyCredits[index]);
            }
            Log.d("Credits", "getRandonCredits(): luckyCredits = " + luckyCredits);
        }
        try {
            // The key appends wheelPoints to "lucky", so each points value keeps its own pool, and
            // the same number is the total the pool is built to sum to.
            int credit = pickCredit(activity, "lucky" + CommUtil.signUp.wheelPoints, CommUtil.signUp.wheelPoints, luckyCredits);
            Log.d("Credits", "getRandonCredits(): credit = " + credit + ", setRatoteLuckyCredits = 100");
            // Linear scan for the first 100; for example, luckyCredits {10, 50, 100, 20} returns
            // 2.
            while (true) {
                int[] credits = luckyCredits;
                if (i >= credits.length) {
                    break;
                }
                if (credits[i] == 100) {
                    Log.d("Credits", "getRandonCredits(): credit = 100, pos = " + i + ", luckyCredit = " + luckyCredits[i]);
                    return i;
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback draw: a random value from 0 to 9, taken modulo the table length and retried
        // until the entry is at most 50; with length 6, random 8 gives pos 2.
        while (true) {
            int random = (int) (Math.random() * 10.0);
            int pos = random % luckyCredits.length;
            Log.d("Credits", "getRandonCredits(): random = " + random + ", pos = " + pos + ", luckyCredit = " + luckyCredits[pos]);
            if (luckyCredits[pos] <= 50) {
                return pos;
            }
        }
    }

    /**
     * Tries three readings in turn: the trimmed string as an int, then its digit characters alone
     * (" 50 pts" gives 50, "-5" gives 5 because the sign is dropped), then the raw string.
     * Anything else, null or values too large for an int included, returns 0.
     */
    public static int parseCredit(String str) {
        String digits;
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                String trimmed = str.trim();
                if (trimmed == null || trimmed.equals("")) {
                    digits = "";
                } else {
                    digits = "";
                    for (int i = 0; i < trimmed.length(); i++) {
                        if (trimmed.charAt(i) >= '0' && trimmed.charAt(i) <= '9') {
                            digits = digits + trimmed.charAt(i);
                        }
                    }
                }
                return Integer.parseInt(digits);
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    Pattern.compile("^[0-9]$").matcher(str);
                    return Integer.parseInt(str);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return 0;
                }
            }
        }
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
    public static int checkPermissionState(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(str, myPid, myUid);
        // -1 is PackageManager.PERMISSION_DENIED, so a denied permission is reported before any
        // app-op lookup.
        if (permissionResult == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String op = null;
        // The op mapping is only consulted from API 23; below that op stays null and a granted
        // permission returns 0.
        if (sdkInt >= 23) {
            op = AppOps.permissionToOp(str);
        }
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package registered for this uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        boolean matches = android.os.Process.myUid() == myUid && PackageMatcher.matches(context.getPackageName(), packageName);
        int i = 1;
        if (matches) {
            if (sdkInt >= 29) {
                // From API 29 the op is checked for Binder.getCallingUid with packageName and,
                // only if that gives 0, again for this uid with the resolved package, so both
                // checks must pass.
                AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
                i = AppOpsCompat.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (i == 0) {
                    i = AppOpsCompat.checkOpNoThrow(appOpsManager, op, myUid, AppOpsCompat.resolvePackageName(context));
                }
            } else if (sdkInt >= 23) {
                i = AppOps.checkOp(AppOps.getService(context, AppOpsManager.class), op, packageName);
            }
        } else {
            if (sdkInt >= 23) {
                i = AppOps.checkOp(AppOps.getService(context, AppOpsManager.class), op, packageName);
            }
        }
        // A 0 from the op check means allowed; any other result maps to -2.
        if (i == 0) {
            return 0;
        }
        return -2;
    }

    // Draws one credit from the pool stored under key, building a new pool of 1000 values from credits when none is left.
    public static int pickCredit(Activity activity, String key, int total, int[] credits) {
        String pool;
        // A missing or empty stored string means no pool is left, so a new one is built from
        // credits.
        String stored = CacheStore.get(activity, key);
        if (TextUtils.isEmpty(stored)) {
            int[] sorted = new int[credits.length];
            for (int i = 0; i < credits.length; i++) {
                sorted[i] = credits[i];
            }
            int length = sorted.length;
            // Ascending sort with an XOR swap; the swap never runs when j equals i, because a
            // value is never greater than itself, so no entry is zeroed.
            for (int i = 0; i < length; i++) {
                for (int j = i; j < length; j++) {
                    if (sorted[i] > sorted[j]) {
                        int first = sorted[i];
                        int second = sorted[j];
                        sorted[i] = first ^ second;
                        sorted[j] = second ^ sorted[i];
                        sorted[i] = sorted[j] ^ sorted[i];
                    }
                }
            }
            int[] slots = new int[1000];
            int middle = length / 2;
            int[] counts = new int[length];
            int remaining = 1000;
            // Entries above the middle get triangular slot counts, fewest for the largest value:
            // with 8 entries (middle 4), indices 7, 6 and 5 get 1, 3 and 6 slots, leaving 990.
            // Each share is taken from remaining, and its value times share is taken from total.
            for (int i = length - 1; i > middle; i--) {
                double d = 1000;
                int steps = length - i;
                int step = 0;
                int triangle = 0;
                while (step < steps) {
                    step++;
                    triangle += step;
                }
                int share = (int) (d * 0.001d * triangle);
                counts[i] = share;
                remaining -= share;
                total -= sorted[i] * share;
            }
            System.out.println(String.format("creditItems[middle] = %d, middle = %d", Integer.valueOf(sorted[middle]), Integer.valueOf(middle)));
            // gap is the step from the middle value down to its neighbour, which needs at least
            // two entries; when half of it exceeds 10 it becomes the middle value minus 10, so 100
            // over 50 gives 90.
            int gap = sorted[middle] - sorted[middle - 1];
            if (gap / 2 > 10) {
                gap = sorted[middle] - 10;
            }
            // While the average still needed per remaining slot is at least gap, the top entries
            // get another round of triangular shares; once it falls below gap, the remaining slots
            // are split and the loop ends.
            while (true) {
                int average = total / remaining;
                if (gap <= average) {
                    for (int i = length - 1; i > middle; i--) {
                        double d = 1000;
                        int steps = length - i;
                        int step = 0;
                        int triangle = 0;
                        while (step < steps) {
                            step++;
                            triangle += step;
                        }
                        int share = (int) (d * 0.001d * triangle);
                        counts[i] = counts[i] + share;
                        remaining -= share;
                        total -= sorted[i] * share;
                    }
                } else {
                    // low is the first sorted index whose value reaches the average; entries below
                    // it form the low group, and low through middle form the high group.
                    int low = 0;
                    while (sorted[low] < average) {
                        low++;
                    }
                    int highCount = (middle - low) + 1;
                    int lowSum = 0;
                    for (int i = 0; i < low; i++) {
                        lowSum += sorted[i];
                    }
                    int lowAverage = lowSum / low;
                    if (lowSum % low > 0) {
                        lowAverage++;
                    }
                    int highSum = 0;
                    for (int i = low; i <= middle; i++) {
                        highSum += sorted[i];
                    }
                    int highAverage = highSum / highCount;
                    if (highSum % highCount > 0) {
                        highAverage++;
                    }
                    // Solves highShare*highAverage + lowShare*lowAverage = total, with the two
                    // shares adding to remaining; remaining 990, total 20000 and averages 10 and
                    // 40 give highShare (20000-9900)/30 = 336 and lowShare 654.
                    int highShare = (total - (remaining * lowAverage)) / (highAverage - lowAverage);
                    int lowShare = remaining - highShare;
                    for (int i = 0; i < low; i++) {
                        int share = lowShare / low;
                        counts[i] = share;
                        remaining -= share;
                        total -= sorted[i] * share;
                    }
                    for (int i = low; i <= middle; i++) {
                        int share = highShare / highCount;
                        counts[i] = share;
                        remaining -= share;
                        total -= sorted[i] * share;
                    }
                    // Slots left over by integer division go to the largest value not above total
                    // per remaining slot, or to index 0; 5 high entries sharing 336 take 67 each
                    // and leave 1.
                    if (remaining > 0) {
                        int rest = total / remaining;
                        int last = length - 1;
                        while (last > 0 && sorted[last] > rest) {
                            last--;
                        }
                        counts[last] = counts[last] + remaining;
                    }
                    // Every count was drawn from the 1000 in remaining, so slots fill in ascending
                    // value order, one run per entry.
                    int slot = 0;
                    for (int i = 0; i < length; i++) {
                        for (int j = 0; j < counts[i]; j++) {
                            slots[slot] = sorted[i];
                            slot++;
                        }
                    }
                    pool = "" + slots[0];
                    for (int i = 1; i < 1000; i++) {
                        pool = pool + "," + slots[i];
                    }
                    System.out.println("outStr = " + pool);
                    break;
                }
            }
        } else {
            pool = stored;
        }
        String[] parts = pool.split(",");
        Log.d("Credits", "getCredit(): credits.length = " + parts.length);
        // The index runs from 0 to length-2 because the factor is length-1, so the last value is
        // drawn only from a one-value pool. The drawn slot then takes the last value and the last
        // is dropped: pool 5,10,20 with pick 1 yields 10 and stores "5,20".
        int pick = (int) (Math.random() * ((double) (parts.length + (-1))));
        int credit = parseCredit(parts[pick]);
        if (pick != parts.length - 1) {
            parts[pick] = parts[parts.length - 1];
        }
        String join = "";
        // A one-value pool stores an empty string, which makes the next call build a fresh pool.
        if (parts.length > 1) {
            join = parts[0];
            for (int i = 1; i < parts.length - 1; i++) {
                join = join + "," + parts[i];
            }
        }
        CacheStore.put(activity, key, join);
        return credit;
    }

    /**
     * Returns the .DEVICES file in the external cache directory, read as UTF-8 one char at a time.
     * It returns null when there is no such directory, the file is absent or reading fails; the
     * directory is created if missing, but the file is not.
     */
    public static String readDeviceID(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return null;
        }
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs();
        }
        File file = new File(externalCacheDir, ".DEVICES");
        Log.d("GetDeviceId", "readDeviceID(): file = " + file);
        Log.d("GetDeviceId", "readDeviceID(): file.getPath() = " + file.getPath());
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                int read = bufferedReader.read();
                if (read <= -1) {
                    break;
                }
                stringBuffer.append((char) read);
            }
            bufferedReader.close();
            return stringBuffer.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e("GetDeviceId", "readDeviceID(): e = ", e);
            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("GetDeviceId", "readDeviceID(): e = ", e);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("GetDeviceId", "readDeviceID(): e = ", e);
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Stored as "date,value" with today's formatted date, so getTodayLuckyCount can ignore values
     * from earlier days.
     */
    public static void saveLuckyCount(Activity activity, int i) {
        CacheStore.put(activity, "today_lucky_count", AppConstants.formatDate(System.currentTimeMillis()) + "," + i);
    }

    public static void saveLuckyCredits(Activity activity, int i) {
        CacheStore.put(activity, "today_lucky_credits", AppConstants.formatDate(System.currentTimeMillis()) + "," + i);
    }

    /**
     * True unless the signed byte is in -128 to -65 (0x80 to 0xBF), the UTF-8 continuation range.
     */
    public static boolean isLeadByte(byte b) {
        return b > -65;
    }

    /**
     * Returns the parsed check-in credits only when the stored date equals today's formatted date;
     * otherwise it returns 0.
     */
    public static int getTodayCheckInCredits(Context context) {
        String str = CacheStore.get(context, "today_checkin_credits");
        Log.d("Credits", "getTodayCheckInCredits(): str = " + str);
        if (!TextUtils.isEmpty(str)) {
            String[] parts = str.split(",");
            if (parts.length == 2 && AppConstants.formatDate(System.currentTimeMillis()).equals(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                return parseCredit(parts[1]);
            }
        }
        return 0;
    }

    /**
     * Counts consecutive earlier days in the checkin_days list, from yesterday back at most 7 and
     * stopping at the first gap; today is not counted. If yesterday and the day before are listed
     * but three days back is not, the result is 2.
     */
    public static int getCheckInDays(Activity activity) {
        String str = CacheStore.get(activity, "checkin_days");
        Log.d("Credits", "getCheckInDays(): str = " + str);
        int i = 0;
        if (!TextUtils.isEmpty(str)) {
            ArrayList days = new ArrayList();
            for (String day : str.split(",")) {
                days.add(day);
            }
            long now = System.currentTimeMillis();
            int count = 0;
            for (int back = 1; back <= 7 && days.contains(AppConstants.formatDate(now - (back * 24 * 3600000))); back++) {
                count++;
            }
            i = count;
        }
        Log.d("Credits", "getCheckInDays(): days = " + i);
        return i;
    }

    /**
     * Same "date,value" check as getTodayCheckInCredits, but a missing or stale entry returns the
     * caller's default i.
     */
    public static int getTodayLuckyCount(Context context, int i) {
        String str = CacheStore.get(context, "today_lucky_count");
        if (!TextUtils.isEmpty(str)) {
            String[] parts = str.split(",");
            if (parts.length == 2 && AppConstants.formatDate(System.currentTimeMillis()).equals(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                return parseCredit(parts[1]);
            }
        }
        return i;
    }

    /**
     * Reads the hardware address of eth1, else wlan0, as two uppercase hex digits per byte joined
     * by colons. It returns an empty string when neither interface exists, there is no address, or
     * a SocketException occurs.
     */
    public static String getEthernetMac() {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            NetworkInterface byName = NetworkInterface.getByName("eth1");
            if (byName == null) {
                byName = NetworkInterface.getByName("wlan0");
            }
            if (byName == null) {
                return "";
            }
            byte[] hardwareAddress = byName.getHardwareAddress();
            if (hardwareAddress == null) {
                return "";
            }
            for (byte b : hardwareAddress) {
                stringBuffer.append(String.format("%02X:", Byte.valueOf(b)));
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            return stringBuffer.toString();
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for every pair of arguments.
     */
    @Override
    public String resolve(String str, String str2) {
        return null;
    }
}
