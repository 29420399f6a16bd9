package app.ads3;

import android.os.Bundle;

import java.util.ArrayList;

/** The signal of a request that names native templates: it writes their list (ComputeTask type 2). */
public final class PackageResponseFuture implements PayloadWriterCallback {
    public final PackageInfoTask task;
    public final ArrayList items;

    public PackageResponseFuture(PackageInfoTask task, ArrayList items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public final void writeTo(Object target) {
        ((Bundle) target).putStringArrayList("native_templates", items);
    }
}
