package app.ads3;

/**
 * Makes the registry of message extensions that the generated code would register. No
 * extensions are generated into this build, so the registry starts empty and takes entries as
 * they come.
 */
public final class RegistryFactory {
    private RegistryFactory() {
    }

    public static SessionRegistry createRegistry() {
        return new SessionRegistry();
    }
}
