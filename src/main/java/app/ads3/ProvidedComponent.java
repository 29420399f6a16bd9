package app.ads3;

/** The component ProviderFactory6's kind 1 wraps in a ComponentHolder; nothing builds that kind. */
public interface ProvidedComponent {
}
