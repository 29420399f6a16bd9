package app.measurement2;

import android.os.Bundle;

import app.ads2.GenericWorker;
import app.device.PhoneUtil;

/**
 * Formats event, parameter and user property names for the log. Only while the worker says that
 * debug logging is on does an internal user property name show its public name beside it.
 */
public final class FlagProvider {
    public final GenericWorker worker;

    public FlagProvider(GenericWorker worker) {
        this.worker = worker;
    }

    public final String formatEvent(String name) {
        return name;
    }

    public final String formatUserProperty(String name) {
        if (name == null || !this.worker.shouldLogDebug()) {
            return name;
        }
        String[] internalNames = PhoneUtil.firebaseReservedParamNames;
        for (int i = 0; i < internalNames.length; i++) {
            if (name.equals(internalNames[i])) {
                return PhoneUtil.firebaseReservedEventNames[i] + "(" + name + ")";
            }
        }
        return name;
    }

    public final String formatParams(Bundle params) {
        if (params == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("Bundle[{");
        for (String key : params.keySet()) {
            if (sb.length() > 8) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(params.get(key));
        }
        return sb.append("}]").toString();
    }
}
