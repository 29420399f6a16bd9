/*
 * Static helpers for ad web views, Bundles, futures and script-level objects, plus two shared
 * instances that act as a value supplier and a filtered logger. The helpers build colon-joined
 * strings and wait on futures without losing interrupts. They also move typed values in and out of
 * Bundles, build JavaScript call strings evaluated in an AdWebView, and resolve method calls on
 * script objects. The class has no instance fields, so the static helpers share no state and both
 * instances behave identically.
 */
package default_.ads;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import app.proto.EvalContext;
import app.proto.NamedObject;
import app.proto.Operators;
import app.proto.PropertyAccessor;
import app.proto.StringValue;
import app.proto.Value;
import app.proto.ConfigSource;

import app.measurement2.ValueSupplier;
import app.measurement2.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.ads3.AdLog;
import app.ads3.AdWebView;

import text.Concat;

public final class JsBridge implements ValueSupplier {
    public static final JsBridge alternateInstance = new JsBridge();
    public static final JsBridge defaultInstance = new JsBridge();

    @Override // app.measurement2.ValueSupplier
    public Object get2() {
        List list = Constants.ENTRIES;
        // Returns value() of whatever ConfigSource.INSTANCE.get() yields.
        return ConfigSource.INSTANCE.get().value();
    }

    /**
     * Produces str:str2:str3, e.g. ("a","b","c") gives "a:b:c". str2 and str3 may be null and
     * print as "null", but str must not be null because its length is read directly.
     */
    public static String joinThreeWithColon(String str, String str2, String str3) {
        int length = String.valueOf(str2).length();
        int length2 = str.length();
        int length3 = String.valueOf(str3).length();
        // The capacity covers the three parts plus two colons; String.valueOf counts a null part
        // as the four characters that append writes.
        StringBuilder sb = new StringBuilder(length2 + 2 + length + length3);
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        sb.append(":");
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Two-part form of joinThreeWithColon, e.g. ("a","b") gives "a:b", with the same null rules.
     */
    public static String joinTwoWithColon(String str, String str2) {
        int length = String.valueOf(str2).length();
        int length2 = str.length();
        StringBuilder sb = new StringBuilder((length2 + length) - 0 + 1);
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Blocks until the future completes, calling get again after each interrupt instead of giving
     * up. An ExecutionException from the task passes straight through.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            // Restore the interrupt flag only once waiting has ended.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Stores obj under "value": Double and Long stay numeric, and anything else is stored as its
     * toString text. A null obj throws on toString.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public static void callJsFunction(AdWebView webView, String str, String str2) {
        // Evaluates "str(str2);", with str2 inserted verbatim as the argument text, e.g. ("f","1")
        // runs f(1);.
        webView.evaluateJs(str + "(" + str2 + ");");
    }

    /**
     * True only when every bit of the mask i is set in the event's source, not just some of them;
     * a mask of 0 always returns true.
     */
    public static boolean hasInputSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }

    /**
     * Returns obj when the key is missing or maps to null, and returns the stored value when its
     * class is cls or a subtype. Otherwise it throws IllegalStateException naming the key and both
     * types.
     */
    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, cls.getCanonicalName(), obj2.getClass().getCanonicalName()));
    }

    /**
     * Levels 4 and up (info, warn, error) always pass; debug and verbose depend on the platform's
     * level setting for the tag.
     */
    public boolean isLoggable(int i) {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    /**
     * Calls the named property as a function when the object has it; otherwise only hasOwnProperty
     * is supported, and any other name throws.
     */
    public static Value callFunction(PropertyAccessor propertyAccessor, StringValue stringValue, EvalContext evalContext, ArrayList arrayList) {
        if (propertyAccessor.has(stringValue.value)) {
            Value value = propertyAccessor.get(stringValue.value);
            // A property that exists but is not a NamedObject cannot be called.
            if (value instanceof NamedObject) {
                return ((NamedObject) value).invoke(evalContext, arrayList);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", stringValue.value));
        } else if ("hasOwnProperty".equals(stringValue.value)) {
            Operators.checkArgCount("hasOwnProperty", 1, arrayList);
            // The single argument is evaluated first and its asString result is tested, e.g. an
            // argument evaluating to "a" checks for property "a".
            return propertyAccessor.has(evalContext.evaluate((Value) arrayList.get(0)).asString()) ? Value.TRUE : Value.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", stringValue.value));
        }
    }

    public static void dispatchAfmaEvent(AdWebView webView, String str, JSONObject jSONObject) {
        StringBuilder sb = new StringBuilder();
        // The script falls back to an empty function when window.AFMA_ReceiveMessage is missing,
        // so a page without it does nothing instead of failing. str sits inside single quotes as
        // the first argument, and the JSON text is the second.
        sb.append(Concat.of("(window.AFMA_ReceiveMessage || function() {})('", str, "',", jSONObject.toString(), ");"));
        AdLog.debug("Dispatching AFMA event: ".concat(sb.toString()));
        webView.evaluateJs(sb.toString());
    }
}
