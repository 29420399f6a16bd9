/*
 * Reports, as a Boolean from call(), whether the external storage state equals "mounted"; INSTANCE
 * is shared.
 */
package app.ads3;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageCheck implements Callable {
    public static final ExternalStorageCheck INSTANCE = new ExternalStorageCheck();

    @Override
    public final Object call() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
