/*
 * Unbinds from the service if a binder is held and clears the connection fields, then always
 * resets the connection state.
 */
package play.core.protocol;

public final class ServiceUnbinder extends ServiceLauncher {
    public final ServiceConnectionState connection;

    public ServiceUnbinder(ServiceConnectionState connection) {
        this.connection = connection;
    }

    @Override
    public final void execute() {
        if (connection.binder != null) {
            connection.logger.log("Unbind from service.");
            // Unbinding comes before serviceConnection is cleared, because unbindService needs it.
            connection.context.unbindService(connection.serviceConnection);
            connection.bound = false;
            connection.binder = null;
            connection.serviceConnection = null;
        }
        connection.reset();
    }
}
