/*
 * Declares a renderer type that also serves as an Android Handler callback. Its constructor is
 * protected and passes 0 to the base renderer, so only subclasses and same-package code can create
 * one.
 */
package app.ads3;

import android.os.Handler;
import android.os.Message;

public final class StubMessageHandler extends RendererBase implements Handler.Callback
{
    @Override
    public final String getTag() {
        throw null;
    }
    
    @Override
    public final boolean shouldStop() {
        throw null;
    }
    
    @Override
    public final int onCollision(final Format format) {
        throw null;
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        throw null;
    }
    
    @Override
    public final void onProgress(final long n, final boolean b) {
        throw null;
    }
    
    @Override
    public final void onSpan(final long n, final long n2) {
        throw null;
    }
    
    @Override
    public final void onRange(final long n, final long n2) {
        throw null;
    }
    
    @Override
    public final void onCancel() {
        throw null;
    }
    
    @Override
    public final boolean isReady() {
        throw null;
    }

    protected StubMessageHandler() {
        super(0);
    }
}
