package app.ads3;

public abstract class SwitchableProvider extends belvilor.AbstractService {
    public abstract NativeAdRenderer getSwitch();

    public abstract ViewTracker2 internalState();

    public abstract AdSnapshot callbackGroup();

    public abstract ViewClickTracker createRecorder();

    /** The registry the mediation adapter's event sender joins (as AppComponent's navigatorProvider). */
    public abstract ListHolder2 listHolder();
}
