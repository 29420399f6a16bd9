package app.ads3;

/** Makes the component of one adapter load from its request and the delegate its ad reports to. */
public abstract class AppComponentFactory {
    public abstract AppComponent create(AdRequestWrapper request, DefaultDelegate delegate);
}
