package app.ads3;

import ads.client.VideoController;

/** Hands out the video controller of a mediation adapter's ad. */
public class AdapterHolder implements ResultSupplier3 {
    public final CheckedAdapter adapter;

    public AdapterHolder(CheckedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public VideoController getResult() throws ParseException2 {
        try {
            return adapter.delegate.getResult();
        } catch (Throwable t) {
            throw new ParseException2(t);
        }
    }
}
