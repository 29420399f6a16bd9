package app.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Objects;

/**
 * Builds a generated message by changing a mutable instance. After build has handed the
 * instance out, isBuilt (also read as needsCopy) is set and a caller copies the instance
 * (copyOnWrite) before changing it. instance is also read as target, needsCopy as pending.
 */
public abstract class BaseAction {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    public GeneratedMessage target;
    public boolean isBuilt;
    public boolean needsCopy;
    public boolean pending;

    protected BaseAction(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(4);
        this.target = instance;
    }

    /** The default instance of the message this builds. */
    public GeneratedMessage getMessage() {
        return defaultInstance;
    }

    public GeneratedMessage build() {
        isBuilt = true;
        needsCopy = true;
        pending = true;
        return instance;
    }

    /** Replaces the instance by a fresh copy of its fields. */
    public void copyOnWrite() {
        GeneratedMessage copy = (GeneratedMessage) defaultInstance.dynamicMethod(4);
        for (Class<?> c = instance.getClass(); c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(copy, field.get(instance));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        copy.unknownFields = instance.unknownFields;
        instance = copy;
        target = copy;
    }

    /** The message as it stands, fields checked or not. */
    public GeneratedMessage buildPartial() {
        return build();
    }

    /**
     * Merges a message of the same type in: its repeated fields are appended, its presence bits
     * joined, and each other field it holds apart from the default replaces this one's.
     */
    public BaseAction mergeFrom(GeneratedMessage other) {
        copyOnWrite();
        for (Class<?> c = instance.getClass(); c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(other);
                    if (value instanceof ProtoList) {
                        ProtoList merged = GeneratedMessage.mutableCopy((ProtoList) field.get(instance));
                        merged.addAll((ProtoList) value);
                        field.set(instance, merged);
                    } else if (field.getName().startsWith("bitField")) {
                        field.setInt(instance, field.getInt(instance) | field.getInt(other));
                    } else if (!Objects.equals(value, field.get(defaultInstance))) {
                        field.set(instance, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
    }

    /**
     * Merges serialized fields in. With no schema given, each field is kept among the unknown
     * fields (varints and fixed64 as Long, fixed32 as Integer, length-delimited as ByteString).
     */
    public BaseAction mergeFrom(byte[] data, int length, KeyedCache registry) {
        copyOnWrite();
        TaggedFieldSet fields = TaggedFieldSet.newInstance();
        int[] pos = {0};
        while (pos[0] < length) {
            int tag = (int) readVarint(data, pos, length);
            switch (tag & 7) {
                case 0:
                    fields.addField(tag, readVarint(data, pos, length));
                    break;
                case 1:
                    fields.addField(tag, readFixed(data, pos, length, 8));
                    break;
                case 2:
                    int size = (int) readVarint(data, pos, length);
                    if (size < 0 || pos[0] + size > length) {
                        throw new IllegalArgumentException("Truncated message");
                    }
                    fields.addField(tag, new ByteString(Arrays.copyOfRange(data, pos[0], pos[0] + size)));
                    pos[0] += size;
                    break;
                case 5:
                    fields.addField(tag, (int) readFixed(data, pos, length, 4));
                    break;
                default:
                    throw new InvalidWireTypeException();
            }
        }
        TaggedFieldSet merged = (TaggedFieldSet) new UnknownFieldSetSchema().merge(instance.unknownFields, fields);
        merged.mutable = false;
        instance.unknownFields = merged;
        return this;
    }

    private static long readVarint(byte[] data, int[] pos, int length) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= length) {
                throw new IllegalArgumentException("Truncated message");
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static long readFixed(byte[] data, int[] pos, int length, int bytes) {
        if (pos[0] + bytes > length) {
            throw new IllegalArgumentException("Truncated message");
        }
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value |= (data[pos[0]++] & 0xffL) << (8 * i);
        }
        return value;
    }
}
