package app.ads3;

/** Accepts every object but null. */
public final class NotNullPredicate implements Matcher2 {
    public static final NotNullPredicate INSTANCE = new NotNullPredicate();

    @Override
    public final boolean matches(Object obj) {
        return obj != null;
    }
}
