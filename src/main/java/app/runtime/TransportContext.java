package app.runtime;

import java.util.Arrays;

/** Where events go: a backend, the priority they are sent with, and optional backend extras. */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return backendName.equals(other.backendName) && priority == other.priority
                && Arrays.equals(extras, other.extras);
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 31 + priority.hashCode()) * 31 + Arrays.hashCode(extras);
    }
}
