package a1;

public class AppContextHolder {
    /** The number LoaderConfig builds its default with (0); nothing reads it. */
    public final int kind;

    public AppContextHolder(int kind) {
        this.kind = kind;
    }
}
