package app.ads3;

import ads.AdEventCallback;
import ads.client.ErrorInfo;
import t3.EventNameListener;

/**
 * The listener sets of one ad's events, each set's listeners on their own executors. As a
 * mediation adapter's listener it tells each event to the listeners of that event's kind.
 */
public class AdSnapshot implements Logger22 {
    public final SetDelegate setDelegate;
    public final CompositeListener compositeListener;
    public final OneShotSet oneShotSet;
    public final StaticTaskRunner taskRunner;
    public final RoType eventListeners;
    public final SetWrapper2 setWrapper;
    public final ListenerSetDispatcher dispatcher;
    public final StateListenerSet stateListeners;
    public final SetHolder setHolder;
    public final ScheduledTaskGroup taskGroup;
    /** Every listener set, for the adapter's events. */
    private final ListenerRegistry2[] sets;

    public AdSnapshot(SetDelegate setDelegate, CompositeListener compositeListener, OneShotSet oneShotSet, StaticTaskRunner taskRunner, RoType eventListeners, SetWrapper2 setWrapper,
            ListenerSetDispatcher dispatcher, StateListenerSet stateListeners, SetHolder setHolder, ScheduledTaskGroup taskGroup) {
        this.setDelegate = setDelegate;
        this.compositeListener = compositeListener;
        this.oneShotSet = oneShotSet;
        this.taskRunner = taskRunner;
        this.eventListeners = eventListeners;
        this.setWrapper = setWrapper;
        this.dispatcher = dispatcher;
        this.stateListeners = stateListeners;
        this.setHolder = setHolder;
        this.taskGroup = taskGroup;
        this.sets = new ListenerRegistry2[] {setDelegate, compositeListener, oneShotSet, taskRunner, eventListeners, setWrapper, dispatcher, stateListeners, setHolder};
    }

    /** For a component whose listener sets are of other kinds. */
    protected AdSnapshot(ListenerSetDispatcher dispatcher, ListenerRegistry2... sets) {
        this.setDelegate = null;
        this.compositeListener = null;
        this.oneShotSet = null;
        this.taskRunner = null;
        this.eventListeners = null;
        this.setWrapper = null;
        this.dispatcher = dispatcher;
        this.stateListeners = null;
        this.setHolder = null;
        this.taskGroup = null;
        this.sets = sets;
    }

    /** Tells every listener of the given kind, in any set, on its own executor. */
    private <T> void tell(Class<T> kind, java.util.function.Consumer<T> call) {
        for (ListenerRegistry2 set : sets) {
            if (set != null) {
                set.dispatchEvent(listener -> {
                    if (kind.isInstance(listener)) {
                        call.accept(kind.cast(listener));
                    }
                });
            }
        }
    }

    @Override
    public void onAdLoaded(LoadedAdInfo loadedAdInfo) {
        tell(LoadListener.class, LoadListener::onAdLoaded);
    }

    @Override
    public void onAdClosed() {
        tell(AdEventCallback.class, AdEventCallback::onAdClosed);
    }

    @Override
    public void onAdFailedToShow(RewardEvent error) {
        tell(ShowLifecycleListener.class, listener -> listener.onShowFailed(error.errorCode));
    }

    @Override
    public void onAdOpened() {
        tell(AdEventCallback.class, AdEventCallback::onAdOpened);
    }

    @Override
    public void onEvent(AdEvent event, String data) {
    }

    @Override
    public void onAdFailed(RewardEvent error) {
        tell(AdEventCallback.class, listener -> listener.onAdFailed(new ErrorInfo()));
    }

    @Override
    public void onBufferingStarted() {
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onLeftApplication() {
        tell(ShowLifecycleListener.class, ShowLifecycleListener::onUserLeftApp);
    }

    @Override
    public void onVideoStarted() {
        tell(RewardListener.class, RewardListener::onVideoStarted);
    }

    @Override
    public void onVideoCompleted() {
        tell(RewardListener.class, RewardListener::onVideoCompleted);
    }

    @Override
    public void onAdClicked() {
        tell(ClickCallback.class, ClickCallback::onAdClicked);
    }

    @Override
    public void onLog(RewardedAdHandle rewardedAdHandle) {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdExpired() {
    }

    @Override
    public void onAdMetadata(AdMetadataInfo adMetadataInfo) {
    }

    @Override
    public void onError(int code, String message) {
        tell(AdEventCallback.class, listener -> listener.onAdFailed(new ErrorInfo()));
    }

    @Override
    public void onCustomEvent(String name, String data) {
        tell(EventNameListener.class, listener -> listener.onAppEvent(name, data));
    }

    @Override
    public void onRewardEarned(int amount) {
    }

    @Override
    public void onAdStarted() {
        tell(ShowLifecycleListener.class, ShowLifecycleListener::onShowStarted);
    }

    @Override
    public void onAdImpression(String data) {
        tell(ImpressionListener.class, ImpressionListener::onAdImpression);
    }

    /** Tells the lifecycle listeners that the ad has started. */
    public void onStart() {
        dispatcher.onStart();
    }
}
