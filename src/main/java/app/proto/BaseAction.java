package app.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * Builds a generated message by changing a mutable instance. After build has handed the
 * instance out, isBuilt (also read as needsCopy) is set and a caller copies the instance
 * (copyOnWrite) before changing it. instance is also read as target.
 */
public abstract class BaseAction {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    public GeneratedMessage target;
    public boolean isBuilt;
    public boolean needsCopy;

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
}
