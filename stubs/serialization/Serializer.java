// Stand-in for the JSON mapper (serialization): fills a new object's public fields from the members
// of a JSON object of the same names.
package serialization;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

public final class Serializer {

    public <T> T fromJson(String json, Class<T> type) throws Exception {
        JSONObject object = new JSONObject(json);
        T result = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
                continue;
            }
            Class<?> kind = field.getType();
            if (kind == int.class) {
                field.setInt(result, object.getInt(field.getName()));
            } else if (kind == long.class) {
                field.setLong(result, object.getLong(field.getName()));
            } else if (kind == boolean.class) {
                field.setBoolean(result, object.getBoolean(field.getName()));
            } else if (kind == double.class) {
                field.setDouble(result, object.getDouble(field.getName()));
            } else {
                field.set(result, object.getString(field.getName()));
            }
        }
        return result;
    }
}
