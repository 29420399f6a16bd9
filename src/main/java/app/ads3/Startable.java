package app.ads3;

public interface Startable {
    void start();
}
