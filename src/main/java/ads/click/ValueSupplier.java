package ads.click;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import app.util2.ColorUtils;

import app.ads3.ProviderContract;
import app.ads3.Preconditions;

public final class ValueSupplier implements ProviderContract {

    public final int kind;

    public final Object source;

    public ValueSupplier(int i, Object obj) {
        kind = i;
        source = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the same
                // name always yields the same string.
                String s = ((NameHolder) source).name.toLowerCase(Locale.ROOT);
                Preconditions.checkProvidesNotNull(s);
                return s;
            case 1:
                return new ColorUtils();
            // Every kind other than 0 and 1 yields an empty set.
            default:
                Set set = Collections.emptySet();
                Preconditions.checkProvidesNotNull(set);
                return set;
        }
    }
}
