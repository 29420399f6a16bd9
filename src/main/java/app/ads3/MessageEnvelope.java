package app.ads3;

/**
 * The schema of a generated message as its dynamicMethod hands it out: the default instance, the
 * encoded field info and the objects (field names, classes) that the info refers to.
 */
public final class MessageEnvelope {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageEnvelope(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
