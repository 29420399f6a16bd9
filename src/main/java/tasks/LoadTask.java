package tasks;

import app.ads3.SessionManager;

/** A task of the signals session; kind 1 fetches the newest program and installs it. */
public final class LoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public LoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            SessionManager.fetchAndInstall((SessionManager) target);
        }
    }
}
