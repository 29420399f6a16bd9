/*
 * Looks up a service by view class name in the registry's entries map. When one is found, it is
 * paired with a new DelegatingAdListener and the name in a TaggedValue. Unknown names, or names
 * mapped to null, yield null.
 */
package app.ads3;

import org.json.JSONObject;

public final class ModelLookup implements ThirdData {
    public final ModelRegistry models;

    public ModelLookup(ModelRegistry models) {
        this.models = models;
    }

    @Override
    public final TaggedValue getAdapter(String viewClassName, JSONObject adConfig) {
        ModelRegistry models = this.models;
        service model = null;

        if (models.entries.containsKey(viewClassName)) {
            model = (service) models.entries.get(viewClassName);
        }
        if (model == null) {
            return null;
        }
        DelegatingAdListener adLoadCallback = new DelegatingAdListener();
        return new TaggedValue(model, adLoadCallback, viewClassName);
    }
}
