/*
 * Immutable key pairing a value class with its serialized class, with equals and hashCode defined
 * so it can serve as a hash map key.
 */
package app.ads3;

import java.util.Arrays;

import a2.FirstColumnLongReader;

public final class SerializationKey {

    public final Class valueClass;
    public final Class serializedClass;

    public SerializationKey(Class obj, Class cls) {
      valueClass = obj;
      serializedClass = cls;
    }

    @Override
    public final String toString() {
      return FirstColumnLongReader.format(valueClass.getSimpleName(), " with serialization type: ", serializedClass.getSimpleName());
    }

    @Override
    public final boolean equals(Object obj) {
      if (!(obj instanceof SerializationKey)) {
        return false;
      }
      SerializationKey key = (SerializationKey) obj;
      // Both classes must match, and order matters, so a key of (A, B) does not equal one of (B,
      // A).
      return key.valueClass.equals(valueClass) && key.serializedClass.equals(serializedClass);
    }

    @Override
    public final int hashCode() {
      // Hashes the two classes in the same order equals compares them, so equal keys always get
      // equal hash codes.
      return Arrays.hashCode(new Object[]{valueClass, serializedClass});
    }
  }
