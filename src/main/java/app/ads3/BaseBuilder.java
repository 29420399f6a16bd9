package app.ads3;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a lite message by changing a mutable instance. Once build has handed the instance out,
 * isBuilt (also read as built, dirty, needsCopy, pending) is set, and a caller copies the instance
 * (copyOnWrite or one of its other names) before changing it again. instance is also read as
 * message, writer, target and config.
 */
public abstract class BaseBuilder<M> {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;
    public GeneratedMessageLite message;
    public GeneratedMessageLite writer;
    public GeneratedMessageLite target;
    public GeneratedMessageLite config;
    public boolean isBuilt;
    public boolean built;
    public boolean dirty;
    public boolean needsCopy;
    public boolean pending;

    protected BaseBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance(defaultInstance.newMutableInstance());
    }

    private void setInstance(GeneratedMessageLite value) {
        instance = value;
        message = value;
        writer = value;
        target = value;
        config = value;
    }

    /** The default instance of the message this builds (Provider2). */
    public ProtoMessage create() {
        return (ProtoMessage) defaultInstance;
    }

    /** Hands out the instance; later changes go to a copy. */
    public GeneratedMessageLite build() {
        if (!isBuilt) {
            for (Field field : messageFields(instance.getClass())) {
                Object value = read(field, instance);
                if (value instanceof ImmutableIntList) {
                    ((ImmutableIntList) value).makeImmutable();
                }
            }
            isBuilt = true;
            built = true;
            dirty = true;
            needsCopy = true;
            pending = true;
        }
        return instance;
    }

    /** Replaces the instance by a fresh mutable copy of it. */
    public void copyOnWrite() {
        GeneratedMessageLite copy = defaultInstance.newMutableInstance();
        for (Field field : messageFields(instance.getClass())) {
            write(field, copy, read(field, instance));
        }
        copy.unknownFields = instance.unknownFields;
        setInstance(copy);
    }

    public void applyPending() {
        copyOnWrite();
    }

    public void copyOnWriteInternal() {
        copyOnWrite();
    }

    public void ensureMutable() {
        copyOnWrite();
    }

    public void copy() {
        copyOnWrite();
    }

    public void copyInstance() {
        copyOnWrite();
    }

    public void flush() {
        copyOnWrite();
    }

    public void clearSlot() {
        copyOnWrite();
    }

    /**
     * Merges other into the instance: each field that other holds with a value other than the
     * default's replaces the instance's, and repeated fields are appended.
     */
    public BaseBuilder<M> mergeFrom(GeneratedMessageLite other) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
            built = false;
            dirty = false;
            needsCopy = false;
            pending = false;
        }
        GeneratedMessageLite defaults = other.defaultInstanceForType();
        for (Field field : messageFields(other.getClass())) {
            Object value = read(field, other);
            Object defaultValue = defaults == null ? null : read(field, defaults);
            if (value instanceof ImmutableIntList) {
                ImmutableIntList values = (ImmutableIntList) value;
                if (values.isEmpty()) {
                    continue;
                }
                ImmutableIntList target = (ImmutableIntList) read(field, instance);
                if (!target.isMutable()) {
                    target = target.mutableCopyWithCapacity(target.size() + values.size());
                }
                target.addAll(values);
                write(field, instance, target);
            } else if (value != null && !value.equals(defaultValue)) {
                write(field, instance, value);
            }
        }
        return this;
    }

    private static List<Field> messageFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != GeneratedMessageLite.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
