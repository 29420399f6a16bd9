package app.ads3;

/** The signals program server's answer: the status it gives and the program message, if any. */
public final class ProgramResponse {
    public final int status;
    public final byte[] payload;

    public ProgramResponse(int status, byte[] payload) {
        this.status = status;
        this.payload = payload;
    }
}
