/*
 * Script object whose named properties sit in a HashMap from String to Value. PropertyAccessor
 * reads, tests and writes them, and method calls other than toString go through
 * JsBridge.callFunction. Conversions are fixed: always true, NaN as a number and "[object Object]"
 * as a string.
 */
package app.proto;

import default_.ads.JsBridge;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ObjectValue implements Value, PropertyAccessor {
    public final HashMap properties = new HashMap<>();

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final Iterator keyIterator() {
        // Keys come in HashMap order, which is unspecified.
        return new StringIterator(this.properties.keySet().iterator());
    }

    @Override
    public final Value copy() {
        ObjectValue objectValue = new ObjectValue();
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            // Values that are PropertyAccessors, including nested ObjectValues, are shared by
            // reference and only other values are copied, so a copy and its source still see
            // changes to nested objects.
            if (entry.getValue() instanceof PropertyAccessor) {
                objectValue.properties.put((String) entry.getKey(), (Value) entry.getValue());
            } else {
                objectValue.properties.put((String) entry.getKey(), ((Value) entry.getValue()).copy());
            }
        }
        return objectValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectValue)) {
            return false;
        }
        return this.properties.equals(((ObjectValue) obj).properties);
    }

    @Override
    public Value evaluate(String methodName, EvalContext context, ArrayList parameters) {
        if ("toString".equals(methodName)) {
            return new StringValue(toString());
        }
        // The method name is wrapped in a StringValue and passed to the bridge together with this
        // object and the parameters.
        return JsBridge.callFunction(this, new StringValue(methodName), context, parameters);
    }

    @Override
    public final Value get(String property) {
        if (this.properties.containsKey(property)) {
            return (Value) this.properties.get(property);
        }
        // A missing property reads as NULL_VALUE, never null; has tells a missing key apart from
        // one that was set to NULL_VALUE.
        return NULL_VALUE;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final boolean has(String property) {
        return this.properties.containsKey(property);
    }

    @Override
    public final void set(String property, Value value) {
        // Setting null deletes the property, so a later get returns NULL_VALUE and has returns
        // false.
        if (value == null) {
            this.properties.remove(property);
        } else {
            this.properties.put(property, value);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // An empty map prints as {}.
        if (!this.properties.isEmpty()) {
            Iterator it = this.properties.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                sb.append(String.format("", str, this.properties.get(str)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }
}
