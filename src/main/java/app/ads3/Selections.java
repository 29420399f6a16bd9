package app.ads3;

public final class Selections {
    private Selections() {
    }

    public static SelectionBuilder builder() {
        return new SelectionBuilder();
    }
}
