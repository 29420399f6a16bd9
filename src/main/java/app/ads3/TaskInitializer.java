/*
 * Builder seeded with the DefaultMessage5 default instance.
 */
package app.ads3;

public final class TaskInitializer extends BaseBuilder {
    public TaskInitializer() {
        super(DefaultMessage5.getDefaultInstance());
    }
}
