package app.ads3;

public final class AdapterInstantiationException extends AdLoadError {

    public AdapterInstantiationException() {
        super(3, "Unable to instantiate mediation adapter class.");
    }

}
