package app.ads3;

/**
 * Gives the recycler defaults with the background task.
 */
public final class RecyclerTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public RecyclerTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
