package app.crypto;

import app.ads3.ViewCallback;
import app.ads3.ViewStateHolder;

/**
 * One step of ViewStateHolder's handler table. The first commit does not hold this step's round,
 * so permute leaves the holder's state as it is.
 */
public final class KeccakSponge implements ViewCallback {
    public final ViewStateHolder state;

    public KeccakSponge(ViewStateHolder state) {
        this.state = state;
    }

    @Override
    public final void permute(byte[] input, byte[] output) {
        // The round of this step is not in the first commit: the state is left unchanged.
    }
}
