/*
 * Component whose initialization hook does nothing; construction only passes the owner upward.
 */
package app.measurement2;

public final class ServiceStub extends ManagedComponent {

    public ServiceStub(ComponentOwner argument) {
        super(argument);
    }

    @Override
    public final void onInitialize() {

    }
}
