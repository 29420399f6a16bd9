/*
 * Supplier that returns the same object it was built with on every call; two suppliers are equal
 * when their held objects are equal, and two null holders count as equal.
 */
package app.proto;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

import app.log.LogBuilder;

public final class ConstantSupplier<T> implements Serializable, ValueSupplier {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof ConstantSupplier)) {
            return false;
        }
        ConstantSupplier constantSupplier = (ConstantSupplier) obj;
        Object obj2 = this.instance;
        Object obj3 = constantSupplier.instance;
        // The reference check covers the both-null and same-object cases; otherwise the held
        // object's own equals decides.
        return obj2 == obj3 || (obj2 != null && obj2.equals(obj3));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes a one-element array, so a null instance gives 31 and any other instance gives 31
        // plus its own hashCode.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override // app.proto.ValueSupplier
    public final Object get() {
        return this.instance;
    }

    @Override // java.lang.Object
    public final String toString() {
        return LogBuilder.create("Suppliers.ofInstance(").append(this.instance).append(")").toString();
    }
}
