/*
 * Keeps two executors, a context, request info and a view, and builds its track group result on
 * one executor or the other depending on a remote flag. Both result callables receive this
 * instance. getParentChain describes the view's ancestors as Bundles, and the selected track count
 * is a fixed 3.
 */
package app.ads3;

import ads.client.AdsServices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * A {@link TrackGroupSource} that walks up from a {@link ViewGroup} to the root of its
 * view hierarchy, recording for each parent its class name and the index of the child
 * it was reached from.
 */
public final class ViewParentChain implements TrackGroupSource {
    public final FutureSource backgroundTask;
    public final FutureSource mainTask;
    public final Context context;
    public final AdRequestInfo2 viewState;
    public final ViewGroup rootView;

    public ViewParentChain(
            FutureSource backgroundExecutor,
            ChainFactory mainExecutor,
            Context context,
            AdRequestInfo2 viewState,
            ViewGroup rootView) {
        this.backgroundTask = backgroundExecutor;
        this.mainTask = mainExecutor;
        this.context = context;
        this.viewState = viewState;
        this.rootView = rootView;
    }

    /**
     * The first Bundle describes the direct parent. The walk stops at the first null parent or at
     * one that is not a View, so a detached view gives an empty list. The index is -1 when the
     * parent is not a ViewGroup.
     */
    public final ArrayList getParentChain() {
        ArrayList<Bundle> parentChain = new ArrayList<>();
        View childView = this.rootView;

        while (childView != null) {
            ViewParent parent = childView.getParent();

            if (parent == null) {
                break;
            }

            Bundle viewGroupInfo = new Bundle();

            int indexOfChildAsInt = -1;

            if (parent instanceof ViewGroup) {
                indexOfChildAsInt = ((ViewGroup) parent).indexOfChild(childView);
            }

            viewGroupInfo.putString("type", parent.getClass().getName());
            viewGroupInfo.putInt("index_of_child", indexOfChildAsInt);
            parentChain.add(viewGroupInfo);

            // A non-View parent is still recorded before the loop ends, so the topmost ViewParent
            // appears as the last entry.
            if (!(parent instanceof View)) {
                break;
            }

            childView = (View) parent;
        }

        return parentChain;
    }

    /** {@inheritDoc} */
    @Override public final ExecutionResult getTrackGroups() {
        // A flag decides which executor builds the result.
        ClickKeys.init(context);

        // ClickKeys.init runs with the context before its key is read and looked up through the
        // ads services.
        BooleanFlag task = ClickKeys.key;

        boolean isEnabled = (boolean) AdsServices.INSTANCE.rpService.getFlag(task);

        // When the flag is true, mainTask runs a ResultCallable; when false, backgroundTask runs a
        // ComputeTask with argument 0.
        if (isEnabled) {
            return mainTask.continueWith(new app.ads2.ResultCallable(this));
        } else {
            return backgroundTask.continueWith(new ComputeTask(this, 0));
        }
    }


    /** {@inheritDoc} */
    @Override public final int getSelectedTrackCount() {
        return 3;
    }
}
