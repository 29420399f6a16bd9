package app.ads3;

/** A named catalogue of key managers: its primitive wrapper and its key manager (RegistryInitializer). */
public interface KeyCatalog {
    Object getKeyFactory();

    Object getKeyFactories();
}
