package app.ads3;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

public final class KeyTemplateLookup {
    /**
     * Returns the registered key template with the given name.
     *
     * @param template the name of the requested key template.
     * @return the requested key template.
     * @throws GeneralSecurityException if no key template with that name is registered.
     */
    public static ServiceHolder getKeyTemplate(String template) throws GeneralSecurityException {
        Logger logger = KeyManagerRegistry.logger;
        Map<String, ServiceHolder> templates;
        synchronized (KeyManagerRegistry.class) {
            // The read-only map is a view over the shared map, not a copy.
            templates = Collections.unmodifiableMap(KeyManagerRegistry.keyTemplates);
        }
        ServiceHolder result = templates.get(template);
        if (result == null) {
            // An unregistered name throws rather than returning null.
            throw new GeneralSecurityException("cannot find key template: ".concat(template));
        }
        return result;
    }
}
