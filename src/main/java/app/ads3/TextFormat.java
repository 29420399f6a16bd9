/*
 * Renders a proto message as indented text by reflection. printFields collects the message class's
 * declared methods, walks its zero-argument getters in sorted name order, derives a snake_case
 * name for each field and passes the value to appendField. appendField expands lists and maps into
 * one entry per element and quotes strings and byte strings. It recurses into nested messages and
 * map entries, indenting each deeper level by two more spaces. Unknown fields are printed after
 * the known ones, each under its field number.
 */
package app.ads3;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TextFormat {

    /**
     * Puts an underscore before each uppercase char and lowercases it, so "fooBar" becomes
     * "foo_bar". A leading capital would give a leading underscore, which is why callers lowercase
     * the first letter first.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }

    /**
     * i is the number of spaces used to indent each field line of this message.
     */
    public static void printFields(ProtoMessage protoMessage, StringBuilder sb, int i) {
        // hashMap holds zero-argument methods by name and hashMap2 holds every declared method by
        // name, so for overloads the last one seen wins. treeSet keeps the getter names sorted,
        // which makes the output order alphabetical by getter name.
        HashMap<String, Method> hashMap = new HashMap<>();
        HashMap<String, Method> hashMap2 = new HashMap<>();
        TreeSet<String> treeSet = new TreeSet<>();
        for (Method method : protoMessage.getClass().getDeclaredMethods()) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        for (String getterName : treeSet) {
            String str;
            if (getterName.startsWith("get")) {
                // Every name in the set starts with "get", so this strips the prefix: "getFooList"
                // becomes "FooList".
                str = getterName.substring(3);
            } else {
                str = getterName;
            }
            // List getters, other than OrBuilderList getters and a bare getList, are printed under
            // the name without the suffix. For example, getFooBarList is printed as "foo_bar".
            // This happens only when the getter returns java.util.List; otherwise the name falls
            // through to the checks below.
            if (str.endsWith("List") && !str.endsWith("OrBuilderList") && !str.equals("List")) {
                String valueOf = String.valueOf(str.substring(0, 1).toLowerCase());
                String valueOf2 = String.valueOf(str.substring(1, str.length() - 4));
                Method method = hashMap.get(getterName);
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendField(sb, i, toSnakeCase(valueOf + valueOf2), GeneratedMessageLite.getField(protoMessage, method));
                    continue;
                }
            }
            // Map getters are handled the same way, so getLabelsMap is printed as "labels". They
            // must also return java.util.Map, be public and not be marked @Deprecated.
            if (str.endsWith("Map") && !str.equals("Map")) {
                String valueOf = String.valueOf(str.substring(0, 1).toLowerCase());
                String valueOf2 = String.valueOf(str.substring(1, str.length() - 3));
                Method method = hashMap.get(getterName);
                if (method != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    appendField(sb, i, toSnakeCase(valueOf + valueOf2), GeneratedMessageLite.getField(protoMessage, method));
                    continue;
                }
            }
            // A plain field needs a declared setter of the same name. A name such as "NameBytes"
            // is skipped when getName also exists, so a string field is not printed a second time
            // as bytes.
            if (hashMap2.get("set" + str) != null && (!str.endsWith("Bytes") || !hashMap.containsKey("get" + str.substring(0, str.length() - 5)))) {
                // Lowercases only the first letter, so "FooBar" becomes "fooBar", which
                // toSnakeCase turns into "foo_bar".
                String valueOf = String.valueOf(str.substring(0, 1).toLowerCase()) + str.substring(1);
                Method getter = hashMap.get("get" + str);
                Method hasMethod = hashMap.get("has" + str);
                if (getter != null) {
                    Object field = GeneratedMessageLite.getField(protoMessage, getter);
                    // without a has-method, fields holding their default value are skipped
                    if (hasMethod == null) {
                        if (field instanceof Boolean) {
                            if (!((Boolean) field).booleanValue()) {
                                continue;
                            }
                        } else if (field instanceof Integer) {
                            if (((Integer) field).intValue() == 0) {
                                continue;
                            }
                        } else if (field instanceof Float) {
                            // Float and double are compared by their raw bits, so only +0.0 counts
                            // as a default. A value of -0.0 is still printed.
                            if (Float.floatToRawIntBits(((Float) field).floatValue()) == 0) {
                                continue;
                            }
                        } else if (field instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) field).doubleValue()) == 0L) {
                                continue;
                            }
                        } else if (field instanceof String) {
                            if (field.equals("")) {
                                continue;
                            }
                        } else if (field instanceof ByteString) {
                            if (field.equals(ByteString.EMPTY)) {
                                continue;
                            }
                        } else if (field instanceof ProtoMessage) {
                            // A nested message is skipped only when it is the very object its own
                            // create() returns.
                            if (field == ((ProtoMessage) field).create()) {
                                continue;
                            }
                        } else if (field instanceof Enum && ((Enum) field).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) GeneratedMessageLite.getField(protoMessage, hasMethod)).booleanValue()) {
                        continue;
                    }
                    appendField(sb, i, toSnakeCase(valueOf), field);
                }
            }
        }
        if (protoMessage instanceof ExtendableMessage) {
            ExtendableMessage extendableMessage = (ExtendableMessage) protoMessage;
            throw null;
        }
        // The cast requires every message that reaches this point to be a GeneratedMessageLite.
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) protoMessage).unknownFields;
        if (unknownFields != null) {
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // Unknown fields are printed under their field number, which is the tag shifted
                // right by three. For example, tag 26 is printed as "3".
                appendField(sb, i, String.valueOf(unknownFields.tags[i2] >>> 3), unknownFields.values[i2]);
            }
        }
    }

    /**
     * Lists and maps are expanded by recursion with the same name and indent. A repeated field
     * therefore prints one line per element, and an empty list or map prints nothing.
     */
    public static final void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                appendField(sb, i, str, obj2);
            }
        } else if (obj instanceof Map) {
            for (Object obj3 : ((Map) obj).entrySet()) {
                appendField(sb, i, str, (Map.Entry) obj3);
            }
        } else {
            // Each value starts on a new line indented by i spaces.
            sb.append('\n');
            for (int i2 = 0; i2 < i; i2++) {
                sb.append(' ');
            }
            sb.append(str);
            if (obj instanceof String) {
                sb.append(": \"");
                // from String to ByteString = encode utf8
                sb.append(Preconditions.escapeBytes(new ArrayChunk(((String) obj).getBytes(ProtoUtil.UTF8))));
                sb.append('\"');
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(Preconditions.escapeBytes((ByteString) obj));
                sb.append('\"');
            } else if (obj instanceof GeneratedMessageLite) {
                sb.append(" {");
                printFields((ProtoMessage) obj, sb, i + 2);
                sb.append("\n");
                for (int i3 = 0; i3 < i; i3++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                int i4 = i + 2;
                appendField(sb, i4, "key", entry.getKey());
                appendField(sb, i4, "value", entry.getValue());
                sb.append("\n");
                for (int i5 = 0; i5 < i; i5++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else {
                // Any other value, such as a number, boolean or enum, is printed with its string
                // form.
                sb.append(": ");
                sb.append(obj);
            }
        }
    }
}
