package app.ads3;

/**
 * Gives the queue: context state, worker, measurement, sessions, cache, banner and scheduler.
 */
public final class QueueFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public QueueFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth, sixth, seventh);
    }
}
