package app.ads3;

/** A task whose result arrives in target, a future that its producer completes. */
public class ContentTask {
    public final Object target;

    public ContentTask(Object target) {
        this.target = target;
    }
}
