package app.ads3;

/** Hands a data source the object it reports to, with the kind of report (GcacheDataSource: its GcacheConfig). */
public final class TargetAdapter {
    public final int kind;
    public final Object target;

    public TargetAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
