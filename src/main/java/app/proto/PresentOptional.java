/*
 * Optional that always holds a value, with equality, hashing and toString delegated to the held
 * reference.
 */
package app.proto;

import javax.annotation.CheckForNull;

public final class PresentOptional extends AbstractOptional {
    public final Object reference;

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }

    public PresentOptional(Object reference) {
        // The reference is stored without a null check, but equals and hashCode call methods on
        // it, so it must be non-null.
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            // Equal only to another PresentOptional whose reference is equal, never to other
            // optional types.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's hash; int overflow wraps around.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
