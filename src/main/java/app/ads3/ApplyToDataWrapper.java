/*
 * Shared Transformer that casts its input to a DataTypes.Payload.Entry and wraps it in a new
 * DataWrapper with a null second argument; a null input throws NullPointerException.
 */
package app.ads3;

import java.util.Objects;

public final class ApplyToDataWrapper implements Transformer {
    public static final ApplyToDataWrapper INSTANCE = new ApplyToDataWrapper();

    @Override // app.ads3.Transformer
    public final Object apply(Object t) {
        DataTypes.Payload.Entry entry = (DataTypes.Payload.Entry) t;
        return new DataWrapper(Objects.requireNonNull(entry), null);
    }
}
