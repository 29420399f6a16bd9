/*
 * Ad view holder that renders nothing and exists only to run one action. prepare wraps the action
 * in a RunOnceRunnable fed from an AtomicReference and submits it, together with this holder, to
 * the given executor inside an AdTaskRunnable. The view, layout, loader and controller hooks
 * return null or zero, or do nothing.
 */
package app.ads3;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import ads.client.ParcelableItemA;
import ads.client.AdTaskRunnable;
import ads.client.VideoController;

public final class CancellableTask extends AdViewHolder {
    public final TaskOwner owner;
    public final Runnable action;
    public final Executor executor;

    @Override
    public final void release() {
    }

    @Override
    public final SizeSpec getLoader() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final SizeSpec getController() {
        return null;
    }

    public CancellableTask(AdComponents components, TaskOwner owner, Runnable action, Executor executor) {
        super(components);
        this.owner = owner;
        this.action = action;
        this.executor = executor;
    }

    @Override
    public final void prepare() {
        AtomicReference<Runnable> handler = new AtomicReference<>(this.action);
        RunOnceRunnable runnable = new RunOnceRunnable(handler);
        // prepare never runs the action on the calling thread; it only queues it, so when it runs
        // depends on the supplied executor.
        this.executor.execute(new AdTaskRunnable(4, this, runnable));
    }

    @Override
    public final View createView() {
        return null;
    }

    @Override
    public final void attachToLayout(FrameLayout layout, ParcelableItemA response) {
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }
}
