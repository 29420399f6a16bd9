package app.ads3;

/**
 * Gives the save action: the request info of the service context, as {@link DataSource} does.
 */
public final class SaveActionImpl extends DataSource {
    public SaveActionImpl(ServiceContext serviceContext) {
        super(serviceContext);
    }
}
