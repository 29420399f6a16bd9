package app.ads3;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** The global key registry: key templates by name, catalogues by name and what the configs register. */
public class KeyManagerRegistry {
    public static final Logger logger = Logger.getLogger(KeyManagerRegistry.class.getName());
    /** Key templates by name (KeyTemplateLookup); guarded by the class. */
    public static final Map<String, ServiceHolder> keyTemplates = new HashMap<>();
    /** Catalogues by name; guarded by the class. */
    public static final Map<String, KeyCatalog> catalogs = new HashMap<>();
    /** Primitive wrappers and key managers in the order they were registered; guarded by the class. */
    public static final List<Object> registered = new ArrayList<>();
    /** Whether new keys may be made with a key manager; guarded by the class. */
    public static final Map<Object, Boolean> newKeyAllowed = new HashMap<>();

    /** Registers a primitive wrapper. */
    public static synchronized void register(Object wrapper) throws GeneralSecurityException {
        registered.add(wrapper);
    }

    /** Registers a wrapper or key manager whose keys may always be made. */
    public static synchronized void registerWrapper(Object wrapper) throws GeneralSecurityException {
        addKeyFactory(wrapper, true);
    }

    /** Registers a key manager; newKeys tells whether new keys may be made with it. */
    public static synchronized void addKeyFactory(Object keyManager, boolean newKeys)
            throws GeneralSecurityException {
        registered.add(keyManager);
        newKeyAllowed.put(keyManager, newKeys);
    }

    /** Registers a private key manager with its public one. */
    public static synchronized void registerPair(Object privateManager, Object publicManager)
            throws GeneralSecurityException {
        addKeyFactory(privateManager, true);
        addKeyFactory(publicManager, false);
    }

    /** The catalogue of the given name. */
    public static synchronized KeyCatalog getKeyManager(String name) throws GeneralSecurityException {
        KeyCatalog catalog = catalogs.get(name);
        if (catalog == null) {
            throw new GeneralSecurityException("no catalogue found: ".concat(name));
        }
        return catalog;
    }
}
