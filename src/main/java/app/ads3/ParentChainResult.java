package app.ads3;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The view-hierarchy signal of an ad request (with the request's ad size): the chain of parents
 * above the ad's view, each a Bundle with the parent's type and the index of the child it was
 * reached from (ViewParentChain).
 */
public final class ParentChainResult implements PayloadWriterCallback {
    public final Context context;
    public final ads.client.ParcelableItemA adSize;
    public final ArrayList parentChain;

    public ParentChainResult(Context context, ads.client.ParcelableItemA adSize, ArrayList parentChain) {
        this.context = context;
        this.adSize = adSize;
        this.parentChain = parentChain;
    }

    @Override
    public final void writeTo(Object target) {
        ((Bundle) target).putParcelableArrayList("parent_chain", parentChain);
    }
}
