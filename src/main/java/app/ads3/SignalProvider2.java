package app.ads3;

/** Makes a new data source each time one is asked for. */
public interface SignalProvider2 {
    HttpDataSource3 createDataSource();
}
