package app.ads3;

import java.util.Map;

/**
 * A source of data read over a transfer: opened for a DataSpec, read, then closed. A listener
 * hears how each transfer goes, and the response headers are those of the open transfer.
 */
public interface TransferSource extends DataSource2 {
    void setListener(ItemListener listener);

    Map getResponseHeaders();
}
