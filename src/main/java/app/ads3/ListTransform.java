package app.ads3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Once all of the adapter queries are done, gives their results in the order the queries were made,
 * leaving out the failed ones (AdapterErrorHandler makes those null). Kind 1 is the only kind.
 */
public final class ListTransform implements Transformer {
    public final int kind;
    public final List futures;

    public ListTransform(int kind, List futures) {
        this.kind = kind;
        this.futures = futures;
    }

    @Override
    public final Object apply(Object unused) {
        ArrayList results = new ArrayList();
        for (Object future : futures) {
            try {
                Object result = ((Future) future).get();
                if (result != null) {
                    results.add(result);
                }
            } catch (Exception e) {
                // A query that failed gives no result.
            }
        }
        return results;
    }
}
