/*
 * Provides null-tolerant equality and a helper that builds strings such as Name{a=1, b=2} from
 * fields, in the order they were added.
 */
package app.signin.auth;

import java.util.ArrayList;

import app.ads3.Preconditions;

public final class ObjectUtils {
  public static boolean equal(Object obj1, Object obj2) {
    // The same reference, including both null, counts as equal. Otherwise obj1 must be non-null
    // and equal to obj2, so equal(null, x) with a non-null x is false.
    if (obj1 != obj2) {
      if (obj1 == null || !obj1.equals(obj2)) {
        return false;
      }
    }
    return true;
  }

  public static final class ToStringHelper {
    public final Object reference;
    public final ArrayList fields;

    public ToStringHelper(Object obj) {
      Preconditions.checkNotNull(obj);
      this.reference = obj;
      this.fields = new ArrayList();
    }

    public final void addField(String string, Object value) {
      this.fields.add(string + "=" + value);
    }

    @Override
    public final String toString() {
      StringBuilder stringBuilder = new StringBuilder(100).append(this.reference.getClass().getSimpleName()).append('{');
      // The separator is left out after the last entry: for a reference of class Point, the fields
      // a=1 and b=2 give Point{a=1, b=2}, and no fields give Point{}.
      for (int i = 0, n = this.fields.size(); i < n; ++i) {
        stringBuilder.append((String) this.fields.get(i));
        if (i >= n - 1)
          continue;
        stringBuilder.append(", ");
      }
      return stringBuilder.append('}').toString();
    }
  }
}
