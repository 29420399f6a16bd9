/*
 * Converts two kinds of input into the Value tree: Entity records, chosen by their numeric type,
 * and plain Java objects built from strings, numbers, booleans, maps and lists. Both methods
 * recurse into children, so nested arrays and maps come out as nested Values. Both throw
 * IllegalArgumentException on input they cannot map.
 */
package app.proto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntityConverter {

  public static Value convertEntity(Entity value) {
    if (value == null) {
      return Value.NULL_VALUE;
    }
    // Type numbers start at one.
    switch (value.getType() - 1) {
      case 1:
        if (value.hasStringValue()) {
          return new StringValue(value.getStringValue());
        }
        return Value.EMPTY_STRING;
      case 2:
        if (value.hasNumberValue()) {
          return new NumberValue(value.getNumberValue());
        } else {
          return new NumberValue(null);
        }
      case 3:
        if (value.isBooleanValue()) {
          return new BooleanValue(value.getBooleanValue());
        } else {
          return new BooleanValue(null);
        }
      case 4:
        List<Entity> children = value.getChildrenList();
        List<Value> valueChildren = new ArrayList<Value>();
        for (Entity child : children) {
          valueChildren.add(convertEntity(child));
        }
        String name = value.getName();
        return new JsonNamedArray(name, valueChildren);
      default:
        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }
  }

  public static Value convertValue(Object value) {
    if (value == null) {
      return Value.UNDEFINED;
    } else if (value instanceof String) {
      return new StringValue((String) value);
    } else if (value instanceof Double) {
      return new NumberValue((Double) value);
    } else if (value instanceof Long) {
      // Long and Integer are widened to double, so 3 becomes NumberValue(3.0), and longs beyond
      // 2^53 lose precision.
      return new NumberValue(((Long) value).doubleValue());
    } else if (value instanceof Integer) {
      return new NumberValue(((Integer) value).doubleValue());
    } else if (value instanceof Boolean) {
      return new BooleanValue((Boolean) value);
    } else if (value instanceof Map<?, ?>) {
      ObjectValue object = new ObjectValue();
      Map<?, ?> map = (Map<?, ?>) value;
      Set<?> keys = map.keySet();
      for (Object keyObject : keys) {
        String key;
        Object childValue = map.get(keyObject);
        // The child is converted before the key is checked, so an entry with a null key is dropped
        // from the result, but its value must still be convertible or the whole call throws.
        Value convertedValue = convertValue(childValue);
        if (keyObject == null) {
          // do nothing
        } else if (keyObject instanceof String) {
          key = (String) keyObject;
          object.set(key, convertedValue);
        } else {
          object.set(keyObject.toString(), convertedValue);
        }
      }
      return object;
    } else if (value instanceof List<?>) {
      JsonArray array = new JsonArray();
      List<?> list = (List<?>) value;
      for (Object listValue : list) {
        Value v = convertValue(listValue);
        array.add(array.nextIndex(), v);
      }
      return array;
    }

    throw new IllegalArgumentException("Invalid value type");
  }
}
