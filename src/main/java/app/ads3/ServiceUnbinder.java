/*
 * Unbinds from the service when a connection exists and clears the binding's flag and connection
 * references. It then releases the binding, with or without a connection.
 */
package app.ads3;

public final class ServiceUnbinder extends SafeTask {
    public final ServiceBinding binding;

    public ServiceUnbinder(ServiceBinding serviceBinding) {
        this.binding = serviceBinding;
    }

    @Override
    public final void execute() {
        if (this.binding.connection != null) {
            this.binding.logger.debug("Unbind from service.");
            this.binding.context.unbindService(this.binding.serviceConnection);
            this.binding.bound = false;
            this.binding.connection = null;
            this.binding.serviceConnection = null;
        }
        this.binding.release();
    }
}
