/*
 * Value type for a non-null name and address, whose implementation is generated by AutoValue.
 */
package app.resolver;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class NameAddressPair {
    @Nonnull
    public abstract String getName();
    @Nonnull
    public abstract String getAddress();
}
