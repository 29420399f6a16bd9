/*
 * Token source holding a constant token whose release does nothing, so tasks need no cleanup.
 */
package dispatch;

public final class FixedToken implements TokenSource {
    @Override
    public final void release() {
    }

    public final int token;
    @Override
    public final int getToken() {
        return this.token;
    }

    public FixedToken(int token) {
        this.token = token;
    }
}
