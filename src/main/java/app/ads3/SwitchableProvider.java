package app.ads3;

public abstract class SwitchableProvider extends belvilor.AbstractService {
    public abstract NativeAdRenderer getSwitch();

    public abstract ViewTracker2 internalState();

    public abstract AdSnapshot callbackGroup();

    public abstract ViewClickTracker createRecorder();
}
