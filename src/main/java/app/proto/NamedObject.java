/*
 * Base for script values that carry a name and a mutable map of named properties, with invocation
 * left to subclasses. Identity rests on the name alone: equals and hashCode use only the name, so
 * two objects with the same name but different properties are equal. As a value it is always
 * truthy, numerically NaN and its name as a string, and copy returns the same instance, so
 * property changes show through every reference.
 */
package app.proto;

import default_.ads.JsBridge;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class NamedObject implements Value, PropertyAccessor {
    public final HashMap properties = new HashMap();
    public final String name;

    public NamedObject(String str) {
        this.name = str;
    }

    @Override
    public final Value get(String str) {
        if (this.properties.containsKey(str)) {
            return (Value) this.properties.get(str);
        }
        // A missing key yields NULL_VALUE, never null.
        return Value.NULL_VALUE;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final Iterator keyIterator() {
        return new StringIterator(this.properties.keySet().iterator());
    }

    @Override
    public final boolean has(String str) {
        return this.properties.containsKey(str);
    }

    public abstract Value invoke(EvalContext evalContext, List<Value> list);

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedObject)) {
            return false;
        }
        String str = this.name;
        if (str != null) {
            // A null name makes the object equal only to itself.
            return str.equals(((NamedObject) obj).name);
        }
        return false;
    }

    @Override
    public final Value evaluate(String str, EvalContext evalContext, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        // Any method name except toString goes to JsBridge.callFunction, wrapped as a StringValue.
        return JsBridge.callFunction(this, new StringValue(str), evalContext, arrayList);
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Value copy() {
        return this;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final void set(String str, Value value) {
        // Passing null deletes the key, so has returns false for it afterwards.
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }
}
