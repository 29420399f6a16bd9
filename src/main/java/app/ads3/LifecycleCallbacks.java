/*
 * Maps lifecycle callbacks onto four collaborators. Start and progress go to the player
 * controller, create and resume to the state store, event to the event sink, and feedback and
 * flush to the feedback sink. Preload, attach, detach and error are accepted but do nothing.
 */
package app.ads3;

import util.Feedback;
import a1.AppContextHolder;

import app.dynamic.ObjectWrapper;

public final class LifecycleCallbacks extends BaseLifecycleCallbacks {
    public final StaticTaskRunner stateStore;
    public final SetDelegate eventSink;
    public final ListenerSetDispatcher playerController;
    public final FeedbackDispatcher feedbackSink;

    @Override
    public void onStart(ObjectWrapper objectWrapper) {
        this.playerController.onStart();
    }

    @Override
    public void onResume() {
        this.stateStore.runStatic();
    }

    @Override
    public void onPreload(ObjectWrapper objectWrapper) {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onCreate(ObjectWrapper objectWrapper) {
        // Create seeds the store with the shared initial state held by AppContextHolder.
        this.stateStore.update(AppContextHolder.initialState);
    }

    @Override
    public void onProgress(ObjectWrapper objectWrapper) {
        // Progress always reports the fixed value 4, whatever the wrapper holds.
        this.playerController.onProgress(4);
    }

    @Override
    public void onFeedback(ObjectWrapper objectWrapper, Feedback feedback) {
        // Each feedback item is handed over with send, while onFlush calls submit separately.
        this.feedbackSink.send(feedback);
    }

    @Override
    public void onDetach(ObjectWrapper objectWrapper) {
    }

    @Override
    public void onEvent(ObjectWrapper objectWrapper) {
        this.eventSink.onEvent();
    }

    @Override
    public void onFlush(ObjectWrapper objectWrapper) {
        this.feedbackSink.submit();
    }

    @Override
    public void onError(ObjectWrapper objectWrapper, int i) {
    }

    public LifecycleCallbacks(ListenerSetDispatcher listenerSetDispatcher, SetDelegate setDelegate, StaticTaskRunner staticTaskRunner, FeedbackDispatcher feedbackDispatcher) {
        this.playerController = listenerSetDispatcher;
        this.eventSink = setDelegate;
        this.stateStore = staticTaskRunner;
        this.feedbackSink = feedbackDispatcher;
    }
}
