package app.ads3;

/**
 * Gives the ad context: the values of its inputs, paired with the executor among them.
 */
public final class AdContext implements ProviderContract {
    public final Object[] inputs;

    public AdContext(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }

    /**
     * Sends a ping with the given parameters to the ad server, which no job needs an answer from
     * and this app has no stand-in for: the ping is dropped.
     */
    public final void send(RequestMap request) {
    }
}
