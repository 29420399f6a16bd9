/*
 * Converts a load failure into a new load: convert casts its input to LoadException, takes a
 * RequestLoader from the provider and returns that loader's result for the stored request.
 */
package app.ads3;

public final class MapperAdapter implements ResponseConverter {
    public final Provider3 factory;
    public final AdRequestParcel request;

    public MapperAdapter(Provider3 factory, AdRequestParcel request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final ExecutionResult convert(Object input) {
        Provider3 factory = this.factory;
        AdRequestParcel request = this.request;
        LoadException error = (LoadException) input;
        return ((RequestLoader) factory.get()).load(request);
    }
}
