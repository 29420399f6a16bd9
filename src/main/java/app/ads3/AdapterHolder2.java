package app.ads3;

/**
 * Gives the application the banner's adapters are held for; one holder is shared by the banner
 * and the page metrics of a render component.
 */
public final class AdapterHolder2 implements ProviderContract {
    public final Object application;

    public AdapterHolder2(Object application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return RenderInputs.valueOf(application);
    }
}
