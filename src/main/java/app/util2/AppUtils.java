/*
 * Gathers static helpers with a stateless object that answers several small callback interfaces.
 * The helpers read bounded numeric system properties and build a seek table from a length-prefixed
 * block. They start a cache-service connection whose outcome is tied to a CancellableFuture, map
 * primitive classes to box types, xor, compare and join byte arrays, and escape bytes as text. The
 * instance methods return fixed values, pass objects through or delegate to one call. None of them
 * touch instance state, so every AppUtils object behaves the same.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.ads2.GenericWorker;
import app.ads3.ComponentHolder;
import app.ads3.ContextModule;
import app.component.Manager;
import oblanex.AssetPackModule;
import app.internal.ClassContainer;
import app.measurement2.Flags;
import app.measurement2.ValueSupplier;
import app.platform.Platform;
import app.play.ErrorHandler;
import app.proto.ByteString2;
import app.proto.ConfigSource;
import app.ranges.NumberRange;
import app.reflect.ClassRef;
import app.core.ServiceLocator;
import app.sys.SystemProps;

import oblanex.AssetPackManager;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads3.BufferedDataReader;
import app.ads3.ByteReader2;
import app.ads3.CacheQuery;
import app.ads3.CacheServiceClient2;
import app.ads3.Callback2;
import app.ads3.CancellableFuture;
import app.ads3.ConnectionFailureListener;
import app.ads3.ExecutorProvider2;
import app.ads3.Constants3;
import app.ads3.Extractor;
import app.ads3.ExtractorFactory;
import app.ads3.ExtractorOne;
import app.ads3.ExtractorThree;
import app.ads3.ExtractorTwo;
import app.ads3.FramePredicate;
import app.ads3.JsonConverter2;
import app.ads3.JsonMapper;
import app.ads3.Metadata;
import app.ads3.RandomIdSupplier;
import app.ads3.Reader2;
import app.ads3.SeekTable;
import app.ads3.Seekable;
import app.ads3.ServiceHolder3;
import app.ads3.SignalCallback;
import app.ads3.StoredEvent;

public final class AppUtils implements ValueSupplier, ErrorHandler, Seekable, JsonConverter2, JsonMapper, ExtractorFactory, Callback2 {
    public static final AppUtils defaultInstance = new AppUtils();
    /** The request id a render component's request info is made with; none is set. */
    public static final app.ads3.ResolverProvider resolver = () -> "";
    /**
     * Attribute id arrays for name, id and tag, and for name and tag, in that order.
     */
    public static final int[] nameIdTagAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] nameTagAttrs = {android.R.attr.name, android.R.attr.tag};
    public static final AppUtils INSTANCE = new AppUtils();
    /** The utilities as the app open graph's context provider hands them out. */
    public static final app.ads3.Provider3 field = () -> INSTANCE;
    public static final AppUtils primaryInstance = new AppUtils();
    public static final ExecutorProvider2 singleThreadExecutor = new ExecutorProvider2(1);
    public static final AppUtils secondaryInstance = new AppUtils();
    public static final RandomIdSupplier singleThreadDispatcher = new RandomIdSupplier(1);

    public AppUtils() {
    }

    /**
     * The int argument is ignored; the result matches the no-argument constructor.
     */
    public AppUtils(int i) {
    }

    /**
     * The shared AssetPackModule is built once, under the ComponentHolder lock. It uses the application
     * context when there is one, so a shorter-lived context is not kept alive.
     */
    public static Manager getManager(Context context) {
        AssetPackModule component;
        // Once the holder is set, later calls ignore their context and reuse the same component.
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.instance == null) {
                Context applicationContext = context.getApplicationContext();
                ContextModule module = new ContextModule(0,
                        applicationContext != null ? applicationContext : context);
                ComponentHolder.instance = new AssetPackModule(module);
            }
            component = ComponentHolder.instance;
        }
        // Each call asks the component's root provider and casts its result to Manager, so whether
        // the same Manager comes back depends on that provider.
        return (Manager) component.rootProvider.get();
    }

    /**
     * Reads a system property as a base-10 long and checks it against minValue..maxValue. With no
     * property, or when a SecurityException blocks the read, defaultValue is returned without a
     * range check. An empty value, a lone sign, trailing non-digits or a number past the long
     * range throws IllegalStateException, and so does an out-of-range number.
     */
    public static final long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        // Touches SystemProps so that its class is initialised first.
        int state = SystemProps.state;
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
        }
        if (value != null) {
            if (!(10 <= new NumberRange(2, 36).last)) {
                throw new IllegalArgumentException("radix " + 10 + " was not in valid range " + new NumberRange(2, 36));
            }
            // Parses a base-10 long, accumulating negatively to cover Long.MIN_VALUE; null when invalid.
            Long parsed = null;
            int length = value.length();
            if (length != 0) {
                char firstChar = value.charAt(0);
                // Digits accumulate as a negative number down to this limit. A leading '-' lowers
                // the limit to Long.MIN_VALUE, whose magnitude no positive long can hold.
                long limit = -9223372036854775807L;
                boolean negative = false;
                boolean valid = true;
                int start = 0;
                // Only a first character below '0' is treated as a possible sign. A lone sign is
                // invalid, '-' and '+' are skipped past, and anything else, such as a space, is
                // invalid.
                if (firstChar < '0') {
                    if (length == 1) {
                        valid = false;
                    } else if (firstChar == '-') {
                        limit = Long.MIN_VALUE;
                        negative = true;
                        start = 1;
                    } else if (firstChar == '+') {
                        start = 1;
                    } else {
                        valid = false;
                    }
                }
                if (valid) {
                    long result = 0L;
                    long limitBeforeMul = -256204778801521550L;
                    int index = start;
                    for (; index < length; index++) {
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        // The cheap initial bound is swapped once for limit / 10. A result still
                        // below that would overflow when multiplied by 10, so parsing stops.
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != -256204778801521550L) {
                                break;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                                break;
                            }
                        }
                        long multiplied = result * 10;
                        long digitValue = digit;
                        // Stops when subtracting the digit would pass the limit. Example:
                        // "9223372036854775808" reaches -922337203685477580, which times 10 is
                        // -9223372036854775800, and subtracting 8 passes the unsigned limit, so it
                        // is rejected. "-9223372036854775808" fits and gives Long.MIN_VALUE.
                        if (multiplied < limit + digitValue) {
                            break;
                        }
                        result = multiplied - digitValue;
                    }
                    // Reaching the end means every character was a digit, and negating the total
                    // gives the positive value. Example: "42" builds -42 and returns 42, while
                    // "-42" keeps -42.
                    if (index >= length) {
                        parsed = negative ? result : -result;
                    }
                }
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '"
                        + value + "'");
            }
            defaultValue = parsed;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range "
                        + minValue + ".." + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    /**
     * Skips one byte, reads a 24-bit length and reads entries of 18 bytes each (two longs and two
     * skipped bytes), so length 40 gives room for 2 entries. A sample number of -1 ends the table
     * early and both arrays are cut to the entries read. Either way the reader is then moved to
     * the end of the block, so all 40 bytes are consumed.
     */
    public static SeekTable readLongPairs(ByteReader2 reader) {
        reader.skip(1);
        int length = reader.readUnsignedInt24();
        long end = (long) reader.position + length;
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long sampleNumber = reader.readLong();
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = reader.readLong();
            reader.skip(2);
        }
        reader.skip((int) (end - reader.position));
        return new SeekTable(sampleNumbers, offsets);
    }

    /**
     * Builds a holder, a future wrapping it and connection callbacks that share both. It then
     * creates the CacheServiceClient2 on the looper of ServiceLocator.instance.preferences and
     * connects it. The future is returned straight away, and the callbacks hold it. The service
     * field is set and connect is called while request.lock is held, so code locking the same
     * object sees the field assigned.
     */
    public static final CancellableFuture startCacheRequest(Context context, CacheQuery query) {
        ServiceHolder3 request = new ServiceHolder3(context);
        CancellableFuture future = new CancellableFuture(request);
        SignalCallback connectedCallback = new SignalCallback(request, query, future);
        ConnectionFailureListener failureListener = new ConnectionFailureListener(request, future);
        synchronized (request.lock) {
            (request.service = new CacheServiceClient2(context, ServiceLocator.instance.preferences.getLooper(),
                    connectedCallback, failureListener)).connect();
            return future;
        }
    }

    @Override
    public Object get2() {
        // Touches Flags so that its class is initialised before the flag is read.
        List definitions = Flags.definitions;
        return ConfigSource.INSTANCE.getFlags().utilsFlag();
    }

    /**
     * Falls back to the backtick-quoted name, so a column reported as `order` is still found for
     * "order". If neither form exists, getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * Returns non-primitive classes unchanged and maps each primitive, void included, to its box
     * class, such as int to Integer.
     */
    public static final Class javaObjectType(ClassRef classRef) {
        Class javaClass = ((ClassContainer) classRef).getJavaClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    // Bits 4 and 8 of the mask select the default minimum and maximum.
    public static int systemPropInt(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        // Example: mask 12 ignores both given bounds and allows 1..Integer.MAX_VALUE. The long
        // result is narrowed to int.
        return (int) systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /**
     * Uses relative gets and puts, so the positions of all three buffers advance by length. All
     * sizes are checked before any byte is written, so a rejected call leaves the buffers
     * untouched.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final boolean constantTimeEquals(byte[] x, byte[] y) {
        // Every byte pair is visited and the differences are ORed together with no early exit, so
        // the running time depends on the length, not on where the arrays differ. Null or
        // differently sized arrays are unequal, and two empty arrays are equal.
        if (x != null && y != null && x.length == y.length) {
            int difference = 0;
            for (int i = 0; i < x.length; i++) {
                difference |= x[i] ^ y[i];
            }
            if (difference == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums the lengths first and rejects a total past Integer.MAX_VALUE before allocating. It then
     * copies each chunk after the previous one, so chunks of 3 and 5 bytes give 8 with the second
     * at offset 3. Any throwable, including the checked GeneralSecurityException, is rethrown
     * unchanged through sneakyThrow.
     */
    public static byte[] concat(byte[]... chunks) {
        try {
            int total = 0;
            for (byte[] chunk : chunks) {
                int length = chunk.length;
                if (total > Integer.MAX_VALUE - length) {
                    throw new GeneralSecurityException("exceeded size limit");
                }
                total += length;
            }
            byte[] result = new byte[total];
            int offset = 0;
            for (byte[] chunk : chunks) {
                int length = chunk.length;
                System.arraycopy(chunk, 0, result, offset, length);
                offset += length;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Named escapes cover bell, backspace, tab, newline, vertical tab, form feed, carriage return,
     * both quotes and backslash. Other printable ASCII is copied, and every other value goes
     * through the octal branch.
     */
    public static String escapeBytes(ByteString2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            String escaped;
            switch (value) {
                case 7:
                    escaped = "\\a";
                    break;
                case 8:
                    escaped = "\\b";
                    break;
                case 9:
                    escaped = "\\t";
                    break;
                case 10:
                    escaped = "\\n";
                    break;
                case 11:
                    escaped = "\\v";
                    break;
                case 12:
                    escaped = "\\f";
                    break;
                case 13:
                    escaped = "\\r";
                    break;
                case 34:
                    escaped = "\\\"";
                    break;
                case 39:
                    escaped = "\\'";
                    break;
                case 92:
                    escaped = "\\\\";
                    break;
                default:
                    // Non-printable bytes are written as three octal digits.
                    if (value < 32 || value > 126) {
                        // Works for signed or unsigned values because the shifts are masked to the
                        // low 8 bits. Both 200 and -56 give \310, and 0 gives \000.
                        builder.append('\\');
                        builder.append((char) ((value >>> 6 & 3) + 48));
                        builder.append((char) ((value >>> 3 & 7) + 48));
                        value = (value & 7) + 48;
                    }
                    builder.append((char) value);
                    // The continue skips the append of escaped below, which only the named escapes
                    // set.
                    continue;
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    /**
     * Needs equal lengths and returns a new array; neither input is changed.
     */
    public static final byte[] xor(byte[] x, byte[] y) {
        int length = x.length;
        if (length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(x, 0, y, 0, length);
    }

    /**
     * Skips self-suppression, which Throwable.addSuppressed rejects with IllegalArgumentException;
     * the current Platform handles every other pair.
     */
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        if (throwable != exception) {
            Platform.current.addSuppressed(throwable, exception);
        }
    }

    public static final byte[] xorRange(byte[] x, int offsetX, byte[] y, int offsetY, int length) {
        // The bounds are checked through subtraction. For an x of 10 bytes and length 4, offsetX
        // may go up to 6, so an offset of 7 throws.
        if (x.length - length < offsetX || y.length - length < offsetY) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[i + offsetX] ^ y[i + offsetY]);
        }
        return result;
    }

    /**
     * Passes FramePredicate.NONE when parseData is false and null when it is true. It returns null
     * rather than a Metadata with no entries.
     */
    public static Metadata peekId3Metadata(BufferedDataReader input, boolean parseData) {
        FramePredicate predicate = parseData ? null : FramePredicate.NONE;
        Metadata metadata = new GenericWorker(12).parseId3(input, predicate);
        if (metadata != null && metadata.entries.length != 0) {
            return metadata;
        }
        return null;
    }

    @Override
    public long getLength(BufferedDataReader input) {
        // Reports -1 for any input without reading from it.
        return -1L;
    }

    /**
     * fromJson and toJson pass the object straight through; toJson throws ClassCastException for
     * anything but a JSONObject.
     */
    @Override
    public Object fromJson(JSONObject object) {
        return object;
    }

    @Override
    public void onError(Exception error) {
        // Only logs the failure; the error is not rethrown.
        AssetPackManager.TAG.warn(String.format("Could not sync active asset packs. %s", error));
    }

    @Override
    public void seek(long timeUs) {
    }

    /**
     * The uri and map are ignored, so the result matches the no-argument overload.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Touches Constants3 so that its class is initialised first.
        int mode = Constants3.DEFAULT_VALUE;
        return createExtractors();
    }

    @Override
    public Reader2 createReader() {
        return new StoredEvent(-9223372036854775807L, 0L);
    }

    /**
     * Each call builds a new array of three new extractors, so callers never share instances.
     */
    public Extractor[] createExtractors() {
        // Touches Constants3 so that its class is initialised first.
        int state = Constants3.DEFAULT_VALUE;
        return new Extractor[]{new ExtractorOne(), new ExtractorTwo(), new ExtractorThree()};
    }

    /**
     * Expects a ServiceHolder3 and starts it; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object t) {
        ((ServiceHolder3) t).start();
    }

    @Override
    public JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The in-app update manager of the app. */
    public static credits.UpdateManager getAssetPackManager(Context context) {
        // Each call makes a new instance.
        return new credits.UpdateManager(context);
    }
}
