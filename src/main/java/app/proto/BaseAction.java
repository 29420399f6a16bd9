package app.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
}
