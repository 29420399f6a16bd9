/*
 * Builder whose instance starts from ServiceConfig.create().
 */
package app.ads3;

public final class PassiveTask extends BaseBuilder implements Provider2 {
    public PassiveTask() {
        super(ServiceConfig.create());
    }

    /**
     * The int argument is ignored.
     */
    public PassiveTask(int i) {
        super(ServiceConfig.create());
    }
}
