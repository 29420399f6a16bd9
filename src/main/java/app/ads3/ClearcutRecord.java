package app.ads3;

/** One response record of the Clearcut log: its kind and the ad response it tells of. */
public final class ClearcutRecord {
    public final int kind;
    public final Logger2 response;

    public ClearcutRecord(int kind, Logger2 response) {
        this.kind = kind;
        this.response = response;
    }
}
