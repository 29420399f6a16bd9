/*
 * Status result that carries only an integer code, fixed at construction.
 */
package app.ads3;

public final class ErrorStatus extends r2.StatusBase {
    public final int code;

    public ErrorStatus(int i) {
        this.code = i;
    }
}
