/*
 * Snapshot listener that hands the AdSnapshot collaborators to its parent and forwards its own
 * events to one SnapshotDelegate. Snapshot events become SnapshotRecords of ad id and timestamp
 * before dispatch, and records that are already built go through unchanged. onStop maps to stop,
 * and both onPause and onResume call refresh.
 */
package app.ads3;

public class ForwardingListener extends AdSnapshot implements SnapshotListener {
    public final SnapshotDelegate delegate;

    public ForwardingListener(final SetDelegate bannerConfig, final CompositeListener compositeListener, final OneShotSet oneShotSet, final StaticTaskRunner taskRunner, final RoType outcomeListeners, final ScheduledTaskGroup taskGroup, final SetWrapper2 appConfig, final StateListenerSet reportingListeners, final ListenerSetDispatcher dispatcher, final SnapshotDelegate delegate, final SetHolder setHolder) {
        // The parent takes these arguments in a different order than this constructor receives
        // them, with taskGroup passed last.
        super(bannerConfig, compositeListener, oneShotSet, taskRunner, outcomeListeners, appConfig, dispatcher, reportingListeners, setHolder, taskGroup);
        this.delegate = delegate;
    }

    @Override
    public final void onSnapshot(final SnapshotEvent snapshotEvent) {
        this.delegate.dispatch(new SnapshotRecord(snapshotEvent.getAdId(), snapshotEvent.getTimestamp()));
    }

    @Override
    public final void onStop() {
        this.delegate.stop();
    }

    @Override
    public final void onPause() {
        this.delegate.refresh();
    }

    @Override
    public final void onResume() {
        this.delegate.refresh();
    }

    @Override
    public final void onSnapshotUpdated(final SnapshotRecord snapshotRecord) {
        this.delegate.dispatch(snapshotRecord);
    }
}
