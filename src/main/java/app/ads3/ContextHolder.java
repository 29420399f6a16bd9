/*
 * Process-wide singleton holding one mutable application Context, which stays null until something
 * assigns it.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static final ContextHolder INSTANCE = new ContextHolder();
    public Context appContext;
}
