package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * One load of a ProgressiveMediaPeriod: runs its ExtractingLoadable on the loader's thread and
 * reports on the period's looper. A failed load is retried after 1, 2 ... 5 s until it failed
 * more than maxRetryCount times; then the error is kept as the loader's fatal one (headline).
 */
public final class Loader extends Handler implements Runnable {
    public final NativeAdContent loader;
    public final ExtractingLoadable loadable;
    public final ProgressiveMediaPeriod period;
    public final int maxRetryCount;
    public final long startTimeMs;
    public int errorCount;
    public IOException currentError;
    public volatile boolean released;

    public Loader(NativeAdContent loader, Looper looper, ExtractingLoadable loadable, ProgressiveMediaPeriod period, int maxRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.period = period;
        this.maxRetryCount = maxRetryCount;
        this.startTimeMs = startTimeMs;
    }

    public final void start(long delayMs) {
        this.loader.images = this;
        if (delayMs > 0) {
            sendEmptyMessageDelayed(0, delayMs);
        } else {
            ((ExecutorService) this.loader.source).execute(this);
        }
    }

    public final void cancel(boolean released) {
        this.released = released;
        this.currentError = null;
        this.loadable.cancelled = true;
        removeMessages(0);
        if (!released) {
            sendEmptyMessage(2);
        }
    }

    @Override
    public final void run() {
        try {
            if (!this.loadable.cancelled) {
                this.loadable.load();
            }
            if (!this.released) {
                sendEmptyMessage(this.loadable.cancelled ? 2 : 1);
            }
        } catch (Exception e) {
            if (!this.released) {
                obtainMessage(3, e instanceof IOException ? e : new IOException(e)).sendToTarget();
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        if (this.released) {
            return;
        }
        if (message.what == 0) {
            ((ExecutorService) this.loader.source).execute(this);
            return;
        }
        this.loader.images = null;
        switch (message.what) {
            case 1:
                this.period.onLoadFinished(this.loadable, true);
                this.period.finishedLoading = true;
                if (this.period.callback != null) {
                    this.period.callback.onSignal(this.period);
                }
                return;
            case 2:
                this.period.onLoadFinished(this.loadable, false);
                return;
            default:
                this.currentError = (IOException) message.obj;
                this.errorCount++;
                if (this.errorCount > this.maxRetryCount) {
                    this.loader.headline = this.currentError;
                    return;
                }
                this.loadable.cancelled = false;
                start(Math.min((this.errorCount - 1) * 1000L, 5000L));
        }
    }
}
