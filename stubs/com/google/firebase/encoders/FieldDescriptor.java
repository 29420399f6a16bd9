// Stand-in for Firebase encoders' FieldDescriptor: a field's name and its properties, each keyed by
// the annotation type that it stands for.
package com.google.firebase.encoders;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
