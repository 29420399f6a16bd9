/*
 * Holds two untyped fields whose meaning depends on the constructor used: a (TokenInfo, String)
 * pair serves onSuccess, while a Dispatcher2 future and an AtomicInteger serve fetch, triggerError
 * and getCount. Calling a method meant for another constructor's layout fails at its cast or on a
 * null field.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class LegacyCounter implements Listener2, Callback3 {
    public Object first;
    public Object second;

    public LegacyCounter(SnapshotKey first, ContentData second) {
        this.first = first;
        this.second = second;
    }

    public LegacyCounter(TokenInfo tokenInfo, String str) {
        this.second = tokenInfo;
        this.first = str;
    }

    /**
     * Any mode other than 2 creates the future and a zero counter and registers LoadStatusCallback
     * on the immediate executor; mode 2 leaves both fields null.
     */
    public LegacyCounter(int mode) {
        switch (mode) {
            case 2:
                break;
            default:
                this.first = new Dispatcher2();
                this.second = new AtomicInteger(0);
                FutureUtils.addCallback((Dispatcher2) this.first, new LoadStatusCallback(1, this),
                        ThreadPools.immediateExecutor);
                break;
        }
    }

    @Deprecated
    public final void fetch(final ResultCallback8 callback, final Listener3 listener) {
        FutureUtils.addCallback((Dispatcher2) this.first, new UnmodifiableMapHolder(callback, listener),
                ThreadPools.immediateExecutor);
    }

    @Deprecated
    public final void triggerError() {
        ((Dispatcher2) this.first).setException(new Exception());
    }

    @Deprecated
    public final int getCount() {
        return ((AtomicInteger) this.second).get();
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    /**
     * Marks the result valid, then appends the stored String to the TokenInfo's queue, so it needs
     * the (TokenInfo, String) constructor.
     */
    @Override
    public final void onSuccess(Object object) {
        ((KeyParameters) object).valid = true;
        TokenInfo tokenInfo = (TokenInfo) this.second;
        tokenInfo.queue.add((String) this.first);
    }

    @Override
    public final void accept(Object num) {
        // Only the cast has an effect here: an argument that is not PlayerEvents throws
        // ClassCastException.
        PlayerEvents event = (PlayerEvents) num;
    }
}
