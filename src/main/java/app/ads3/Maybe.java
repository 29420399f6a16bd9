package app.ads3;

/** A reference that may be present; Present is the one that holds it. */
public abstract class Maybe {
    public abstract Object get();

    public abstract Maybe transform(Transformer function);
}
