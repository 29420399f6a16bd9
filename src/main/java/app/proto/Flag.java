/*
 * Boolean flag that turns its raw text into a Boolean by matching the shared true and false
 * patterns.
 */
package app.proto;

import android.util.Log;

import javax.annotation.Nullable;

import app.log.LogBuilder;

public final class Flag extends BaseFlag {
    @Override
    @Nullable
    public final Object parseValue(Object obj) {
        String str = "PhenotypeFlag";
        // The input is cast to CharSequence, so non-text input throws ClassCastException.
        if (BooleanPatterns.truePattern.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(true);
        }
        if (BooleanPatterns.falsePattern.matcher((CharSequence) obj).matches()) {
            return Boolean.valueOf(false);
        }
        // Neither pattern matched: logs the flag name and raw value, then returns null.
        Log.e(str, LogBuilder.newStringBuilder("Invalid boolean value for ", this.name, ": ").append((String) obj).toString());
        return null;
    }

    public Flag(FlagFactory flagFactory, String str, Boolean bool) {
        super(flagFactory, str, bool);
    }
}
