/*
 * Lists value kinds, each with its default value. ENUM and MESSAGE have null defaults, so callers
 * must handle a null default.
 */
package app.ads3;

import java.io.Serializable;

public enum ValueType {
    INT(Integer.valueOf(0)),
    LONG((Serializable) Long.valueOf(0L)),
    FLOAT((Serializable) Float.valueOf(0.0f)),
    DOUBLE((Serializable) Double.valueOf(0.0d)),
    BOOLEAN((Serializable) Boolean.FALSE),
    STRING((Serializable) ""),
    BYTE_STRING((Serializable) ByteString.EMPTY),
    ENUM((Serializable) null),
    MESSAGE((Serializable) null);

    public final Object defaultValue;

    ValueType(Serializable serializable) {
        this.defaultValue = serializable;
    }
}
