package app.ads3;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.LocaleList;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;
import java.util.Objects;

/**
 * Shared helpers of the media player: the platform's version and device, equality,
 * searching, clamping, time units and PCM sizes.
 */
public final class DisplayUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final int version = SDK_INT;
    public static final int level = SDK_INT;
    public static final int value = SDK_INT;
    public static final int displayValue = SDK_INT;
    public static final int density = SDK_INT;
    public static final int flag = SDK_INT;
    public static final int DEFAULT_VALUE = SDK_INT;
    public static final String DEVICE = Build.DEVICE;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;
    public static final String DEVICE_INFO = DEVICE + ", " + MODEL + ", " + MANUFACTURER + ", " + SDK_INT;
    public static final byte[] DEFAULT_DATA = new byte[0];

    /** The unset time. */
    private static final long TIME_UNSET = -9223372036854775807L;

    private DisplayUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean pathsEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    /** Four characters packed big-endian into an int, as box types are. */
    public static int fourCc(String type) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result = (result << 8) | type.charAt(i);
        }
        return result;
    }

    /**
     * The index of the last element below value (or equal to it when inclusive), never less
     * than 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, high);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int constrain(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static Point getDisplaySize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /**
     * Runs the task now when the handler's looper is this thread's, else posts it; false when the
     * handler's thread has ended.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** The language code in lower case with '-' between its parts; null stays null. */
    public static String normalizeLanguageCode(String language) {
        return language == null ? null : language.replace('_', '-').toLowerCase(Locale.US);
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long toMicros(long timeMs) {
        return msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long getDurationMs(long timeUs) {
        return usToMs(timeUs);
    }

    /** True for the linear PCM encodings: 8, 16, 24 and 32 bit integer, and float. */
    public static boolean isValidEncoding(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x80000000 || encoding == 0x40000000
                || encoding == 4;
    }

    public static boolean isPassthroughEncoding(int encoding) {
        return encoding != 0 && encoding != 1 && !isValidEncoding(encoding);
    }

    /** Bytes of one PCM frame of the given encoding and channel count. */
    public static int getFrameSize(int encoding, int channelCount) {
        switch (encoding) {
            case 3:
                return channelCount;
            case 2:
                return channelCount * 2;
            case 0x80000000:
                return channelCount * 3;
            case 0x40000000:
            case 4:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** The system's preferred languages, most preferred first. */
    public static String[] getPriorityStrings() {
        if (SDK_INT >= 24) {
            LocaleList locales = LocaleList.getDefault();
            String[] tags = new String[locales.size()];
            for (int i = 0; i < tags.length; i++) {
                tags[i] = locales.get(i).toLanguageTag();
            }
            return tags;
        }
        return new String[] {Locale.getDefault().toLanguageTag()};
    }
}
