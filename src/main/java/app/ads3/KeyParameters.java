package app.ads3;

public class KeyParameters {
    public boolean valid;
}
