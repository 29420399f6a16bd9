package app.ads3;

/** Something watched that can be let go of; ResultDispatcher disposes of the listeners it is handed. */
public interface BaseObservable {
    void dispose();
}
