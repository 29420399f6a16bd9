/*
 * Enumerates field value kinds, each holding a default value: numeric kinds zero, BOOLEAN false,
 * ENUM and MESSAGE null.
 */
package app.proto;

import java.io.Serializable;

public enum FieldType {
    INT((Serializable) 0),
    LONG((Serializable) 0L),
    FLOAT((Serializable) Float.valueOf(0.0f)),
    DOUBLE((Serializable) Double.valueOf(0.0d)),
    BOOLEAN((Serializable) Boolean.FALSE),
    STRING(""),
    BYTE_STRING((Serializable) ByteString2.EMPTY),
    ENUM((Serializable) null),
    MESSAGE((Serializable) null);

    public final Object defaultValue;

    FieldType(Serializable serializable) {
        this.defaultValue = serializable;
    }
}
