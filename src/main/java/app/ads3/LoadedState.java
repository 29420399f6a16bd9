package app.ads3;

import android.util.Base64;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A signals program loaded from its jar: it turns the collected values into signal bytes and, if
 * it takes them, is handed the ad's touches.
 */
public final class LoadedState {
    public final ResolvedFiles files;
    public final DiagnosticsCollector diagnostics;
    public final Object program;

    public LoadedState(ResolvedFiles files, DiagnosticsCollector diagnostics, Object program) {
        this.files = files;
        this.diagnostics = diagnostics;
        this.program = program;
    }

    @SuppressWarnings("unchecked")
    public void onTouch(MotionEvent event) throws SignalException {
        if (program instanceof Consumer) {
            try {
                ((Consumer<MotionEvent>) program).accept(event);
            } catch (RuntimeException e) {
                throw new SignalException(2022, e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public byte[] buildSignal(HashMap<String, Object> values) {
        return ((Function<HashMap<String, Object>, byte[]>) program).apply(values);
    }

    /** Signal bytes as the web-safe Base64 text that goes with a request. */
    public static String decode(byte[] signal) {
        return signal == null ? "" : Base64.encodeToString(signal, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
