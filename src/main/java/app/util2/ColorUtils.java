/*
 * Holds assorted static helpers and shared singletons. The helpers resolve the google_app_id
 * string resource, interleave two strings, convert between sRGB and linear light, look up a value
 * in parallel key and value arrays, and blend two ARGB colors. The blend decodes each color
 * channel with srgbToLinear, interpolates, and re-encodes with linearToSrgb before repacking. The
 * interface methods read settings from ConfigSource, return a task already completed with true,
 * build FLAC and WAV extractors, and report video end to a callback.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import a3.MathUtils;

import app.ads3.Preconditions;
import app.proto.ConfigSource;

import com.pellenor.wifiapp.R;

import app.measurement2.Constants;
import app.measurement2.PackageNames;
import app.measurement2.ValueSupplier;

import java.util.List;
import java.util.Map;

import app.tasks.SuccessContinuation;
import app.tasks.Task2;
import app.tasks.Tasks;

import ads.VideoControllerHolder;

import app.ads3.Constants3;
import app.ads3.Callback2;
import app.ads3.Extractor;
import app.ads3.ExtractorFactory;
import app.ads3.FlacExtractor;
import app.ads3.Hasher;
import app.ads3.LazyProvider;
import app.ads3.WavExtractor;

public final class ColorUtils implements ValueSupplier, SuccessContinuation, ExtractorFactory, Callback2 {
    /**
     * Three instances of the same class, which has no instance fields; they behave the same, and
     * their names only show the interface role a caller takes.
     */
    public static final ColorUtils supplier = new ColorUtils();
    public static final ColorUtils continuation = new ColorUtils();
    public static final ColorUtils factory = new ColorUtils();
    /** The OMID set a render component starts from: empty. */
    public static final app.ads3.Provider3 omidSet = java.util.Collections::emptySet;
    public static final int[] keylineAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] childLayoutAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
            R.attr.layout_keyline};
    public static final LazyProvider encoder = new LazyProvider(0);
    public static final Hasher hasher = new Hasher(3);

    @Override
    public Object get2() {
        List entries = Constants.entries;
        return ConfigSource.instance.get().getSettings();
    }

    /**
     * Looks the resource up in the package named by uniqueAppIdentifier, or in the app's resolved
     * package name when that is null or empty. Returns null when the resource does not exist,
     * whether the id lookup gives 0 or reading the string throws NotFoundException.
     */
    public static String getGoogleAppId(Context context, String uniqueAppIdentifier) {
        Preconditions.checkContext(context);
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(uniqueAppIdentifier) ? PackageNames.resolvePackageName(context) : uniqueAppIdentifier);
        if (resourceId == 0) {
            return null;
        }
        try {
            return resources.getString(resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Requires str to be as long as str2 or one character longer, then alternates characters
     * starting with str; "ace" and "bd" give "abcde". Any other length difference throws
     * IllegalArgumentException.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static float srgbToLinear(float f) {
        // The sRGB decoding curve: a linear segment up to 0.04045, then a 2.4 power curve. Input
        // and output are on a 0 to 1 scale.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear: a linear segment up to 0.0031308, then the 1/2.4 power curve scaled
     * by 1.055 and offset by 0.055.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    /**
     * Scans only up to the shorter array's length and returns the value at the first matching
     * index; a null key matches a null entry. It returns null both when nothing matches and when
     * the matching value is itself null.
     */
    public static String lookupByKey(String key, String[] keys, String[] values) {
        int minLength = Math.min(keys.length, values.length);
        for (int index = 0; index < minLength; index++) {
            String candidateKey = keys[index];
            if ((key == null && candidateKey == null) || (key != null && key.equals(candidateKey))) {
                return values[index];
            }
        }
        return null;
    }

    /**
     * Equal colors return at once unchanged. Alpha is interpolated directly, while red, green and
     * blue are decoded to linear light, interpolated with MathUtils.lerp, and re-encoded before
     * packing.
     */
    public static int blendColors(float position, int white, int black) {
        if (white == black) {
            return white;
        }
        float white_alpha = ((float) ((white >> 24) & 255)) / 255.0f;
        float white_srgb_r = srgbToLinear(((float) ((white >> 16) & 255)) / 255.0f);
        float white_srgb_g = srgbToLinear(((float) ((white >> 8) & 255)) / 255.0f);
        float white_srgb_b = srgbToLinear(((float) (white & 255)) / 255.0f);
        float black_srgb_r = srgbToLinear(((float) ((black >> 16) & 255)) / 255.0f);
        float black_srgb_g = srgbToLinear(((float) ((black >> 8) & 255)) / 255.0f);
        float black_srgb_b = srgbToLinear(((float) (black & 255)) / 255.0f);
        float mixed_alpha = MathUtils.lerp(((float) ((black >> 24) & 255)) / 255.0f, white_alpha, position, white_alpha);
        float mixed_srgb_r = MathUtils.lerp(black_srgb_r, white_srgb_r, position, white_srgb_r);
        float mixed_srgb_g = MathUtils.lerp(black_srgb_g, white_srgb_g, position, white_srgb_g);
        float mixed_srgb_b = MathUtils.lerp(black_srgb_b, white_srgb_b, position, white_srgb_b);
        float mixed_r = linearToSrgb(mixed_srgb_r);
        float mixed_g = linearToSrgb(mixed_srgb_g);
        float mixed_b = linearToSrgb(mixed_srgb_b);
        // Each channel is scaled to 0 to 255 and rounded, then shifted into its byte: alpha into
        // the top byte, then red, green and blue.
        int mixed_alpha_bits = Math.round(mixed_alpha * 255.0f) << 24;
        return Math.round(mixed_b * 255.0f) | ((Math.round(mixed_r * 255.0f) << 16) | mixed_alpha_bits | (Math.round(mixed_g * 255.0f) << 8));
    }

    /**
     * Builds a new FLAC and WAV extractor pair on each call, so callers never share extractor
     * instances.
     */
    public Extractor[] createSynthesizers() {
        int version = Constants3.DEFAULT_VALUE;
        return new Extractor[]{new FlacExtractor(), new WavExtractor()};
    }

    /**
     * Ignores the uri and map and returns the same extractor pair as createSynthesizers.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int defaultValue = Constants3.DEFAULT_VALUE;
        return createSynthesizers();
    }

    /**
     * Ignores its input and returns a task already completed with TRUE.
     */
    @Override
    public Task2 then(Object o) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Treats the argument as VideoLifecycleCallbacks and reports video end; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object object) {
        ((VideoControllerHolder.VideoLifecycleCallbacks) object).onVideoEnd();
    }
}
