// Stand-in for Firebase encoders' FieldDescriptor, under the name the app uses: a field's name
// and its properties (if__4), each keyed by the annotation type that it stands for.
package w7;

import java.util.Map;

public final class for__2 {
    public final String name;
    public final Map<Class<?>, Object> if__4;

    public for__2(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.if__4 = properties;
    }
}
