package app.ads3;

/** The dispatcher of a listener set before a player is attached: there are no player events to hand on yet. */
public final class Dispatchers implements ResultCallback5 {
    public static final Dispatchers DEFAULT = new Dispatchers();

    @Override
    public final void onResult(Object listener, SparseKeySet flags) {
    }
}
