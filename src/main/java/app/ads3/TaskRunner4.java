/*
 * Runnable that dispatches on a type code fixed at construction, casting payload to the type that
 * code expects. Type 0 closes an overlay holder and detaches its current view, and 1 refreshes the
 * app-set ID. Type 2 clears an ExecutorBundle's running flag, and any other code submits an
 * AdLoaderSession task to the loader's executor.
 */
package app.ads3;

public final class TaskRunner4 implements Runnable {
    public final int type;
    public final Object payload;

    public TaskRunner4(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                final OverlayViewOwner viewOwner = (OverlayViewOwner) this.payload;
                viewOwner.holder.close();
                final t3.ViewState currentState = viewOwner.holder.getCurrentState();
                // With no current state there is no view to detach or make visible.
                if (currentState != null) {
                    currentState.parent.removeView(currentState.view);
                    currentState.setVisible(true);
                    return;
                }
                return;
            case 1:
                AppSetIdHolder.refreshAppSetId(((StartupTask) this.payload).context, true);
                return;
            case 2:
                ((ExecutorBundle) this.payload).running = false;
                return;
            default:
                AdLoaderSession adLoaderSession = (AdLoaderSession) this.payload;
                adLoaderSession.adLoader.getExecutor().execute(new app.ipc.TaskRunner(6, adLoaderSession));
                return;
        }
    }
}
